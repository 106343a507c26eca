/*
 * Abstract base for activities with a title bar that join a live room through LiveUtil and map the
 * ZegoRoomKitError result to a log entry or a toast. It repeats the join logic of
 * BaseInitLiveActivity on top of BaseTitleActivity.
 */
package com.brivoro.sportsguide.live.ui.activity

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.luck.picture.lib.utils.ToastUtils
import com.bralaro.androidbaseframemvvm.common.ui.BaseTitleActivity
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.live.bean.JoinRoomBean
import com.brivoro.sportsguide.live.ui.until.LiveUtil
import im.zego.roomkitcore.service.ZegoRoomKitError

/**
 * 提供加入直播间功能的带标题基础Activity
 */
abstract class BaseInitLiveTitleActivity<VB : ViewBinding, VM : BaseViewModel> :
    BaseTitleActivity<VB, VM>() {

    fun joinLive(joinRoomBean: JoinRoomBean) {
        // The activity is passed to LiveUtil. The callback gets the join result code, which is
        // logged together with the requested roomId.
        LiveUtil.getInstance(this as Activity).joinLive(joinRoomBean) { it: ZegoRoomKitError ->
            LogUtil.d("onJoinMeeting errorCode:" + it.value() + "  roomId=" + joinRoomBean.roomId)

            // Success only logs. A missing room and a token error each show a distinct toast, and
            // every other code shows the generic failure message.
            when (it) {
                ZegoRoomKitError.SUCCESS -> {
                    LogUtil.d("加入会议成功")
                }
                ZegoRoomKitError.NOT_EXIST -> {
                    ToastUtils.showToast(this, "房间不存在")
                }
                ZegoRoomKitError.TOKEN_ERROR -> {
                    ToastUtils.showToast(this, "加入房间错误")
                }
                else -> {
                    // The toast context is the enclosing activity, because this inside the lambda
                    // refers to it.
                    ToastUtils.showToast(this, "加入房间失败")
                }
            }
        }
    }

}
