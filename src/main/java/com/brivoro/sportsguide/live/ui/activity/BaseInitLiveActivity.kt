/*
 * Abstract activity base that joins a live room through LiveUtil and turns the resulting
 * ZegoRoomKitError into a log line or a user toast.
 */
package com.brivoro.sportsguide.live.ui.activity

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.luck.picture.lib.utils.ToastUtils
import com.bralaro.androidbaseframemvvm.common.ui.BaseActivity
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.live.bean.JoinRoomBean
import com.brivoro.sportsguide.live.ui.until.LiveUtil
import im.zego.roomkitcore.service.ZegoRoomKitError

/**
 * 提供加入直播间功能的基础Activity
 */
abstract class BaseInitLiveActivity<VB : ViewBinding, VM : BaseViewModel> :
    BaseActivity<VB, VM>() {

    fun joinLive(joinRoomBean: JoinRoomBean) {
        // The cast gives LiveUtil this activity. The lambda receives the join result code and logs
        // it with the roomId before deciding what to show.
        LiveUtil.getInstance(this as Activity).joinLive(joinRoomBean) { it: ZegoRoomKitError ->
            LogUtil.d("onJoinMeeting errorCode:" + it.value() + "  roomId=" + joinRoomBean.roomId)

            // Only SUCCESS stays silent to the user. NOT_EXIST and TOKEN_ERROR get their own
            // messages, and any other code falls through to the generic failure toast.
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
                    // Inside the lambda, this is still the activity, so the toast uses the
                    // activity as its context.
                    ToastUtils.showToast(this, "加入房间失败")
                }
            }
        }
    }

}
