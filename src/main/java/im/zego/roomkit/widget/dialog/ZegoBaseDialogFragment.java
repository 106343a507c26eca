/*
 * Base for the dialog fragments here: subclasses supply the content through createView and may
 * override hooks for style, gravity, size, dim amount and cancel behavior. These are applied
 * across the lifecycle: style in onCreate, gravity in onCreateView, cancel flags in
 * onActivityCreated, size and dim in onStart. The show overloads refuse to show an instance twice,
 * fall back to a commit that allows state loss when the normal show throws, and set showedBySelf;
 * onDismiss clears it and notifies a single OnDismissListener.
 */
package im.zego.roomkit.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import im.zego.roomkit.R;

public abstract class ZegoBaseDialogFragment extends DialogFragment {
    private OnDismissListener dismissListener;

    private boolean showedBySelf;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getDialogStyle());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Gravity is set on the window before the content view is created, from getGravity (CENTER
        // unless overridden).
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = getGravity();
        window.setAttributes(attributes);
        return createView(inflater, container);
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside());
            getDialog().setCancelable(cancelable());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null size from getDialogSize leaves the window size to the style; the dim amount is
        // always applied, 0.15 by default.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            Point dialogSize = getDialogSize();
            if (dialogSize != null) {
                window.setLayout(dialogSize.x, dialogSize.y);
            }
            window.setDimAmount(backgroundDimAmount());
        }
    }

    protected Point getDialogSize() {
        return null;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected float backgroundDimAmount() {
        return 0.15f;
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        // Unlike the manager overloads, this checks only isAdded, not showedBySelf; a skipped show
        // returns 0.
        if (isAdded()) {
            return 0;
        }
        showedBySelf = true;
        // 正常展示失败时，改为允许状态丢失的提交
        try {
            return super.show(transaction, tag);
        } catch (Exception e) {
            // Fallback when the normal show throws, for example after state was saved; the
            // fragment state may then be lost. super.show already added this fragment to the
            // transaction and its failed commit spent it, so the add goes into a new transaction
            // of the manager that add set.
            transaction = getParentFragmentManager().beginTransaction();
            transaction.add(this, tag);
            return transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // An instance that is added, listed in the manager's fragments, or marked shown and not
        // yet dismissed is not shown again.
        if (isFragmentAdded(manager)) {
            return;
        }

        showedBySelf = true;

        // 正常展示失败时，改为允许状态丢失的提交
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            // Same fallback as the transaction overload, with a fresh transaction from the given
            // manager.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        if (isFragmentAdded(manager)) {
            return;
        }

        showedBySelf = true;

        // 正常展示失败时，改为允许状态丢失的提交
        try {
            super.showNow(manager, tag);
        } catch (Exception e) {
            // commitNowAllowingStateLoss keeps showNow synchronous in the fallback as well.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitNowAllowingStateLoss();
        }
    }

    /**
     * showedBySelf stays true from a show call until onDismiss, so it also covers the time before
     * an asynchronous commit has actually added the fragment.
     */
    private boolean isFragmentAdded(@NonNull FragmentManager manager){
        return isAdded()
                || (manager.getFragments().contains(this))
                || showedBySelf;
    }

    @Override
    public void dismiss() {
        // Dismiss is a no-op unless this instance was shown through these methods or is currently
        // added; it always allows state loss.
        if (showedBySelf || isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    protected int getDialogStyle() {
        return R.style.Roomkit_DialogFragmentStyle;
    }

    /**
     * Reports the flag, not the window's visibility: true from a show call until onDismiss.
     */
    public boolean isShowing() {
        return showedBySelf;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared before the listener runs, so the listener already sees isShowing as false.
        showedBySelf = false;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    protected boolean cancelable() {
        return true;
    }

    protected boolean canceledOnTouchOutside() {
        return true;
    }

    /**
     * Only one listener is held; a new call replaces the previous one.
     */
    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

}
