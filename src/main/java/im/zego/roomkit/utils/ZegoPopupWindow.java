/*
 * Builds a small vertical menu: text commands, dividers and spacers are added to a container
 * inflated once in the constructor, and showAtLocation wraps that container in a new PopupWindow.
 * Pressing a command runs its listener and then dismisses the popup. setOnDismissListener must be
 * called before showAtLocation, because the listener is only handed to the PopupWindow when that
 * window is created. The popup's size comes from the width and height given to the constructor.
 */
package im.zego.roomkit.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import im.zego.roomkit.R;

public class ZegoPopupWindow {
    private Context mContext;
    private ViewGroup mContainer;
    private PopupWindow mPopupWindow;
    private int mWidth;
    private int mHeight;
    private int mItemHeight;

    private PopupWindow.OnDismissListener mOnDismissListener;


    public interface ICommandListener {
        void onClickListener(View params);
    }

    /**
     * @param layoutId   PopWindow Container 布局ID
     * @param mWidth     PopWindow 宽
     * @param mHeight    PopWindow 高
     * @param mItemHeight PopWindow 的 item 高
     */
    public ZegoPopupWindow(Context context, int layoutId, int mWidth, int mHeight, int mItemHeight) {
        this.mContext = context;
        // Inflating with a null parent means the root's XML layout params are not applied; the
        // PopupWindow gets mWidth and mHeight instead.
        mContainer = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null);
        this.mWidth = mWidth;
        this.mHeight = mHeight;
        this.mItemHeight = mItemHeight;
    }

    /**
     * Only commands added after this call use the new height, because addCommand reads mItemHeight
     * when it creates each row.
     */
    public ZegoPopupWindow setItemHeight(int mItemHeight) {
        this.mItemHeight = mItemHeight;
        return this;
    }

    public ZegoPopupWindow addCommand(String content, ICommandListener listener) {
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, mItemHeight);
        layoutParams.gravity = Gravity.CENTER;
        textView.setGravity(Gravity.CENTER);
        textView.setText(content);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        textView.setTextColor(mContext.getResources().getColor(R.color.roomkit_color_gray_level4));
        // The listener runs before dismiss, so it still sees the popup as open. The null check
        // covers the case where no popup has been created yet.
        textView.setOnClickListener(v -> {
            listener.onClickListener(v);
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        });
        mContainer.addView(textView, layoutParams);
        return this;
    }

    /**
     * Adds a 1-pixel line spanning the full width. It returns void, unlike the other adders, so it
     * cannot be chained.
     */
    public void addDivider() {
        View view = new View(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 1);
        view.setBackgroundColor(mContext.getResources().getColor(R.color.roomkit_color_gray_level21));
        mContainer.addView(view, layoutParams);
    }

    /**
     * Adds an empty TextView as a spacer of the given pixel height.
     */
    public ZegoPopupWindow addSpace(int height) {
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        mContainer.addView(textView, layoutParams);
        return this;
    }

    /**
     * PopupWindow 消失后的回调
     */
    public ZegoPopupWindow setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
        return this;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Each call creates a fresh PopupWindow around the same container. dismiss() then affects
        // only the most recent one.
        mPopupWindow = new PopupWindow(mContainer, mWidth, mHeight);

        mPopupWindow.setOutsideTouchable(true);
        // Giving the popup a non-null background together with outside-touchable lets a touch
        // outside the popup dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOnDismissListener(mOnDismissListener);
        mPopupWindow.setAnimationStyle(R.style.Roomkit_BottomDialogAnimation);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
