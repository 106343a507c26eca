// Stand-in for Alerter (com.tapadoo.alerter): a title and text banner across the top of the activity.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

public class Alerter {
    private static WeakReference<Alerter> current;

    private final Activity activity;
    private final FrameLayout root;
    private final LinearLayout banner;
    private final TextView title;
    private final TextView text;
    private long duration = 3000;
    private OnShowAlertListener onShowListener;
    private OnHideAlertListener onHideListener;
    private final Runnable hideRunnable = this::remove;

    private Alerter(Activity activity) {
        this.activity = activity;
        root = new FrameLayout(activity);
        banner = new LinearLayout(activity);
        banner.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        banner.setPadding(padding, padding * 2, padding, padding);
        banner.setBackgroundColor(Color.DKGRAY);
        title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        title.setTextSize(16);
        text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setTextSize(14);
        banner.addView(title);
        banner.addView(text);
        root.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public static Alerter create(Activity activity) {
        hide();
        return new Alerter(activity);
    }

    public Alerter setTitle(CharSequence value) {
        title.setText(value);
        return this;
    }

    public Alerter setText(CharSequence value) {
        text.setText(value);
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        banner.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
        return this;
    }

    public Alerter setDuration(long millis) {
        duration = millis;
        return this;
    }

    /** Touches outside the banner no longer reach the screen below. */
    public Alerter disableOutsideTouch() {
        root.setClickable(true);
        return this;
    }

    public Alerter setOnShowListener(OnShowAlertListener listener) {
        onShowListener = listener;
        return this;
    }

    public Alerter setOnHideListener(OnHideAlertListener listener) {
        onHideListener = listener;
        return this;
    }

    /**
     * The banner is added at once and, after the duration, removed at once, where the library's
     * alert slides in and out with an animation.
     */
    public Alerter show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                root.isClickable() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        current = new WeakReference<>(this);
        if (onShowListener != null) onShowListener.onShow();
        root.postDelayed(hideRunnable, duration);
        return this;
    }

    private void remove() {
        root.removeCallbacks(hideRunnable);
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
            if (onHideListener != null) onHideListener.onHide();
        }
    }

    /** Hides the alert that is showing, if any. */
    public static void hide() {
        Alerter alerter = current == null ? null : current.get();
        current = null;
        if (alerter != null) alerter.remove();
    }
}
