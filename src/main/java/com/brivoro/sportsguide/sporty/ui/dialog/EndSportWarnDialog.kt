/*
 * Shows a centered warning dialog with a message and two actions, end sport and restart sport,
 * which back press and outside touches cannot cancel. A Builder holds the activity and both click
 * handlers; build creates the dialog, applies its size and style settings and stores the builder
 * in it, and show attaches it to that activity's fragment manager. The message is stored before
 * any view exists and copied into the binding in createView, while onViewCreated wires both
 * buttons to the builder's handlers.
 */
package com.brivoro.sportsguide.sporty.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseDialog
import com.brivoro.sportsguide.sporty.databinding.SportyEndSportDialogBinding

class EndSportWarnDialog: BaseDialog() {
    private var strContent: String = ""

    private var mBinding: SportyEndSportDialogBinding? = null

    private lateinit var builder: Builder

    class Builder(val activity: FragmentActivity) {

        /**
         * The handler runs with the dialog as receiver, so it can call dialog members such as
         * dismiss directly.
         */
        var onClickEndSport: (EndSportWarnDialog.(View) -> Unit)? = null
            private set

        fun setOnClickEndSport(listener: EndSportWarnDialog.(View) -> Unit) = apply {
            onClickEndSport = listener
        }

        var onClickRestartSport: (EndSportWarnDialog.(View) -> Unit)? = null
            private set

        fun setOnClickRestartSport(listener: EndSportWarnDialog.(View) -> Unit) = apply {
            onClickRestartSport = listener
        }

        /**
         * Use build before show, because show and both click listeners read builder, which only
         * build assigns.
         */
        fun build(strContent:String): EndSportWarnDialog = EndSportWarnDialog().apply {
            setWarnTxt(strContent)
                .setCanceledBack(false)
                .setCanceledOnTouchOutside(false)
                .setGravity(Gravity.CENTER)
                .setWidth(this@Builder.activity.dp2px(276f))
                .setDimEnabled(true)
                .setRadius(this@Builder.activity.dp2px(16f))
                .setAnimations(android.R.style.Animation_InputMethod)
            builder = this@Builder
        }
    }

    override fun createView(context: Context?, inflater: LayoutInflater, container: ViewGroup?): View {
        // The binding is inflated once and reused if the view is created again.
        if (mBinding == null) {
            mBinding = SportyEndSportDialogBinding.inflate(inflater, null, false)
        }
        mBinding?.sportyTextContent?.text = strContent

        return mBinding!!.root
    }

    fun setWarnTxt(strContent: String) = apply {
        this.strContent = strContent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps its builder through configuration changes such as rotation.
        retainInstance = true
        // A dialog the system restores after the process was killed has no builder: close it
        if (!::builder.isInitialized) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.let {
            it.sportyTextEndSport.setOnClickListener {
                // The handler gets the dialog's root view from onViewCreated, not the tapped
                // button.
                builder.onClickEndSport?.invoke(this, view)
            }
            it.sportyTextRestartSport.setOnClickListener {
                builder.onClickRestartSport?.invoke(this, view)
            }
        }
    }

    fun show() = apply {
        super.show(builder.activity.supportFragmentManager, TAG)
    }

    companion object {
        private const val TAG = "EndSportWarnDialog"
    }
}
