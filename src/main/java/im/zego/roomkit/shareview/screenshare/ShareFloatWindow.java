/*
 * Manages a draggable overlay window added directly through WindowManager. The constructor
 * prepares layout params (top-start gravity, non-focusable, screen kept on, translucent,
 * wrap-content, overlay type by API level) and wraps the content in a MoveView. show adds that
 * view at the stored x and y; dismiss removes it and notifies an optional listener. The isShowing
 * flag makes repeated show or dismiss calls do nothing. Dragging writes the new position into the
 * same params, so the next show reuses the last position. The params are static, so all instances
 * share them and each constructor replaces them.
 */
package im.zego.roomkit.shareview.screenshare;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import im.zego.roomkit.utils.ImageUtils;
import im.zego.roomkitcore.Logger.Logger;

/**
 * 可拖动的悬浮窗口
 */
public class ShareFloatWindow {
    private static final String TAG = "ShareFloatWindow";

    private WindowManager mWindowManager;
    private Context mContext;
    /**
     * Static, so shared by every instance; creating another ShareFloatWindow resets position and
     * flags for all of them.
     */
    private static WindowManager.LayoutParams mParams;
    private FrameLayout mDecorView;
    private View mContentView;
    private boolean isShowing;
    private OnDismissListener dismissListener;
    private int[] windowLocation = new int[2];

    public ShareFloatWindow(Context mContext, View mContentView) {
        this.mContext = mContext;
        this.mContentView = mContentView;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mParams = new WindowManager.LayoutParams();
        mParams.gravity = Gravity.TOP | Gravity.START;
        // Not focusable, so key input goes to the windows behind; the screen stays on while the
        // overlay is shown.
        mParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mParams.format = PixelFormat.TRANSLUCENT;
        // API 26 and up uses TYPE_APPLICATION_OVERLAY, API 23 to 25 TYPE_SYSTEM_ALERT, older
        // TYPE_TOAST. From API 23 these overlay types need the draw-over-other-apps permission,
        // and addView fails without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        mParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The decor view is built once; show and dismiss add and remove this same view each time.
        mDecorView = createDecorView(this.mContentView);
    }

    public void show(int x, int y) {
        // Prevents adding the same view twice, which WindowManager would reject.
        if (isShowing) {
            return;
        }
        isShowing = true;
        mParams.x = x;
        mParams.y = y;
        // With top-start gravity, x and y are offsets in pixels from the top-left corner of the
        // screen.
        mWindowManager.addView(mDecorView, mParams);
    }

    public void setPosition(int x, int y) {
        // Only stores the values; if the window is already showing, they take effect at the next
        // updateViewLayout or addView.
        mParams.x = x;
        mParams.y = y;
    }

    public void show() {
        show(mParams.x, mParams.y);
    }

    public void dismiss() {
        if (isShowing) {
            // The flag is cleared before removal, so a dismiss triggered again from the listener
            // does nothing.
            isShowing = false;
            mWindowManager.removeView(mDecorView);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }

    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    private FrameLayout createDecorView(View contentView) {
        Logger.i(TAG, "createDecorView() called with: layoutParams = [" + contentView.getLayoutParams() + "]");

        // The decor is a MoveView, so drag handling wraps the whole content.
        FrameLayout mDecorView = new MoveView(mContext);
        mDecorView.addView(contentView);
        // Clipping is turned off so children can draw outside the decor's bounds.
        mDecorView.setClipChildren(false);
        mDecorView.setClipToPadding(false);

        return mDecorView;
    }

    private class PopupDecorView extends FrameLayout {
        public PopupDecorView(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (getKeyDispatcherState() == null) {
                    return super.dispatchKeyEvent(event);
                }

                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                    KeyEvent.DispatcherState state = getKeyDispatcherState();
                    if (state != null) {
                        state.startTracking(event, this);
                    }
                    return true;
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    KeyEvent.DispatcherState state = getKeyDispatcherState();
                    if (state != null && state.isTracking(event) && !event.isCanceled()) {
                        dismiss();
                        return true;
                    }
                }
                return super.dispatchKeyEvent(event);
            } else {
                return super.dispatchKeyEvent(event);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            final int x = (int) event.getX();
            final int y = (int) event.getY();

            if ((event.getAction() == MotionEvent.ACTION_DOWN) && ((x < 0) || (x >= getWidth()) || (y < 0) || (y >= getHeight()))) {
                dismiss();
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                dismiss();
                return true;
            } else {
                return super.onTouchEvent(event);
            }
        }
    }

    /**
     * Drags the overlay window with the finger and swallows the release of a drag, so child
     * buttons react only to taps.
     */
    private class MoveView extends FrameLayout {
        private Point pt;
        private int startX;
        private int startY;
        private int downX;
        private int downY;
        private boolean isClick;

        public MoveView(@NonNull Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // The screen size, including navigation, is read fresh at each press and later
                    // bounds the drag.
                    pt = ImageUtils.getScreenSizeWithNavigation(getContext().getApplicationContext());
                    // Raw screen coordinates are used because the window itself moves;
                    // view-relative coordinates would shift with it.
                    startX = (int) event.getRawX();
                    startY = (int) event.getRawY();
                    isClick = true;
                    downX = startX;
                    downY = startY;
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    int moveX = (int) event.getRawX();
                    int moveY = (int) event.getRawY();
                    // The delta is measured from the previous event, not from the press, so each
                    // move adds only its own step.
                    int dx = moveX - startX;
                    int dy = moveY - startY;

                    // A total travel of more than 15 px from the press point, on either axis,
                    // turns the gesture into a drag.
                    if (Math.abs(moveX - downX) > 15 || Math.abs(moveY - downY) > 15) {
                        isClick = false;
                    }

                    mParams.x += dx;
                    mParams.y += dy;
                    if (mParams.x < 0) {
                        mParams.x = 0;
                    }
                    if (mParams.y < 0) {
                        mParams.y = 0;
                    }
                    // Clamps the window to the screen. For example, a 1080 px wide screen and a
                    // 465 px wide view allow x from 0 to 615. The measured size is used, so the
                    // view must have been laid out.
                    if (mParams.x > pt.x - mDecorView.getMeasuredWidth()) {
                        mParams.x = pt.x - mDecorView.getMeasuredWidth();
                    }
                    if (mParams.y > pt.y - mDecorView.getMeasuredHeight()) {
                        mParams.y = pt.y - mDecorView.getMeasuredHeight();
                    }
                    // Applies the new position at once.
                    mWindowManager.updateViewLayout(mDecorView, mParams);
                    // Resets the baseline so the next move computes only its own step.
                    startX = (int) event.getRawX();
                    startY = (int) event.getRawY();
                    break;
                }

                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture is never treated as a click.
                    isClick = false;
                    break;

                case MotionEvent.ACTION_UP:
                    Logger.i(TAG, "onTouchEvent,isClick: " + isClick);
                    // After a drag, the UP event is consumed here, so children never see it and
                    // their click listeners do not fire.
                    if (!isClick) {
                        return true;
                    }

                // A tap falls through from UP to here and on to normal dispatch, so the child
                // button receives its click.
                default:
                    break;
            }

            return super.dispatchTouchEvent(event);
        }
    }

    /**
     * Called by dismiss only when the window was actually showing.
     */
    public interface OnDismissListener {
        void onDismiss();
    }
}
