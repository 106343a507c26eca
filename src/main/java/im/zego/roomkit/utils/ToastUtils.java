/*
 * Shows short custom-layout toasts, centered or pinned to the top, through one static Toast that
 * getToast rebuilds or reuses and fills with a freshly inflated view. Top toasts and warnings take
 * their context from the activity tracked by the lifecycle callbacks, and they are dropped while
 * the UI manager reports minimized. Warnings and titled tips also pass the message to the
 * activity's own display when it is a RoomKitBaseActivity. setAppContext sets the top and left
 * offset; until it runs, the raw default is used.
 */
package im.zego.roomkit.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import im.zego.roomkit.R;
import im.zego.roomkit.activity.RoomKitBaseActivity;
import im.zego.roomkit.service.ZegoUIManager;
import im.zego.roomkitcore.Logger.Logger;

/**
 * ToastUtils : 关于Toast弹出的处理
 */
public final class ToastUtils {

    private ToastUtils() {

    }

    /**
     * Offset for LEFT, TOP and BOTTOM gravity. It is 38 until setAppContext overwrites it.
     */
    private static int defaultPadding = 38;

    /**
     * The single shared toast. Every show path goes through getToast, so a new message replaces
     * the one currently held here.
     */
    private static Toast mCenterToast;

    private static Context appContext;

    /**
     * 获取Toast实例
     */
    private static Toast getToast(Context context) {
        // Background 0 is below 1, so the check in the overload picks the default toast drawable.
        return getToast(context, Gravity.CENTER, 0);
    }

    /**
     * 获取Toast实例
     */
    private static Toast getToast(Context context, int gravity, int background) {
        // From API 25 on, the previous toast is cancelled and a new one built on each call. Below
        // that, one instance is created lazily and reused, with its view swapped for each message.
        if (Build.VERSION.SDK_INT >= 25) {
            if (mCenterToast != null) {
                mCenterToast.cancel();
            }
            // Built on the application context, so the static field keeps no reference to the
            // activity passed in.
            mCenterToast = new Toast(context.getApplicationContext());
        } else {
            if (mCenterToast == null) {
                mCenterToast = new Toast(context.getApplicationContext());
            }
        }

        // Only LEFT gets an x offset and only TOP or BOTTOM a y offset, while CENTER gets (0, 0).
        // For example, TOP with the default padding places the toast 38 px below the top edge.
        mCenterToast.setGravity(gravity, (gravity == Gravity.LEFT) ? defaultPadding : 0,
            (gravity == Gravity.TOP || gravity == Gravity.BOTTOM) ? defaultPadding : 0);

        // A new view is inflated on every call with no parent; setView below attaches it to the
        // toast.
        View customToast = LayoutInflater.from(context).inflate(R.layout.roomkit_custom_toast,
            null);
        try {
            TextView tvToast = customToast.findViewById(R.id.tv_msg_toast);
            // A background below 1 falls back to the default drawable. If this fails, the error is
            // only logged and the toast still shows with the layout's own background.
            tvToast.setBackgroundResource(
                background < 1 ? R.drawable.roomkit_toast_bg : background);
        } catch (Exception e) {
            Logger.e("Toast", "Toast 背景色设置失败：" + e.toString());
        }

        mCenterToast.setDuration(Toast.LENGTH_SHORT);
        mCenterToast.setView(customToast);
        return mCenterToast;
    }

    /**
     * 弹出居中的Toast
     */
    private static void showCenterToastInner(Context context, CharSequence msgText) {
        // The text view is looked up on the view getToast just set, so the message lands in the
        // freshly inflated layout.
        Toast toast = getToast(context);
        View view = toast.getView();
        TextView tvToast = view.findViewById(R.id.tv_msg_toast);
        tvToast.setText(msgText);
        toast.show();
    }

    /**
     * 弹出居顶的Toast
     */
    private static void showTopToastInner(Context context, CharSequence msgText) {
        showTopToastInner(context, msgText, R.drawable.roomkit_meeting_top_toast_bg);
    }

    /**
     * 弹出居顶的Toast
     */
    private static void showTopToastInner(Context context, CharSequence msgText, int drawableId) {
        // While minimized, top toasts and warnings are skipped entirely; the center path has no
        // such check.
        if (ZegoUIManager.INSTANCE.isMinimized())
            return;
        Toast toast = getToast(context, Gravity.TOP, drawableId);
        View view = toast.getView();
        TextView tvToast = view.findViewById(R.id.tv_msg_toast);
        tvToast.setText(msgText);
        toast.show();
    }

    public static void setAppContext(Context mAppContext) {
        appContext = mAppContext;
        // Until this runs, TOP, BOTTOM and LEFT toasts use the raw 38.
        defaultPadding = ScreenUtils.dip2px(appContext, 19);
    }

    /**
     * 居中显示toast
     *
     * @param context 上下文，建议传入当前Activity/RoomKitActivityLifecycleCallbacks.getTopActivity()
     * @param msg     显示的文本内容
     */
    public static void showCenterToast(Context context, String msg) {
        showCenterToastInner(context, msg);
    }

    /**
     * 居中显示toast
     *
     * @param context 上下文，建议传入当前Activity/RoomKitActivityLifecycleCallbacks.getTopActivity()
     * @param resId   显示的文本内容
     */
    public static void showCenterToast(Context context, int resId) {
        // The string is resolved from the caller's context, so it follows that context's resources
        // and locale.
        showCenterToastInner(context, context.getString(resId));
    }

    /**
     * 居中显示toast
     *
     * @param context  上下文，建议传入当前Activity/RoomKitActivityLifecycleCallbacks.getTopActivity()
     * @param resId    显示的文本内容
     * @param argument 动态参数
     */
    public static void showCenterToast(Context context, int resId, String argument) {
        showCenterToastInner(context, context.getString(resId, argument));
    }

    /**
     * 置顶显示toast，显示时长LongToast.LENGTH_SHORT
     *
     * @param msg 显示的文本内容
     */
    public static void showTopToast(String msg) {
        // The context is not passed in but taken from the top activity the lifecycle callbacks
        // track.
        showTopToastInner(RoomKitActivityLifecycleCallbacks.getTopActivity(), msg);
    }

    /**
     * 置顶显示toast，显示时长LongToast.LENGTH_SHORT
     *
     * @param resId 字符串的资源id
     */
    public static void showTopToast(int resId) {
        Activity mTopActivity = RoomKitActivityLifecycleCallbacks.getTopActivity();
        // getString below uses this same activity's resources, so the logged locale is the one
        // that picks the text.
        Logger.i("ToastUtils", "appContext.resource.locale:" + mTopActivity.getResources().getConfiguration().locale);

        showTopToastInner(mTopActivity, mTopActivity.getString(resId));
    }

    /**
     * 置顶显示toast，显示时长LongToast.LENGTH_SHORT
     *
     * @param resId   字符串的资源id， 多语言中的占位符
     * @param options 占位符中的内容，可变长参数
     */
    public static void showTopToast(int resId, Object... options) {
        // Formats the string with the options, then hands it to the String overload, which looks
        // up the top activity again for the toast.
        showTopToast(RoomKitActivityLifecycleCallbacks.getTopActivity().getString(resId, options));
    }

    /**
     * 置顶显示toast，显示时长LongToast.LENGTH_SHORT
     *
     * @param msg 显示的文本内
     */
    public static void showTopTips(String msg) {
        showTopToast(msg);
    }

    /**
     * 置顶显示toast，显示时长LongToast.LENGTH_SHORT
     *
     * @param resId   字符串的资源id， 多语言中的占位符。
     * @param options 占位符中的内容，可变长参数。
     */
    public static void showTopTips(int resId, Object... options) {
        showTopToast(resId, options);
    }

    /**
     * 置顶显示toast，显示时长LongToast.LENGTH_SHORT
     *
     * @param resId 字符串的资源id。
     */
    public static void showTopTips(int resId) {
        showTopToast(resId);
    }

    /**
     * 置顶显示toast，显示时长LongToast.LENGTH_SHORT
     *
     * @param resId   字符串的资源id， 多语言中的占位符。
     * @param options 占位符中的内容，可变长参数。
     */
    public static void showTopWarning(int resId, Object... options) {
        // For a RoomKitBaseActivity the message goes both to its own warning display and to a
        // toast with the warning background. Other activities get only the toast.
        Activity topActivity = RoomKitActivityLifecycleCallbacks.getTopActivity();
        String msg = topActivity.getString(resId, options);
        if (topActivity instanceof RoomKitBaseActivity) {
            ((RoomKitBaseActivity) topActivity).showTopWarning(msg);
        }
        showTopToastInner(topActivity, msg, R.drawable.roomkit_room_top_toast_warning_bg);
    }

    /**
     * 置顶显示toast，显示时长LongToast.LENGTH_SHORT
     *
     * @param resId 字符串的资源id， 多语言中的占位符。
     */
    public static void showTopWarning(int resId) {
        // The activity receives the resource id itself, while the toast gets the string resolved
        // from that activity.
        Activity topActivity = RoomKitActivityLifecycleCallbacks.getTopActivity();
        if (topActivity instanceof RoomKitBaseActivity) {
            ((RoomKitBaseActivity) topActivity).showTopWarning(resId);
        }
        showTopToastInner(topActivity, topActivity.getString(resId),
                R.drawable.roomkit_room_top_toast_warning_bg);
    }

    /**
     * 置顶显示toast，显示时长LongToast.LENGTH_SHORT
     *
     * @param msg 显示的文本内容。
     */
    public static void showTopWarning(String msg) {
        Activity topActivity = RoomKitActivityLifecycleCallbacks.getTopActivity();
        if (topActivity instanceof RoomKitBaseActivity) {
            ((RoomKitBaseActivity) topActivity).showTopWarning(msg);
        }
        showTopToastInner(topActivity, msg, R.drawable.roomkit_room_top_toast_warning_bg);
    }

    /**
     * 置顶显示toast。
     *
     * @param title 标题
     * @param msg   显示的文本内
     */
    public static void showTopTips(String title, String msg) {
        // Unlike the other top methods, this shows no toast: title and message reach only a
        // RoomKitBaseActivity, and any other activity gets nothing.
        Activity topActivity = RoomKitActivityLifecycleCallbacks.getTopActivity();
        if (topActivity instanceof RoomKitBaseActivity) {
            ((RoomKitBaseActivity) topActivity).showTopTips(title, msg);
        }
    }
}
