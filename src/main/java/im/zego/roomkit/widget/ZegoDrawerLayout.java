/*
 * Adds a one-shot override to DrawerLayout's touch interception. The intercept flag is set by
 * interceptDrawerTouchEvent. It is cleared by the next ACTION_DOWN in onInterceptTouchEvent and by
 * ACTION_UP or ACTION_CANCEL in onTouchEvent. While the flag is set, onInterceptTouchEvent claims
 * the gesture, so the remaining events go to this layout's onTouchEvent, which ends the
 * interception when the gesture ends.
 */
package im.zego.roomkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * 可按需拦截触摸事件的 DrawerLayout：调用 interceptDrawerTouchEvent() 后，
 * 在下一次手势开始前拦截所有触摸事件。
 */
public class ZegoDrawerLayout extends DrawerLayout {
    private static final String TAG = "ZegoDrawerLayout";
    boolean intercept = false;

    public ZegoDrawerLayout(Context context) {
        super(context);
    }

    public ZegoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            intercept = false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The flag is cleared before it is checked, so a request made between gestures never
        // captures the start of a new one.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            intercept = false;
        }
        if (intercept) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    public void interceptDrawerTouchEvent() {
        intercept = true;
    }
}
