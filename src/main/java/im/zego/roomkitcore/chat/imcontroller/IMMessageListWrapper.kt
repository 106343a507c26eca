/*
 * Keeps the chat messages' IDs in a private list, updated when models go through add, addAll,
 * removeAt or clear; changes made any other way are not reflected there. Other models take list
 * slots but get no ID, so an ID's index can differ from its model's list position.
 */
package im.zego.roomkitcore.chat.imcontroller

import im.zego.roomkitcore.chat.messagemodel.ChatMessageModel
import im.zego.roomkitcore.chat.messagemodel.IMBaseMessageModel

class IMMessageListWrapper : ArrayList<IMBaseMessageModel>() {
    // IDs of the chat messages in the list, in insertion order
    private val messageIds = arrayListOf<String>()

    override fun removeAt(index: Int): IMBaseMessageModel {
        val model = get(index)
        if (model is ChatMessageModel) {
            messageIds.remove(model.messageID)
        }
        return super.removeAt(index)
    }

    override fun addAll(elements: Collection<IMBaseMessageModel>): Boolean {
        elements.forEach { msg ->
            if (msg is ChatMessageModel) {
                messageIds.add(msg.messageID)
            }
        }
        return super.addAll(elements)
    }

    override fun clear() {
        messageIds.clear()
        super.clear()
    }

    override fun add(element: IMBaseMessageModel): Boolean {
        if (element is ChatMessageModel) {
            messageIds.add(element.messageID)
        }
        return super.add(element)
    }

    fun getPreviousMessageId(chatMsgID: String): String {
        val msgIdx = indexOfMessageId(chatMsgID)
        // Empty string when the ID is first or absent; with IDs [a, b, c], asking for c yields b.
        return if (msgIdx <= 0) "" else messageIds[msgIdx - 1]
    }

    fun getMessageIdCount(): Int {
        return messageIds.size
    }

    // Position of the message ID counted from the end of the ID list
    fun getReverseIndex(msgID: String): Int {
        // With IDs [a, b, c], c gives 0 and a gives 2; an absent ID (index -1) gives the ID count.
        return getMessageIdCount() - 1 - indexOfMessageId(msgID)
    }

    fun indexOfMessageId(chatMsgID: String): Int {
        return messageIds.indexOf(chatMsgID)
    }
}
