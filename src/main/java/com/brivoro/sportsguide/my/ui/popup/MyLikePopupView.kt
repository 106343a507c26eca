/*
 * A fixed 270×340 dp like popup that displays a like count and a nickname supplied at show time.
 * Both the confirm button and the close icon only dismiss it. The binding is inflated once and
 * reused across shows.
 */
package com.brivoro.sportsguide.my.ui.popup

import android.app.Activity
import android.view.View
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.common.ui.popup.BasePopupWindow
import com.brivoro.sportsguide.my.databinding.MyPopupLikeBinding

/**
 * 我的-点赞
 */
class MyLikePopupView(context: Activity) : BasePopupWindow(context) {
    private var mBinding: MyPopupLikeBinding? = null


    override fun onDismissListener() {

    }

    override fun setIsOutsideTouchable(): Boolean {
        return false
    }

    override fun initData() {
        mBinding?.let {
            it.myIncludePopButton.sportyTextRunBtn.apply {
                text = "确定"
                setOnClickListener{
                    dismiss()
                }
            }

            it.myImagePopClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getPopHeight(): Int {
        // dp2px converts to pixels, so the popup keeps the same physical size on every screen
        // density.
        return context.dp2px(340f)
    }

    override fun getPopWidth(): Int {
        return context.dp2px(270f)
    }

    override fun getView(): View {
        // Inflating only when null keeps the same views across repeated getView calls.
        if (mBinding == null) {
            mBinding = MyPopupLikeBinding.inflate(inflater!!, null, false)
        }
        return mBinding!!.root
    }

    /**
     * The texts are filled in after showing. If the binding was never created, they stay unset
     * without an error.
     */
    fun showAtCenter(view: View, likeCount:String,nikeName:String) {
        super.showAtCenter(view)
        mBinding?.let {
            it.myTextPopLikeCount.text=likeCount
            it.myTextPopNickName.text=nikeName
        }
    }
}
