/*
 * Collects a report: the user picks a report type from a bottom popup, fills in phone and remark
 * fields, and submits through the view model. The popup's choice returns as an EventBus
 * MessageEvent, handled on the main thread, which writes the chosen listReportType entry into the
 * type text view that submission later reads. When liveDataNotification emits true, a success
 * toast shows and the screen closes.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.brivoro.sportsguide.sporty.databinding.SportyActivityReportBinding
import com.brivoro.sportsguide.sporty.ui.popup.SelectTypePopup
import com.brivoro.sportsguide.sporty.ui.vm.SportyReportActivityVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class SportyReportActivity :
    Hilt_SportyReportActivity<SportyActivityReportBinding, SportyReportActivityVM>() {

    override fun getTitleTxt(): String = "举报"

    override val mViewModel: SportyReportActivityVM by viewModels()

    override fun SportyActivityReportBinding.initView() {
        mBinding.sportyInclude4.sportyTextRunBtn.text = "举报"
        initListener()
    }

    private fun initListener() {
        setOnClickListener(
            mBinding.sportyLineReportType,
            mBinding.sportyInclude4.sportyTextRunBtn,
        ) {
            when(it) {
                mBinding.sportyLineReportType -> onClickReportType()
                mBinding.sportyInclude4.sportyTextRunBtn -> onClickReport()
            }
        }
    }

    private fun onClickReport() {
        // Both fields are required, and each check returns early, so when both are empty only the
        // phone prompt is shown.
        if (mBinding.sportyEditPhone.text.toString().isEmpty()) {
            toast("请输入手机号", this)
            return
        }
        if (mBinding.sportyEditRemark.text.toString().isEmpty()) {
            toast("请输入反馈内容", this)
            return
        }
        // Only the type label's current text is passed in this call; the phone and remark values
        // are not handed over here.
        mViewModel.report(mBinding.sportyTextType.text.toString())
    }

    private var selectTypePop: SelectTypePopup? = null
    private fun onClickReportType() {
        // The popup is created on the first tap and reused on later taps.
        if (selectTypePop == null) {
            selectTypePop = SelectTypePopup(this)
        }
        selectTypePop?.showAtBottom(
            mBinding.sportyConMain,
            mViewModel.listReportType,
        )
    }

    override fun initObserve() {
        mViewModel.liveDataNotification.observe(this) {
            // Null emissions are skipped, and false is ignored by notificationReport, so only true
            // ends the screen.
            it?.let { notificationReport(it) }
        }
    }

    private fun notificationReport(flag: Boolean) {
        if (flag) {
            toast("举报成功", this)
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val bundle: Bundle = event.bundle
        val flag = bundle.getString("flag", "")
        when (flag) {
            "SelectReportTypePopup" -> {
                // The index defaults to 0 when missing and indexes listReportType directly, so it
                // must be within the list's range.
                val type = bundle.getInt("mPosition", 0)
                mBinding.sportyTextType.text = mViewModel.listReportType[type]
            }
        }
    }

    override fun initRequestData() {
        // The !! throws if the activity was started without a communityId extra.
        mViewModel.communityId = intent.getStringExtra("communityId")!!
    }
}
