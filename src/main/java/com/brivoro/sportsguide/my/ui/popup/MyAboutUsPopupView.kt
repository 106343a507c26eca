/*
 * An about-us popup that sizes itself to its content and hands false to the base class's
 * outside-touch setting. getView inflates the binding, and initData then styles the message and
 * wires the buttons. mBinding is set only in getView, so if initData runs first, every `let` block
 * is skipped and nothing is wired. The text button opens the phone dialer, the close icon only
 * dismisses, and tapping the message opens the help-and-feedback screen.
 */
package com.brivoro.sportsguide.my.ui.popup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.ContextCompat
import com.bralaro.androidbaseframemvvm.base.ktx.stringInterceptionChangeRed
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.ui.popup.BasePopupWindow
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.databinding.MyPopAboutUsBinding
import com.brivoro.sportsguide.my.ui.activity.MyHelpAndFeedBackActivity

/**
 * 关于我们popup
 */
class MyAboutUsPopupView(context: Activity) : BasePopupWindow(context) {
    private var mBinding: MyPopAboutUsBinding? = null

    override fun onDismissListener() {
    }

    override fun setIsOutsideTouchable(): Boolean {
        return false
    }

    override fun initData() {
        initView()
        initListener()
    }

    override fun getPopHeight(): Int {
        return WRAP_CONTENT
    }

    override fun getPopWidth(): Int {
        return WRAP_CONTENT
    }

    private fun initListener() {
        mBinding?.let {
            // One handler serves both views. Only when the receiver is the text button does it
            // start the dial first, and both paths end by dismissing the popup.
            setOnClickListener(it.myPopTextBtn, it.myImagePopClose) {
                if (this == mBinding?.myPopTextBtn) {
                    onClickBtn()
                }
                dismiss()
            }
        }
    }


    /**
     * 页面点击事件
     */
    private fun onClickBtn() {
        // The DIAL action opens the dialer with the number filled in rather than placing the call,
        // so no call permission is involved.
        Intent().apply {
            action = "android.intent.action.DIAL"
            data = Uri.parse("tel:555-0100")
        }.also {
            context.startActivity(it)
        }
    }

    private fun initView() {
        mBinding?.let {
            // Colours only the bracketed phrase red inside the longer message, using the shared
            // red colour resource.
            it.myPopTextContent.stringInterceptionChangeRed(
                "【帮助与反馈】",
                "如果您需要反馈引体向上使用问题及建议，请返回进入【帮助与反馈】提交反馈。",
                ContextCompat.getColor(
                    context,
                    R.color.common_text_redCE3036
                )
            )
            // The whole content view is clickable, not just the red phrase.
            it.myPopTextContent.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        MyHelpAndFeedBackActivity::class.java
                    )
                )
            }
        }
    }

    override fun getView(): View {
        // inflater!! throws if the base class has not set it. Every call re-inflates and replaces
        // mBinding, unlike MyLikePopupView, which inflates once.
        mBinding = MyPopAboutUsBinding.inflate(inflater!!, null, false)
        return mBinding!!.root
    }
}
