/*
 * A full-width, content-height reward popup that shows a certificate image passed in by the
 * caller. On dismissal it posts a MessageEvent carrying a Bundle tagged with FLAG through
 * EventBusUtils, so subscribers can tell that this popup closed. getView must create the binding
 * before initData or showAtCenter can touch the views.
 */
package com.brivoro.sportsguide.my.ui.popup

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import coil.load
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.popup.BasePopupWindow
import com.brivoro.sportsguide.my.databinding.MyPopupLeaderBinding

/**
 * 领奖页面
 */
class MyLeaderPopupView(context: Activity) : BasePopupWindow(context) {

    companion object {
        /**
         * The value stored under the "flag" key, which receivers compare to identify this popup's
         * event.
         */
        const val FLAG = "MyLeaderPopupView"
    }

    var mBinding: MyPopupLeaderBinding? = null

    /**
     * The claim button only calls dismiss(), and the event is posted from here.
     */
    override fun onDismissListener() {
        onClickDismiss()
    }

    override fun setIsOutsideTouchable(): Boolean {
        return false
    }

    override fun initData() {
        mBinding?.let {
            // Labels the included button and gives it a plain dismiss action.
            it.myIncludeBtn.sportyTextRunBtn.text="领取"
            it.myIncludeBtn.sportyTextRunBtn.setOnClickListener {
                dismiss()
            }
        }
    }


    /**
     * 页面关闭回调
     */
    private fun onClickDismiss() {
        Bundle().apply {
            putString("flag",FLAG)
        }.also {
            EventBusUtils.postEvent(MessageEvent(it))
        }
        dismiss()
    }

    override fun getPopHeight(): Int {
        return WRAP_CONTENT
    }

    override fun getPopWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getView(): View {
        mBinding = MyPopupLeaderBinding.inflate(inflater!!, null, false)
        return mBinding!!.root
    }

    /**
     * Shows the popup first, then loads the image. Coil's load fetches the certificate
     * asynchronously into the image view, so the picture can appear after the popup does.
     */
    fun showAtCenter(view:View,certificate:String){
        super.showAtCenter(view)
        mBinding?.let {
            it.myImageLeader.load(certificate)
        }
    }
}
