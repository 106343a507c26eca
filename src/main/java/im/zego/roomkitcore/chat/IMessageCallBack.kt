/*
 * Callbacks through which message logic drives its view: refreshing rows by position, unread
 * counts, scrolling, translation failures and message withdrawal.
 */
package im.zego.roomkitcore.chat

interface IMessageCallBack {
    fun showUnreadBubble(unreadCount : Int)
    fun scrollToHistoryViewBottom()

    fun notifyDataSetChanged()
    fun notifyMessageRemoved(position: Int)
    fun notifyMessageStatusChanged(position: Int)
    fun notifyTranslateStatusChanged(position: Int)
    fun onTranslateFailed()

    fun withDrawMessage(seq:Int,userId:String)

}
