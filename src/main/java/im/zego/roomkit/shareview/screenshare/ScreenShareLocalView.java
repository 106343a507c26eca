/*
 * A RelativeLayout that reports every touch reaching its own onTouchEvent as consumed, so touches
 * on it never fall through to views behind it. Child views still get each event first.
 */
package im.zego.roomkit.shareview.screenshare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 用于拦截Click事件
 */
public class ScreenShareLocalView extends RelativeLayout {

    public ScreenShareLocalView(Context context) {
        super(context);
    }

    public ScreenShareLocalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenShareLocalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
