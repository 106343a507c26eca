package im.zego.roomkitcore.chatcontroller

import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.chat.IMessageCallBack
import im.zego.roomkitcore.chat.imcontroller.IMMessageListWrapper
import im.zego.roomkitcore.chat.messagemodel.ChatMessageModel
import im.zego.roomkitcore.chat.messagemodel.IMBaseMessageModel
import im.zego.roomkitcore.gateway.ZegoGatewayCallback
import im.zego.roomkitcore.gateway.im.TranslateMessageResponse
import im.zego.roomkitcore.gatewayim.GatewayIm
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager

/**
 * 聊天控制器的公共部分：消息列表、界面回调、已读位置与未读数、重发与翻译
 */
abstract class BaseChatController {
    protected val logTag: String = javaClass.simpleName
    protected val messageList = IMMessageListWrapper()
    protected val callbacks = ArrayList<IMessageCallBack>()
    protected val userService get() = ZegoRoomKitCoreManager.userService

    /** 最后已读的聊天消息 */
    protected var maxReadMsgId = ""

    abstract fun initialize()

    abstract fun sendMessage(userID: String, userName: String, content: String?)

    open fun onStart() {
        messageList.clear()
        maxReadMsgId = ""
    }

    open fun release() {
        callbacks.clear()
        messageList.clear()
    }

    fun addCallback(callback: IMessageCallBack) {
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    fun getMessageAt(index: Int): IMBaseMessageModel? = messageList.getOrNull(index)

    fun getMessageCount() = messageList.size

    fun addMessage(message: IMBaseMessageModel) {
        messageList.add(message)
        for (callback in callbacks) callback.notifyMessageStatusChanged(messageList.size - 1)
        updateUnreadBubble2()
    }

    /** 已读的消息被移除前，已读位置退到它的前一条 */
    protected fun indexOfMessage(messageIdIndex: Int) {
        if (messageIdIndex >= 0) maxReadMsgId = messageList.getPreviousMessageId(maxReadMsgId)
    }

    protected fun updateUnreadBubble2() {
        val unread = if (maxReadMsgId.isEmpty()) messageList.getMessageIdCount() else messageList.getReverseIndex(maxReadMsgId)
        for (callback in callbacks) callback.showUnreadBubble(unread)
    }

    /** 界面看到的最后一条消息若比已读位置新，更新已读位置 */
    fun tryUpdateMaxReadMsgId(messageId: String) {
        val index = messageList.indexOfMessageId(messageId)
        if (index >= 0 && index > messageList.indexOfMessageId(maxReadMsgId)) {
            maxReadMsgId = messageId
            updateUnreadBubble2()
        }
    }

    /** 点击发送失败的消息时重发 */
    fun handleMessageClick(index: Int) {
        val message = messageList.getOrNull(index) as? ChatMessageModel ?: return
        if (message.status != ChatMessageModel.MSG_STATUS_SEND_FAILED) return
        messageList.removeAt(index)
        for (callback in callbacks) callback.notifyMessageRemoved(index)
        sendMessage(message.userId, message.owner ?: "", message.messageContent)
    }

    fun translateMessageAt(index: Int) {
        val message = messageList.getOrNull(index) as? ChatMessageModel ?: return
        message.translateStatus = ChatMessageModel.TRANSLATING
        for (callback in callbacks) callback.notifyTranslateStatusChanged(index)
        GatewayIm.translateMessage(message.seq, message.messageContent, object : ZegoGatewayCallback<TranslateMessageResponse> {
            override fun onSuccess(data: TranslateMessageResponse?) {
                message.targetLanguage = data?.targetLanguage
                message.targetText = data?.targetText
                message.translateStatus = ChatMessageModel.TRANSLATED
                for (callback in callbacks) callback.notifyTranslateStatusChanged(messageList.indexOf(message))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                Logger.e(logTag, "translate failed: $errorCode $errorMsg")
                message.translateStatus = ChatMessageModel.TRANSLATED_FAILED
                for (callback in callbacks) {
                    callback.notifyTranslateStatusChanged(messageList.indexOf(message))
                    callback.onTranslateFailed()
                }
            }
        })
    }
}
