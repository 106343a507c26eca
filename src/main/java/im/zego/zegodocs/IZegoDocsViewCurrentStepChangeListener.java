/*
 * Notified on docs step changes, with a separate call for click-driven steps.
 */
package im.zego.zegodocs;

public interface IZegoDocsViewCurrentStepChangeListener {
    void onChanged();

    void onStepChangeForClick();
}
