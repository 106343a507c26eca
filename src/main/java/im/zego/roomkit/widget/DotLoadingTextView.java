/*
 * Shows a looping "", ".", "..", "..." animation in a text view, advancing one step every 500 ms
 * while the view is visible. A Handler created on the constructing thread runs a LoadingThread
 * object as a Runnable. Each run sets the next text and reposts itself. setVisibility cancels any
 * pending step and restarts the loop only when the new state is VISIBLE. A run that finds the view
 * hidden simply stops reposting.
 */
package im.zego.roomkit.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import im.zego.roomkitcore.Logger.Logger;

import java.lang.ref.WeakReference;

/**
 * 点状加载动画文本控件
 *
 * 动画播放效果："", ".", "..", "..." 循环
 */

public class DotLoadingTextView extends AppCompatTextView {

    private static final String TAG = "DotLoadingTextView";

    private Handler loadingHandler;

    private LoadingThread loadingThread;

    public DotLoadingTextView(Context context) {
        this(context, null);
    }

    public DotLoadingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotLoadingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // new Handler() binds to the Looper of the thread that builds the view, so each step and
        // each setText run on that thread.
        loadingHandler = new Handler();
        loadingThread = new LoadingThread(this);
        loadingHandler.post(loadingThread);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        Logger.i(TAG, "setVisibility: " + visibility);
        // Removing callbacks before reposting keeps a single pending step, so toggling visibility
        // never speeds up the cycle.
        loadingHandler.removeCallbacks(loadingThread);
        if (visibility == VISIBLE) {
            loadingHandler.post(loadingThread);
        }
    }

    /**
     * Used only as a Runnable posted to the handler. It holds the view through a WeakReference, so
     * a pending post does not keep the view alive, and the chain ends once the view is collected.
     */
    private static class LoadingThread extends Thread {

        private static final String[] DOTS = new String[] {"", ".", "..", "..."};

        private String curDot = "";

        private int curDotIndex = 0;

        WeakReference<DotLoadingTextView> dotLoadingTextViewWeakReference;

        private LoadingThread(DotLoadingTextView dotLoadingTextView) {
            this.dotLoadingTextViewWeakReference = new WeakReference<>(dotLoadingTextView);
        }

        @Override
        public void run() {
            Logger.d(TAG, "run() called" + " curDot = " + curDot);
            DotLoadingTextView loadingTextView = dotLoadingTextViewWeakReference.get();
            if (loadingTextView == null) return;

            if (loadingTextView.getVisibility() == VISIBLE) {
                // The index wraps modulo 4: calls 0, 1, 2, 3 give "", ".", "..", "...", and call 4
                // starts again at "".
                curDot = DOTS[curDotIndex++ % DOTS.length];
                loadingTextView.setText(curDot);
                loadingTextView.loadingHandler.postDelayed(this, 500);
            }
        }
    }
}
