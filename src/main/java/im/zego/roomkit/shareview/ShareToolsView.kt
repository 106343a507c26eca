/*
 * A side toolbar that inflates its button layout, passes each button click to an optional
 * listener, and decides which buttons are visible from the share service's current share type and
 * a permission flag. While attached to a window it listens for whiteboard, docs and media share
 * events; add, delete and switch events recount the shares and refresh the content badge. Callers
 * choose the video control mode through showWithType, which first hides every control and then
 * reveals the ones that apply. Badge counts and highlight states are set through separate setters
 * that callers invoke on their own.
 */
package im.zego.roomkit.shareview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import im.zego.roomkit.R
import im.zego.roomkit.toolbar.WbMarkToolBtn
import im.zego.roomkitcore.gateway.share.notify.NotifyShareStatusResponse
import im.zego.roomkitcore.gateway.share.notify.NotifyShareSwitchResponse
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.share.ICommonShareNotify
import im.zego.roomkitcore.share.model.ShareType
import im.zego.roomkitcore.share.model.ZegoShareModel

class ShareToolsView : FrameLayout {
    /**
     * Passed as the tag when the share notify is registered.
     */
    private val TAG = "ShareLeftButtonsView"

    /**
     * The share service supplies both currentShareType, which drives visibility, and the share
     * model map, which drives the badge count.
     */
    private val mShareService = ZegoRoomKitCoreManager.shareService

    var listener: ShareLeftButtonsViewListener? = null

    /**
     * Status changes are ignored, so only list add, list delete and switch events refresh the
     * badge.
     */
    private val notify = object : ICommonShareNotify() {
        override fun onShareListAdd(changeShareModels: List<ZegoShareModel>) {
            updateShareCounts()
        }

        override fun onShareListDelete(
            changeShareModels: List<ZegoShareModel>,
            operatorUid: String,
            operatorName: String
        ) {
            updateShareCounts()
        }

        override fun onShareSwitchChange(shareSwitch: NotifyShareSwitchResponse) {
            updateShareCounts()
        }

        override fun onShareStatusChange(shareStatus: NotifyShareStatusResponse) {
        }
    }

    interface ShareLeftButtonsViewListener {

        fun onVideoSeatClick()
        fun onVideoBenchClick()
        fun onShareContentClick()
        fun onCloseScreenShareClick()

        fun onMarkToolsClick()
    }


    /**
     * GONE hides both video controls, BENCH shows the bench group, and SEAT shows only the seat
     * button.
     */
    enum class VideoBtnType {
        GONE,
        BENCH,
        SEAT,
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * initView must run after the inflate call, because its findViewById lookups need the inflated
     * children to exist.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.roomkit_share_left_buttons_view_layout, this)
        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is undone in onDetachedFromWindow, so callbacks arrive only while the view
        // is attached.
        mShareService.registerShareNotify(
            notify,
            TAG,
            ShareType.WHITE_BOARD,
            ShareType.DOCS,
            ShareType.MEDIA
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mShareService.unRegisterShareNotify(notify)
    }


    /**
     * Each lambda reads listener when the click happens, so the listener can be set after
     * construction; clicks are dropped while it is null.
     */
    private fun initView() {
        findViewById<ImageButton>(R.id.video_bench_btn).setOnClickListener { listener?.onVideoBenchClick() }
        findViewById<ImageButton>(R.id.video_seat_btn).setOnClickListener { listener?.onVideoSeatClick() }
        findViewById<ImageButton>(R.id.sharing_content_btn).setOnClickListener { listener?.onShareContentClick() }
        findViewById<ImageButton>(R.id.close_screen_share_btn).setOnClickListener { listener?.onCloseScreenShareClick() }
        findViewById<WbMarkToolBtn>(R.id.mark_tools_btn).setOnClickListener { listener?.onMarkToolsClick() }

    }


    /**
     * Counts WHITE_BOARD, DOCS, PLACE_DOCS and MEDIA shares. For example, 2 docs, 1 whiteboard and
     * 1 screen share give a badge of 3.
     */
    fun updateShareCounts() {
        setShareContentCount(
            getSpecifiedTypeShareCount(
                    ShareType.WHITE_BOARD,
                    ShareType.DOCS,
                    ShareType.PLACE_DOCS,
                    ShareType.MEDIA
            )
        )
    }

    private fun getSpecifiedTypeShareCount(vararg types: ShareType): Int {
        val shareModels = mShareService.getShareModelMap().values
        // An empty map gives 0, which clears the badge.
        return shareModels.count { types.contains(it.type) }
    }

    /**
     * @param videoBtnType 视频控制按钮的类型，对应一起只显示板凳或者举手
     * @param hasPermission 是否有授权权限,有的话这个是可见的
     */
    fun showWithType(videoBtnType: VideoBtnType, hasPermission: Boolean = true) {
        // Hiding everything first keeps controls from an earlier call from staying visible when
        // the type changes.
        hideViews()
        when (videoBtnType) {
            VideoBtnType.BENCH -> {
                findViewById<Group>(R.id.video_bench_group).visibility = View.VISIBLE
            }
            VideoBtnType.SEAT -> {
                findViewById<ImageButton>(R.id.video_seat_btn).visibility = View.VISIBLE
            }
            // 默认不展示
            else -> {
                findViewById<Group>(R.id.video_bench_group).visibility = View.GONE
                findViewById<ImageButton>(R.id.video_seat_btn).visibility = View.GONE
            }
        }
        // Each helper sets its own control to visible or gone from the current share type, so
        // these calls run after the reset above.
        showCloseScreenShareBtnIfNeeds(hasPermission)
        showMarkToolsBtnIfNeeds(hasPermission)
        showSharingContentGroupIfNeeds(hasPermission)
    }

    /**
     * @param videoBtnType; 视频控制按钮的类型，对应一起只显示板凳或者举手
     * @param hasPermission; 是否有授权权限,有的话这个是可见的
     * @param canDraw; 是否可以进行批注
     */
    fun showWithType(videoBtnType: VideoBtnType, hasPermission: Boolean = true, canDraw: Boolean) {
        // Because hasPermission has a default and comes before canDraw, a caller must either pass
        // all three arguments or name canDraw; a call with two positional arguments resolves to
        // the overload above.
        hideViews()
        when (videoBtnType) {
            VideoBtnType.BENCH -> {
                findViewById<Group>(R.id.video_bench_group).visibility = View.VISIBLE
            }
            VideoBtnType.SEAT -> {
                findViewById<ImageButton>(R.id.video_seat_btn).visibility = View.VISIBLE
            }
            // 默认不展示
            else -> {
                findViewById<Group>(R.id.video_bench_group).visibility = View.GONE
                findViewById<ImageButton>(R.id.video_seat_btn).visibility = View.GONE
            }
        }
        showCloseScreenShareBtnIfNeeds(hasPermission)
        // Only the mark tools button accepts canDraw. For example, with hasPermission false,
        // canDraw true and a DOCS share, mark tools are shown while the close button and the
        // content group stay hidden.
        showMarkToolsBtnIfNeeds(hasPermission || canDraw)
        showSharingContentGroupIfNeeds(hasPermission)
    }

    private fun showCloseScreenShareBtnIfNeeds(hasPermission: Boolean) {
        // The close button is possible only during SCREEN or VIRTUAL_CAMERA sharing. SCREEN gets
        // the exit-sharing icon and VIRTUAL_CAMERA gets the camera-close icon.
        val shouldShowCloseScreenShareBtn =
            mShareService.currentShareType == ShareType.SCREEN
                    || mShareService.currentShareType == ShareType.VIRTUAL_CAMERA
        if (hasPermission && shouldShowCloseScreenShareBtn) {
            findViewById<ImageButton>(R.id.close_screen_share_btn).setImageResource(
                if (mShareService.currentShareType == ShareType.SCREEN) R.drawable.roomkit_sidetool_exitsharing2
                else R.drawable.roomkit_share_camera_close2
            )
            findViewById<ImageButton>(R.id.close_screen_share_btn).visibility = View.VISIBLE
        } else {
            findViewById<ImageButton>(R.id.close_screen_share_btn).visibility = View.GONE
        }
    }

    private fun showSharingContentGroupIfNeeds(hasPermission: Boolean) {
        // This condition never holds for SCREEN or VIRTUAL_CAMERA, so the content group and the
        // close button are never both visible.
        val shouldShowSharingContentGroup =
            mShareService.currentShareType != ShareType.SCREEN
                    && mShareService.currentShareType != ShareType.VIRTUAL_CAMERA
                    && mShareService.currentShareType != ShareType.UNKNOWN
        if (hasPermission && shouldShowSharingContentGroup) {
            findViewById<Group>(R.id.sharing_content_group).visibility = View.VISIBLE
        } else {
            findViewById<Group>(R.id.sharing_content_group).visibility = View.GONE
        }
    }

    private fun showMarkToolsBtnIfNeeds(hasPermission: Boolean) {
        // MEDIA is not in this set, so a media share shows no mark tools even with permission.
        val shouldShowMarkToolsBtn =
            mShareService.currentShareType in setOf(
                ShareType.WHITE_BOARD,
                ShareType.DOCS,
                ShareType.PLACE_DOCS
            )
        if (hasPermission && shouldShowMarkToolsBtn) {
            findViewById<WbMarkToolBtn>(R.id.mark_tools_btn).visibility = View.VISIBLE
            // The separator line follows the mark tools button. hideViews does not touch the line,
            // so only this method sets its visibility.
            findViewById<View>(R.id.share_view_line).visibility = View.VISIBLE
        } else {
            findViewById<WbMarkToolBtn>(R.id.mark_tools_btn).visibility = View.GONE
            findViewById<View>(R.id.share_view_line).visibility = View.GONE
        }
    }

    /**
     * A count of 3 shows "3" on the round background. A count of 0 blanks the text and removes the
     * background, so the badge disappears. Any non-zero value, including a negative one, keeps the
     * background.
     */
    fun setShareContentCount(count: Int) {
        findViewById<TextView>(R.id.sharing_content_count_tv).text = count.toString(10)
        if (count == 0) {
            findViewById<TextView>(R.id.sharing_content_count_tv).background = null
            findViewById<TextView>(R.id.sharing_content_count_tv).text = ""
            findViewById<TextView>(R.id.sharing_content_count_tv).setPadding(0, 0, 0, 0)
        } else {
            findViewById<TextView>(R.id.sharing_content_count_tv).setBackgroundResource(R.drawable.roomkit_drawable_round_count)
            findViewById<TextView>(R.id.sharing_content_count_tv).setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Applies the same badge rules as setShareContentCount, to the bench count.
     */
    fun setBenchCount(count: Int) {
        findViewById<TextView>(R.id.video_bench_count_tv).text = count.toString(10)
        if (count == 0) {
            findViewById<TextView>(R.id.video_bench_count_tv).background = null
            findViewById<TextView>(R.id.video_bench_count_tv).text = ""
            findViewById<TextView>(R.id.video_bench_count_tv).setPadding(0, 0, 0, 0)
        } else {
            findViewById<TextView>(R.id.video_bench_count_tv).setBackgroundResource(R.drawable.roomkit_drawable_round_count)
            findViewById<TextView>(R.id.video_bench_count_tv).setPadding(0, 0, 0, 0)
        }
    }

    fun activeMarkToolBtn(active: Boolean) {
        // Highlights or clears the mark tools button when the marking tool is turned on or off.
        findViewById<WbMarkToolBtn>(R.id.mark_tools_btn).setMarkToolSelectState(active, false)
    }

    fun setFileCountsVisible(isVisible: Boolean) {
        // This visibility is set apart from the count, so making the badge visible while the count
        // is 0 shows an empty view with no background.
        findViewById<TextView>(R.id.sharing_content_count_tv).visibility = if (isVisible) VISIBLE else GONE
    }

    fun activeVideoSeatBtn(active: Boolean) {
        // The seat button uses the selected state, while the bench button below uses the activated
        // state, so any state-based drawable must match the state each button uses.
        findViewById<ImageButton>(R.id.video_seat_btn).isSelected = active
    }

    fun activeVideoBenchBtn(active: Boolean) {
        findViewById<ImageButton>(R.id.video_bench_btn).isActivated = active
    }


    /**
     * Resets the five controls that showWithType may reveal. It leaves the count texts and the
     * separator line as they are.
     */
    private fun hideViews() {
        findViewById<Group>(R.id.video_bench_group).visibility = View.GONE
        findViewById<ImageButton>(R.id.video_seat_btn).visibility = View.GONE
        findViewById<Group>(R.id.sharing_content_group).visibility = View.GONE
        findViewById<WbMarkToolBtn>(R.id.mark_tools_btn).visibility = View.GONE
        findViewById<ImageButton>(R.id.close_screen_share_btn).visibility = View.GONE
    }

}
