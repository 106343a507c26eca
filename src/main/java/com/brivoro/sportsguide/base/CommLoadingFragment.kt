/*
 * Builds a loading dialog inside a dialog fragment. The factory stores the message in the
 * arguments, and onCreateDialog inflates the layout and shows or hides the message text. A cancel
 * listener always ends up stored, and a caller's listener is wrapped so setIsShowing(false) runs
 * first. The cancelable flag is kept in a field so it is applied to the dialog when it is built.
 */
package com.brivoro.sportsguide.base

import android.app.Dialog
import android.content.DialogInterface
import android.content.DialogInterface.OnCancelListener
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.brivoro.sportsguide.R

class CommLoadingFragment : BaseDialogFragment() {
    private var cancelable = false
    private var cancelableOnTouchOutside = false
    private var onCancelListener: OnCancelListener? = null
    private var text: TextView? = null

    override fun onCreateDialog(aSavedInstanceState: Bundle?): Dialog {
        val loading = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_loading, null)
        text = loading.findViewById<View>(R.id.loading_msg) as TextView
        // The text is shown only when arguments exist and the message is non-empty; a null or ""
        // message hides the TextView.
        if (arguments != null && !TextUtils.isEmpty(requireArguments().getString(MSG))) {
            text!!.visibility = View.VISIBLE
            text!!.text = requireArguments().getString(MSG)
        } else
            text!!.visibility = View.GONE
        val loadingDialog: Dialog
        loadingDialog = Dialog(requireActivity(), R.style.Theme_Holo_Dialog_background_Transparent)
        loadingDialog.setContentView(loading)
        // Reads the stored field, so setCancelable must be called before the dialog is created for
        // it to apply here.
        loadingDialog.setCancelable(cancelable)
        setCanceledOnTouchOutside(false)
        // The default listener is installed only if setOnCancelListener has not already supplied
        // one.
        if (onCancelListener == null) onCancelListener = OnCancelListener {
            setIsShowing(false)
        }
        return loadingDialog
    }

    override fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
        super.setCancelable(cancelable)
    }

    fun setCancelableOnTouchOutside(cancelable: Boolean) {
        cancelableOnTouchOutside = cancelable
        super.setCanceledOnTouchOutside(cancelable)
    }

    fun setOnCancelListener(onCancelListener: OnCancelListener) {
        this.onCancelListener = OnCancelListener { dialogInterface ->
            setIsShowing(false)
            onCancelListener.onCancel(dialogInterface)
        }
    }

    /**
     * Forwards to the stored listener, which is either the default or the wrapped caller listener.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (onCancelListener != null) onCancelListener!!.onCancel(dialog)
    }

    companion object {
        var mInstance: CommLoadingFragment? = null
        private val MSG = "msg"
        private val DIMABLE = "dimable"

        @JvmOverloads
        fun newInstance(dimable: Boolean, msg: String? = ""): CommLoadingFragment {
            val f = CommLoadingFragment()
            val args = Bundle()
            args.putString(MSG, msg)
            args.putBoolean(DIMABLE, dimable)
            f.arguments = args
            return f
        }

        /**
         * 返回共用的单例，首次调用时创建
         */
        @JvmOverloads
        fun newInstance(msg: String? = null): CommLoadingFragment {
            // Only the first call creates the instance; later calls return it unchanged and ignore
            // their msg argument.
            if (mInstance == null) {
                mInstance = newInstance(true, msg)
            }
            return mInstance as CommLoadingFragment
        }
    }

}
