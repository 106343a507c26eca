package com.bralaro.androidbaseframemvvm.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

/**
 * 对话框基类：子类只提供内容 View，窗口的位置、大小、圆角背景、遮罩与动画由链式设置决定。
 * 未设置宽高时为 WRAP_CONTENT；设置了比例时按屏幕宽高的比例计算。
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * Defaults: cancelable by back and by outside touch, centered, wrap-content, dimmed, white,
     * square corners, no padding.
     */
    private boolean canceledBack = true;
    private boolean canceledOnTouchOutside = true;
    private int gravity = Gravity.CENTER;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private float widthRatio = 0f;
    private float heightRatio = 0f;
    private float offsetY = 0f;
    private boolean dimEnabled = true;
    private int animations = 0;
    private int backgroundColor = Color.WHITE;
    private int radius = 0;
    private int padding = 0;

    /**
     * 创建对话框内容
     */
    protected abstract View createView(Context context, LayoutInflater inflater, ViewGroup container);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        NoLeakDialog dialog = new NoLeakDialog(requireContext(), getTheme());
        // A window feature must be requested before content is set, so it is done when the dialog
        // is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(getContext(), inflater, container);
        // 保留实例重建视图时，先从旧父布局上移除
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // Runs on every start, so changed fields take effect at the next onStart.
        setCancelable(canceledBack);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // One radius for all four corners. This background replaces the theme's window background.
        window.setBackgroundDrawable(new CircleDrawable(backgroundColor, radius, radius, radius, radius));
        window.getDecorView().setPadding(padding, padding, padding, padding);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // A positive ratio overrides the fixed size: a ratio of 0.8 on a 1080 px wide screen gives
        // 864 px.
        params.width = widthRatio > 0 ? (int) (metrics.widthPixels * widthRatio) : width;
        params.height = heightRatio > 0 ? (int) (metrics.heightPixels * heightRatio) : height;
        params.gravity = gravity;
        // offsetY is a fraction of screen height: -0.1 on a 2000 px screen gives y = -200.
        params.y = (int) (metrics.heightPixels * offsetY);
        // 0 leaves the theme's window animation in place.
        if (animations != 0) {
            params.windowAnimations = animations;
        }
        // Set or cleared explicitly, so the theme's dim setting never decides it.
        if (dimEnabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // setAttributes makes the window apply the edited params.
        window.setAttributes(params);
    }

    public BaseDialog setCanceledBack(boolean canceledBack) {
        this.canceledBack = canceledBack;
        return this;
    }

    public BaseDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public BaseDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * Pixels or a LayoutParams constant; ignored while widthRatio is positive.
     */
    public BaseDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseDialog setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        return this;
    }

    public BaseDialog setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
        return this;
    }

    /**
     * 纵向偏移，按屏幕高度的比例计，负值向上
     */
    public BaseDialog setOffsetY(float offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public BaseDialog setDimEnabled(boolean dimEnabled) {
        this.dimEnabled = dimEnabled;
        return this;
    }

    public BaseDialog setAnimations(int animations) {
        this.animations = animations;
        return this;
    }

    public BaseDialog setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public BaseDialog setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public BaseDialog setPadding(int padding) {
        this.padding = padding;
        return this;
    }
}
