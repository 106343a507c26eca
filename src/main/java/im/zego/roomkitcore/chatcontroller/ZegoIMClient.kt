/*
 * Runs room chat over the gateway IM service: onStart registers ZegoNotifyListener with GatewayIm,
 * initialize loads the history, sendMessage posts through GatewayIm, and the listener adds
 * incoming messages and removes withdrawn ones. History is fetched 150 at a time into imMessages,
 * advancing offset until a page comes back short; it is then sorted, appended to messageList and
 * announced with notifyDataSetChanged. Every other change to messageList is reported to each
 * registered callback by list position, so each remove or insert must happen before the matching
 * notify. The started flag stops repeated onStart calls from registering a second listener, and
 * release unregisters it and clears the flag.
 */
package im.zego.roomkitcore.chatcontroller

import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.chat.messagemodel.AttendMessageModel
import im.zego.roomkitcore.chat.messagemodel.ChatMessageModel
import im.zego.roomkitcore.gateway.ZegoGatewayCallback
import im.zego.roomkitcore.gateway.im.GetHistoryMessageResponse
import im.zego.roomkitcore.gateway.im.IIMNotify
import im.zego.roomkitcore.gateway.im.NotifyReceiveMessage
import im.zego.roomkitcore.gateway.im.NotifyWithdrawMessage
import im.zego.roomkitcore.gateway.im.SendMessage
import im.zego.roomkitcore.gateway.im.SendMessageResponse
import im.zego.roomkitcore.gatewayim.GatewayIm
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import java.util.Collections

open class ZegoIMClient : BaseChatController() {

    /**
     * Non-null only between onStart and release.
     */
    private var notifyListener: ZegoNotifyListener? = null
    /**
     * Start of the next history page; grows by messageCount after each full page.
     */
    private var offset = 0
    private val messageCount = 150
    /**
     * Non-withdrawn history collected across pages; it is merged into messageList only after the
     * last page.
     */
    private val imMessages = arrayListOf<ChatMessageModel>()
    private var started = false

    override fun toString(): String {
        return "ZegoIMClient"
    }

    override fun onStart() {
        Logger.i(logTag, "Zego IM")
        if (started) {
            return
        }
        super.onStart()
        notifyListener = ZegoNotifyListener()
        GatewayIm.addNotify(notifyListener)
        // Starts each session with an empty list.
        messageList.clear()
        started = true
    }

    override fun release() {
        super.release()
        GatewayIm.removeNotify(notifyListener)
        notifyListener = null
        started = false
    }

    /**
     * History loading starts here, not in onStart.
     */
    override fun initialize() {
        getHistoryMessageInner()
    }

    private fun getHistoryMessageInner() {
        Logger.i(logTag, "getHistoryMessageInner() called with: messageCount = [$messageCount]")
        messageList.clear()
        getHistoryMessageRecursion()
    }

    /**
     * Each successful page requests the next, so pages load one after another. With 320 stored
     * messages the pages hold 150 (offset 0), 150 (offset 150) and 20 (offset 300); 20 < 150 ends
     * the chain. An error only logs and ends it, leaving messageList without history.
     */
    private fun getHistoryMessageRecursion() {
        Logger.i(logTag, "getHistoryMessageRecursion,offset = $offset, count = $messageCount")
        GatewayIm.getHistoryMessages(offset, messageCount, object :
            ZegoGatewayCallback<GetHistoryMessageResponse> {
            override fun onSuccess(data: GetHistoryMessageResponse?) {
                // A null response throws here; a response without a messages list returns without
                // notifying callbacks.
                val response = data!!
                val messages = response.messages ?: return
                val temp = arrayListOf<ChatMessageModel>()
                for (historyMessage in messages) {
                    val chatMessageModel =
                        ChatMessageModel()
                    chatMessageModel.role = historyMessage.sender.role
                    chatMessageModel.userId =
                        historyMessage.sender.userID.toString()
                    chatMessageModel.owner = historyMessage.sender.userName
                    chatMessageModel.avatar = historyMessage.sender.avatar
                    chatMessageModel.icon = historyMessage.sender.icon
                    chatMessageModel.messageContent =
                        historyMessage.msgBody.content.msgText
                    chatMessageModel.messageTimestamp =
                        System.currentTimeMillis()
                    chatMessageModel.seq = historyMessage.seq
                    chatMessageModel.translateStatus = 16
                    chatMessageModel.status = 2
                    chatMessageModel.isWithDraw = historyMessage.isWithDraw
                    // Withdrawn entries are skipped, yet the page-size check below still counts
                    // them, so a page of 150 with some withdrawn still fetches the next page.
                    if (!historyMessage.isWithDraw) {
                        temp.add(chatMessageModel)
                    }
                }
                imMessages.addAll(temp)
                // A short page means all history has been fetched
                if (messages.size < messageCount) {
                    Collections.sort(imMessages, ChatMessageModel.comparator)
                    // Appended after whatever messageList already holds, including live messages
                    // that arrived while pages were loading.
                    messageList.addAll(imMessages)
                    val userService = ZegoRoomKitCoreManager.userService
                    // Finds the first attend entry that belongs to the current user.
                    val attend = messageList.firstOrNull {
                        (it is AttendMessageModel) && userService.isSelf(it.userId)
                    }

                    // Move the current user's attend message to the end of the list
                    if (attend is AttendMessageModel) {
                        attend.let {
                            // The entry was taken from messageList, so indexOf finds it and never
                            // returns -1.
                            val index = messageList.indexOf(it)
                            messageList.removeAt(index)
                            messageList.add(it)
                        }

                    }
                    // The whole list changed, so callbacks get one full refresh instead of
                    // per-item updates.
                    for (callback in callbacks) {
                        callback.notifyDataSetChanged()
                    }
                    return
                }
                // Only a full page reaches this point.
                offset += messageCount
                getHistoryMessageRecursion()
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                Logger.e(
                    logTag,
                    "getHistoryMessageInner() error with: errorCode = [$errorCode], errorMsg = [$errorMsg]"
                )
            }
        })
    }

    /**
     * Sender details come from the member with this userID, or from the current user when that ID
     * is unknown; a missing current user throws at the !!.
     */
    override fun sendMessage(userID: String, userName: String, content: String?) {
        val msg = ChatMessageModel()
        var sender = ZegoRoomKitCoreManager.userService.getUserModel(userID)
        if (sender == null) {
            sender = ZegoRoomKitCoreManager.userService.currentUserModel!!
        }
        msg.role = sender.role
        msg.messageID =
            "${userID}_${System.currentTimeMillis()}"
        msg.userId = userID
        msg.owner = userName
        // nickName is set because the gateway SendMessage is built from it, not from owner.
        msg.nickName = userName
        msg.messageContent = content
        msg.shortAvatar = sender.avatar
        msg.shortIcon = sender.icon
        msg.messageTimestamp = System.currentTimeMillis()
        msg.status = 2
        // Index the new message gets; both the immediate notify below and the later send callbacks
        // refresh this position.
        val size = messageList.size
        messageList.add(msg)
        // Posted before the callbacks are told, so a fast gateway answer may report the status
        // change before the insert notice.
        sendChatMessage(msg, size)
        for (callback in callbacks) {
            callback.notifyMessageStatusChanged(size)
            callback.scrollToHistoryViewBottom()
        }
    }

    private fun sendChatMessage(message: ChatMessageModel, position: Int) {
        val sendMessage = SendMessage(1, 1, message.messageContent, message.shortAvatar, message.shortIcon, message.nickName)
        GatewayIm.sendMessage(sendMessage, object : ZegoGatewayCallback<SendMessageResponse> {
            override fun onSuccess(data: SendMessageResponse?) {
                Logger.i(logTag, "onSuccess SendMessageResponse: $data")
                // The seq returned here is what a later withdraw notice is matched against; a null
                // response leaves it 0.
                message.seq = data?.latestMessageId ?: 0
                message.isWithDraw = false
                message.status = 2
                for (callback in callbacks) {
                    callback.notifyMessageStatusChanged(position)
                }
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                Logger.i(logTag, "onError errorCode: $errorCode, errorMsg: $errorMsg")
                // Marks the message as failed; it stays in the list.
                message.status = 4
                for (callback in callbacks) {
                    callback.notifyMessageStatusChanged(position)
                }
            }
        })
    }

    /**
     * Inner class, so it works on the enclosing client's messageList, callbacks and addMessage.
     */
    private inner class ZegoNotifyListener : IIMNotify {
        override fun notifyReceiveMessage(notifyReceiveMessage: NotifyReceiveMessage) {
            Logger.i(logTag, "bcda notifyReceiveMessage:$notifyReceiveMessage")
            val messageModel = ChatMessageModel()
            messageModel.role = notifyReceiveMessage.role
            messageModel.owner = notifyReceiveMessage.userName
            messageModel.messageContent = notifyReceiveMessage.messageContent
            messageModel.messageTimestamp = System.currentTimeMillis()
            messageModel.status = 2
            messageModel.seq = notifyReceiveMessage.seq
            messageModel.userId =
                notifyReceiveMessage.userId.toString()
            messageModel.isWithDraw = false
            messageModel.shortAvatar = notifyReceiveMessage.avatar
            messageModel.shortIcon = notifyReceiveMessage.icon
            // Long avatar and icon are set only when the sender is a known member; otherwise they
            // keep their defaults.
            val userModel =
                ZegoRoomKitCoreManager.userService.getUserModel(messageModel.userId)
            if (userModel != null) {
                messageModel.avatar = userModel.longAvatar ?: ""
                messageModel.icon= userModel.longIcon ?: ""
            }
            addMessage(messageModel)
        }

        /**
         * Callbacks hear of the withdrawal first, with the raw seq and user, whatever the list
         * holds. A positive seq removes one message, 0 removes all of that user's messages, and a
         * negative seq changes nothing more.
         */
        override fun notifyWithDrawMessage(notifyWithdrawMessage: NotifyWithdrawMessage) {
            Logger.i(logTag, "bcda notifyWithDrawMessage:$notifyWithdrawMessage")
            val seq = notifyWithdrawMessage.seq
            for (callback in callbacks) {
                callback.withDrawMessage(seq, notifyWithdrawMessage.userID.toString())
            }

            if (seq > 0) {
                // If no message has this seq, index is -1 and nothing is removed.
                val index = messageList.indexOfFirst { (it is ChatMessageModel) && it.seq == seq }
                if (index < 0) {
                    return
                }
                val id = (messageList[index] as ChatMessageModel).messageID
                // When the withdrawn message is the one held in maxReadMsgId, indexOfMessage gets
                // its position while it is still in the list.
                if (id == maxReadMsgId) {
                    indexOfMessage(messageList.indexOfMessageId(id))
                }
                messageList.removeAt(index)

                // For the current user's own withdrawal an attend placeholder takes the same
                // index, so the list size stays the same and a status change is reported; for
                // anyone else the row is removed and the unread bubble recalculated.
                if (userService.isSelf(notifyWithdrawMessage.userID.toString())) {
                    val attendMessage = AttendMessageModel()
                    attendMessage.isAttending = true
                    attendMessage.setHostWithDraw(true)
                    messageList.add(index, attendMessage)
                } else {
                    updateUnreadBubble2()
                    for (callback in callbacks) {
                        callback.notifyMessageRemoved(index)
                    }

                    return
                }


                for (callback in callbacks) {
                    callback.notifyMessageStatusChanged(index)
                }
            } else if (seq == 0) {
                // Seq 0 withdraws every message of the user
                val userId = notifyWithdrawMessage.userID.toString()
                // Walks backwards so removeAt(i) only shifts entries already checked. For users
                // [A, B, A] and userId A, index 2 and then index 0 are removed and reported in
                // that order.
                for (i in messageList.size - 1 downTo 0) {
                    if (messageList[i].userId == userId) {
                        val messageId = (messageList[i] as ChatMessageModel).messageID
                        if (messageId == maxReadMsgId) {
                            indexOfMessage(messageList.indexOfMessageId(messageId))
                        }
                        messageList.removeAt(i)
                        for (callback in callbacks) {
                            callback.notifyMessageRemoved(i)
                        }
                    }
                }
                // Recalculated once after all of that user's messages are gone.
                updateUnreadBubble2()
            }
        }

    }
}
