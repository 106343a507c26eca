/*
 * Joins a ZEGO RoomKit room as an attendee for a live broadcast from the given activity. joinLive
 * builds a join config from a JoinRoomBean and the stored user ID. It passes UI, room and user
 * parameters to the in-room service and then calls joinRoom with the caller's callback.
 * getUIConfig supplies the base UI settings and a language taken from the activity's locale, and
 * joinLive adjusts them.
 */
package com.brivoro.sportsguide.live.ui.until

import android.app.Activity
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.brivoro.sportsguide.live.bean.JoinRoomBean
import im.zego.roomkit.service.ZegoInRoomService
import im.zego.roomkit.service.ZegoJoinRoomUIConfig
import im.zego.roomkit.service.ZegoRoomKit
import im.zego.roomkitcore.service.ZegoJoinRoomConfig
import im.zego.roomkitcore.service.ZegoRoomKitRole
import im.zego.roomkitcore.service.ZegoRoomParameter
import im.zego.roomkitcore.service.ZegoRoomUILanguage
import im.zego.roomkitcore.service.ZegoUserParameter
import im.zego.roomkitcore.service.callback.IZegoJoinRoomCallback
import java.util.Locale

/**
 *des: 直播辅助类
 */
class LiveUtil(val activity: Activity) {
    companion object {
        @Volatile
        private var liveUtil: LiveUtil? = null
        /**
         * Each call builds a fresh LiveUtil bound to the given activity and replaces the stored
         * one, so an earlier instance is never returned.
         */
        fun getInstance(mContext: Activity): LiveUtil {
            liveUtil = LiveUtil(mContext)
            return liveUtil!!
        }
    }

    fun joinLive(joinRoomBean: JoinRoomBean, callback: IZegoJoinRoomCallback) {
        val zegoJoinRoomConfig = ZegoJoinRoomConfig()
        zegoJoinRoomConfig.userName = joinRoomBean.userName
        // Parses the stored USER_ID, with "0" as the default, as a Long; a non-numeric stored
        // value makes toLong throw NumberFormatException.
        zegoJoinRoomConfig.userID = SpUtils.getString("USER_ID", "0")!!.toLong()
        zegoJoinRoomConfig.roomID = joinRoomBean.roomId
        zegoJoinRoomConfig.productID = 1669;
        zegoJoinRoomConfig.role = ZegoRoomKitRole.Attendee
        zegoJoinRoomConfig.sdkToken = joinRoomBean.sdkToken

        // These run after getUIConfig, so they win: the upload entry hidden there is shown again,
        // and the invite entry is shown.
        val uiConfig: ZegoJoinRoomUIConfig = getUIConfig().apply {
            isUploadFileHidden = false
            isInviteShow = true
        }
        // 在 InRoom 模块设置 ui 配置
        val inRoomService =ZegoRoomKit.getInRoomService()
        val zegoRoomParameter =    ZegoRoomParameter();
        val zegoUserParameter= ZegoUserParameter();
        zegoUserParameter.avatarUrl=joinRoomBean.avatarUrl
        zegoUserParameter.customIconUrl = joinRoomBean.avatarUrl
        zegoRoomParameter.beginTimestamp=joinRoomBean.beginTimestamp;
        // Turns the millisecond span into whole minutes, truncating: begin 0 and end 5,400,000
        // give 90, and a span of 119,999 ms gives 1.
        zegoRoomParameter.duration= ((joinRoomBean.endTimestamp-joinRoomBean.beginTimestamp)/1000/60).toInt();
        inRoomService.setUIConfig(uiConfig);
        inRoomService.setRoomParameter(zegoRoomParameter)
        inRoomService.setUserParameter(zegoUserParameter)
        inRoomService.joinRoom(zegoJoinRoomConfig, activity!!, callback)
    }

    private fun getUIConfig(): ZegoJoinRoomUIConfig {
        val uiConfig = ZegoJoinRoomUIConfig()
        val defaultLocale = activity.resources.configuration.locale
        val language = defaultLocale.toString()
        val language_ = defaultLocale.language
        uiConfig.isFixedInOutMessage = true
        uiConfig.isCameraHidden = true
        uiConfig.isMicrophoneHidden = true
        uiConfig.isCompanyFilesHidden = true
        uiConfig.isUploadFileHidden = true
        uiConfig.isMinimizeHidden = true
        uiConfig.isShareHidden = true
        // Picks by language code, splitting zh by the full locale: zh_TW or zh_HK gives
        // traditional Chinese and zh_CN gives simplified. Any language not listed, such as fr,
        // falls back to simplified Chinese.
        uiConfig.language = when (language_) {
            "zh" -> {
                if (language == "zh_TW" || language == "zh_HK") {
                    ZegoRoomUILanguage.Z_H_HANT
                } else {
                    ZegoRoomUILanguage.Z_H_HANS
                }
            }
            "en" -> {
                ZegoRoomUILanguage.E_N
            }
            "ko" -> {
                ZegoRoomUILanguage.K_O
            }
            "ja" -> {
                ZegoRoomUILanguage.J_A
            }
            else -> ZegoRoomUILanguage.Z_H_HANS
        }
        return uiConfig
    }
}
