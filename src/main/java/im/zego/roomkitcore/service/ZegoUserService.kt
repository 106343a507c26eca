/*
 * Connects the meeting's running room and the room gateway to app listeners. It relays member
 * events and invitation notifications to registered IZegoUserCallback objects, and it sends user
 * operations such as mic, camera, share, draw, hand, stage, invite and kick requests. init
 * registers roomNotify with GatewayRoom and userCallback with the running room, and unInit removes
 * both, so listeners get events only between those calls. Incoming events go through the private
 * dispatch helpers, which drop null models and then call each listener in userCallbackList. Member
 * queries read ZLSDK's running room on every call; beyond the listeners, only mUserParameter is
 * kept here.
 */
package im.zego.roomkitcore.service

import android.text.TextUtils
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.gateway.ZegoGatewayCallback
import im.zego.roomkitcore.gateway.im.LongImgUrlResponse
import im.zego.roomkitcore.gateway.meeting.IRoomNotify
import im.zego.roomkitcore.gateway.meeting.api.GetMeetingAttendeeList
import im.zego.roomkitcore.gateway.meeting.api.SetMeetingUserInfoModel
import im.zego.roomkitcore.gateway.meeting.notify.NotifyInviteOnstage
import im.zego.roomkitcore.gateway.meeting.notify.NotifyInviteOpen
import im.zego.roomkitcore.gateway.meeting.notify.NotifyRespondInvite
import im.zego.roomkitcore.gateway.meeting.notify.NotifyRespondInviteOnstage
import im.zego.roomkitcore.gateway.room.GetSearchList
import im.zego.roomkitcore.gatewayroom.GatewayRoom
import im.zego.roomkitcore.common.AppGlobals
import im.zego.roomkitcore.manager.room.UserStatusType
import im.zego.roomkitcore.meeting.ZLSDK
import im.zego.roomkitcore.v0.user.IUserCallback
import im.zego.roomkitcore.service.callback.IExecuteCallback
import im.zego.roomkitcore.service.member.ZegoMemberModel
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class ZegoUserService {
    /*======User info======*/
    private var mUserParameter: ZegoUserParameter? = null
    /**
     * GatewayRoom gets this object in init. Each handler ignores a null notification and otherwise
     * passes it to every listener in userCallbackList, in the order they were added.
     */
    private val roomNotify = object: IRoomNotify {
        override fun notifyInviteOnstage(onstage: NotifyInviteOnstage?) {
            onstage ?: return
            userCallbackList.forEach{
                it.notifyInviteOnstage(onstage)
            }
        }

        override fun notifyInviteOpen(inviteOpenNotify: NotifyInviteOpen?) {
            inviteOpenNotify ?: return
            userCallbackList.forEach{
                it.notifyInviteOpen(inviteOpenNotify)
            }
        }

        override fun notifyRespondInvite(invite: NotifyRespondInvite?) {
            invite ?: return
            userCallbackList.forEach{
                it.notifyRespondInvite(invite)
            }
        }

        // Listeners receive this gateway event through notifyRefuseInviteOnstage, a method with a
        // different name from the notification type.
        override fun notifyRespondInviteOnstage(onstage: NotifyRespondInviteOnstage?) {
            onstage ?: return
            userCallbackList.forEach {
                // A null NotifyRespondInviteOnstage is ignored and reaches no listener.
                // Only the operator id and name are forwarded, and
                // the id is turned into a String.
                it.notifyRefuseInviteOnstage(onstage.operatorId.toString(), onstage.operatorName)
            }
        }

    }
    /**
     * Receives getImageLongUrl's answer: the long URL, the original short URL after a gateway
     * error, or an empty string for empty input.
     */
    interface UrlCallback{
        fun onResult(url:String?)
    }

    /**
     * Every method has an empty default body, so a Kotlin listener overrides only the events it
     * needs. The model parameters are non-null because the dispatch helpers return early on a null
     * model.
     */
    interface IZegoUserCallback {
        fun onUserEnter(model: ZegoMemberModel) {}
        fun onUserLeave(model: ZegoMemberModel) {}
        fun onPullUserListComplete() {}
        fun onNameAvatarChange(model: ZegoMemberModel, nameAvatar: String) {}
        /*======Notify======*/
        fun notifyInviteOnstage(onstage: NotifyInviteOnstage) {}
        fun notifyInviteOpen( inviteOpenNotify: NotifyInviteOpen) {}
        fun notifyRespondInvite(invite: NotifyRespondInvite) {}
        fun notifyRefuseInviteOnstage(operatorId:String, operatorName:String) {}


        /**
         * enabled is the new state. selfOperate comes from the room callback, or from the
         * isSelfOperate argument of setUserMic and setUserCamera.
         */
        fun onMicChanged(model: ZegoMemberModel, enabled: Boolean, selfOperate: Boolean) {}
        fun onCameraChanged(model: ZegoMemberModel, enabled: Boolean, selfOperate: Boolean) {}
        fun onChatChanged(model: ZegoMemberModel, enabled: Boolean, selfOperate: Boolean) {}
        fun onShareChanged(model: ZegoMemberModel, enabled: Boolean, selfOperate: Boolean) {}
        fun onDrawChanged(model: ZegoMemberModel, enabled: Boolean, selfOperate: Boolean) {}
        fun onStageChanged(model: ZegoMemberModel, enabled: Boolean, selfOperate: Boolean) {}
        fun onRaiseHandChanged(model: ZegoMemberModel, enabled: Boolean, selfOperate: Boolean) {}
        fun onRoleChanged(model: ZegoMemberModel, role: Int) {}
    }

    /** For Java listeners: a class that takes every default above, so they override only what they need. */
    abstract class UserCallbackAdapter : IZegoUserCallback

    /**
     * Registered with the running room in init. It maps the room's IUserCallback methods onto this
     * service's dispatch helpers; for example onPermissionChanged becomes onShareChanged and
     * onCanDrawChanged becomes onDrawChanged.
     */
    private var userCallback: IUserCallback = object : IUserCallback {
        override fun onUserEnterRoom(model: ZegoMemberModel?, syncWithMessage: Boolean) {
            // syncWithMessage is dropped, so listeners get the same onUserEnter whatever its
            // value.
            onUserEnter(model)
        }
        override fun onUserExitRoom(model: ZegoMemberModel?) {
            onUserLeave(model)
        }
        override fun pullUserComplete() {
            // These two dispatches iterate over a snapshot copy, so a listener may add or remove
            // callbacks from inside the callback. The other dispatch helpers walk userCallbackList
            // directly, which is itself copy-on-write, so changing the list from inside those is
            // also safe.
            for (iZegoUserCallback in CopyOnWriteArrayList(userCallbackList)) {
                iZegoUserCallback.onPullUserListComplete()
            }
        }
        /*======Set user info======*/
        override fun onNameAvatarChange(model: ZegoMemberModel?, nameAvatar: String?) {
            for (iZegoUserCallback in CopyOnWriteArrayList(userCallbackList)) {
                // The return inside the loop leaves the whole method when model is null, so no
                // listener is called. A null nameAvatar is delivered as an empty string.
                iZegoUserCallback.onNameAvatarChange(model ?: return, nameAvatar ?: "")
            }
        }
        override fun onMicChanged(model: ZegoMemberModel?, enabled: Boolean, selfOperate: Boolean) {
            // This object has a method with the same name, so the this@ZegoUserService qualifier
            // is needed to reach the outer helper; a bare call would call this method again.
            this@ZegoUserService.onMicChanged(model, enabled, selfOperate)
        }
        override fun onCameraChanged(model: ZegoMemberModel?, enabled: Boolean, selfOperate: Boolean) {
            this@ZegoUserService.onCameraChanged(model, enabled, selfOperate)
        }
        override fun onChatChange(model: ZegoMemberModel?, enabled: Boolean, selfOperate: Boolean) {
            // The room method is spelled onChatChange, without the final d, so the bare call
            // already resolves to the outer onChatChanged helper.
            onChatChanged(model, enabled, selfOperate)
        }
        override fun onPermissionChanged(model: ZegoMemberModel?, enabled: Boolean, selfOperate: Boolean) {
            onShareChanged(model, enabled, selfOperate)
        }
        override fun onCanDrawChanged(model: ZegoMemberModel?, enabled: Boolean, selfOperate: Boolean) {
            onDrawChanged(model, enabled, selfOperate)
        }

        override fun onstageChanged(model: ZegoMemberModel?, enabled: Boolean, selfOperate: Boolean) {
            // onstageChanged differs from onStageChanged in case, so this unqualified call reaches
            // the outer helper and not itself.
            onStageChanged(model, enabled, selfOperate)
        }
        override fun onRaiseHandChanged(model: ZegoMemberModel?, enabled: Boolean, selfOperate: Boolean) {
            this@ZegoUserService.onRaiseHandChanged(model, enabled, selfOperate)
        }
        override fun onRoleChanged(model: ZegoMemberModel?, role: Int) {
            this@ZegoUserService.onRoleChanged(model, role)
        }
    }
    /**
     * A copy-on-write list, so each iteration sees a stable snapshot. addUserCallback keeps entries
     * unique, so each listener is notified at most once per event.
     */
    private val userCallbackList: MutableList<IZegoUserCallback> = CopyOnWriteArrayList()


    /**
     * Asks the gateway to turn a short image URL into a long one. On a gateway error the caller
     * gets the original short URL back, not null. A null or empty shortUrl is answered with an
     * empty string straight away, without any gateway request.
     */
    fun getImageLongUrl(shortUrl:String?,callback:UrlCallback){
        if (!TextUtils.isEmpty(shortUrl)){
            GatewayRoom.getLongUrl(shortUrl,object : ZegoGatewayCallback<LongImgUrlResponse> {
                override fun onSuccess(longImgUrlResponse: LongImgUrlResponse) {
                    Logger.i(TAG, "getAvatarImg long url  success:longImgUrlResponse=$longImgUrlResponse")
                    callback.onResult(longImgUrlResponse.longurl)
                }

                override fun onError(code: Int, msg: String?) {
                    Logger.w(TAG, "getAvatarImg long url  fail:errorCode=${code}, errorMsg = ${msg}")
                    callback.onResult(shortUrl)
                }

            })
        }else{
            callback.onResult("")
        }
    }
    
    /**
     * unInit fetches the running room again. The removal reaches the room used here only if that
     * room is still the running one when unInit is called.
     */
    fun init() {
        GatewayRoom.addNotify(roomNotify)
        ZLSDK.getMeetingManager().getRunningRoom().addUserCallback(userCallback)
    }

    fun unInit() {
        GatewayRoom.removeNotify(roomNotify)
        ZLSDK.getMeetingManager().getRunningRoom().removeUserCallback(userCallback)
    }

    /**
     * This is the pattern for all the dispatch helpers below: return on a null model, then call
     * the matching method on each listener in the order it was added.
     */
    private fun onUserEnter(model: ZegoMemberModel?) {
        model ?: return
        for (iZegoUserCallback in userCallbackList) {
            iZegoUserCallback.onUserEnter(model)
        }
    }

    private fun onUserLeave(model: ZegoMemberModel?) {
        model ?: return
        for (iZegoUserCallback in userCallbackList) {
            iZegoUserCallback.onUserLeave(model)
        }
    }

    private fun onMicChanged(model: ZegoMemberModel?, enabled: Boolean, selfOperate: Boolean) {
        model ?: return
        for (iZegoUserCallback in userCallbackList) {
            iZegoUserCallback.onMicChanged(model, enabled, selfOperate)
        }
    }

    private fun onCameraChanged(model: ZegoMemberModel?, enabled: Boolean, selfOperate: Boolean) {
        model ?: return
        for (iZegoUserCallback in userCallbackList) {
            iZegoUserCallback.onCameraChanged(model, enabled, selfOperate)
        }
    }

    private fun onChatChanged(model: ZegoMemberModel?, enabled: Boolean, selfOperate: Boolean) {
        model ?: return
        for (iZegoUserCallback in userCallbackList) {
            iZegoUserCallback.onChatChanged(model, enabled, selfOperate)
        }
    }

    private fun onShareChanged(model: ZegoMemberModel?, enabled: Boolean, selfOperate: Boolean) {
        model ?: return
        for (iZegoUserCallback in userCallbackList) {
            iZegoUserCallback.onShareChanged(model, enabled, selfOperate)
        }
    }

    private fun onDrawChanged(model: ZegoMemberModel?, enabled: Boolean, selfOperate: Boolean) {
        model ?: return
        for (iZegoUserCallback in userCallbackList) {
            iZegoUserCallback.onDrawChanged(model, enabled, selfOperate)
        }
    }

    private fun onStageChanged(model: ZegoMemberModel?, enabled: Boolean, selfOperate: Boolean) {
        model ?: return
        for (iZegoUserCallback in userCallbackList) {
            iZegoUserCallback.onStageChanged(model, enabled, selfOperate)
        }
    }

    private fun onRaiseHandChanged(model: ZegoMemberModel?, enabled: Boolean, selfOperate: Boolean) {
        model ?: return
        for (iZegoUserCallback in userCallbackList) {
            iZegoUserCallback.onRaiseHandChanged(model, enabled, selfOperate)
        }
    }

    private fun onRoleChanged(model: ZegoMemberModel?, role: Int) {
        model ?: return
        for (iZegoUserCallback in userCallbackList) {
            iZegoUserCallback.onRoleChanged(model, role)
        }
    }

    /**
     * All four host status requests go through here. Each caller sets one flag and the
     * UserStatusType type that matches it, so the request names which status it changes.
     */
    private fun setUserInfo(model: SetMeetingUserInfoModel, callback: ZegoGatewayCallback<String>?) {
        GatewayRoom.setUserInfo(model, callback)
    }


    /**
     * Uniqueness is decided by equals. Adding a listener that is already present does nothing, and
     * the listener keeps its first position.
     */
    fun addUserCallback(userCallback: IZegoUserCallback) {
        if (!userCallbackList.contains(userCallback)) {
            userCallbackList.add(userCallback)
        }
    }

    /**
     * The counts are read from the running room on every call; nothing is cached in this service.
     */
    fun getUserCount(): Int {
        return ZLSDK.getMeetingManager().getRunningRoom().getOnlineNum()
    }

    fun getRaiseHandCount(): Int {
        return ZLSDK.getMeetingManager().getRunningRoom().getRaiseHandCount()
    }

    fun getOpenVideoCount(): Int {
        return ZLSDK.getMeetingManager().getRunningRoom().countActiveMembers()
    }

    /**
     * Copies the non-null map values into a new list, so callers may change the list without
     * affecting the map. The member objects inside are still shared, and the order follows HashMap
     * iteration.
     */
    fun getMemberList(): ArrayList<ZegoMemberModel> {
        return ArrayList(getUserModelMap().values.filterNotNull())
    }

    /**
     * Non-null by type, and read again from the running room on every access.
     */
    val currentUserModel: ZegoMemberModel
        get() = ZLSDK.getMeetingManager().getRunningRoom().getSelfMember()// Get user information

    /**
     * Keys are user id strings and values may be null. getMemberList filters the nulls out;
     * getUserModel returns them unchanged.
     */
    fun getUserModelMap(): HashMap<String, ZegoMemberModel?> {
        return ZLSDK.getMeetingManager().getRunningRoom().getMemberMap()
    }

    /**
     * Returns null both for an unknown id and for an id whose map entry is null.
     */
    fun getUserModel(userId: String): ZegoMemberModel? {
        return getUserModelMap()[userId]
    }

    /**
     * The host id is a Long while member ids elsewhere are Strings; kickOutUser converts in the
     * other direction with toLong.
     */
    val creatorID: Long
        get() = ZLSDK.getMeetingManager().getRunningRoom().getHostId()

    val creatorName: String?
        get() = ZLSDK.getMeetingManager().getRunningRoom().getHostNickName()

    /**
     * Compares the self member's userID with equals, so the match is exact and case-sensitive.
     */
    fun isSelf(userId: String?): Boolean {
        return currentUserModel.userID.equals(userId)
    }

    fun getUserParameter(): ZegoUserParameter? {
        return mUserParameter
    }

    fun setUserParameter(userParameter: ZegoUserParameter?) {
        mUserParameter = userParameter
    }

    /**
     * Succeeds only when both AppGlobals.attendSetting and mUserParameter are non-null. The value
     * is then written to both places, with null turned into "". Example: setAvatar(null) with both
     * present stores "" in each and returns true.
     */
    fun setAvatar(avatarUrl:String?):Boolean{
     val parameter = mUserParameter
        var isSuccess = false
        AppGlobals.attendSetting?.let {
            if (parameter!=null){
                parameter.avatarUrl = avatarUrl ?: ""
                it.avatar = parameter.avatarUrl
                isSuccess = true
            }

        }
        return isSuccess
    }
    /**
     * Works like setAvatar, but it writes the custom icon URL into the same attendSetting.avatar
     * field. Whichever of the two methods is called last sets that value.
     */
    fun setCustomIconUrl(customIconUrl:String?):Boolean{
        val parameter = mUserParameter
        var isSuccess = false
        AppGlobals.attendSetting?.let {
            if (parameter!=null){
                parameter.customIconUrl = customIconUrl ?: ""
                it.avatar = parameter.customIconUrl
                isSuccess = true
            }

        }
        return isSuccess
    }
    /*===========Host operations===========*/
    fun setUserMic(
        userID: String,
        isEnable: Boolean,
        isSelfOperate: Boolean,
        callback: IExecuteCallback<String?>
    ) {
        Logger.i(
            TAG,
            "setUserMic() called with: userId = [" + userID + "], isEnable = [" + isEnable + "]"
        )
        // Sends only the mic flag, with the mic status type. On success the cached member is
        // updated first, then listeners get onMicChanged, then the caller gets onSuccess. If the
        // user is not in the member map, nothing is updated or dispatched, but the caller still
        // gets onSuccess.
        setUserInfo(SetMeetingUserInfoModel()
            .setUserId(userID)
            .setMicEnable(isEnable)
            .setType(UserStatusType.MIC_STATUS.type), object : ZegoGatewayCallback<String> {
            override fun onSuccess(s: String) {
                Logger.i(
                    TAG,
                    String.format(
                        Locale.getDefault(),
                        "setUserMic() success"
                    )
                )
                val model: ZegoMemberModel? = getUserModelMap()[userID]
                if (model != null) {
                    model.isMicEnable = isEnable
                    // The self member is updated as well, so currentUserModel stays in step even
                    // if it is a different object from the map entry.
                    if (isSelf(userID)) {
                        currentUserModel.isMicEnable = isEnable
                    }
                    onMicChanged(model, isEnable, isSelfOperate)
                }
                callback.onSuccess(s)
            }

            // On failure, neither the cached model nor any listener changes. Only the error code
            // reaches the caller; the message is just logged.
            override fun onError(errorCode: Int, errorMsg: String?) {
                Logger.e(TAG,
                    String.format(
                        Locale.getDefault(),
                        "setUserMic() error:%d msg:%s",
                        errorCode,
                        errorMsg
                    )
                )
                callback.onFailed(errorCode)
            }
        })
    }

    /**
     * Raising a hand sends no user id, so userId is used only when lowering. No model is updated
     * and no listener is called here; hand state reaches listeners only through the room's
     * onRaiseHandChanged.
     */
    fun setUserHand(userId: String, raise: Boolean, callback: IExecuteCallback<String?>) {
        if (raise) {
            // Like the other plain wrappers below, this forwards only the error code and drops the
            // message.
            GatewayRoom.raiseHand(object : ZegoGatewayCallback<String?> {
                override fun onSuccess(result: String?) {
                    callback.onSuccess(result)
                }

                override fun onError(code: Int, msg: String?) {
                    callback.onFailed(code)
                }

            })
        } else {
            GatewayRoom.putHandDown(userId,object : ZegoGatewayCallback<String?> {
                override fun onSuccess(result: String?) {
                    callback.onSuccess(result)
                }

                override fun onError(code: Int, msg: String?) {
                    callback.onFailed(code)
                }

            })
        }
    }

    /**
     * Follows the same order of steps as setUserMic, but for the camera flag, the camera status
     * type and onCameraChanged.
     */
    fun setUserCamera(
        userID: String,
        isEnable: Boolean,
        isSelfOperate: Boolean,
        callback: IExecuteCallback<String?>
    ) {
        Logger.i(
            TAG,
            "setUserCamera() called with: userId = [" + userID + "], isEnable = [" + isEnable + "]"
        )
        setUserInfo(SetMeetingUserInfoModel()
            .setUserId(userID)
            .setCameraEnable(isEnable)
            .setType(UserStatusType.CAMERA_STATUS.type), object : ZegoGatewayCallback<String> {
            override fun onSuccess(s: String) {
                Logger.i(
                    TAG, String.format(
                        Locale.getDefault(),
                        "setUserCamera() success"
                    )
                )
                val model: ZegoMemberModel? = getUserModelMap()[userID]
                if (model != null) {
                    model.isCameraEnable = isEnable
                    if (isSelf(userID)) {
                        currentUserModel.isCameraEnable = isEnable
                    }
                    onCameraChanged(model, isEnable, isSelfOperate)
                }
                callback.onSuccess(s)
            }
            override fun onError(errorCode: Int, errorMsg: String?) {
                Logger.e(
                    TAG,
                    String.format(
                        Locale.getDefault(),
                        "setUserCamera() error:%d msg:%s",
                        errorCode,
                        errorMsg
                    )
                )
                callback.onFailed(errorCode)
            }
        })
    }

    /**
     * A successful change updates the cached share flags, on both the map entry and the self
     * member, but calls no listener. Listeners hear about share changes only through the room's
     * onPermissionChanged.
     */
    fun setUserShare(userID: String, isEnable: Boolean, callback: IExecuteCallback<String?>) {
        setUserInfo(SetMeetingUserInfoModel()
            .setUserId(userID)
            .setShareEnable(isEnable)
            .setType(UserStatusType.CAN_SHARE_STATUS.type), object : ZegoGatewayCallback<String> {
            override fun onSuccess(s: String) {
                Logger.i(
                    TAG, "setUserShare() success!"
                )
                val model: ZegoMemberModel? = getUserModelMap()[userID]
                if (model != null) {
                    model.setIsCanShare(isEnable)
                    if (isSelf(userID)) {
                        currentUserModel.setIsCanShare(isEnable)
                    }
                }
                callback.onSuccess(s)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                Logger.e(
                    TAG,
                    String.format(
                        Locale.getDefault(),
                        "setUserShare() error:%d msg:%s",
                        errorCode,
                        errorMsg
                    )
                )
                callback.onFailed(errorCode)
            }
        })
    }

    /**
     * Updates the draw flags in the same way setUserShare updates the share flags. The log lines
     * use the name setCanDraw.
     */
    fun setUserDraw(userID: String, isEnable: Boolean, callback: IExecuteCallback<String?>) {
        Logger.i(
            TAG,
            "setCanDraw() called with: userId = [" + userID + "], isCanDraw = [" + isEnable + "]"
        )
        setUserInfo(SetMeetingUserInfoModel()
            .setUserId(userID)
            .setDrawEnable(isEnable)
            .setType(UserStatusType.CAN_DRAW_STATUS.type), object : ZegoGatewayCallback<String> {
            override fun onSuccess(s: String) {
                Logger.i(TAG,  "setCanDraw() success!")
                val model: ZegoMemberModel? = getUserModelMap()[userID]
                if (model != null) {
                    model.setIsCanDraw(isEnable)
                    if (isSelf(userID)) {
                        currentUserModel.setIsCanDraw(isEnable)
                    }
                }
                // Unlike mic and camera, this is called even when the model lookup returned null;
                // onDrawChanged then reaches no listener. selfOperate is always true here.
                onDrawChanged(model, isEnable, true)
                callback.onSuccess(s)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                Logger.e(
                    TAG,
                    String.format(
                        Locale.getDefault(),
                        "setCanDraw() error:%d msg:%s",
                        errorCode,
                        errorMsg
                    )
                )
                callback.onFailed(errorCode)
            }
        })
    }

    fun kickOutUser(userId: String, callback: IExecuteCallback<String?>) {
        // userId must parse as a decimal Long; otherwise toLong throws NumberFormatException
        // before any request is sent. The reason text sent with the request is fixed.
        GatewayRoom.kickOut(userId.toLong(), "Kick out", object : ZegoGatewayCallback<String> {
            override fun onSuccess(s: String) {
                callback.onSuccess(s)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                callback.onFailed(errorCode)
            }
        })
    }

    /**
     * callback may be null. The search is still sent and its result is then discarded.
     */
    fun searchUsers(keyword: String?, callback: IExecuteCallback<GetSearchList?>?) {
        GatewayRoom.getSearchList(keyword, object : ZegoGatewayCallback<GetSearchList?> {
            override fun onSuccess(searchList: GetSearchList?) {
                callback?.onSuccess(searchList)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                callback?.onFailed(errorCode)
            }
        })
    }

    /**
     * Only forwards the gateway result; no member state or listener is touched here.
     */
    fun directOnStage(callback: IExecuteCallback<String?>?) {
        GatewayRoom.goOnstage(object : ZegoGatewayCallback<String?> {
            override fun onSuccess(result: String?) {
                callback?.onSuccess(result)
            }

            override fun onError(code: Int, msg: String?) {
                callback?.onFailed(code)
            }

        })
    }

    /**
     * The whole notification and the integer response are passed to the gateway unchanged; this
     * method gives no meaning to the response values.
     */
    fun responseInviteOnStage(
        onstage: NotifyInviteOnstage,
        response: Int,
        callback: IExecuteCallback<String?>?
    ) {
        GatewayRoom.responseOnstageInvite(onstage,response,object : ZegoGatewayCallback<String?> {
            override fun onSuccess(result: String?) {
                callback?.onSuccess(result)
            }

            override fun onError(code: Int, msg: String?) {
                callback?.onFailed(code)
            }

        })
    }

    fun askLeaveStage(
        userId: String,
        response: Boolean,
        callback: IExecuteCallback<String?>?
    ) {
        // Only userId is sent to the gateway. The outcome goes to the optional callback, and no
        // local state changes.
        GatewayRoom.askLeaveStage(userId,object : ZegoGatewayCallback<String?> {
            override fun onSuccess(result: String?) {
                callback?.onSuccess(result)
            }

            override fun onError(code: Int, msg: String?) {
                callback?.onFailed(code)
            }

        })
    }

    /**
     * userId may be null and is passed to the gateway as is.
     */
    fun inviteUserOnstage(userId: String?, callback: IExecuteCallback<String?>?) {
        GatewayRoom.inviteOnstage(userId, object : ZegoGatewayCallback<String?> {
            override fun onSuccess(result: String?) {
                callback?.onSuccess(result)
            }

            override fun onError(code: Int, msg: String?) {
                callback?.onFailed(code)
            }

        })
    }
    /**
     * Wraps the room's pull so only this caller hears its result. Listeners learn of completion
     * separately, through onPullUserListComplete, when the room reports pullUserComplete.
     */
    fun pullUserList(callback: IExecuteCallback<GetMeetingAttendeeList?>){
        ZLSDK.getMeetingManager().getRunningRoom().pullUserList(false,object : IExecuteCallback<GetMeetingAttendeeList?> {
            override fun onSuccess(t: GetMeetingAttendeeList?) {
                callback.onSuccess(t)
            }

            override fun onFailed(errorCode: Int) {
                callback.onFailed(errorCode)
            }

        })
    }

    /**
     * Removing a listener that was never added does nothing. addUserCallback keeps entries unique,
     * so one call removes the listener completely.
     */
    fun removeUserCallback(userCallback: IZegoUserCallback) {
        userCallbackList.remove(userCallback)
    }

    companion object {
        const val TAG = "UserService"

        @JvmStatic
        fun inviteOpen(userId: String, type: Int, callback: IExecuteCallback<String?>?) {
            // type is passed to the gateway unchanged; the result and error code go to the
            // optional callback.
            GatewayRoom.inviteOpen(userId, type, object : ZegoGatewayCallback<String?> {
                override fun onSuccess(result: String?) {
                    callback?.onSuccess(result)
                }

                override fun onError(code: Int, msg: String?) {
                    callback?.onFailed(code)
                }

            })
        }

        @JvmStatic
        fun respondInvite(
            inviteId: String?,
            inviteType: Int,
            response: Int,
            callback: IExecuteCallback<String?>?
        ) {
            // inviteId may be null and is forwarded as is, together with the invite type and the
            // integer response.
            GatewayRoom.respondInvite(
                inviteId,
                inviteType,
                response,
                object : ZegoGatewayCallback<String?> {
                    override fun onSuccess(result: String?) {
                        callback?.onSuccess(result)
                    }

                    override fun onError(code: Int, msg: String?) {
                        callback?.onFailed(code)
                    }

                })
        }
    }
}
