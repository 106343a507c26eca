/*
 * A top bar view for the room screen. It inflates a layout with two header variants (V1 and V2)
 * and fills the room subject and ID from the room service. It builds left and right buttons from a
 * ViewInfoModel held in the view's own tag. Every generated button shares one listener that
 * dispatches on the button's integer tag to an ITopBarViewListener or to room-kit services, while
 * title-area and debug clicks go through onClick. setListener must be called before any click,
 * onLandscapePortraitChanged rebuilds the bar for the current orientation, and onPullDataComplete
 * refreshes the member count.
 */
package im.zego.roomkit.toolbar

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import im.zego.roomkit.R
import im.zego.roomkit.activity.RoomKitRoomActivity
import im.zego.roomkit.customjsonui.CustomViewTag
import im.zego.roomkit.customjsonui.IPullDataComplete
import im.zego.roomkit.customjsonui.IUIViewInterface
import im.zego.roomkit.customjsonui.JsonUILayoutModel
import im.zego.roomkit.customjsonui.JsonUIManager
import im.zego.roomkit.customjsonui.UIItem
import im.zego.roomkit.customjsonui.ViewInfoModel
import im.zego.roomkit.service.ZegoInRoomService
import im.zego.roomkit.service.ZegoRoomKit
import im.zego.roomkit.service.ZegoUIManager
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkit.widget.RoomDetailPopWindow
import im.zego.roomkit.widget.dialog.ZegoBottomMoreDialog
import im.zego.roomkitcore.service.ZegoButtonEventType
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomService
import im.zego.roomkitcore.service.ZegoUserService
import im.zego.roomkitcore.share.model.ZegoShareModel

class CustomTopBar : ConstraintLayout, View.OnClickListener, IUIViewInterface, IPullDataComplete {

    /**
     * 页面头部视图
     */
    private lateinit var containerV1:View
    private lateinit var containerV2:View

    private lateinit var title: TextView//对应V1

    private lateinit var subTitle: TextView

    private lateinit var debugBtn:TextView

    private lateinit var mLeftLayout:LinearLayout
    private lateinit var mRightLayout:LinearLayout
    /**
     * Points at the leave button created by layoutBtnByConfig; it stays null until the first
     * layout, so the safe calls in updateLeaveRoomText do nothing before then.
     */
    private var mEndTextView: CustomButton? = null

    /**
     * A new window is created on each show; the field is kept so dismissAllDialog and a rotation
     * can close it, and rotation reopens it.
     */
    private var roomDetailPopWindow:RoomDetailPopWindow? = null
    private lateinit var mTitleV2:TextView
    private lateinit var mRoomNumV2:TextView//对应V2
    private lateinit var line:View
    private lateinit var onLineCountV2:TextView
    /**
     * Being lateinit, any click that reaches this listener before setListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTopBarViewListener:ITopBarViewListener

    // 所有的button的操作都集合到了CustomTopBar，通过Tag来区分
    private val mOnTagClickListener: OnClickListener = OnClickListener{ view->

        // 设置的按钮Tag是一个整型的数据，由CustomViewTag中代表各个按钮的值
        // 对于不同Tag的按钮，实现自己的操作。
        val tag : Int = view.tag as Int
        if (tag == CustomViewTag.Top_Bar_More.value) {

            // 更多
            val jsonUIManager:JsonUILayoutModel? = JsonUIManager.getUIModel(context)
            // The non-null assertion throws if JsonUIManager returns no model for this context.
            val rule = jsonUIManager!!.rules

            val currentMember = userService.currentUserModel
            // The flag is false for an assistant host when assistant_permission is 1. Otherwise it
            // is true when video_link_type is 2 or 4, or 3 with the member on stage, or when the
            // member is host. For example, a non-host with type 3 who is not on stage gets false.
            val moreDialog:ZegoBottomMoreDialog = ZegoBottomMoreDialog.newInstance(
                    !(currentMember.isAssistHost && rule.assistant_permission==1) &&
                            (rule.video_link_type == 2 || rule.video_link_type == 4 || (rule.video_link_type == 3 && currentMember.isOnstage) || currentMember.isHost)
            )
            // The cast requires the hosting context to be an AppCompatActivity.
            moreDialog.show((context as AppCompatActivity).supportFragmentManager, null)
            mTopBarViewListener.moreViewClick()

        } else if (tag == CustomViewTag.Top_Bar_Minimize.value) {

            // 最小化
            ZegoRoomKit.getInRoomService().minimizedActivity()

        } else if (tag == CustomViewTag.Top_Bar_Leave.value || CustomViewTag.Top_Bar_Leave_Img.value == tag) {
            // 离开
            mTopBarViewListener.exitClick()
        } else if (tag == CustomViewTag.Top_Bar_Horizeontal_Back.value) {
            // 横屏下面的后退按钮
            mTopBarViewListener.horizontalBack()
        } else if (tag == CustomViewTag.Top_Bar_Share.value) {
            ZegoUIManager.onButtonClicked(context, ZegoButtonEventType.ZegoButtonEventTypeInvite)
        }
    }

    fun setListener(topBarViewListener: ITopBarViewListener) {
        mTopBarViewListener = topBarViewListener
    }

    /**
     * Passing false does nothing, leaving the current button text as it is.
     */
    fun setRoomIsBegin(roomIsBegin: Boolean) {
       if (roomIsBegin) {
           updateLeaveRoomText()
       }
    }

    fun dismissAllDialog() {
        if (roomDetailPopWindow != null) {
            if (roomDetailPopWindow!!.isShowing) {
                roomDetailPopWindow!!.dismiss()
            }
        }
    }

    /**
     * Picks one of four strings: "end" wording only for a host after the room has begun, otherwise
     * "leave", each in a portrait or landscape form. For example, a host in landscape after the
     * room begins sees roomkit_conference_end.
     */
    private fun updateLeaveRoomText() {
        val currentMember = userService.currentUserModel
        if (currentMember.isHost && roomService.isRoomBegin) {
            mEndTextView?.setText(if (RoomKitRoomActivity.isPortrait) {
                resources.getString(R.string.roomkit_room_top_bar_title_end)
            } else {
                resources.getString(R.string.roomkit_conference_end)
            })
        } else {
            mEndTextView?.setText(if (RoomKitRoomActivity.isPortrait) {
                resources.getString(R.string.roomkit_room_top_bar_title_leave)
            } else {
                resources.getString(R.string.roomkit_conference_leave)
            })
        }
    }

    /**
     * The subtitle shows only when the room has begun and a share is current; the title then
     * shrinks from 17 to 14 to make room for it.
     */
    fun updateTitleBarContent() {
        if (roomService.isRoomBegin) {
            val shareModel = ZegoRoomKitCoreManager.shareService.getCurrentShare()
            if (shareModel != null) {
                subTitle.visibility = VISIBLE
                subTitle.text = buildShareText(shareModel)
                title.textSize = 14.0f
            } else {
                title.textSize = 17.0f
                subTitle.visibility = GONE
            }
        } else {
            title.textSize = 17.0f
            subTitle.visibility = GONE
        }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()

    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
            context,
            attributeSet, defStyleAttr
    ) {
        initView()

    }

    /**
     * Kotlin runs these property initializers before any secondary constructor body, so they are
     * already set when initView runs.
     */
    private val roomService: ZegoRoomService = ZegoRoomKitCoreManager.roomService
    private val userService: ZegoUserService = ZegoRoomKitCoreManager.userService
    private val inRoomService:ZegoInRoomService = ZegoRoomKit.getInRoomService()
    /**
     * 视图初始化
     */
    private fun initView() {
        // Inflating with this as root attaches the layout to this view, which is why the later
        // plain findViewById calls on this also find the children.
        val view = LayoutInflater.from(context).inflate(R.layout.roomkit_room_custom_top_bar_layout, this)
        title = view.findViewById(R.id.room_auto_hide_title_topic)
        subTitle = view.findViewById(R.id.layout_auto_hide_title_subtitle)
        debugBtn = view.findViewById(R.id.debug_stream_btn)
        mLeftLayout = view.findViewById(R.id.left_layout)
        mRightLayout = view.findViewById(R.id.right_layout)

        containerV1 = findViewById(R.id.topbar_container_v1)
        containerV2 = findViewById(R.id.topbar_container_v2)
        mTitleV2 = findViewById(R.id.room_title_topic_v2)
        onLineCountV2 = findViewById(R.id.tv_room_count)
        mRoomNumV2 = findViewById(R.id.room_title_number_v2)
        line = findViewById(R.id.view_line)

        debugBtn.visibility = GONE

        debugBtn.setOnClickListener(this)
        containerV1.setOnClickListener(this)

        // A subject from the room parameters takes precedence; the roomInfo fallback throws if
        // roomInfo is null.
        if (roomService.getRoomParameter().subject == null) {
            title.text =  roomService.roomInfo!!.subject
            mTitleV2.text = roomService.roomInfo!!.subject
        } else {
            title.text = roomService.getRoomParameter().subject
            mTitleV2.text = roomService.getRoomParameter().subject
        }

        updateLeaveRoomText()

        // The divider line is hidden together with the count, so no separator is left without a
        // count beside it.
        if(inRoomService.joinRoomUIConfig.isMemberCountHidden) {
            onLineCountV2.visibility = View.GONE
            line.visibility = View.GONE
        }
        // The room ID also comes from roomInfo and has the same non-null requirement.
        mRoomNumV2.text ="ID：" + roomService.roomInfo!!.roomID

    }

    /**
     * 监听器，处理按钮事件
     */
    override fun onClick(v: View) {
        val viewId = v.id
        if (R.id.topbar_container_v1 == viewId) {
            mTopBarViewListener.titleClick()
            // 房间详情
            showRoomDetailPopWindow(context!!.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        } else if (R.id.debug_stream_btn == viewId) {
            mTopBarViewListener.debugStreamClick()
        }
    }

    /**
     * 布局按钮
     */
    private fun layoutBtnByConfig() {
        // 公共处理
        val tag = getTag()
        if (tag == null) {
            return
        }
        if (tag !is ViewInfoModel) {
            return
        }
        val viewInfo = tag as ViewInfoModel
        val offsetX: Float = viewInfo.item_offset_x?:0f
        // Each button gets half the configured offset; for example, an item_offset_x of 20 gives
        // 10, and a missing value gives 0.
        val offset = offsetX / 2
        // The bar's current layout width and height are handed to every button, so layout params
        // must already be set.
        val topBarLayoutParams = this.layoutParams
        val leftItem: List<UIItem>? = viewInfo.left_item
        mLeftLayout.removeAllViews()
        if (leftItem != null) {
            for (item in leftItem) {
                // When isMinimizeHidden is set, items whose tag is 2 are skipped and never
                // created.
                if (inRoomService.joinRoomUIConfig.isMinimizeHidden && item.tag == 2) {
                    continue
                }
                val view = CustomButton.addButton(context, mLeftLayout,
                    item, offset, topBarLayoutParams.width, topBarLayoutParams.height)
                view.setOnClickListener(mOnTagClickListener)
                // If both sides hold a leave button, the right side is processed later and
                // overwrites this reference.
                if (item.tag == CustomViewTag.Top_Bar_Leave.value) {
                    mEndTextView = view as CustomButton
                }
            }
        }

        val rightItem: List<UIItem>? = viewInfo.right_item
        mRightLayout.removeAllViews()
        if (rightItem != null) {
            for (item in rightItem) {
                if (inRoomService.joinRoomUIConfig.isMinimizeHidden && item.tag == 2) {
                    continue
                }
                val view = CustomButton.addButton(context, mRightLayout,
                        item, offset, topBarLayoutParams.width, topBarLayoutParams.height)
                view.setOnClickListener(mOnTagClickListener)
                if (item.tag == CustomViewTag.Top_Bar_Leave.value) {
                    mEndTextView = view as CustomButton
                }
            }
        }
    }

    override fun onLandscapePortraitChanged(isLandScape: Boolean) {
        debugBtn.visibility = View.GONE

        // Buttons are rebuilt before updateLeaveRoomText so the text goes onto the new leave
        // button, not a removed one.
        layoutBtnByConfig()

        if (roomDetailPopWindow != null) {
            if (roomDetailPopWindow!!.isShowing) {
                roomDetailPopWindow!!.dismiss()
                // The open window is replaced with a new one built for the new orientation.
                showRoomDetailPopWindow(isLandScape)
            }
        }

        // Max widths are given in dp and converted to px: 360 for the title and 221 for the
        // subtitle in landscape, and 155 for both in portrait.
        title.maxWidth = ScreenUtils.dip2px(context, if (isLandScape) 360F else 155.0F)
        subTitle.maxWidth = ScreenUtils.dip2px(context, if (isLandScape) 221F else 155.0F)

        updateLeaveRoomText()
        val tag = getTag()
        if (tag == null || tag !is ViewInfoModel) return
        val viewInfo = tag as ViewInfoModel
        // A topView_type of 2 shows V2 on a transparent background; any other value shows V1 on
        // the semi-transparent black background.
        containerV1.visibility = if (2 == viewInfo.topView_type) GONE else VISIBLE
        containerV2.visibility = if (2 == viewInfo.topView_type) VISIBLE else GONE
        setBackgroundResource(if (2 == viewInfo.topView_type) R.color.roomkit_transparent else R.color.roomkit_black_alpha)
    }

    /**
     * Share-mode and lifecycle callbacks from IUIViewInterface need no action in this bar.
     */
    override fun onShareModeChanged(isShareMode: Boolean) {}

    override fun onPause() {}
    override fun onResume() {}
    override fun onTemporaryDisconnect() {}
    override fun onDisconnect() {}
    override fun onReconnect() {}

    private fun showRoomDetailPopWindow(isLandScape:Boolean) {
        // The second argument is true in portrait; a landscape window is anchored to the right
        // edge, a portrait one to the bottom.
        roomDetailPopWindow = RoomDetailPopWindow(context!!, !isLandScape)
        if (isLandScape) {
            roomDetailPopWindow?.showAtLocation(rootView, Gravity.RIGHT, 0, 0)
        } else roomDetailPopWindow?.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Joins the localized prefix string directly with the share title, with no separator.
     */
    private fun buildShareText(shareModel: ZegoShareModel): String {
        return java.lang.String.format(
            "%s%s",
            context.getString(R.string.roomkit_titlebar_subtitle_start),
            shareModel.title
        )
    }

    fun updateOnLineNum() {
        // Shows the service's user count followed by the suffix "人".
        onLineCountV2.text=userService.getUserCount().toString()+"人"
    }
    override fun onPullDataComplete() {
        updateOnLineNum()
    }


    /**
     * Receives the bar's user actions; the host must supply it through setListener.
     */
    interface ITopBarViewListener {
        fun titleClick()
        fun moreViewClick()
        fun exitClick()
        fun horizontalBack()
        fun debugStreamClick()
    }
}
