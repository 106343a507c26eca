/*
 * Reports soft-keyboard visibility by watching global layout changes on a view. After each layout
 * it compares the root view's height with the bottom of the visible window frame and treats a gap
 * above 15% of the root height as an open keyboard. The listener can be set before or after
 * registration and is read on every layout pass.
 */
package im.zego.roomkit.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

public class KeyboardStatusDetector {
    private static final int SOFT_KEY_BOARD_MIN_HEIGHT = 100;

    private KeyboardVisibilityListener mVisibilityListener;

    public void registerFragment(Fragment f) {
        // f.getView() is non-null only once the fragment's view exists, so register after the view
        // is created.
        registerView(f.getView());
    }

    public void registerActivity(Activity a) {
        // Watches the activity's content frame inside the decor view.
        registerView(a.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    public KeyboardStatusDetector registerView(final View v) {
        // The layout listener stays attached and runs on every layout pass, so onVisibilityChanged
        // can report the same value repeatedly.
        v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                v.getWindowVisibleDisplayFrame(r);
                int screenHeight = v.getRootView().getHeight();
                // Example: root height 2000 and visible bottom 1200 give a difference of 800,
                // which exceeds 300, so the keyboard counts as shown; a bottom of 1900 gives 100,
                // so it counts as hidden.
                int heightDiff = screenHeight - r.bottom;
                if (heightDiff > screenHeight * 0.15) { // if more than 15% of the screen height, its probably a keyboard...
                    // The listener field is read at each layout, so setVisibilityListener may be
                    // called after registerView; with no listener the result is discarded.
                    if (mVisibilityListener != null) {
                        mVisibilityListener.onVisibilityChanged(true);
                    }
                } else {
                    if (mVisibilityListener != null) {
                        mVisibilityListener.onVisibilityChanged(false);
                    }
                }
            }
        });

        return this;
    }

    public KeyboardStatusDetector setVisibilityListener(KeyboardVisibilityListener listener) {
        this.mVisibilityListener = listener;
        return this;
    }

    public interface KeyboardVisibilityListener {
        // kb is shown: true, false otherwise
        void onVisibilityChanged(boolean kbShown);
    }
}
