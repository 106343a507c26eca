package com.brivoro.sportsguide.live.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.brivoro.sportsguide.live.databinding.LiveActivityReportBinding
import com.brivoro.sportsguide.live.ui.vm.LiveReportActivityVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveReportActivity : Hilt_LiveReportActivity() {

    override val mViewModel: LiveReportActivityVM by viewModels()

    override fun LiveActivityReportBinding.initView() {
        mViewModel.roomId = intent.getStringExtra("roomId")
        liveIncludeButton.sportyTextRunBtn.text = "报名"
        initListener()
    }

    override fun initObserve() {
        mViewModel.liveDataReport.observe(this@LiveReportActivity) {
            // Null values are skipped, so only a posted result triggers the success path.
            it?.let { it1 -> reportResult(it1) }
        }
    }

    private fun reportResult(it: String) {
        toast("报名成功")
        startActivity(Intent(this, LiveReportInfoActivity::class.java).putExtra("roomId",mViewModel.roomId))
        // Finishing here means Back from the info screen skips the form that was already
        // submitted.
        finish()
    }

    private fun initListener() {
        mBinding.apply {
            setOnClickListener(liveImageBack, liveIncludeButton.sportyTextRunBtn) {
                when (it) {
                    liveImageBack -> finish()
                    liveIncludeButton.sportyTextRunBtn -> onClickReport()
                }
            }
        }
    }

    override fun initRequestData() {

    }

    fun onClickReport() {
        if (!checkInput()) return

        val name: String = mBinding.liveEditName.text.toString().trim()
        val idCard: String = mBinding.liveEditIdCard.text.toString().trim()
        // LinkedHashMap keeps the insertion order idCard, name, roomId when the map is iterated.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["idCard"] = idCard
        map["name"] = name
        // The template would render a null roomId as "null", but checkInput has already rejected
        // null or empty ids.
        map["roomId"] = "${mViewModel.roomId}"
        mViewModel.enrollLive(map)
    }

    /**
     * Conditions are tested in order and only the first failure is reported. A missing roomId is
     * checked before the fields, so an empty form with no room id shows only the room-id message.
     */
    private fun checkInput(): Boolean {
        var result = true
        mBinding.apply {
            when {
                mViewModel.roomId.isNullOrEmpty() -> {
                    toast("房间号为空，请返回上一页面重试")
                    result = false
                }
                liveEditName.text.toString().isEmpty() -> {
                    toast("请输入姓名")
                    result = false
                }
                liveEditIdCard.text.toString().isEmpty() -> {
                    toast("请输入身份证号")
                    result = false
                }
            }
        }
        return result
    }

}
