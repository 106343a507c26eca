/*
 * Renders a bordered video tile with three overlay panels: a host offline panel, a guest offline
 * panel and a not-started panel. init fills every lateinit field by id and sends taps on either
 * offline panel to mClickListener. roleType decides which offline panel showOffline reveals and
 * which text showUnBegin uses, so set it before calling them. setHostIconSizeType resizes the
 * three placeholder icons and their captions together, and mIsBigIcon decides whether
 * updateNameMicView defers to the base view.
 */
package im.zego.roomkit.videostream.videoview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import im.zego.roomkit.R
import im.zego.roomkit.utils.ScreenUtils

/**
 *  Video view for 1v1 and small class of 1-1
 */
open class ZegoCommonVideoView : ZegoMainVideoView {

    /**
     * Shown by showOffline only when roleType is 1 and hidden again by showOnline.
     */
    lateinit var hostOffLineView: View

    /**
     * Shown by showOffline for every roleType other than 1.
     */
    lateinit var guestOffLineView: View

    /**
     * Shown by showUnBegin; hideUnBegin and the public showOffline hide it, while showOnline
     * leaves it as it is.
     */
    lateinit var mUnBeginLayout: View

    lateinit var hostOfflineImage: ImageView

    lateinit var hostRoomUnBeginImage: ImageView

    lateinit var guestOfflineImage: ImageView

    lateinit var mUnBeginTextView: TextView

    lateinit var hostOfflineText: TextView

    lateinit var guestOfflineText: TextView

    var roleType: Int = 2 //Teachers and students role, 1 -> host 2 -> guest

    /**
     * Read on each updateNameMicView call, so a change made through setIconSize takes effect at
     * the next update.
     */
    var mIsBigIcon: Boolean = true

    /**
     * Read at tap time rather than captured in init, so the listener can be set before or after
     * init; null makes taps do nothing.
     */
    var mClickListener: OnClickListener? = null

    companion object {
        /**
         * The only keys of both size maps; setHostIconSizeType ignores any other value.
         */
        val VIEW_SMALL_TYPE = 1
        val VIEW_BIG_TYPE = 2

        /**
         * Icon edge length in dip, used for both width and height.
         */
        val hostIconSizeMap = mapOf(
            VIEW_SMALL_TYPE to 32,
            VIEW_BIG_TYPE to 40
        )

        /**
         * Caption text size in dip for the matching icon size.
         */
        val textViewSizeMap = mapOf(
            VIEW_SMALL_TYPE to 10,
            VIEW_BIG_TYPE to 13
        )
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * All lateinit fields are assigned here, so calling any method that uses them before init
     * throws UninitializedPropertyAccessException.
     */
    override fun init() {
        super.init()
        hostOffLineView = findViewById(R.id.host_offline_view)
        guestOffLineView = findViewById(R.id.guest_offline_view)
        mUnBeginLayout = findViewById(R.id.un_begin_layout)
        hostOfflineImage = findViewById(R.id.host_offline_img)
        hostRoomUnBeginImage = findViewById(R.id.host_room_un_begin_img)
        guestOfflineImage = findViewById(R.id.guest_offline_img)
        mUnBeginTextView = findViewById(R.id.host_room_un_begin_textview)
        hostOfflineText = findViewById(R.id.host_offline_textview)
        guestOfflineText = findViewById(R.id.guest_offline_textview)

        hostOffLineView.setOnClickListener {
            mClickListener?.onClick(hostOffLineView)
        }
        guestOffLineView.setOnClickListener {
            mClickListener?.onClick(hostOffLineView)
        }


        // The background color shows through the padding as a thin border
        setBackgroundColor(context.resources.getColor(R.color.roomkit_color_extend_level1))
        val des = ScreenUtils.dip2px(context, 0.5f)
        setPadding(des, des, des, des)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.roomkit_zl_1v1_stream_view
    }

    /**
     * Set offline click event
     */
    fun setOffLineOnClickListener(listener: OnClickListener?) {
        mClickListener = listener
    }

    /**
     * 展示离线状态,并隐藏未开始提示
     *
     */
    fun showOffline() {
        // Passes false so the host avatar keeps its size, then hides the not-started panel so the
        // two states do not stack.
        showOffline(false)
        hideUnBegin()
    }

    /**
     * 展示离线状态
     *
     * @param isPortrait 是否竖屏,为 true 时修改 host 头像大小
     */
    private fun showOffline(isPortrait: Boolean) {
        // The panels are mutually exclusive: roleType 1 shows the host panel, and any other value,
        // including the default 2, shows the guest panel.
        if (roleType == 1) {
            hostOffLineView.visibility = VISIBLE
            guestOffLineView.visibility = GONE
            if (isPortrait) {
                // The portrait case sets the host image to a 25 by 25 dip square.
                val layoutParams = findViewById<ImageView>(R.id.host_offline_img).layoutParams
                layoutParams.width = ScreenUtils.dip2px(context, 25f)
                layoutParams.height = ScreenUtils.dip2px(context, 25f)
            }
        } else {
            hostOffLineView.visibility = GONE
            guestOffLineView.visibility = VISIBLE
        }
    }

    /**
     * 设置占位图标大小
     * @param viewSizeType 1-> dip 32 2->dip 40
     */
    fun setHostIconSizeType(viewSizeType: Int) {
        // Unknown types return early and leave all sizes unchanged, which also keeps the non-null
        // assertions below from failing.
        if (!hostIconSizeMap.containsKey(viewSizeType)) {
            return
        }
        // Both sides come from the same map entry, for example type 2 gives a 40 by 40 dip square.
        val placeImgWidth = ScreenUtils.dip2px(context, hostIconSizeMap[viewSizeType]!!.toFloat())
        val placeImgHeight = ScreenUtils.dip2px(context, hostIconSizeMap[viewSizeType]!!.toFloat())
        // Type 1 gives 10 dip captions and type 2 gives 13 dip.
        val textSize = textViewSizeMap[viewSizeType]?.toFloat() ?: 10f
        // Each icon and caption pair gets the same values, so all three panels match whichever is
        // visible.
        resetViewParams(hostOfflineImage, placeImgWidth)
        hostOfflineText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        resetViewParams(hostRoomUnBeginImage, placeImgWidth)
        mUnBeginTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        resetViewParams(guestOfflineImage, placeImgWidth)
        guestOfflineText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
    }

    /**
     * Writes one value to both width and height, making the view square, and assigns the params
     * back so the view lays itself out again.
     */
    fun resetViewParams(view: View, placeImgWidth: Int) {
        val layoutParams = view.layoutParams
        layoutParams.width = placeImgWidth
        layoutParams.height = placeImgWidth
        view.layoutParams = layoutParams
    }

    override fun updateNameMicView(cameraOn: Boolean) {
        if (mIsBigIcon) {
            super.updateNameMicView(cameraOn)
        } else {
            // Small icons ignore the base behaviour: camera on selects type 3 and camera off
            // selects type 2.
            val iconType = if (cameraOn) {
                3
            } else {
                2
            }
            // Small icon: only switch the name/mic view type by camera state
            mNameMicView.setType(iconType)
        }
    }

    fun setIconSize(isBigIcon: Boolean) {
        mIsBigIcon = isBigIcon
    }

    /**
     * 展示在线状态
     */
    fun showOnline() {
        hostOffLineView.visibility = GONE
        guestOffLineView.visibility = GONE
    }

    /**
     * 当前房间未开始课程,如果是老师给出老师未开始课程提示
     */
    fun showUnBegin() {
        // roleType 1 gets the host-not-started string and every other role gets the room-state
        // string; the text is set before the layout is shown.
        mUnBeginTextView.text = context.resources.getString(
            if (roleType == 1) R.string.roomkit_large_room_host_not_start
            else R.string.roomkit_large_room_state_not_start
        )
        mUnBeginLayout.visibility = VISIBLE
    }

    fun hideUnBegin() {
        mUnBeginLayout.visibility = GONE
    }

}
