/*
 * Gives live fragments a shared join step: joinLive asks the activity-scoped LiveUtil to enter the
 * room and turns the returned ZegoRoomKitError into a log line on success or a toast on failure.
 */
package com.brivoro.sportsguide.live.ui.fragment

import androidx.viewbinding.ViewBinding

import com.luck.picture.lib.utils.ToastUtils
import com.bralaro.androidbaseframemvvm.common.ui.BaseFragment
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.live.bean.JoinRoomBean
import com.brivoro.sportsguide.live.ui.until.LiveUtil

import im.zego.roomkitcore.service.ZegoRoomKitError

abstract class BaseInitLiveFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>() {

    fun joinLive(joinRoomBean: JoinRoomBean) {
        // LiveUtil is fetched per call from the host activity, so the fragment must be attached
        // when joinLive runs.
        val liveUtil = LiveUtil.getInstance(requireActivity())
        liveUtil.joinLive(joinRoomBean) {
            LogUtil.d("onJoinMeeting errorCode:" + it.value() + "  roomId=" + joinRoomBean.roomId)
            // Only NOT_EXIST and TOKEN_ERROR get their own messages, and every other non-success
            // code gets the generic failure toast; requireActivity here expects the fragment to
            // still be attached when the callback fires.
            when (it) {
                ZegoRoomKitError.SUCCESS -> {
                    LogUtil.d("加入会议成功")
                }
                ZegoRoomKitError.NOT_EXIST -> {
                    ToastUtils.showToast(
                        requireActivity(),
                        "房间不存在"
                    )
                }
                ZegoRoomKitError.TOKEN_ERROR -> {
                    ToastUtils.showToast(
                        requireActivity(),
                        "加入房间错误"
                    )
                }
                else -> {
                    ToastUtils.showToast(
                        requireActivity(),
                        "加入房间失败"
                    )
                }
            }
        }
    }
}
