/*
 * A centred popup that lets the user type a new nickname and hands it to the owning
 * MyUpdateUserInfoActivity. getView builds the binding the first time and reuses it after that.
 * initData labels the confirm button and wires both buttons. Confirming sends the edit text to
 * activity.setUpdateNickName and then dismisses the popup.
 */
package com.brivoro.sportsguide.my.ui.popup

import android.view.View
import android.view.ViewGroup

import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.common.ui.popup.BasePopupWindow
import com.brivoro.sportsguide.my.databinding.MyPopUpdateNickNameBinding
import com.brivoro.sportsguide.my.ui.activity.MyUpdateUserInfoActivity

/**
 * 更新个人信息页面的昵称更新弹窗
 */
class MyUpdateNickNamePopupView(val activity: MyUpdateUserInfoActivity) :
    BasePopupWindow(activity) {

    var mBinding: MyPopUpdateNickNameBinding? = null

    override fun getView(): View {
        // 为了不创建多余的ViewBinding对象，做一下判读
        mBinding ?: run {
            mBinding = MyPopUpdateNickNameBinding.inflate(inflater!!, null, false)
        }
        // The !! cannot fail here, because the block above has just assigned mBinding if it was
        // null.
        return mBinding!!.root
    }

    override fun getPopWidth(): Int = context.dp2px(270f)

    override fun getPopHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun setIsOutsideTouchable(): Boolean = true

    override fun initData() {
        mBinding?.apply {
            myTextOk.text = "修改昵称"
            myTextOk.setOnClickListener {
                onClickBtn()
            }
            myTextCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDismissListener() {}

    /**
     * 点击按钮
     */
    private fun onClickBtn() {
        mBinding?.let {
            // The text is passed exactly as typed, with no trimming or empty check, so an empty
            // string reaches the activity too.
            activity.setUpdateNickName(it.myEditInputNickName.text.toString())
        }
        // Dismissal happens even when mBinding is null and nothing was sent.
        dismiss()
    }

}
