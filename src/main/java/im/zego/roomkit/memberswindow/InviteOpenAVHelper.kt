/*
 * Handles invites to turn on a member's microphone (type 1) or camera (type 2). Outgoing invites
 * go through ZegoUserService.inviteOpen and are throttled per target and type in intervalMap,
 * which stores a time only on success. Incoming invites are deduplicated by commandKeys.
 * checkToOpenInviteDialog notifies the registered listener only when no invite of that type is
 * pending, and responseToInvite clears the pending mark unless the response is
 * RESULT_ALREADY_INVITED. clearData empties both collections and drops the listener.
 */
package im.zego.roomkit.memberswindow

import android.util.ArrayMap
import androidx.collection.ArraySet
import im.zego.roomkit.R
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoUserService
import im.zego.roomkitcore.service.callback.IExecuteCallback
import im.zego.roomkitcore.service.member.ZegoMemberModel

object InviteOpenAVHelper {
    val TAG = "InviteOpenAVHelper"

    const val INVITE_TYPE_MIC = 1
    const val INVITE_TYPE_CAMERA = 2

    // 1:拒绝 2:同意 3:弹出邀请中 4:忽略
    const val RESULT_REJECT_INVITE = 1
    const val RESULT_AGREE_INVITE = 2
    const val RESULT_ALREADY_INVITED = 3
    const val RESULT_IGNORE_INVITE = 4

    /**
     * Holds at most one key per invite type, built from the current user's ID, so a second mic
     * invite is ignored while the first is unanswered.
     */
    private val commandKeys = ArraySet<String>()
    private val intervalMap = ArrayMap<String, Long>()
    var listener : IInviteOpenAVListener? = null
    var meetingType = 0

    fun registerListener(listener: IInviteOpenAVListener) {
        this.listener = listener
    }

    fun unRegisterListener() {
        this.listener = null
    }

    fun clearData() {
        commandKeys.clear()
        intervalMap.clear()
        meetingType = 0
        listener = null
    }

    /**
     * 邀请开启摄像头或者麦克风(入口：点击用户item弹窗)
     * @param userModel
     */
    fun inviteOpenCameraOrMic(userModel: ZegoMemberModel, inviteType : Int) {
        if (checkOnValidInterval(userModel.userID, inviteType)) {
            sendInviteCommand(userModel.userID, inviteType)
        } else {
            ToastUtils.showTopTips(R.string.roomkit_send_invite_frequently)
        }
    }

    /**
     * 判断是否要弹出邀请者息屏
     * @param inviteType 1 麦克风，2 摄像头
     */
    fun checkToOpenInviteDialog(senderId: String?, senderName: String?, inviteType : Int) {
        val key = makeCommandKey(inviteType)
        if (!commandKeys.contains(key)) {
            listener?.onReceiveInvite(senderId, senderName, inviteType)
            commandKeys.add(key)
        }
    }

    /**
     * 返回响应邀请（同意/拒绝）
     * @param inviteType 1 麦克风 2，摄像头
     * @param responseType 1:拒绝 2:同意 3:弹出邀请中 4:忽略
     */
    fun responseToInvite(inviteUserId: String?, inviteType : Int, responseType : Int) {
        ZegoUserService.respondInvite(inviteUserId, inviteType, responseType, null)

        //直接从缓存中移除
        if (responseType != RESULT_ALREADY_INVITED) {
            // Reached for reject, agree and ignore; RESULT_ALREADY_INVITED keeps the key, so
            // another invite of this type stays suppressed.
            val key = makeCommandKey(inviteType)
            commandKeys.remove(key)
        }
    }

    private fun makeCommandKey(type: Int): String {
        // 设置为用户自己的userID_type
        return "${ZegoRoomKitCoreManager.userService.currentUserModel.userID}_$type"
    }

    private fun sendInviteCommand(inviteUserID: String, type : Int) {
        ZegoUserService.inviteOpen(inviteUserID, type, object : IExecuteCallback<String?> {
            override fun onFailed(errorCode: Int) {
                // Type 2 picks the camera messages; any other value, including 1, falls back to
                // the mic messages.
                when (type) {
                    INVITE_TYPE_CAMERA -> ToastUtils.showTopTips(R.string.roomkit_send_invite_open_camera_error)
                    else -> ToastUtils.showTopTips(R.string.roomkit_send_invite_open_mic_error)
                }
            }

            override fun onSuccess(data: String?) {
                updateIntervalMap(inviteUserID, type)
                when (type) {
                    INVITE_TYPE_CAMERA -> ToastUtils.showTopTips(R.string.roomkit_already_send_invite_open_camera)
                    else -> ToastUtils.showTopTips(R.string.roomkit_already_send_invite_open_mic)
                }
            }
        })
    }

    private fun makeIntervalKey(userID: String, type: Int): String {
        // Keeps the types apart for one target, for example "u1_1" for mic and "u1_2" for camera,
        // so each has its own 15 s window.
        return "$userID" + "_" + "$type"
    }

    private fun updateIntervalMap(userID: String, type: Int) {
        intervalMap[makeIntervalKey(userID, type)] = System.currentTimeMillis()
    }

    private fun checkOnValidInterval(userID: String, type: Int): Boolean {
        val key = makeIntervalKey(userID, type)
        val time = intervalMap.get(key)
        // Same strict check as the onstage helper: no stored time, or one older than 15000 ms,
        // allows the invite.
        return time == null || System.currentTimeMillis() - time > MeetingRoomDefine.INVITE_DIALOG_DURATION * 1000
    }


    /**
     * 讲制定userID从map中删除
     * @param userId 目标用户id
     */
    fun removeIntervalKey(userId: String, inviteType : Int) {
        val key = makeIntervalKey(userId, inviteType)
        intervalMap.remove(key)
    }
}
