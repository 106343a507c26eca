/*
 * Lets the user turn a stored privacy flag on or off with one switch, and asks for confirmation
 * before turning it off. The switch starts from the saved PRIVACY_SET_ACTIVITY value, or on when
 * none is stored. Turning it on saves at once. Turning it off opens a dialog: Cancel restores and
 * saves on, while Close saves off and closes the screen. Leaving the screen always broadcasts a
 * MainOnRefresh event.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseMessageDialog
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.my.databinding.MyActivityPrivacySetBinding
import com.brivoro.sportsguide.my.ui.vm.MyPrivacySetActivityVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * Description:隐私设置
 */
@AndroidEntryPoint
class MyPrivacySetActivity :
    Hilt_MyPrivacySetActivity<MyActivityPrivacySetBinding, MyPrivacySetActivityVM>() {

    override val mViewModel: MyPrivacySetActivityVM by viewModels()

    override fun getTitleTxt(): String = "隐私设置"

    override fun initObserve() {
    }

    override fun MyActivityPrivacySetBinding.initView() {
        // 初始化控件值
        SpUtils.getBoolean("PRIVACY_SET_ACTIVITY", true)?.also {
            mBinding.mySwitchPrivacySet.isChecked = it
        }
    }

    override fun initRequestData() {
        mBinding.mySwitchPrivacySet.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                // The return keeps the off value from being saved before the user confirms in the
                // dialog.
                closePrivacySet()
                return@setOnCheckedChangeListener
            }
            setPrivacySet(isChecked)
        }
    }

    /**
     *  二次确认是否关闭 隐私设置
     */
    private fun closePrivacySet() {
        BaseMessageDialog.Builder(this)
            .setOnClickLeft { dialog, _ ->
                LogUtil.d("点击了取消")
                dialog.dismiss()
                // Setting the switch back to on from code fires the change listener again, which
                // takes its on branch and stores true a second time.
                setPrivacySet(true)
            }
            .setOnClickRight { dialog, _ ->
                LogUtil.d("点击了关闭")
                dialog.dismiss()
                setPrivacySet(false)
                finish()
            }
            .build()
            .setTitleStr("提示")
            .setLeftBtnTxt("取消")
            .setRightBtnTxt("关闭")
            .setContentTxt("关闭后，将不会向您个性化内容")
            .show()
    }

    /**
     *  隐私设置
     */
    private fun setPrivacySet(isChecked: Boolean) {
        //隐私设置
        mBinding.mySwitchPrivacySet.isChecked = isChecked
        SpUtils.put("PRIVACY_SET_ACTIVITY", isChecked)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, whether or not the flag changed.
        EventBusUtils.postEvent(
            MessageEvent(
                Bundle().apply {
                    putString("flag", "MainOnRefresh")
                }
            )
        )
    }


}
