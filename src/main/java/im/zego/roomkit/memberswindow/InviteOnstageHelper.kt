/*
 * Sends the member window's stage requests through the user service and turns each callback into a
 * top toast. Invites to go onstage are throttled per user. A successful invite stores its time in
 * intervalMap, and further invites to that user are refused until
 * MeetingRoomDefine.INVITE_DIALOG_DURATION seconds pass or removeIntervalKey drops the entry.
 * Responses, direct onstage, leaving the stage and hand raising go straight to the service and
 * keep no local state. clearData resets the throttle map and meetingType.
 */
package im.zego.roomkit.memberswindow

import android.util.ArrayMap
import im.zego.roomkit.R
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.gateway.meeting.notify.NotifyInviteOnstage
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.callback.IExecuteCallback
import im.zego.roomkitcore.service.member.ZegoMemberModel

object InviteOnstageHelper {

    val TAG = "InviteOnstageHelper"
    /**
     * Keyed by makeIntervalKey(userID); holds the wall-clock millis of the last successful invite
     * to that user.
     */
    private val intervalMap = ArrayMap<String, Long>()
    var meetingType = 0

    fun clearData() {
        intervalMap.clear()
        meetingType = 0
    }

    /**
     * 邀请上台(入口：点击用户item弹窗)
     * @param userModel
     */
    fun inviteOnstage(userModel: ZegoMemberModel) {
        // A refused invite only shows a tip and sends nothing.
        if (checkOnValidInterval(userModel.userID)) {
            sendInviteCommand(userModel.userID)
        } else {
            ToastUtils.showTopTips(R.string.roomkit_send_invite_frequently)
        }
    }

    /**
     * 返回响应邀请（同意/拒绝）
     *
     */
    fun responseToInvite(notifyInviteOnstage: NotifyInviteOnstage, response: Int) {
        ZegoRoomKitCoreManager.userService.responseInviteOnStage(
                notifyInviteOnstage,
                response,
                object : IExecuteCallback<String?> {
                    override fun onFailed(errorCode: Int) {
                        // Error code 31020 gets its own warning; every other code shows the
                        // generic attendee failure.
                        if (errorCode == 31020) {
                            ToastUtils.showTopWarning(R.string.roomkit_invite_to_stage_attendee_failed_full)
                        } else {
                            ToastUtils.showTopWarning(R.string.roomkit_invite_to_stage_attendee_failed)
                        }
                    }

                    override fun onSuccess(data: String?) {
                    }
                })
    }

    private fun sendInviteCommand(userID: String) {
        ZegoRoomKitCoreManager.userService.inviteUserOnstage(userID, object : IExecuteCallback<String?> {
            override fun onFailed(errorCode: Int) {
                if (errorCode == 31020) {
                    ToastUtils.showTopWarning(R.string.roomkit_invite_to_stage_failed_full)
                } else {
                    ToastUtils.showTopWarning(R.string.roomkit_invite_to_stage_failed_retry)
                }
            }

            override fun onSuccess(data: String?) {
                // The time is stored only on success, so a failed invite can be retried at once.
                updateIntervalMap(userID)
                ToastUtils.showTopTips(R.string.roomkit_invite_to_stage_sent)
            }
        })
    }

    /**
     * 下台
     * @param userId
     * @param isSelfOperator
     */
    fun askLeaveStage(userId: String, isSelfOperator: Boolean) {
        ZegoRoomKitCoreManager.userService.askLeaveStage(userId, isSelfOperator, object : IExecuteCallback<String?> {
            override fun onFailed(errorCode: Int) {
                if (isSelfOperator) {
                    ToastUtils.showTopWarning(R.string.roomkit_invite_to_stage_leave_failed)
                } else {
                    // If the user service has no model for userId, the apply block is skipped and
                    // no toast appears.
                    ZegoRoomKitCoreManager.userService.getUserModel(userId)?.apply {
                        ToastUtils.showTopWarning(R.string.roomkit_invite_to_stage_leave_failed_placeholder, userName)
                    }
                }
            }

            override fun onSuccess(data: String?) {
                Logger.i(TAG, "askLeaveStage:success")
            }
        })
    }

    /**
     * 更新map
     * @param userID 目标用户id
     */
    private fun updateIntervalMap(userID: String) {
        intervalMap[makeIntervalKey(userID)] = System.currentTimeMillis()
    }

    /**
     * 验证是否在有效间隔之外（15秒）
     * @param userID 目标用户id
     */
    private fun checkOnValidInterval(userID: String): Boolean {
        val key = makeIntervalKey(userID)
        val time = intervalMap.get(key)
        // The comparison is strict: with the 15 s window, an invite stored at t=0 blocks calls at
        // t=10000 ms and at exactly t=15000 ms, and allows one at t=15001 ms.
        return time == null || System.currentTimeMillis() - time > MeetingRoomDefine.INVITE_DIALOG_DURATION * 1000
    }

    /**
     * 讲制定userID从map中删除
     * @param userId 目标用户id
     */
    fun removeIntervalKey(userId: String) {
        val key = makeIntervalKey(userId)
        intervalMap.remove(key)
    }

    private fun makeIntervalKey(userID: String): String {
        // The key is the bare user ID, so the throttle check and removeIntervalKey must both build
        // keys here to agree.
        return userID
    }

    /**
     * 直接上台
     */
    fun directOnstage() {
        // Code 31020 reuses the invite-failed-full warning; other codes reuse the attendee failure
        // text.
        ZegoRoomKitCoreManager.userService.directOnStage(object : IExecuteCallback<String?> {
            override fun onFailed(errorCode: Int) {
                if (errorCode == 31020) {
                    ToastUtils.showTopWarning(R.string.roomkit_invite_to_stage_failed_full)
                } else {
                    ToastUtils.showTopWarning(R.string.roomkit_invite_to_stage_attendee_failed)
                }
            }

            override fun onSuccess(data: String?) {
                ToastUtils.showTopTips(R.string.roomkit_invite_to_stage_onstage)
            }
        })
    }

    /**
     * 举手
     */
    fun raiseHand() {
        ZegoRoomKitCoreManager.userService.setUserHand("", true, object : IExecuteCallback<String?> {
            override fun onFailed(errorCode: Int) {
                if (errorCode == 31040) {
                    ToastUtils.showTopWarning(R.string.roomkit_raise_hand_reach_max_raise_hand_failed)
                } else {
                    ToastUtils.showTopWarning(R.string.roomkit_raise_hand_failed_retry)
                }
            }

            override fun onSuccess(data: String?) {
                ToastUtils.showTopTips(R.string.roomkit_raise_hand_raised_by_you)
            }
        })
    }

    /**
     * 放下举手
     */
    fun putHandDown(targetUid: String, isSelfOperator: Boolean) {
        ZegoRoomKitCoreManager.userService.setUserHand(targetUid, false, object : IExecuteCallback<String?> {
            override fun onFailed(errorCode: Int) {
                // The same warning appears whether or not the caller acted on their own hand.
                ToastUtils.showTopWarning(R.string.roomkit_raise_hand_put_down_failed_by_host)
            }

            override fun onSuccess(data: String?) {
                Logger.i(TAG, "putHandDown:success")
                // Only a put-down the user made themselves gets a toast; success for another user
                // is only logged.
                if (isSelfOperator)
                    ToastUtils.showTopTips(R.string.roomkit_raise_hand_put_down_by_you)
            }
        })
    }
}
