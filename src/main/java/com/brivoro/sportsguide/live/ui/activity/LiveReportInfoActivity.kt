/*
 * Shows one room's enrollment details from a single detail request and closes on the confirm
 * button. initView copies the roomId extra into the ViewModel and routes clicks: the refresh text
 * repeats the request, and the button finishes the activity. initObserve passes each non-null
 * detail to reportInfoResult. reportInfoResult fills in the room and user fields, a live-status
 * label, the start and end dates and hours, the length in minutes, a review icon and the room
 * password.
 */
package com.brivoro.sportsguide.live.ui.activity

import androidx.activity.viewModels
import coil.load
import com.bralaro.androidbaseframemvvm.base.utils.DateUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.ktx.timeFormatToTimestamp
import com.brivoro.sportsguide.live.R
import com.brivoro.sportsguide.live.bean.LiveReportDetailBean
import com.brivoro.sportsguide.live.databinding.LiveActivityReportInfoBinding
import com.brivoro.sportsguide.live.ui.vm.LiveReportInfoActivityVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 报名信息: the enrollment of one room with its times and the room password.
 */
@AndroidEntryPoint
class LiveReportInfoActivity : Hilt_LiveReportInfoActivity() {

    override val mViewModel: LiveReportInfoActivityVM by viewModels()

    override fun LiveActivityReportInfoBinding.initView() {
        // A missing extra becomes an empty string, so roomId is never null but can be empty.
        mViewModel.roomId = intent.getStringExtra("roomId").orEmpty()
        liveIncludeButton.sportyTextRunBtn.text = "我知道了"
        // A single listener covers both views. Inside the lambda, this is the clicked view, which
        // the when compares with each candidate.
        setOnClickListener(liveTextRefresh, liveIncludeButton.sportyTextRunBtn) {
            when (this) {
                liveTextRefresh -> mViewModel.getReportDetail()
                liveIncludeButton.sportyTextRunBtn -> finish()
            }
        }
    }

    override fun initObserve() {
        mViewModel.liveDataReportInfo.observe(this) {
            // A null value is skipped, so the previously shown detail stays on screen.
            it?.let { detail -> reportInfoResult(detail) }
        }
    }

    override fun initRequestData() {
        mViewModel.getReportDetail()
    }

    /**
     * Matches the one request made in initRequestData.
     */
    override fun getRequestCount(): Int = 1

    override fun getTitleTxt(): String = "报名信息"

    private fun reportInfoResult(detail: LiveReportDetailBean) = mBinding.run {
        // Either timestamp may come back null, for example when the text cannot be parsed. The
        // interval below is shown only when both are present.
        val start = detail.startTime.timeFormatToTimestamp()
        val end = detail.endTime.timeFormatToTimestamp()
        liveTextRoom.text = detail.roomName
        liveTextRoomNum.text = "房间号 ${detail.roomId}"
        liveTextNickName.text = detail.nickName
        liveImageUser.load(detail.headImg)
        // Any code outside 1 to 4 shows the unknown label instead of failing.
        liveTextStatus.text = when (detail.liveStatus) {
            1 -> "未开始"
            2 -> "直播中"
            3 -> "已结束"
            4 -> "已取消"
            else -> "未知"
        }
        liveTextStartTime.text = DateUtils.getDateFormatString(start, "MM-dd")
        liveTextStartHour.text = DateUtils.getDateFormatString(start, "HH:mm")
        liveTextEndTime.text = DateUtils.getDateFormatString(end, "MM-dd")
        liveTextEndHour.text = DateUtils.getDateFormatString(end, "HH:mm")
        // Divides the millisecond difference down to whole minutes. For example, a start of 09:00
        // and an end of 10:30 differ by 5,400,000 ms, which gives 90分钟. A gap of 59 seconds gives
        // 0. If either time is null, the text is empty.
        liveTextInterval.text = if (start != null && end != null) "${(end - start) / 1000 / 60}分钟" else ""
        // Enrollment review: 0 in review, 1 passed, 2 not passed, as in the report list.
        when (detail.status) {
            // The when has no else branch, so any other status leaves the icon unchanged.
            0 -> liveImageStatus.setImageResource(R.mipmap.live_history_verify)
            1 -> liveImageStatus.setImageResource(R.mipmap.live_history_report)
            2 -> liveImageStatus.setImageResource(R.mipmap.live_history_not_pass)
        }
        liveCodeEdit.setText(detail.roomPwd)
        liveTextRemark.text = "请凭房间号和房间密码加入课堂"
    }
}
