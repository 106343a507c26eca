/*
 * Builds a two-button confirmation dialog whose title and content travel in the fragment arguments
 * set by newInstance. Setters only record configuration in fields, and createView reads those
 * fields once when the view is built. They must therefore be called before the dialog is shown;
 * updateRightView is the one way to change a button afterwards. Button clicks route through
 * onCancel, onConfirm and onClose, which dismiss the dialog and notify whichever listeners are
 * set, in the cases noted below.
 */
package im.zego.roomkit.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import im.zego.roomkit.R;
import im.zego.roomkit.utils.ScreenUtils;

public class ZegoMeetingDialog extends ZegoBaseDialogFragment {

    private final static String TAG = "ZegoMeetingDialog";

    /**
     * Default fills for the left and right buttons, used unless setLeftBgColor or setRightColor
     * replaces them before the view is built.
     */
    private final static int default_left_btn_color = Color.parseColor("#666666");
    private final static int default_right_btn_color = Color.parseColor("#1a7bff");

    private TextView mTitle;
    private TextView mContent;
    private TextView mLeft;
    private TextView mRight;
    private ImageView mClose;

    /**
     * Visibility flags read by initBtn: by default the close icon is hidden and both buttons are
     * shown.
     */
    private boolean isCloseVisible = false;
    private boolean isLeftVisible = true;
    private boolean isRightVisible = true;

    private int leftBgColor = default_left_btn_color;
    private int rightBgColor = default_right_btn_color;

    /**
     * Corner radius of both button backgrounds in dp, converted to pixels with ScreenUtils.dip2px
     * for each drawable.
     */
    private int radiusDp = 4;

    /**
     * Custom button labels; when null or empty, initBtn keeps the text from the layout.
     */
    private String leftBtnString;
    private String rightBtnString;

    private ConfirmListener mConfirmListener;
    private CancelListener mCancelListener;
    private CloseListener mCloseListener;

    /**
     * Notified after the dialog's own handling of a button press; the WithParam variant also
     * receives this dialog so the caller can act on it.
     */
    private DialogClickListener mDialogClickListener;
    private DialogClickListenerWithParam mDialogClickListenerWithParam;
    private ShowListener mShowListener;

    /**
     * Set by expandWidth; when true, createView widens both buttons to 68dp.
     */
    boolean expanded = false;

    /**
     * Stores title and content in the arguments Bundle under the keys "title" and "content", which
     * createView reads back; a null value is shown as empty text.
     */
    public static ZegoMeetingDialog newInstance(String title, String content) {
        ZegoMeetingDialog dialog = new ZegoMeetingDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * The listener is called from createView after the buttons are wired, so it fires while the
     * view is being built, before the view is returned.
     */
    public void setShowListener(ShowListener showListener) {
        mShowListener = showListener;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        mConfirmListener = confirmListener;
    }

    public void setDialogClickListener(DialogClickListener listener) {
        mDialogClickListener = listener;
    }

    public void setDialogClickListenerWithParam(DialogClickListenerWithParam listener) {
        mDialogClickListenerWithParam = listener;
    }

    /**
     * Like the other setters below, this only stores a value, which takes effect only if set
     * before createView runs.
     */
    public void setLeftBgColor(int leftBgColor) {
        this.leftBgColor = leftBgColor;
    }

    public void setRightColor(int rightBgColor) {
        this.rightBgColor = rightBgColor;
    }

    public void setLeftBtnVisible(boolean visible) {
        isLeftVisible = visible;
    }

    public void setRightBtnVisible(boolean visible) {
        isRightVisible = visible;
    }

    public void setCloseVisible(boolean visible) {
        isCloseVisible = visible;
    }

    public void setLeftBtnString(String text) {
        this.leftBtnString = text;
    }

    public void setRightBtnString(String text) {
        this.rightBtnString = text;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent; the buttons still get their LayoutParams from the layout
        // file, and the width change below edits those.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.roomkit_layout_zego_meeting_dialog, null);
        mTitle = root.findViewById(R.id.title);
        mContent = root.findViewById(R.id.content);
        mLeft = root.findViewById(R.id.left_btn);
        mRight = root.findViewById(R.id.right_btn);
        mClose = root.findViewById(R.id.close);
        Bundle bundle = getArguments();
        // Arguments are absent only when the dialog was created without newInstance; the title and
        // content then keep the layout's text.
        if (bundle != null) {
            String content = bundle.getString("content");
            String title = bundle.getString("title");
            mTitle.setText(title);
            mContent.setText(content);
        }
        if (expanded) {
            int expandedWidth = ScreenUtils.dip2px(getContext(), 68);
            ViewGroup.LayoutParams params = mLeft.getLayoutParams();
            params.width = expandedWidth;
            ViewGroup.LayoutParams params2 = mRight.getLayoutParams();
            params2.width = expandedWidth;
            mLeft.setLayoutParams(params);
            mRight.setLayoutParams(params2);
        }
        // Visibility, backgrounds and labels are applied before the click handlers are attached
        // and before the show callback runs.
        initBtn();
        mLeft.setOnClickListener(v -> onCancel());
        mRight.setOnClickListener(v -> onConfirm());
        mClose.setOnClickListener(v -> onClose());
        if (mShowListener != null) {
            mShowListener.onShow();
        }
        return root;
    }

    /**
     * Must be called before the view is created; on a dialog already showing it has no effect.
     */
    public void expandWidth() {
        expanded = true;
    }

    /**
     * Lets a caller change the right label after the dialog is shown. Unlike initBtn, it also
     * applies null or empty text, and it does nothing before createView has found the button.
     */
    public void updateRightView() {
        if (mRight != null) {
            mRight.setText(rightBtnString);
        }
    }

    /**
     * Each visible button gets its own GradientDrawable filled with its colour and rounded by
     * radiusDp. Hidden buttons use GONE, which removes them from layout rather than only hiding
     * them.
     */
    private void initBtn() {
        if (isLeftVisible) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(leftBgColor);
            drawable.setCornerRadius(ScreenUtils.dip2px(getContext(), radiusDp));
            mLeft.setBackground(drawable);
            mLeft.setVisibility(View.VISIBLE);
        } else {
            mLeft.setVisibility(View.GONE);
        }

        if (isRightVisible) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(rightBgColor);
            drawable.setCornerRadius(ScreenUtils.dip2px(getContext(), radiusDp));
            mRight.setBackground(drawable);
            mRight.setVisibility(View.VISIBLE);
        } else {
            mRight.setVisibility(View.GONE);
        }

        if (isCloseVisible) {
            mClose.setVisibility(View.VISIBLE);
        } else {
            mClose.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(leftBtnString)) {
            mLeft.setText(leftBtnString);
        }
        if (!TextUtils.isEmpty(rightBtnString)) {
            mRight.setText(rightBtnString);
        }
    }

    @Override
    protected int getDialogStyle() {
        return super.getDialogStyle();
    }

    @Override
    protected float backgroundDimAmount() {
        // Dims the content behind the dialog to half strength.
        return 0.5F;
    }

    /**
     * Dismisses only when a ConfirmListener is set, and does so before calling it.
     * DialogClickListener and DialogClickListenerWithParam are notified without a dismiss, and all
     * set listeners are called in this order.
     */
    private void onConfirm() {
        if (mConfirmListener != null) {
            dismiss();
            mConfirmListener.onConfirm();
        }
        if (mDialogClickListener != null) {
            mDialogClickListener.onConfirm();
        }
        if (mDialogClickListenerWithParam != null) {
            mDialogClickListenerWithParam.onConfirm(this);
        }
    }

    /**
     * Always dismisses first, then notifies both click listeners when they are set.
     */
    private void onCancel() {
        dismiss();
        if (mDialogClickListener != null) {
            mDialogClickListener.onCancel();
        }
        if (mDialogClickListenerWithParam != null) {
            mDialogClickListenerWithParam.onCancel(this);
        }
    }

    /**
     * The close icon dismisses the dialog without calling any listener.
     */
    private void onClose() {
        dismiss();
    }

    @Override
    protected boolean cancelable() {
        return false;
    }

    @Override
    protected boolean canceledOnTouchOutside() {
        return false;
    }

    public interface DialogClickListener {
        void onCancel();

        void onConfirm();
    }

    /**
     * Receives this dialog, so the listener can dismiss it, which onConfirm leaves to the caller
     * when no ConfirmListener is set.
     */
    public interface DialogClickListenerWithParam {
        void onCancel(DialogFragment fragment);

        void onConfirm(DialogFragment fragment);
    }

    public interface ShowListener {
        void onShow();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface CloseListener {
        void onClose();
    }
}
