/*
 * Lets the user type a custom distance target and returns it to other screens over EventBus. On
 * confirm, the typed text is given a decimal part if it lacks one, posted together with this
 * activity's flag, and the screen closes. A choice made in the type popup comes back as an event
 * tagged with the popup's flag, and its position is stored in the view model. initRequestData
 * fills the target list that the popup shows.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.databinding.SportyActivityCustomizeTargetBinding
import com.brivoro.sportsguide.sporty.ui.popup.SelectTypePopup
import com.brivoro.sportsguide.sporty.ui.vm.SportyCustomizeTargetActivityVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 自定义目标
 */
@EventBusRegister
@AndroidEntryPoint
class SportyCustomizeTargetActivity :
    Hilt_SportyCustomizeTargetActivity<SportyActivityCustomizeTargetBinding, SportyCustomizeTargetActivityVM>() {


    /**
     * Created on first use and reused afterwards, so the popup is built once per activity
     * instance.
     */
    private var selectTypePop: SelectTypePopup? = null
    override fun SportyActivityCustomizeTargetBinding.initView() {
        mBinding.sportyEditNum.apply {
            setOnClickListener {
            }
        }
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
        mViewModel.initListTarget()
    }

    override val mViewModel: SportyCustomizeTargetActivityVM by viewModels()

    override fun onClickTopLeftTxt() {
        finish()
    }

    override fun onClickTopRightTxt() {
        // For example, "5" becomes "5.00" and "5.5" is left as it is, while empty input becomes
        // ".00".
        var selectDistance = mBinding.sportyEditNum.text.toString().trim()
        if (!selectDistance.contains(".")) {
            selectDistance = "$selectDistance.00"
        }
        LogUtil.d("selectDistance $selectDistance")
        val bundle = Bundle()
        // Receivers tell this result apart by the flag value, which is the companion constant
        // below.
        bundle.putString("flag", flag)
        bundle.putString("distance", selectDistance)
        EventBusUtils.postEvent(MessageEvent(bundle))
        finish()
    }

    /**
     * 点击选择跑步目标
     */
    private fun onClickSelectType() {
        if (selectTypePop == null) {
            selectTypePop = SelectTypePopup(this)
        }
        selectTypePop?.showAtBottom(
            mBinding.sportyLineMain, mViewModel.listTarget, flag
        )
    }

    /**
     * 事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val bundle = event.bundle
        // Events without a flag fall back to the empty string and match no branch, so they are
        // ignored.
        val reportType = bundle.getString("flag", "")
        when (reportType) {
            "SelectReportTypePopupSportyCustomizeTargetActivity" -> {
                // Defaults to 0 when the bundle carries no position.
                val mPosition = bundle.getInt("mPosition", 0)
                mViewModel.mPosition = mPosition
            }
        }
    }

    override fun getLeftTxt(): String {
        return "取消"
    }

    override fun getRightTxt(): String {
        return "确定"
    }

    override fun getTitleTxt(): String {
        return "自定义距离"
    }

    companion object {
        /**
         * Passed to the popup and used as the flag on the posted distance result.
         */
        const val flag = "SportyCustomizeTargetActivity"
    }
}
