/*
 * Bottom-anchored action sheet with an optional top line, three option buttons (left, middle,
 * right), each with a label and an icon above it, and a cancel button. Labels, icons, the top text
 * and a flag that hides the left button travel in the fragment arguments and are applied in
 * createView, which also binds the view fields. Methods that touch those fields work only once the
 * view exists. With a listener set, each tap reports the matching callback and dismisses the
 * sheet.
 */
package im.zego.roomkit.widget.dialog;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import im.zego.roomkit.R;

public class ZegoBottomDialog extends ZegoBaseDialogFragment implements View.OnClickListener {
    protected TextView mTop;
    protected TextView mLeft;
    protected TextView mMiddle;
    protected TextView mRight;
    protected TextView mCancel;

    protected DialogClickListener mDialogClickListener;

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.mDialogClickListener = dialogClickListener;
    }

    /**
     * names and icons must each hold at least three entries; indexes 0, 1 and 2 map to left,
     * middle and right. The left button stays visible because the hiding flag is not written.
     */
    public static ZegoBottomDialog newInstance(String top, String[] names, int[] icons) {
        ZegoBottomDialog zegoNewDialog = new ZegoBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putString("top", top);
        bundle.putStringArray("names", names);
        bundle.putIntArray("icons", icons);
        zegoNewDialog.setArguments(bundle);
        return zegoNewDialog;
    }

    /**
     * A true leftVisible is stored as leftBtnGone and hides the left button; false shows it.
     */
    public static ZegoBottomDialog newInstance(String top, String[] names, int[] icons, boolean leftVisible) {
        ZegoBottomDialog zegoNewDialog = new ZegoBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putString("top", top);
        bundle.putBoolean("leftBtnGone", leftVisible);
        bundle.putStringArray("names", names);
        bundle.putIntArray("icons", icons);
        zegoNewDialog.setArguments(bundle);
        return zegoNewDialog;
    }

    /**
     * mTop is bound in createView, so this works only after the view exists; createView sets the
     * main color, which a later call here overrides.
     */
    public void setTopTextColor(int color) {
        mTop.setTextColor(color);
    }

    private void setSelected(int index, boolean selected) {
        switch (index) {
            case 0: {
                mLeft.setSelected(selected);
                mMiddle.setSelected(selected);
            }
            case 1: {
                mMiddle.setSelected(selected);
            }
            case 2: {
                mRight.setSelected(selected);
            }
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.roomkit_layout_zego_bottom_dialog, container, false);
        mTop = rootView.findViewById(R.id.top);
        mLeft = rootView.findViewById(R.id.left);
        mMiddle = rootView.findViewById(R.id.middle);
        mRight = rootView.findViewById(R.id.right);
        mCancel = rootView.findViewById(R.id.cancel);
        mTop.setOnClickListener(this);
        mLeft.setOnClickListener(this);
        mMiddle.setOnClickListener(this);
        mRight.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        // On API 29 and above, force-dark is turned off for the three option buttons so the system
        // does not recolor them in a dark theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mLeft.setForceDarkAllowed(false);
            mMiddle.setForceDarkAllowed(false);
            mRight.setForceDarkAllowed(false);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            String top = bundle.getString("top");
            String[] names = bundle.getStringArray("names");
            int[] icons = bundle.getIntArray("icons");
            boolean leftVisible = bundle.getBoolean("leftBtnGone");

            // A null or empty top hides the top line; otherwise it gets the text and the main
            // color.
            if (TextUtils.isEmpty(top)) {
                mTop.setVisibility(View.GONE);
            } else {
                mTop.setText(top);
                mTop.setTextColor(getResources().getColor(R.color.roomkit_color_main_level1));
                mTop.setVisibility(View.VISIBLE);
            }
            mLeft.setText(names[0]);
            mMiddle.setText(names[1]);
            mRight.setText(names[2]);

            // setCompoundDrawables draws with the bounds already set on each drawable, so each is
            // sized to its intrinsic width and height first; each icon goes in the top slot, above
            // its label.
            Drawable drawableLeft = getResources().getDrawable(icons[0]);
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(),
                    drawableLeft.getIntrinsicHeight());
            Drawable drawableMiddle = getResources().getDrawable(icons[1]);
            drawableMiddle.setBounds(0, 0, drawableMiddle.getIntrinsicWidth(),
                    drawableMiddle.getIntrinsicHeight());
            Drawable drawableRight = getResources().getDrawable(icons[2]);
            drawableRight.setBounds(0, 0, drawableRight.getIntrinsicWidth(),
                    drawableRight.getIntrinsicHeight());

            drawableLeft.setBounds(0,0,
                    drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
            mLeft.setCompoundDrawables(null, drawableLeft, null, null);
            mMiddle.setCompoundDrawables(null, drawableMiddle, null, null);
            mRight.setCompoundDrawables(null, drawableRight, null, null);
            // Example: newInstance(top, names, icons, true) stores true, so the left button is
            // GONE and only middle and right remain.
            if (leftVisible) {
                mLeft.setVisibility(View.GONE);
            } else {
                mLeft.setVisibility(View.VISIBLE);
            }
        }
        return rootView;
    }

    /**
     * 左侧按钮是否可见设置
     * @param visible true可见
     */
    public void setLeftVisible(boolean visible) {
        // Changes the left button after creation, overriding the flag from the arguments; mLeft
        // must already be bound.
        if (visible) {
            mLeft.setVisibility(View.VISIBLE);
        } else {
            mLeft.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Roomkit_BottomDialogFragmentStyle;
    }

    /**
     * The sheet uses a darker dim than the base class (0.75 against 0.15), bottom gravity and its
     * own style.
     */
    @Override
    protected float backgroundDimAmount() {
        return 0.75f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps do nothing, not even dismiss.
        if (mDialogClickListener == null) {
            return;
        }

        final int id = v.getId();
        // Top and left dismiss before calling back, while middle, right and cancel call back first
        // and then dismiss; any other id only dismisses.
        if (id == R.id.top) {
            dismiss();
            mDialogClickListener.onTopClick();
        } else if (id == R.id.left) {
            dismiss();
            mDialogClickListener.onLeftClick();
        } else if (id == R.id.middle) {
            mDialogClickListener.onMiddleClick();
            dismiss();
        } else if (id == R.id.right) {
            mDialogClickListener.onRightClick();
            dismiss();
        } else if (id == R.id.cancel) {
            mDialogClickListener.onCancel();
            dismiss();
        } else {
            dismiss();
        }
    }

    public interface DialogClickListener {

        void onTopClick();

        void onLeftClick();

        void onMiddleClick();

        void onRightClick();

        void onCancel();
    }

}
