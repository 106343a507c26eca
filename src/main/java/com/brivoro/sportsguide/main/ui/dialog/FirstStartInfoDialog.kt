package com.brivoro.sportsguide.main.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseDialog
import com.brivoro.sportsguide.main.databinding.MainDialogFirstStartBinding

/**
 * Non-cancellable first-start notice with accept, decline, user agreement and privacy policy
 * actions. Create it only through Builder.build(), because show() and the click handlers read
 * the lateinit builder.
 */
class FirstStartInfoDialog: BaseDialog() {

    companion object {
        private const val TAG = "FirstStartInfoDialog"
    }

    private lateinit var builder: Builder

    private var mBinding: MainDialogFirstStartBinding?=null

    override fun createView(
        context: Context,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // The instance is retained, so a binding that already exists is reused instead of being
        // inflated again when the view is recreated.
        if (mBinding == null){
            mBinding = MainDialogFirstStartBinding.inflate(inflater,null,false)
        }
        // Set on every createView call, so a reused binding still shows this label.
        mBinding!!.mainIncludeButton.sportyTextRunBtn.text = "阅读并同意"
        return mBinding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps the builder and its listener lambdas across configuration
        // changes. They are never written to a Bundle, so a recreated instance would have no
        // builder.
        setRetainInstance(true)
        // A dialog the system restores after the process was killed has no builder: close it
        if (!::builder.isInitialized) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.apply {
            mainIncludeButton.sportyTextRunBtn.setOnClickListener {
                // Every handler receives the dialog's root view from onViewCreated, not the
                // clicked view. A listener that was never set leaves the click with no effect.
                builder.getOnClickTrue()?.invoke(this@FirstStartInfoDialog, view)
            }
            mainTextNot.setOnClickListener {
                builder.getOnClickCancel()?.invoke(this@FirstStartInfoDialog, view)
            }
            mainTextUserAgreement.setOnClickListener {
                builder.getOnClickAgreement()?.invoke(this@FirstStartInfoDialog, view)
            }
            mainTextPrivacyPolicy.setOnClickListener {
                builder.getOnClickPrivacyPolicy()?.invoke(this@FirstStartInfoDialog, view)
            }
        }

    }

    fun show(): FirstStartInfoDialog {
        val supportFragmentManager: FragmentManager = builder.activity.supportFragmentManager
        super.show(supportFragmentManager, TAG)
        return this
    }

    class Builder(val activity: FragmentActivity) {

        private var onClickTrue: ((FirstStartInfoDialog, View) -> Unit)? = null
        private var onClickCancel: ((FirstStartInfoDialog, View) -> Unit)? = null
        private var onClickAgreement: ((FirstStartInfoDialog, View) -> Unit)? = null
        private var onClickPrivacyPolicy: ((FirstStartInfoDialog, View) -> Unit)? = null


        fun getOnClickTrue(): ((FirstStartInfoDialog, View) -> Unit)? {
            return onClickTrue
        }

        fun setOnClickTrue(listener: (FirstStartInfoDialog, View) -> Unit): Builder {
            this.onClickTrue = listener
            return this
        }

        fun getOnClickCancel(): ((FirstStartInfoDialog, View) -> Unit)? {
            return onClickCancel
        }

        fun setOnClickCancel(listener: (FirstStartInfoDialog, View) -> Unit): Builder {
            this.onClickCancel = listener
            return this
        }

        fun getOnClickAgreement(): ((FirstStartInfoDialog, View) -> Unit)? {
            return onClickAgreement
        }

        fun getOnClickPrivacyPolicy(): ((FirstStartInfoDialog, View) -> Unit)? {
            return onClickPrivacyPolicy
        }

        fun setOnClickAgreement(listener: (FirstStartInfoDialog, View) -> Unit): Builder {
            this.onClickAgreement = listener
            return this
        }

        fun setOnClickPrivacyPolicy(listener: (FirstStartInfoDialog, View) -> Unit): Builder {
            this.onClickPrivacyPolicy = listener
            return this
        }



        fun build(): FirstStartInfoDialog {
            val dialog = FirstStartInfoDialog()
            // Back and outside touches are both disabled, so the dialog closes only through a
            // listener that dismisses it.
            dialog.setCanceledBack(false)
                .setCanceledOnTouchOutside(false)
                .setGravity(Gravity.CENTER)
                .setWidth(activity.dp2px(276f))
                .setDimEnabled(true)
                .setRadius(activity.dp2px(16f))
                .setAnimations(android.R.style.Animation_InputMethod)
            dialog.builder = this
            return dialog
        }

    }

}
