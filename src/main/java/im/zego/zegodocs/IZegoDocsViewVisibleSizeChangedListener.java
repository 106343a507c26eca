/*
 * Callback receiving the previous and the new visible size when it changes.
 */
package im.zego.zegodocs;

import android.util.Size;

public interface IZegoDocsViewVisibleSizeChangedListener {
    void onVisibleSizeChanged(Size oldSize, Size newSize);
}
