/*
 * Builds a vertical chat panel in code: a message list, a one-line join/leave notice, and a
 * tappable input entry. The view registers itself with the shared message service as its message
 * callback, so the service's change notifications drive adapter refreshes and scrolling.
 * Index-based reads, resends and translations go straight back to that service.
 */
package im.zego.roomkit.im

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import im.zego.roomkit.R
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkitcore.chat.IMessageCallBack
import im.zego.roomkitcore.chat.messagemodel.AttendMessageModel
import im.zego.roomkitcore.chat.messagemodel.IMBaseMessageModel
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager

/**
 * 房间内的聊天区：消息列表（来自消息服务）、固定的进出房提示行，以及打开输入框的入口
 */
class ZegoIMView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), IMessageCallBack {

    /**
     * NO_INPUT_DIALOG hides the input entry; HAS_INPUT_DIALOG shows it and adds a footer to the
     * adapter.
     */
    enum class IMViewLayoutType { NO_INPUT_DIALOG, HAS_INPUT_DIALOG }

    interface IMListener {
        /**
         * Called when the input entry is tapped, so that the host can open its input dialog.
         */
        fun setIMEditListener()
    }

    private val messageService = ZegoRoomKitCoreManager.messageService
    private val adapter = ZegoIMAdapter(this)
    private val layoutManager = FixCrashLinearLayoutManager(context)
    private val recyclerView = MaxHeightRecyclerView(context)
    private val fixedMessageView = TextView(context)
    private val inputEntry = TextView(context)
    private var listener: IMListener? = null
    private var translateEnabled = false

    init {
        orientation = VERTICAL
        gravity = Gravity.BOTTOM
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // A height of 0 with weight 1 lets the list take whatever height the notice and the entry
        // leave free.
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        // Hidden until the first join or leave notice arrives.
        fixedMessageView.visibility = GONE
        fixedMessageView.setTextColor(context.getColor(R.color.roomkit_color_gray_level1))
        addView(fixedMessageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val padding = ScreenUtils.dip2px(context, 8f)
        inputEntry.setPadding(padding, padding, padding, padding)
        inputEntry.setTextColor(context.getColor(R.color.roomkit_color_gray_level14))
        // Taps do nothing until a listener has been set.
        inputEntry.setOnClickListener { listener?.setIMEditListener() }
        addView(inputEntry, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        messageService.addIMCallBack(this)
    }

    fun setIMListener(listener: IMListener?) {
        this.listener = listener
    }

    /** 有输入框的布局显示输入入口，并决定是否可翻译 */
    fun setRoomParameter(layoutType: IMViewLayoutType, enableTranslate: Boolean) {
        adapter.setRoomType(layoutType)
        translateEnabled = enableTranslate
        inputEntry.visibility = if (layoutType == IMViewLayoutType.HAS_INPUT_DIALOG) VISIBLE else GONE
        if (layoutType == IMViewLayoutType.HAS_INPUT_DIALOG) adapter.addFooterView(context)
    }

    fun setChatEnable(enable: Boolean) {
        inputEntry.isEnabled = enable
        // The entry text also tells the user whether chatting is allowed, and a disabled entry
        // ignores taps.
        inputEntry.text = context.getString(if (enable) R.string.roomkit_you_ware_allowed_to_chat else R.string.roomkit_chat_disabled_by_host_tips)
    }

    fun enableTranslate(): Boolean = translateEnabled

    /**
     * Indexes are positions in the message service's list.
     */
    fun getMessage(index: Int): IMBaseMessageModel? = messageService.getMessage(index)

    fun getMessageCount(): Int = messageService.getMessageCount()

    fun resendMessage(index: Int) = messageService.resendMessage(index)

    fun translateMessage(index: Int) = messageService.translateMessage(index)

    /** 进出房提示只显示最近一条 */
    fun updateFixedMessage(message: AttendMessageModel, isAttending: Boolean) {
        // Each call overwrites the text, so a join followed by a leave shows only the leave.
        fixedMessageView.text = context.getString(
            if (isAttending) R.string.roomkit_join_conference_placeholder_a else R.string.roomkit_leave_conference_placeholder_a,
            message.userName
        )
        fixedMessageView.visibility = VISIBLE
    }

    fun inputIMViewScrollToBottom() = scrollToHistoryViewBottom()

    override fun showUnreadBubble(unreadCount: Int) {}

    override fun scrollToHistoryViewBottom() {
        // The guard avoids scrolling to position -1 when there are no messages.
        if (adapter.itemCount > 0) recyclerView.scrollToPosition(adapter.itemCount - 1)
    }

    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
        scrollToHistoryViewBottom()
    }

    /**
     * Only a removal is animated; status changes below refresh the whole list and scroll to the
     * bottom.
     */
    override fun notifyMessageRemoved(position: Int) {
        adapter.notifyItemRemoved(position)
    }

    override fun notifyMessageStatusChanged(position: Int) {
        adapter.notifyDataSetChanged()
        scrollToHistoryViewBottom()
    }

    override fun notifyTranslateStatusChanged(position: Int) {
        adapter.notifyItemChanged(position)
    }

    override fun onTranslateFailed() {}

    override fun withDrawMessage(seq: Int, userId: String) {}
}
