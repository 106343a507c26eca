/*
 * A confirmation dialog with a title, message, one checkbox and two buttons, whose texts and
 * starting check state come from the fragment arguments set by newInstance. Back press and outside
 * touches are disabled, so the dialog closes only through the left button, which reports cancel,
 * or the right button, which reports confirm with the checkbox state. The listener is optional;
 * without it the buttons only dismiss.
 */
package im.zego.roomkit.widget.dialog;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import im.zego.roomkit.R;
import im.zego.roomkit.utils.ScreenUtils;

public class ZegoCheckBoxDialog extends ZegoBaseDialogFragment {

    private static final String TAG = "ZegoCheckBoxDialog";
    private TextView mTitle;
    private TextView mContent;
    private CheckBox mCheckItem;
    private TextView mLeft;
    private TextView mRight;

    private DialogClickListener mDialogClickListener;
    /**
     * Corner radius in dp for both button backgrounds, converted to pixels in createView.
     */
    private int radiusDp = 4;

    /**
     * Together with canceledOnTouchOutside, forces the user to choose one of the two buttons.
     */
    @Override
    protected boolean cancelable() {
        return false;
    }

    @Override
    protected boolean canceledOnTouchOutside() {
        return false;
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        mDialogClickListener = dialogClickListener;
    }

    public static ZegoCheckBoxDialog newInstance(String title, String content, String checkItem) {
        return newInstance(title, content, checkItem, false);
    }


    public static ZegoCheckBoxDialog newInstance(String title, String content, String checkItem, boolean isCheck) {
        ZegoCheckBoxDialog fragment = new ZegoCheckBoxDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("check_item", checkItem);
        bundle.putBoolean("isChecked", isCheck);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * mCheckItem is only bound in createView, so this works only once the view has been created.
     */
    public void setCheck(boolean isCheck) {
        mCheckItem.setChecked(isCheck);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without a parent, so the layout's root layout parameters are not applied here.
        ViewGroup dialogView = (ViewGroup) inflater.inflate(R.layout.roomkit_layout_zego_check_box, null);
        mTitle = dialogView.findViewById(R.id.title);
        mContent = dialogView.findViewById(R.id.content);
        mCheckItem = dialogView.findViewById(R.id.check_item);
        mLeft = dialogView.findViewById(R.id.left_btn);
        mRight = dialogView.findViewById(R.id.right_btn);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");
            String content = bundle.getString("content");
            String checkItem = bundle.getString("check_item");
            boolean isCheck = bundle.getBoolean("isChecked");

            mTitle.setText(title);
            mContent.setText(content);
            mCheckItem.setText(checkItem);
            mCheckItem.setChecked(isCheck);
        }
        // Button backgrounds are built in code: grey for cancel and the main colour for confirm,
        // both with the same rounded corners.
        GradientDrawable leftDrawable = new GradientDrawable();
        leftDrawable.setColor(getContext().getResources().getColor(R.color.roomkit_color_gray_level16));
        leftDrawable.setCornerRadius(ScreenUtils.dip2px(getContext(), radiusDp));
        mLeft.setBackground(leftDrawable);
        mLeft.setVisibility(View.VISIBLE);

        GradientDrawable rightDrawable = new GradientDrawable();
        rightDrawable.setColor(getContext().getResources().getColor(R.color.roomkit_color_main_level2));
        rightDrawable.setCornerRadius(ScreenUtils.dip2px(getContext(), radiusDp));
        mRight.setBackground(rightDrawable);
        mRight.setVisibility(View.VISIBLE);

        mLeft.setOnClickListener(v -> onCancel());
        mRight.setOnClickListener(v -> onConfirm());
        return dialogView;
    }

    /**
     * Dismisses before notifying, so the listener sees a closed dialog; the checked state is read
     * from the live checkbox, including changes made by the user.
     */
    private void onConfirm() {
        dismiss();
        if (mDialogClickListener != null) {
            mDialogClickListener.onConfirm(mCheckItem.isChecked());
        }
    }

    private void onCancel() {
        dismiss();
        if (mDialogClickListener != null) {
            mDialogClickListener.onCancel();
        }
    }

    public interface DialogClickListener {
        void onCancel();

        void onConfirm(boolean isCheck);
    }
}
