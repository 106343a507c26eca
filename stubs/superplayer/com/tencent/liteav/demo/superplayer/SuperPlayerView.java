// Stand-in for Tencent's SuperPlayerView (com.tencent.liteav.demo.superplayer): the LiteAV player needs native code, so this view plays nothing.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {
    public SuperPlayerView(Context context) {
        super(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playWithModel(SuperPlayerModel model) {
        // no decoder here: the view stays blank
    }

    public void onPause() {
        // nothing is playing
    }

    public void onResume() {
        // nothing to resume
    }

    public void resetPlayer() {
        // nothing is playing
    }

    public void release() {
        // no player resources are held
    }
}
