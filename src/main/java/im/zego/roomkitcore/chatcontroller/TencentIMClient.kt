/*
 * Connects room chat to the Tencent IM SDK through a chain of callbacks: onStart records the
 * current user and initialises the SDK, and a successful connect fetches a user signature from
 * GatewayIm, logs in, then joins the stream manager's group, each step starting only after the
 * previous one succeeds. Outgoing text goes to that group from sendMessage, which first adds the
 * message to the shared messageList and then updates its status when the SDK answers. Incoming
 * group text arrives through TencentMsgListener and is passed to addMessage. The initialized flag
 * blocks repeated setup and tells release's asynchronous logout callbacks whether to uninitialise
 * the SDK. Failures anywhere in the chain are only logged.
 */
package im.zego.roomkitcore.chatcontroller

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.chat.messagemodel.ChatMessageModel
import im.zego.roomkitcore.gateway.ZegoGatewayCallback
import im.zego.roomkitcore.gateway.im.TencentUserSig
import im.zego.roomkitcore.gateway.im.TencentUserSigModel
import im.zego.roomkitcore.gatewayim.GatewayIm
import im.zego.roomkitcore.common.AppGlobals
import im.zego.roomkitcore.meeting.ZLSDK
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.member.ZegoMemberModel

class TencentIMClient : BaseChatController() {

    /**
     * Set in onStart and read by loginTencent and as the fallback sender in sendMessage, so
     * neither may run before onStart or the lateinit access throws.
     */
    private lateinit var myUserModel: ZegoMemberModel
    /**
     * Created anew by every initTencentSdk; release reads it, so release also needs a prior
     * onStart.
     */
    private lateinit var listener: TencentMsgListener
    /**
     * True from initTencentSdk until release; onStart does nothing while it is true.
     */
    private var initialized = false

    private fun initTencentSdk() {
        Logger.i(logTag, "Tencent IM")
        // Set before the SDK call, so a second onStart during the asynchronous connect does not
        // start another init.
        initialized = true
        listener = TencentMsgListener()
        // Registered before initSDK, so group messages are caught as soon as login and joinGroup
        // complete.
        V2TIMManager.getInstance().addSimpleMsgListener(listener)
        val config = V2TIMSDKConfig()
        config.logLevel = V2TIMSDKConfig.V2TIM_LOG_INFO
        // SDKAppID placeholder
        V2TIMManager.getInstance().initSDK(AppGlobals.application, 0, config, object : V2TIMSDKListener() {
            // Nothing retries here, so after a failed connect the client stays logged out until
            // release and a new onStart.
            override fun onConnectFailed(code: Int, error: String) {
                Logger.i(logTag, "TIM init failed:code=$code,error:$error")
            }

            override fun onConnecting() {
            }

            override fun onConnectSuccess() {
                Logger.i(logTag, "TIM init success")
                // Login is started only from this callback.
                loginTencent()
            }
        })
    }

    private fun loginTencent() {
        // The user ID is sent as a Long, so toLong() throws NumberFormatException if it is not
        // numeric; the same ID is passed as a string to login.
        GatewayIm.requestUserSig(TencentUserSigModel(myUserModel.userID.toLong()), object : ZegoGatewayCallback<TencentUserSig> {
            override fun onSuccess(data: TencentUserSig) {
                Logger.i(logTag, "getTencentUserSig success:")
                V2TIMManager.getInstance().login(myUserModel.userID, data.userSig, object : V2TIMCallback {
                    override fun onSuccess() {
                        Logger.i(logTag, "TIM login success")
                        // The group ID is read from the stream manager at join time; sendMessage
                        // reads the same value to address outgoing text.
                        V2TIMManager.getInstance().joinGroup(ZLSDK.getStreamManager().groupId, null, object : V2TIMCallback {
                            override fun onSuccess() {
                                Logger.i(logTag, "joinGroup success:")
                            }

                            override fun onError(code: Int, desc: String?) {
                                Logger.i(logTag, "joinGroup  onError errorCode: $code, errorMsg: $desc , joinGroup : ${ZLSDK.getStreamManager().groupId}")
                            }
                        })
                    }

                    override fun onError(code: Int, desc: String?) {
                        Logger.i(logTag, "TIM login onError errorCode: $code, errorMsg: $desc")
                    }
                })
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                Logger.i(logTag, "getTencentUserSig onError errorCode: $errorCode, errorMsg: $errorMsg")
            }

        })
    }

    override fun toString(): String {
        return "TencentIMClient"
    }

    /**
     * Left empty; all setup happens in onStart.
     */
    override fun initialize() {
    }

    override fun onStart() {
        if (!initialized) {
            super.onStart()
            // Throws if the user service has no current user yet.
            myUserModel = ZegoRoomKitCoreManager.userService.currentUserModel!!
            initTencentSdk()
        }
    }


    override fun release() {
        super.release()
        initialized = false
        // Captured now because a later onStart replaces the field before the logout callback may
        // run.
        val oldListener = listener
        // This listener is removed on both logout outcomes, and the SDK uninitialised unless a
        // later onStart has set it up again, so a failed logout still frees them.
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                Logger.i(logTag, "logout success")
                V2TIMManager.getInstance().removeSimpleMsgListener(oldListener)
                if (!initialized) V2TIMManager.getInstance().unInitSDK()
            }

            override fun onError(code: Int, desc: String?) {
                Logger.i(logTag, "logout error:$code, errorDesc:$desc")
                V2TIMManager.getInstance().removeSimpleMsgListener(oldListener)
                if (!initialized) V2TIMManager.getInstance().unInitSDK()
            }
        })
    }

    /**
     * Avatar and icon come from the room member with this userID, or from myUserModel when the
     * user service does not know that ID.
     */
    override fun sendMessage(userID: String, userName: String, content: String?) {
        val chatMessageModel = ChatMessageModel()
        val member = ZegoRoomKitCoreManager.userService.getUserModel(userID)
        val selfModel = member ?: myUserModel
        chatMessageModel.role = selfModel.role
        chatMessageModel.messageID =
            "${userID}_${System.currentTimeMillis()}"
        chatMessageModel.userId = userID
        chatMessageModel.owner = userName
        chatMessageModel.messageContent = content
        chatMessageModel.shortAvatar = selfModel.avatar
        chatMessageModel.shortIcon = selfModel.icon
        chatMessageModel.status = 2
        chatMessageModel.messageTimestamp = System.currentTimeMillis()
        // Position of the new message: with three messages already listed, size is 3 and the
        // message lands at index 3; both SDK callbacks refresh that same position.
        val size = messageList.size
        messageList.add(chatMessageModel)
        for (callback in callbacks) {
            callback.notifyMessageStatusChanged(size)
            callback.scrollToHistoryViewBottom()
        }
        // The message is shown before the send; on error it is marked failed (status 4).
        V2TIMManager.getInstance().sendGroupTextMessage(content,
            ZLSDK.getStreamManager().groupId,
            1,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(message: V2TIMMessage?) {
                    Logger.i(logTag, "sendGroupTextMessage onSuccess")
                    chatMessageModel.status = 2
                    for (callback in callbacks) {
                        callback.notifyMessageStatusChanged(size)
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    Logger.i(logTag, "sendGroupTextMessage failed:code=$code,error=$desc")
                    chatMessageModel.status = 4
                    for (callback in callbacks) {
                        callback.notifyMessageStatusChanged(size)
                    }
                }
            })
    }

    /**
     * Inner class, so addMessage and the shared list belong to the enclosing client.
     */
    inner class TencentMsgListener : V2TIMSimpleMsgListener() {
        override fun onRecvGroupTextMessage(
            msgID: String?,
            groupID: String?,
            sender: V2TIMGroupMemberInfo?,
            text: String?
        ) {
            // Messages without sender info are dropped.
            if (sender == null) {
                return
            }
            // For a sender the user service does not know, owner and role keep their defaults and
            // every avatar and icon field becomes "".
            val user = ZegoRoomKitCoreManager.userService.getUserModel(sender.userID)
            val messageModel =
                ChatMessageModel()
            messageModel.messageID = msgID
            user?.let {
                messageModel.owner = user.userName
            }
            user?.let {
                messageModel.role = user.role
            }
            messageModel.messageContent = text
            messageModel.userId = sender.userID
            // Long forms go into avatar and icon, short forms into shortAvatar and shortIcon.
            messageModel.avatar = user?.longAvatar ?: ""
            messageModel.icon = user?.longIcon ?: ""
            messageModel.shortAvatar = user?.avatar ?: ""
            messageModel.shortIcon = user?.icon ?: ""
            // Local receipt time, not a time carried by the SDK message.
            messageModel.messageTimestamp = System.currentTimeMillis()
            messageModel.status = 2
            addMessage(messageModel)
        }
    }

}
