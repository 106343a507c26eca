/*
 * Shows the details of one watched course: the "id" extra from the launch intent is stored on the
 * view model in initView, initRequestData asks the view model for the watch detail, and the
 * observer fills the text views once a bean is posted.
 */
package com.brivoro.sportsguide.live.ui.activity

import androidx.activity.viewModels

import com.brivoro.sportsguide.live.bean.LiveWatchDetailBean
import com.brivoro.sportsguide.live.databinding.LiveActivityHistoryDetailBinding
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryDetailActivityVM

import dagger.hilt.android.AndroidEntryPoint

/**
 * 课程详情
 */
@AndroidEntryPoint
class LiveHistoryDetailActivity : Hilt_LiveHistoryDetailActivity() {

    override val mViewModel by viewModels<LiveHistoryDetailActivityVM>()

    override fun LiveActivityHistoryDetailBinding.initView() {
        // When the intent has no "id" extra, 0 is stored.
        mViewModel.id = intent.getIntExtra("id", 0)
    }

    override fun initObserve() {
        mViewModel.liveDataDetailLoad.observe(this) {
            // Null emissions are skipped, so the views keep whatever text they already show.
            it?.run {
                watchDetailResult(this)
            }
        }
    }

    override fun initRequestData() {
        mViewModel.getWatchDetail()
    }

    override fun getTitleTxt(): String {
        return "课程详情"
    }

    private fun watchDetailResult(liveWatchDetailBean: LiveWatchDetailBean) {
        val mBinding = mBinding as LiveActivityHistoryDetailBinding
        liveWatchDetailBean.run {
            mBinding.liveTextLiveName.text = roomName
            // Null times become empty text rather than the word "null".
            mBinding.liveTextStartTime.text = startTime.orEmpty()
            mBinding.liveTextExitTime.text = lastTime.orEmpty()
            mBinding.liveTextJoinTime.text = joinTime.orEmpty()
            mBinding.liveTextRoom.text = roomId.toString()
            mBinding.liveTextTeacher.text = teacherName.toString()
            // Only the codes 1 to 4 have labels; every other value falls to 未知.
            val liveStatusTxt = when (status) {
                1 -> "未开始"
                2 -> "直播中"
                3 -> "已结束"
                4 -> "已取消"
                else -> {
                    "未知"
                }
            }
            // For example, status 2 gives "课程直播中".
            mBinding.liveTextStatus.text = "课程${liveStatusTxt}"
        }
    }
}
