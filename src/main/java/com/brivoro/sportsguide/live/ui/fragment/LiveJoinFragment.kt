/*
 * Drives the join-room screen. The button checks the room id and name, shows loading and asks
 * LiveJoinFragmentVM to check the room. The observed result then opens a report, password or
 * report-info screen, shows a status toast, or requests an SDK token. When the token arrives, a
 * JoinRoomBean is built from the cached result and the stored user name and avatar, then passed to
 * the inherited joinLive. The result must therefore be posted before the token.
 */
package com.brivoro.sportsguide.live.ui.fragment

import android.content.Intent
import androidx.fragment.app.viewModels

import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.ktx.timeFormatToTimestamp
import com.brivoro.sportsguide.live.bean.JoinRoomBean
import com.brivoro.sportsguide.live.bean.LiveJoinLiveResultBean
import com.brivoro.sportsguide.live.databinding.LiveFragmentJoinBinding
import com.brivoro.sportsguide.live.ui.activity.LiveInputPwdRoomActivity
import com.brivoro.sportsguide.live.ui.activity.LiveReportActivity
import com.brivoro.sportsguide.live.ui.activity.LiveReportInfoActivity
import com.brivoro.sportsguide.live.ui.vm.LiveJoinFragmentVM

import dagger.hilt.android.AndroidEntryPoint

/**
 * Des: 加入直播
 */
@AndroidEntryPoint
class LiveJoinFragment : Hilt_LiveJoinFragment() {

    override val mViewModel: LiveJoinFragmentVM by viewModels()

    override fun initRequestData() {
    }

    override fun LiveFragmentJoinBinding.initView() {
        mBinding.includeLiveButton.sportyTextRunBtn.text = "加入"
        initListener()
    }

    override fun initObserve() {
        // Null emissions are ignored by both observers.
        mViewModel.liveDataLiveJoinLiveResult.observe(this) {
            if (it != null) {
                joinLiveResult(it)
            }
        }
        mViewModel.liveSdkToken.observe(this) {
            if (it != null) {
                sdkTokenResult(it)
            }
        }
    }

    private fun initListener() {
        mBinding.includeLiveButton.sportyTextRunBtn.setOnClickListener {
            onClickBtn()
        }
        mBinding.liveImageBack.setOnClickListener { requireActivity().finish() }
    }

    /**
     * 加入直播前置校验结果
     */
    private fun joinLiveResult(liveJoinLiveResultBean: LiveJoinLiveResultBean) {
        // This closes the loading started in onClickBtn before any branch runs.
        hideLoading()
        // An enrollStatus of 1 wins over every status: 3 or 4 shows a toast, and anything else
        // opens LiveReportActivity. For example, enrollStatus 1 with status 2 opens the report
        // screen and requests no token.
        if (liveJoinLiveResultBean.enrollStatus == 1) {
            if (liveJoinLiveResultBean.status == 3 || liveJoinLiveResultBean.status == 4) {
                showLiveToast(liveJoinLiveResultBean.status)
            } else {
                startActivity(Intent(requireActivity(), LiveReportActivity::class.java).putExtra("roomId", mBinding.liveEditRoomId.text.toString()))
            }
            return
        }
        // With status 2, enrollStatus 2 opens the password screen with a bean that has an empty
        // token, and any other enrollStatus fetches a token.
        if (liveJoinLiveResultBean.status == 2) {
            if (liveJoinLiveResultBean.enrollStatus == 2) {
                startActivity(
                    Intent(requireActivity(), LiveInputPwdRoomActivity::class.java).putExtra("roomId", mBinding.liveEditRoomId.text.toString())
                        .putExtra("joinRoomBean", gson.toJson(getJoinRoomBean(""))))
                return
            }
            mViewModel.getSdkToken()
            return
        }
        // An enrollStatus of 0 with a status other than 2 only shows a toast.
        if (liveJoinLiveResultBean.enrollStatus == 0) {
            showLiveToast(liveJoinLiveResultBean.status)
            return
        }
        // Every remaining case, for example enrollStatus 2 with status 1, opens
        // LiveReportInfoActivity.
        startActivity(Intent(requireActivity(), LiveReportInfoActivity::class.java).putExtra("roomId", mBinding.liveEditRoomId.text.toString()))
    }

    private fun showLiveToast(status: Int) {
        // Status 2 has no text of its own and, like any unlisted value, falls to the unknown-state
        // message.
        val str = when (status) {
            1 -> "直播未开始"
            3 -> "直播已结束"
            4 -> "直播已取消"
            else -> "未知状态"
        }
        str.toast()
    }

    private fun onClickBtn() {
        if (!checkInput()) {
            return
        }
        showLoading()
        val roomId = mBinding.liveEditRoomId.text.toString()
        val name = mBinding.liveEditName.text.toString()
        mViewModel.joinLiveByRoomId(roomId, name)
    }

    /**
     * The room id is checked first, so only the first empty field is reported. Input is not
     * trimmed, so spaces alone pass.
     */
    private fun checkInput(): Boolean {
        val roomId = mBinding.liveEditRoomId.text.toString()
        if (roomId.isEmpty()) {
            "请输入房间号".toast()
            return false
        }
        val name = mBinding.liveEditName.text.toString()
        if (name.isEmpty()) {
            "请输入您的名字".toast()
            return false
        }
        return true
    }

    private fun sdkTokenResult(s: String) {
        hideLoading()
        val joinRoomBean = getJoinRoomBean(s)
        // This is null when no check result is cached, and the join is then skipped silently.
        if (joinRoomBean != null) {
            joinLive(joinRoomBean)
        }
    }

    /**
     * The !! calls throw if SpUtils or timeFormatToTimestamp return null.
     */
    private fun getJoinRoomBean(sdkToken: String): JoinRoomBean? {
        val value = mViewModel.liveDataLiveJoinLiveResult.value
        if (value != null) {
            return JoinRoomBean(
                value.roomId,
                sdkToken,
                SpUtils.getString("USER_NAME", "")!!,
                SpUtils.getString("USER_AVATAR_URL", "")!!,
                "",
                value.startTime.timeFormatToTimestamp()!!,
                value.endTime.timeFormatToTimestamp()!!,
            )
        }
        return null
    }

}
