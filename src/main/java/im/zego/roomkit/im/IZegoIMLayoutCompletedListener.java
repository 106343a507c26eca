package im.zego.roomkit.im;

/**
 * Chat dialog interface：Message layout completed listener
 */
public interface IZegoIMLayoutCompletedListener {

    /**
     * Signals that the message list has finished laying out its items.
     */
    void onLayoutCompleted();
}
