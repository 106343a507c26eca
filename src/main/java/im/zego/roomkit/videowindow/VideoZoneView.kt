/*
 * Displays room members as a paged grid or horizontal strip of video tiles, with an optional
 * single full-screen tile and an empty-state placeholder. Member events (onUserJoin, onUserLeave,
 * onUpdateMember) and configuration changes feed mUserList, and the link-type rules or the
 * fixed-count mode then decide which members, plus host, guest or gap placeholder models, go into
 * mShowUserList. preHandlerUserData derives the column and row counts from that list and resizes
 * and positions the view; the grid layout manager and VideoZoneAdapter are then given the new
 * shape and told which items changed. setRules must be called before any member data arrives, and
 * onLandscapePortraitChanged supplies the layout configuration from the ViewInfoModel tag. While a
 * full-screen user is set, most events only refresh mFullScreenVideoView, and the list is rebuilt
 * on exit.
 */
package im.zego.roomkit.videowindow

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import im.zego.roomkit.R
import im.zego.roomkit.customjsonui.CustomViewConstructor
import im.zego.roomkit.customjsonui.IUIViewInterface
import im.zego.roomkit.customjsonui.IVideoRegion
import im.zego.roomkit.customjsonui.Rules
import im.zego.roomkit.customjsonui.ViewInfoModel
import im.zego.roomkit.service.ZegoRoomKit
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkit.videostream.videoview.ZegoMainVideoView
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.member.ZegoMemberModel
import im.zego.roomkitcore.service.stream.ZegoStreamType

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.sqrt

/**
 * @description 多人视频列表
 */
class VideoZoneView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attributeSet, defStyleAttr), IUIViewInterface, IVideoRegion {

    /**
     * PLACE_HOLDER_* values are compared against placeHolderType in setPlaceHolderType to pick the
     * empty-state look; any other value leaves the empty view's visibility unchanged when the list
     * is empty.
     */
    companion object {
        const val TAG: String = "VideoZoneView"
        const val PLACE_HOLDER_CLOSE_TYPE: Int = 1
        const val PLACE_HOLDER_OPEN_TYPE: Int = 2
        const val PLACE_HOLDER_SMALL_TYPE: Int = 3
    }

    /**
     * 视频列表布局
     */
    private lateinit var mVideoListView: RecyclerView
    /**
     * Previous and next page buttons; updatePageButton sets their isSelected state to mark which
     * direction still has items, and their clicks call gotoLastPage and gotoNextPage.
     */
    private lateinit var mNextPageBtn: View
    private lateinit var mLastPageBtn: View
    /**
     * Group wrapping both page buttons so they are shown or hidden together; it starts hidden and
     * only updatePageButton makes it visible.
     */
    private lateinit var mPageBtnGroup: Group
    /**
     * Empty-state container, image and label, filled in by setPlaceHolderType according to
     * placeHolderType.
     */
    private lateinit var mEmptyView: View
    private lateinit var mEmptyImg: ImageView
    private lateinit var mEmptyTipTv: TextView
    /**
     * Single large tile used while mFullScreenUserID is set; exitFullScreenVideoViewWithUser hides
     * it again.
     */
    private lateinit var mFullScreenVideoView: ZegoMainVideoView

    /**
     * Both layout managers are created once in init, and onLandscapePortraitChanged only chooses
     * which one is attached; mLayoutManager always points at the attached one, so paging and
     * scroll calls act on it.
     */
    private val mLinearLayoutManager: VideoZoneLinearLayoutManager
    private val mGridLayoutManager: VideoZoneGridLayoutManager
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * The adapter receives mShowUserList through setData and is told about individual changes by
     * addUser, removeUser and the fixed-count paths.
     */
    private lateinit var mVideoListAdapter: VideoZoneAdapter

    /**
     * 视频列表Item 点击事件
     */
    private var mOnClickListener: OnClickListener? = null

    /**
     * 视频列表Item 更多事件
     */
    private var mVideoViewClickListener: ZegoMainVideoView.OnMoreClickListener? = null

    /**
     * 视频列表Item x轴数
     */
    private var mCol: Int = 1

    /**
     * 视频列表Item y轴数
     */
    private var mRow: Int = 1

    /**
     * Upper limits on columns and rows, taken from the view config; preHandlerUserData never lets
     * mCol or mRow exceed them, so mCol * mRow is the page size used by the paging methods.
     */
    private var mMaxCol: Int = 2
    private var mMaxRow: Int = 2
    /**
     * When mIsFixSize is false, preHandlerUserData recomputes this view's own width and height
     * from the item size and user count; in that case mIsShowPageButton also adds 36 dp for the
     * buttons.
     */
    private var mIsFixSize: Boolean = true
    private var mIsShowPageButton: Boolean = true

    /**
     * 列表是整体隐藏
     */
    var mIsHideByBtn: Boolean = false

    /**
     * 列表头像是否大图显示
     */
    var mIsBigIcon: Boolean = true
    /**
     * A value of 1 selects the fixed-count mode built by resetVideoListAtVideoCountNotChange. Any
     * other value builds the list from the link-type rules in onUpdateAllMember and applies
     * incremental addUser and removeUser updates.
     */
    private var mVideoCountChangeType: Int = 2

    /**
     * 主持人固定占位
     */
    var mIsHostFixHolder: Boolean = false

    /**
     * 固定的视频数量
     */
    var mFixVideoCount: Int = 0

    /**
     * Item size in dp, including twice borderWidth, set in onLandscapePortraitChanged;
     * mHasFixItemSize tells preHandlerUserData to size the RecyclerView from it.
     * mScrollOrientation 1 selects the grid manager and drops horizontal flings, while 2 drops
     * vertical flings.
     */
    var mFixItemWidth: Float = 0f
    var mFixItemHeight: Float = 0f
    var mHasFixItemSize: Boolean = false
    var mScrollOrientation: Int = 0

    /**
     * 占位符类型
     */
    var placeHolderType: Int = PLACE_HOLDER_OPEN_TYPE

    /**
     *视频列表Item 边界宽度
     */
    var borderWidth: Float = 0f
    /**
     * In audio-only mode remote cameras are hidden, but the local user's camera is still shown in
     * the full-screen tile. A non-empty mFullScreenUserID switches most methods to full-screen
     * handling.
     */
    private var mIsAudioOnly: Boolean = false
    private var mIsHost: Boolean = false
    private var mFullScreenUserID: String = ""
    /**
     * setData, the member events and the list rebuilds all read this with !!, so setRules must run
     * before any of them.
     */
    private var mRules: Rules? = null

    /**
     * 房间内所有用户
     */
    private var mUserList: ArrayList<ZegoMemberModel> = arrayListOf()

    /**
     * 展示的用户
     */
    private var mShowUserList: ArrayList<ZegoMemberModel> = arrayListOf()
    /**
     * Until onRoomBegin(true) is called, the empty view stays hidden and, under link type 2, only
     * the local host qualifies for a tile.
     */
    private var mIsRoomBegin: Boolean = false

    /**
     * Inflates the layout into this view and wires up the list, attaching the grid manager first
     * with the page buttons hidden. It runs from init after both layout managers exist, because it
     * reads mGridLayoutManager.
     */
    private fun initView() {

        val rootView = LayoutInflater.from(context).inflate(R.layout.roomkit_video_zone_layout, this)
        mVideoListView = rootView.findViewById(R.id.video_list_view)

        mFullScreenVideoView = rootView.findViewById(R.id.full_screen_video_view)
        mFullScreenVideoView.setPadding(0, 0, 0, 0)

        mPageBtnGroup = rootView.findViewById(R.id.page_btn_group)
        mPageBtnGroup.visibility = GONE

        mLastPageBtn = rootView.findViewById(R.id.btn_last_page)
        mNextPageBtn = rootView.findViewById(R.id.btn_next_page)

        mEmptyView = rootView.findViewById(R.id.fl_empty_view)
        mEmptyImg = rootView.findViewById(R.id.img_empty)

        mEmptyTipTv = rootView.findViewById(R.id.empty_bg_label)

        mVideoListAdapter = VideoZoneAdapter(this)
        // Stable ids let RecyclerView match items across the fine-grained notify calls made in
        // addUser and removeUser; the ids themselves come from the adapter.
        mVideoListAdapter.setHasStableIds(true)
        mLayoutManager = mGridLayoutManager
        mVideoListView.layoutManager = mLayoutManager
        mVideoListView.adapter = mVideoListAdapter
        // The buttons page by exactly mCol * mRow items, the same step a fling uses.
        mLastPageBtn.setOnClickListener {
            gotoLastPage()
        }
        mNextPageBtn.setOnClickListener {
            gotoNextPage()
        }
    }

    /**
     * Constructor for creating the view in code: it passes a null AttributeSet and style 0.
     */
    constructor(context: Context) : this(context, null)

    /**
     * This block runs after all the property initializers above, so the lists and flags exist when
     * initView runs; the grid manager must be created before initView, which attaches it.
     */
    init {
        mLinearLayoutManager = VideoZoneLinearLayoutManager(context)
        mGridLayoutManager = VideoZoneGridLayoutManager(context, 6 * 10)
        initView()
    }

    /**
     * Replaces the full member list and rebuilds the shown list. When assistant_permission is 1,
     * assistant hosts are dropped here, and the rebuild paths apply the same filter again.
     * setRules must be called first.
     */
    fun setData(userList: List<ZegoMemberModel>/*指定为接口*/) {
        mUserList.clear()
        if (mRules!!.assistant_permission == 1) {
            userList.forEach {
                if (!it.isAssistHost) {
                    mUserList.add(it)
                }
            }
        } else {
            mUserList.addAll(userList)
        }

        onUpdateAllMember()
    }

    fun setRules(rules: Rules) {
        this.mRules = rules
    }

    /**
     * 切换占位符时设置内容
     */
    private fun setPlaceHolderType() {
        // The empty view is shown only after the room has begun and only when mShowUserList is
        // empty. Placeholder models count as entries, so a list holding only a host placeholder
        // hides it. CLOSE hides it, while OPEN and SMALL fill it with different text, text size
        // and image.
        if (!mIsRoomBegin) {
            mEmptyView.visibility = GONE
        } else {
            if (mShowUserList.size > 0) {
                mEmptyView.visibility = GONE
            } else {
                when (placeHolderType) {
                    PLACE_HOLDER_CLOSE_TYPE -> mEmptyView.visibility = GONE
                    PLACE_HOLDER_OPEN_TYPE -> {
                        mEmptyView.visibility = VISIBLE
                        mEmptyTipTv.setText(R.string.roomkit_video_empty_tips)
                        mEmptyTipTv.setTextColor(resources.getColor(R.color.roomkit_color_gray_level17))
                        mEmptyTipTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                        mEmptyImg.setImageResource(R.drawable.roomkit_video_meeting_empty)
                    }
                    PLACE_HOLDER_SMALL_TYPE -> {
                        mEmptyView.visibility = VISIBLE
                        mEmptyTipTv.setText(R.string.roomkit_file_opened_video_empty_tips)
                        mEmptyTipTv.setTextColor(resources.getColor(R.color.roomkit_color_gray_level14))
                        mEmptyTipTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9F)
                        mEmptyImg.setImageResource(R.drawable.roomkit_video_meeting_empty_small)
                    }
                }
            }
        }
    }

    /**
     * 根据数据预处理后续设置
     */
    private fun preHandlerUserData() {
        // userCount is taken before any gap placeholder is added below, so the paging check at the
        // end uses the real count. An empty list with mIsHideByBtn set hides the whole view;
        // addUser makes it visible again.
        val userCount = mShowUserList.size
        if (userCount < 1 && mIsHideByBtn) {
            this.visibility = GONE
        }
        setPlaceHolderType()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Orientation comes from the default display's rotation, where 0 or 180 degrees counts as
        // portrait. In the square fallback, portrait derives rows first and landscape derives
        // columns first.
        val rotation = wm.defaultDisplay.rotation
        val isPortrait: Boolean = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180
        // Sorting happens before the gap placeholder is inserted at index 2, so the sort cannot
        // move it.
        mShowUserList.sortWith(ZegoMemberModel.sUserVideoComparator)
        // With no entries, both counts become 0 and the method returns early, skipping resizing,
        // centring and page-button updates.
        if (mShowUserList.isEmpty()) {
            mCol = 0
            mRow = 0
            return
        } else {
            // A one-row or one-column limit gives a single strip capped by that limit. Otherwise
            // one side is ceil(sqrt(count)) capped by its limit, and the other side is the count
            // divided by it, rounded up and capped. For example, in portrait with 5 users and 3x3
            // limits: sqrt gives 2, and 2*2 < 5, so mRow = 3 and mCol = min(ceil(5/3), 3) = 2.
            if (isPortrait) {
                if (mMaxRow == 1) {
                    mCol = min(userCount, mMaxCol)
                    mRow = 1
                } else if (mMaxCol == 1) {
                    mCol = 1
                    mRow = min(mMaxRow, userCount)
                } else {
                    val userCountAsSquare = sqrt(userCount.toFloat()).toInt()
                    if (userCountAsSquare * userCountAsSquare < userCount) {
                        mRow = userCountAsSquare + 1
                    } else {
                        mRow = userCountAsSquare
                    }
                    mRow = min(mRow, mMaxRow)
                    mCol = min(ceil((userCount.toFloat()) / mRow).toInt(), mMaxCol)
                }
            } else {
                // Same shape rules with the axes swapped: 5 users with 3x3 limits give mCol = 3
                // and mRow = ceil(5/3) = 2.
                if (mMaxRow == 1) {
                    mCol = min(userCount, mMaxCol)
                    mRow = 1
                } else if (mMaxCol == 1) {
                    mCol = 1
                    mRow = min(mMaxRow, userCount)
                } else {
                    val userCountAsSquare = sqrt(userCount.toFloat()).toInt()
                    if (userCountAsSquare * userCountAsSquare < userCount) {
                        mCol = userCountAsSquare + 1
                    } else {
                        mCol = userCountAsSquare
                    }
                    mCol = min(mCol, mMaxCol)
                    mRow = min(ceil((userCount.toFloat()) / mCol).toInt(), mMaxRow)

                }
            }
        }


        // Grows the view itself to fit the items: width = item width × min(count, mMaxCol) + 2 ×
        // border, plus 36 dp for the buttons when a single-row strip overflows. For example, 100
        // dp items, 5 users, 3 columns, a 2 dp border and paging on give 300 + 4 + 36 = 340 dp.
        if (!mIsFixSize) {
            /**
             * 固定单个item尺寸，所以动态改变列表的尺寸
             */
            val extraWidth = if (mIsShowPageButton && mMaxRow == 1 && userCount > mRow * mCol) 36 else 0
            this.layoutParams.width = ScreenUtils.dip2px(
                context, mFixItemWidth
                    * min(userCount, mMaxCol) + borderWidth * 2 + extraWidth
            )
            // This is integer division, so 5 users over 3 columns gives 1 row and 2 users over 3
            // gives 0, which the next line raises to 1; the result is then capped by mMaxRow.
            var tempRowCount = userCount / mMaxCol //根据最多列数计算视频窗口占用的可视行数
            if (tempRowCount < 1) tempRowCount = 1; //至少保留一行
            // The extra 36 dp goes on the height only for a single-column strip that overflows.
            val extraHeight = if (mIsShowPageButton && mMaxCol == 1 && userCount > mRow * mCol) 36 else 0
            this.layoutParams.height = ScreenUtils.dip2px(
                context,
                mFixItemHeight * min(tempRowCount, mMaxRow) + this.borderWidth * 2 + extraHeight
            )

        }
        // With a configured item size, the RecyclerView is sized to exactly mCol × mRow items plus
        // the border; otherwise it fills this view.
        if (mHasFixItemSize) {
            /**
             * item 尺寸固定时，列表尺寸按行列数计算
             */
            mVideoListView.layoutParams.width = ScreenUtils.dip2px(context, mFixItemWidth * mCol + borderWidth * 2)
            mVideoListView.layoutParams.height = ScreenUtils.dip2px(context, mFixItemHeight * mRow + borderWidth * 2)
        } else {
            mVideoListView.layoutParams.width = LayoutParams.MATCH_PARENT
            mVideoListView.layoutParams.height = LayoutParams.MATCH_PARENT
        }

        // Three users in a 2 x 2 grid get a gap placeholder at index 2, so [A, B, C] becomes [A,
        // B, gap, C] and C moves to the last cell. addUser and removeUser remove the gap before
        // recomputing, so at most one exists. Host and guest placeholder classes do not extend
        // PlaceHolderMemberModel, so that removal does not touch them.
        if (mCol == 2 && mRow == 2 && mShowUserList.size == 3) {
            mShowUserList.add(2, PlaceHolderMemberModel())
        }
        // Positioning reads the layout params set just above, so it must run after the sizing.
        onViewSizeChanged()
        updatePageButton(mLayoutManager.findFirstCompletelyVisibleItemPosition(), userCount, mCol * mRow)
    }


    /**
     * Prefers a positive layout-param height, as set by preHandlerUserData, because it is known
     * before the next layout pass. MATCH_PARENT and WRAP_CONTENT are negative and fall back to the
     * measured height, which is 0 before the first layout.
     */
    private fun getLayoutParamsHeight(): Int {
        Logger.d(TAG, "getLayoutParamsHeight ,this.layoutParams.height:" + layoutParams.height + ",height ： $height")
        return if (layoutParams.height > 0) {
            layoutParams.height
        } else {
            height
        }
    }

    private fun getLayoutParamsWidth(): Int {
        Logger.d(TAG, "getLayoutParamsWidth ,this.layoutParams.width:" + layoutParams.width + ",width ： $width")
        return if (layoutParams.width > 0) {
            layoutParams.width
        } else {
            width
        }
    }

    /**
     * Per-item height is this view's height split evenly across mRow and truncated; for example,
     * 610 px over 2 rows gives 305. With an empty list mRow is 0, the float division gives
     * infinity, and toInt turns that into Int.MAX_VALUE.
     */
    fun getItemHeight(): Int {
        return (getLayoutParamsHeight() / mRow.toFloat()).toInt()
    }

    /**
     * Same even split across mCol, applied to the width.
     */
    fun getItemWidth(): Int {
        return (getLayoutParamsWidth() / mCol.toFloat()).toInt()
    }

    /**
     * Applies optional centre offsets from the ViewInfoModel tag; an axis whose offset is null or
     * zero keeps its margins. The tag must be a ViewInfoModel and the layout params must be
     * RelativeLayout.LayoutParams, or the casts throw.
     */
    private fun onViewSizeChanged() {

        val viewInfo = tag as ViewInfoModel
        val centerX: Float? = viewInfo.position.centerX
        val centerY: Float? = viewInfo.position.centerY

        if ((centerX != null && centerX != 0f) || (centerY != null && centerY != 0f)) {


            val params = layoutParams as RelativeLayout.LayoutParams

            var centerContainerX = 0
            if (centerX != null && centerX != 0f) {
                // The container extent comes from the room or work rect named by viewInfo.parent,
                // and any other parent uses 0. The rect for the named parent must already be set,
                // because it is read with !!.
                val screenWidth: Int = when (viewInfo.parent) {
                    "roomView" -> (CustomViewConstructor.sRoomViewRect!!.right
                        - CustomViewConstructor.sRoomViewRect!!.left)
                    "workView" -> (CustomViewConstructor.sWorkViewRect!!.right
                        - CustomViewConstructor.sWorkViewRect!!.left)
                    else -> (0)
                }
                // Centres the view and then shifts it by the offset given in dp. For example, with
                // a 1080 px container, a 400 px view and a 10 dp offset that converts to 30 px:
                // left = 540 - 200 + 30 = 370 and right = 1080 - 370 - 400 = 310.
                centerContainerX = screenWidth / 2 - layoutParams.width / 2 + ScreenUtils.dip2px(context, centerX)
                params.leftMargin = centerContainerX
                params.rightMargin = screenWidth - params.leftMargin - params.width

            }
            var centerContainerY = 0
            if (centerY != null && centerY != 0f) {
                val screenHeight: Int = when (viewInfo.parent) {
                    "roomView" -> (CustomViewConstructor.sRoomViewRect!!.bottom
                        - CustomViewConstructor.sRoomViewRect!!.top)
                    "workView" -> (CustomViewConstructor.sWorkViewRect!!.bottom
                        - CustomViewConstructor.sWorkViewRect!!.top)
                    else -> (0)
                }
                // Same centring on the vertical axis, using the container height and the top and
                // bottom margins.
                centerContainerY = screenHeight / 2 - layoutParams.height / 2 + ScreenUtils.dip2px(context, centerY)
                params.topMargin = centerContainerY
                params.bottomMargin = screenHeight - params.topMargin - params.height
            }

        }

    }

    /**
     * Moves forward by one page of mCol × mRow items, clamped to the last index. For example, with
     * first visible 0, a page of 4 and 10 items it scrolls to 4; from 8, the target 12 is clamped
     * to 9 and the list scrolls there. The buttons are updated with the target even when no scroll
     * happens.
     */
    private fun gotoNextPage() {
        val firstVisibleIndex = mLayoutManager.findFirstCompletelyVisibleItemPosition()
        val pageCount = mCol * mRow //number of items in a page
        val totalCount = mVideoListAdapter.itemCount
        val tempScrollTo =
            if (firstVisibleIndex + pageCount > totalCount - 1) totalCount - 1 else firstVisibleIndex + pageCount
        Logger.d(
            "CustomRecyclerOnItemTouchListener",
            "onFling,scroll from:" + firstVisibleIndex + ",to " + tempScrollTo
        )
        // Scrolls when the jump is a full page or when clamping hit the end; otherwise only the
        // buttons are updated.
        if (abs(tempScrollTo - firstVisibleIndex) >= pageCount || firstVisibleIndex + pageCount > totalCount - 1) {
            mLayoutManager.scrollToPositionWithOffset(tempScrollTo, 0)
        }
        updatePageButton(tempScrollTo, totalCount, pageCount)
    }

    /**
     * The group is shown only when paging is enabled and there are more items than one page.
     * isSelected marks which directions still have items: at or before the start only next, at a
     * page that reaches the end only previous, and both otherwise. A first index of -1, which
     * RecyclerView returns when no item is fully visible, counts as the start.
     */
    private fun updatePageButton(firstVisibleIndex: Int, totalCount: Int, pageCount: Int) {
        if (mIsShowPageButton) {
            if (totalCount > pageCount) {
                mPageBtnGroup.visibility = VISIBLE
                if (firstVisibleIndex <= 0) {
                    mLastPageBtn.isSelected = false
                    mNextPageBtn.isSelected = true
                } else if (firstVisibleIndex + pageCount >= totalCount) {
                    mLastPageBtn.isSelected = true
                    mNextPageBtn.isSelected = false
                } else {
                    mLastPageBtn.isSelected = true
                    mNextPageBtn.isSelected = true
                }
            } else {
                mPageBtnGroup.visibility = GONE
            }
        } else {
            mPageBtnGroup.visibility = GONE
        }
    }

    /**
     * Moves back one page, clamped at 0. For example, from first visible 6 with a page of 4 it
     * goes to 2; from 2 the target is clamped to 0 and the list scrolls there.
     */
    private fun gotoLastPage() {
        val firstVisibleIndex = mLayoutManager.findFirstCompletelyVisibleItemPosition()
        val pageCount = mCol * mRow //number of items in a page
        val tempScrollTo = if (firstVisibleIndex - pageCount < 0) 0 else firstVisibleIndex - pageCount
        Logger.d(
            "CustomRecyclerOnItemTouchListener",
            "onFling,scroll from:" + firstVisibleIndex + ",to " + tempScrollTo
        )
        if (abs(tempScrollTo - firstVisibleIndex) >= pageCount || firstVisibleIndex - pageCount < 0) {
            mLayoutManager.scrollToPositionWithOffset(tempScrollTo, 0)
        }
        updatePageButton(tempScrollTo, mVideoListAdapter.itemCount, pageCount)
    }

    enum class FlingDirection {
        FLING_UP,
        FLING_DOWN,
        FLING_LEFT,
        FLING_RIGHT
    }

    /**
     * Turns a fling into a page step: up and left go forward, down and right go back.
     * mScrollOrientation 2 ignores vertical flings, 1 ignores horizontal ones, and 0 accepts all
     * four.
     */
    fun onFling(direction: FlingDirection) {
        when (direction) {
            FlingDirection.FLING_UP -> {
                if (mScrollOrientation == 2) {
                    return
                }
                gotoNextPage()
            }
            FlingDirection.FLING_DOWN -> {
                if (mScrollOrientation == 2) {
                    return
                }
                gotoLastPage()
            }
            FlingDirection.FLING_LEFT -> {
                if (mScrollOrientation == 1) {
                    return
                }
                gotoNextPage()
            }
            FlingDirection.FLING_RIGHT -> {
                if (mScrollOrientation == 1) {
                    return
                }
                gotoLastPage()
            }
            else -> {}
        }

    }

    /**
     * Item touch listener that watches list touches for taps and flings without consuming them:
     * onInterceptTouchEvent always returns false, so the RecyclerView still handles every event. A
     * tap reports the whole VideoZoneView to the click listener.
     */
    class CustomRecyclerOnItemTouchListener(videoZoneView: VideoZoneView, recyclerView: RecyclerView,
                                            onClickListener: View.OnClickListener?) : RecyclerView.SimpleOnItemTouchListener() {
        // 识别点击和滑动方向，滑动时翻页
        private val mGestureDetector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                this@CustomRecyclerOnItemTouchListener.onClickListener?.onClick(videoZoneView)
                return false
            }

            // Distances are start minus end, so a positive distanceX means the finger moved left.
            // The dominant axis decides the direction. A horizontal fling needs only a velocity of
            // at least minVelocity, while a vertical one also needs at least verticalMinDistance
            // px of travel. Returning true marks the fling as handled.
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // The gesture detector may pass a null start event, and no direction can be
                // computed then.
                if (e1 == null) {
                    return false
                }
                val listener = this@CustomRecyclerOnItemTouchListener
                val distanceX = e1.x - e2.x
                val distanceY = e1.y - e2.y
                if (abs(distanceX) > abs(distanceY)) {
                    if (abs(velocityX) < listener.minVelocity) {
                        return false
                    }
                    videoZoneView.onFling(if (distanceX > 0) FlingDirection.FLING_LEFT else FlingDirection.FLING_RIGHT)
                } else {
                    if (abs(distanceY) < listener.verticalMinDistance || abs(velocityY) < listener.minVelocity) {
                        return false
                    }
                    videoZoneView.onFling(if (distanceY > 0) FlingDirection.FLING_UP else FlingDirection.FLING_DOWN)
                }
                return true
            }
        })
        val onClickListener: View.OnClickListener? = onClickListener
        /**
         * These thresholds are raw pixel and pixels-per-second values, not scaled by screen
         * density.
         */
        val verticalMinDistance = 200
        val minVelocity = 50

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            mGestureDetector.onTouchEvent(e)
            return false
        }
    }

    /**
     * Stores the listener for item and full-screen taps and adds a new gesture listener to the
     * list. Each call adds another gesture listener without removing earlier ones. super is not
     * called, so ConstraintLayout's own click handling is not set.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        mOnClickListener = listener
        mVideoListView.addOnItemTouchListener(CustomRecyclerOnItemTouchListener(this, mVideoListView, listener))
    }

    /**
     * 视频列表Item 点击事件处理
     */
    fun onClickVideoView(videoView: ZegoMainVideoView) {
        mOnClickListener?.onClick(videoView)
    }

    /**
     * 视频列表Item 更多事件处理
     */
    fun onClickVideoMoreBtn(videoView: ZegoMainVideoView) {
        mVideoViewClickListener?.onMoreClick(videoView)
    }

    /**
     * 此处视频窗口数量为要展示的，不是原始数据
     */
    fun getVideoCount(): Int {
        // The count includes host, guest and gap placeholder models.
        return mShowUserList.size
    }

    /**
     * Removes a member from the shown list and updates the adapter as narrowly as possible;
     * removing the full-screen user instead leaves full screen and rebuilds. The first visible
     * position, grid size and old index are captured before the list changes so they can be
     * compared afterwards.
     */
    private fun removeUser(member: ZegoMemberModel) {
        Logger.i(TAG, "removeUser:$member")
        if (mFullScreenUserID != member.userID) {
            val firstVisibleIndex = mLayoutManager.findFirstCompletelyVisibleItemPosition()
            val olderCol = mCol
            val olderRow = mRow
            val oldCount = mShowUserList.size
            val oldIndex = mShowUserList.indexOf(member)
            mShowUserList.remove(member)
            // With a fixed host slot, a leaving host is replaced by a host placeholder, so the
            // count stays the same.
            if (mIsHostFixHolder && member.isHost) {
                mShowUserList.add(HostPlaceHolderMemberModel())
            }
            // Any gap placeholder is dropped before recomputing; preHandlerUserData adds it back
            // if the new shape still needs it.
            mShowUserList.firstOrNull { it is PlaceHolderMemberModel }?.let {
                mShowUserList.remove(it)
            }
            preHandlerUserData()

            // The grid manager receives the new columns, rows and list before the adapter is
            // notified.
            if (mLayoutManager is VideoZoneGridLayoutManager) {
                (mLayoutManager as VideoZoneGridLayoutManager).setColRow(mCol, mRow, mShowUserList)
            }
            val newCount = mShowUserList.size
            Logger.i(TAG, "removeUser, mCol: $mCol, mRow: $mRow, olderCount: $oldCount, newCount: $newCount, " +
                    "index:$oldIndex")
            // If a single entry remains while a full-screen user is set, full screen is exited and
            // the list is rebuilt.
            if (mShowUserList.size == 1 && mFullScreenUserID.isNotEmpty()) {
                exitFullScreenVideoViewWithUser()
            } else {
                // Same grid and one fewer entry is a plain removal: the adapter is told about it
                // and the items that shifted up are rebound. An index of -1 means the member was
                // not shown, so everything is rebound.
                if (olderCol == mCol && olderRow == mRow && newCount == oldCount - 1) {
                    //简单的默认移除
                    Logger.i(TAG, "col and row not changed, no placeHolder")
                    if (oldIndex >= 0) {
                        mVideoListAdapter.notifyItemRemoved(oldIndex)
                        mVideoListAdapter.notifyItemRangeChanged(oldIndex, newCount - oldIndex)
                    } else {
                        mVideoListAdapter.notifyDataSetChanged()
                        Logger.e(TAG, "index < 0")
                    }
                    // Restores the previous scroll position when it still exists.
                    if (firstVisibleIndex < newCount) {
                        Logger.i(TAG, "firstVisibleIndex($firstVisibleIndex) < newCount($newCount) " +
                                "scrollToPosition(firstVisibleIndex)")
                        mVideoListView.scrollToPosition(firstVisibleIndex)
                    }
                } else if (newCount == oldCount) {//用户变成占位符
                    // The same count means a placeholder took over a slot. For example, with 4
                    // users in 2 x 2, one leaves, 3 remain and the gap placeholder fills index 2;
                    // or a host is replaced by its placeholder. Index 2 is refreshed as well
                    // because that is where the gap placeholder sits.
                    Logger.i(TAG, "newCount == oldCount, add placeHolder")

                    if (oldIndex != 2) {//因为图形顺序的缘故
                        mVideoListAdapter.notifyItemChanged(2)
                        mVideoListAdapter.notifyItemChanged(oldIndex)
                    } else {
                        mVideoListAdapter.notifyItemChanged(oldIndex)
                    }

                } else {
                    // Any other change, such as a new grid shape, rebinds the whole list.
                    mVideoListAdapter.notifyDataSetChanged()
                }
            }
        } else {
            Logger.i(TAG, "removeUser, mFullScreenUserID == member.userId")
            exitFullScreenVideoViewWithUser()
        }
    }

    /**
     * Adds a member to the shown list only while nothing is full screen, then notifies the adapter
     * as narrowly as the change allows. The view is made visible on every call, including during
     * full screen.
     */
    private fun addUser(member: ZegoMemberModel) {
        Logger.i(TAG, "addUser:$member")
        if (mFullScreenUserID.isNullOrEmpty()) {
            Logger.i(TAG, "addUser, mFullScreenUserID.isNullOrEmpty()")
            val oldCol = mCol
            val oldRow = mRow
            val oldCount = mShowUserList.size
            mShowUserList.add(member)
            // A joining host takes over the fixed host slot, so the host placeholder is removed.
            if (mIsHostFixHolder && member.isHost) {
                mShowUserList.firstOrNull { it is HostPlaceHolderMemberModel }?.let {
                    mShowUserList.remove(it)
                }
            }
            mShowUserList.firstOrNull { it is PlaceHolderMemberModel }?.let {
                mShowUserList.remove(it)
            }
            preHandlerUserData()
            if (mLayoutManager is VideoZoneGridLayoutManager) {
                (mLayoutManager as VideoZoneGridLayoutManager).setColRow(mCol, mRow, mShowUserList)
            }
            var newCount: Int = mShowUserList.size
            val index: Int = mShowUserList.indexOf(member)
            Logger.i(TAG, "addUser, mCol: $mCol, mRow: $mRow, olderCount: $oldCount, newCount: $newCount, " +
                    "newIndex:$index")
            // Same grid and one more entry: the member is inserted at its sorted index, the items
            // after it are rebound, and the first visible item is kept in place.
            if (oldCol == mCol && oldRow == mRow && newCount == oldCount + 1) {
                //简单的默认插入
                Logger.i(TAG, "col and row not changed, no placeHolder")
                val firstVisibleIndex = mLayoutManager.findFirstCompletelyVisibleItemPosition()
                mVideoListAdapter.notifyItemInserted(index)
                mVideoListAdapter.notifyItemRangeChanged(index, newCount - index)
                mLayoutManager.scrollToPositionWithOffset(firstVisibleIndex, 0)
            } else if (newCount == oldCount) {//占位符变成用户
                // The same count means the new member replaced a placeholder. For example, 3 users
                // plus the gap fill a 2 x 2 grid; when a fourth joins, the gap is removed and the
                // count stays 4. A joining host can also replace its placeholder.
                Logger.i(TAG, "newCount == oldCount, replace placeHolder")
                if (index != 2) {//因为图形顺序的缘故
                    mVideoListAdapter.notifyItemChanged(2)
                    mVideoListAdapter.notifyItemChanged(index)
                } else {
                    mVideoListAdapter.notifyItemChanged(index)
                }
            } else {
                Logger.i(TAG, "mVideoListAdapter.notifyDataSetChanged()")
                mVideoListAdapter.notifyDataSetChanged()
            }
        }
        if (!isShown) {
            this.visibility = VISIBLE
        }
    }

    /**
     * While full screen, only the full-screen tile can change; otherwise the member's tile is
     * rebound at its current index.
     */
    private fun updateUser(member: ZegoMemberModel) {
        Logger.i(TAG, "updateUser:$member")
        if (mFullScreenUserID.isNotEmpty()) {
            updateFullScreenUser(member)
        } else {
            val index: Int = mShowUserList.indexOf(member)
            mVideoListAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Reloads all layout settings from the ViewInfoModel tag, picks the layout manager, derives
     * item sizes and the border, then waits for the next layout pass before rebuilding. Without a
     * ViewInfoModel tag nothing changes. isLandscape is only logged; the orientation used for the
     * grid shape is read from the display in preHandlerUserData.
     */
    override fun onLandscapePortraitChanged(isLandscape: Boolean) {
        if ((tag != null) && (tag is ViewInfoModel)) {
            val viewInfo = tag as ViewInfoModel
            mIsHideByBtn = viewInfo.hidden_type == 2
            placeHolderType = viewInfo.placeholder_type ?: PLACE_HOLDER_OPEN_TYPE
            // Missing column or row limits default to 3.
            mMaxCol = viewInfo.column ?: 3
            mMaxRow = viewInfo.row ?: 3
            mScrollOrientation = viewInfo.scroll_orientation ?: 0
            // A value of 1 uses the grid manager; any other value uses a horizontal linear
            // manager.
            if (mScrollOrientation == 1) {
                mLayoutManager = mGridLayoutManager
            } else {
                mLayoutManager = mLinearLayoutManager
                mLinearLayoutManager.orientation = RecyclerView.HORIZONTAL
            }
            mVideoListView.layoutManager = mLayoutManager
            // Page buttons are shown only for the value 2, so a missing value turns them off. A
            // missing video_area_change keeps the fixed-size mode.
            mIsShowPageButton = (viewInfo.video_page_button_show ?: 1) == 2
            mVideoCountChangeType = viewInfo.video_count_change ?: 2
            mIsFixSize = (viewInfo.video_area_change ?: 1) == 1
            borderWidth = viewInfo.border_width
            // In the resizing mode, an item size comes from an explicit dp value plus both
            // borders. Otherwise it comes from an RPN expression evaluated against the room and
            // work rects, converted to dp, plus both borders. With neither, it is the current
            // layout-param size divided evenly by the column or row limit. Both rects must be set
            // when an RPN value is used.
            if (!mIsFixSize) {
                mFixItemWidth = when {
                    viewInfo.item_width != null -> {
                        (viewInfo.item_width + borderWidth * 2)
                    }
                    viewInfo.item_width_RPN == null -> {
                        ScreenUtils.px2dip(context, layoutParams.width.toFloat() / mMaxCol)
                    }
                    else -> {
                        (ScreenUtils.px2dip(
                            context, CustomViewConstructor.calRPNValue(
                                viewInfo.item_width_RPN,
                                CustomViewConstructor.sRoomViewRect!!, CustomViewConstructor.sWorkViewRect!!)
                        ) + borderWidth * 2)
                    }
                }
                mFixItemHeight = when {
                    viewInfo.item_height != null -> {
                        (viewInfo.item_height + borderWidth * 2)
                    }
                    viewInfo.item_height_RPN == null -> {
                        ScreenUtils.px2dip(context, layoutParams.height.toFloat() / mMaxRow)
                    }
                    else -> {
                        (ScreenUtils.px2dip(
                            context, CustomViewConstructor.calRPNValue(
                                viewInfo.item_height_RPN,
                                CustomViewConstructor.sRoomViewRect!!, CustomViewConstructor.sWorkViewRect!!)
                        ) + borderWidth * 2)

                    }
                }
                // The item size counts as configured only when both width and height were given,
                // either explicitly or by RPN; the fallback split does not count.
                mHasFixItemSize = (viewInfo.item_width != null || viewInfo.item_width_RPN != null)
                    && (viewInfo.item_height != null || viewInfo.item_height_RPN != null)
            } else {
                // In the fixed-size mode a missing size becomes 0, and the item size counts as
                // configured only when both sides end up positive.
                mFixItemWidth = when {
                    viewInfo.item_width != null -> {
                        (viewInfo.item_width + borderWidth * 2)
                    }
                    viewInfo.item_width_RPN == null -> {
                        0f
                    }
                    else -> {
                        (ScreenUtils.px2dip(
                            context, CustomViewConstructor.calRPNValue(
                                viewInfo.item_width_RPN,
                                CustomViewConstructor.sRoomViewRect!!, CustomViewConstructor.sWorkViewRect!!)
                        ) + borderWidth * 2)

                    }
                }
                mFixItemHeight = when {
                    viewInfo.item_height != null -> {
                        (viewInfo.item_height + borderWidth * 2)
                    }
                    viewInfo.item_height_RPN == null -> {
                        0f
                    }
                    else -> {
                        (ScreenUtils.px2dip(
                            context, CustomViewConstructor.calRPNValue(
                                viewInfo.item_height_RPN,
                                CustomViewConstructor.sRoomViewRect!!, CustomViewConstructor.sWorkViewRect!!)
                        ) + borderWidth * 2)

                    }
                }
                mHasFixItemSize = mFixItemWidth > 0f && mFixItemHeight > 0f
            }
            // The same border width is used both as list padding and as the stroke of the list
            // background, which must be a GradientDrawable for the cast to succeed.
            val borderWidthExcludeDecoration = ScreenUtils.dip2px(context, borderWidth)
            mVideoListView.setPadding(borderWidthExcludeDecoration, borderWidthExcludeDecoration,
                borderWidthExcludeDecoration, borderWidthExcludeDecoration)
            (mVideoListView.background as GradientDrawable).setStroke(ScreenUtils.dip2px(context, borderWidth),
                context.resources.getColor(R.color.roomkit_color_gray_level8))


            // Icon size defaults to big icons and the host slot defaults to not fixed. The fixed
            // video count is read only when video_count_change is 1, matching
            // mVideoCountChangeType.
            mIsBigIcon = (viewInfo.icon_size ?: 2) == 2
            mIsHostFixHolder = (viewInfo.host_video_fixed ?: 1) == 2
            mFixVideoCount = if (viewInfo.video_count_change == 1) {
                viewInfo.video_count ?: 0
            } else 0

            Logger.i(TAG, "onLandscapePortraitChanged abcd isLandScape:$isLandscape")
            // The listener removes itself on its first call, so the rebuild runs once, after the
            // new padding and sizes have been laid out and width and height are current.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    Logger.i(TAG, "onLandscapePortraitChanged abcd  onGlobalLayout")
                    onUpdateAllMember()
                }
            })
        }
    }

    /**
     * Room start changes both the empty view and which members qualify, so the adapter is told and
     * everything is rebuilt.
     */
    fun onRoomBegin(isBegin: Boolean) {
        mIsRoomBegin = isBegin
        mVideoListAdapter.setRoomBegin(isBegin)
        onUpdateAllMember()
    }

    fun setIsHost(isHost: Boolean) {
        mIsHost = isHost
    }

    /**
     * 视频数量固定时，重置展示列表
     */
    private fun resetVideoListAtVideoCountNotChange() {
        // Builds the fixed-count list. Members in sorted order are added while fewer than
        // mFixVideoCount are shown, filtered by link type: 1 adds none, 2 needs camera or mic, 3
        // needs on-stage, 4 adds all. Once the list is full, the loop continues only until the
        // host has been seen, so a fixed-slot host beyond the limit is still added and the list
        // can exceed the count by one.
        mUserList.sortWith(ZegoMemberModel.sUserVideoComparator)
        mShowUserList.clear()
        var hasHost = false
        // Example: count 2, link type 4, fixed host slot and sorted members [A, B, Host, C]. A and
        // B fill the list and Host is added past the limit. At C the list is full and the host has
        // been seen, so return@run leaves the whole loop with [A, B, Host].
        run {
            mUserList.forEach {
                if (!(mRules!!.assistant_permission == 1 && it.isAssistHost)) {
                    if (mShowUserList.size < mFixVideoCount) {
                        when (mRules!!.video_link_type) {
                            1 -> {}
                            2 -> {
                                if (it.isCameraEnable || it.isMicEnable) {
                                    mShowUserList.add(it)
                                }
                            }
                            3 -> {
                                if (it.isOnstage) {
                                    mShowUserList.add(it)
                                }
                            }
                            4 -> {
                                mShowUserList.add(it)
                            }
                        }
                    } else if (hasHost) {
                        return@run
                    }
                    if (it.isHost) {
                        if (mIsHostFixHolder && !mShowUserList.contains(it)) {
                            mShowUserList.add(it)
                        }
                        hasHost = true
                    }
                }
            }
        }


        // When no host is among the members, a host placeholder holds the host slot. Guest
        // placeholders then pad the list up to the count, so it is never shorter than
        // mFixVideoCount.
        if (!hasHost && mIsHostFixHolder) {
            mShowUserList.add(HostPlaceHolderMemberModel())
        }
        while (mShowUserList.size < mFixVideoCount) {
            mShowUserList.add(GuestPlaceHolderMemberModel())
        }
        // The grid shape and gap placeholder are recomputed for the rebuilt list and passed to the
        // grid manager; the callers notify the adapter.
        preHandlerUserData()
        if (mLayoutManager is VideoZoneGridLayoutManager) {
            (mLayoutManager as VideoZoneGridLayoutManager).setColRow(mCol, mRow, mShowUserList)
        }
    }

    /**
     * （从后台回来）刷新画面
     */
    override fun onResume() {

        // Returning to the foreground rebuilds the list or refreshes the full-screen tile.
        onUpdateAllMember()
    }

    /**
     * 因为界面或状态变化，刷新全部
     */
    override fun onUpdateAllMember() {
        // Full rebuild. While full screen, it only refreshes the full-screen tile's camera, mic
        // and playback, and does nothing if that user is no longer in mUserList. Otherwise it
        // clears mShowUserList, refills it by the fixed-count or link-type rules, resizes, hands
        // the list to the adapter and scrolls back to the start.
        Logger.i(TAG, "onUpdateAllMember")
        if (mFullScreenUserID.isNotEmpty()) {
            val newMember = mUserList.find { it.userID == mFullScreenUserID } ?: return
            // The local user's camera is shown even in audio-only mode, while remote cameras need
            // audio-only off. Playback starts or stops to match.
            val cameraEnable = if (ZegoRoomKitCoreManager.userService.isSelf(newMember.userID)) {
                newMember.isCameraEnable
            } else {
                newMember.isCameraEnable && !mIsAudioOnly
            }
            mFullScreenVideoView.setViewPlayState(cameraEnable)
            mFullScreenVideoView.onMicEnable(newMember.isMicEnable)

            if (cameraEnable) {
                mFullScreenVideoView.startPlay()
            } else {
                mFullScreenVideoView.stopPlay()
            }
        } else {
            mShowUserList.clear()
            // In fixed-count mode with a count of 0, the method only logs an error and does not
            // call the adapter's setData with the cleared list.
            if (mVideoCountChangeType == 1) {
                if (mFixVideoCount > 0) {
                    resetVideoListAtVideoCountNotChange()
                    mVideoListAdapter.setData(mShowUserList)
                    mVideoListView.scrollToPosition(0)
                } else {
                    Logger.e(TAG, "mFixVideoCount:$mFixVideoCount is invalid")
                }
            } else {
                // Link type 1 shows nobody. Type 2 shows members with camera or mic on, plus the
                // host when the host slot is fixed. Type 3 shows on-stage members and the host,
                // and type 4 shows everyone. Before the room begins, type 2 shows only the local
                // user, and only if that user is a host.
                when (mRules!!.video_link_type) {
                    1 -> {}
                    2 -> {
                        var hasHost = false
                        mUserList.forEach {
                            if (!(mRules!!.assistant_permission == 1 && it.isAssistHost)) {
                                // Under type 2, hasHost becomes true for any host in the list,
                                // whether or not that host is shown, so the host placeholder
                                // appears only when no host is present at all.
                                if (!hasHost) {
                                    hasHost = it.isHost
                                }
                                if (it.isCameraEnable || it.isMicEnable || (it.isHost && mIsHostFixHolder)) {
                                    if (mIsRoomBegin) {
                                        mShowUserList.add(it)
                                    } else {
                                        if (ZegoRoomKitCoreManager.userService
                                                .isSelf(it.userID) && it.isHost
                                        ) {
                                            mShowUserList.add(it)
                                        }
                                    }
                                }
                            }
                        }
                        if (mIsHostFixHolder && !hasHost) {
                            mShowUserList.add(HostPlaceHolderMemberModel())
                        }
                    }
                    3 -> {
                        var hasHost = false
                        mUserList.forEach {
                            if (!(mRules!!.assistant_permission == 1 && it.isAssistHost)) {
                                if (it.isOnstage || it.isHost) {
                                    mShowUserList.add(it)
                                    if (it.isHost) {
                                        hasHost = true
                                    }
                                }
                            }
                        }
                        if (mIsHostFixHolder && !hasHost) {
                            mShowUserList.add(HostPlaceHolderMemberModel())
                        }
                    }
                    4 -> {
                        var hasHost = false
                        mUserList.forEach {
                            if (!(mRules!!.assistant_permission == 1 && it.isAssistHost)) {
                                mShowUserList.add(it)
                                if (it.isHost) {
                                    hasHost = true
                                }
                            }
                        }

                        if (mIsHostFixHolder && !hasHost) {
                            mShowUserList.add(HostPlaceHolderMemberModel())
                        }
                    }
                }
                // The shape is computed before the grid manager and adapter receive the list,
                // because preHandlerUserData may insert the gap placeholder.
                preHandlerUserData()
                if (mLayoutManager is VideoZoneGridLayoutManager) {
                    (mLayoutManager as VideoZoneGridLayoutManager).setColRow(mCol, mRow, mShowUserList)
                }
                mVideoListAdapter.setData(mShowUserList)
                mVideoListView.scrollToPosition(0)
            }
        }
    }

    /**
     * Events for anyone other than the full-screen user are ignored.
     */
    private fun updateFullScreenUser(member: ZegoMemberModel) {
        Logger.i(TAG, "updateFullScreenUser, mFullScreenUserID.isNotEmpty()")
        if (mFullScreenUserID == member.userID) {
            val cameraEnable = if (ZegoRoomKitCoreManager.userService.isSelf(member.userID)) {
                member.isCameraEnable
            } else {
                member.isCameraEnable && !mIsAudioOnly
            }
            mFullScreenVideoView.setViewPlayState(cameraEnable)
            mFullScreenVideoView.onMicEnable(member.isMicEnable)
            if (cameraEnable) {
                mFullScreenVideoView.startPlay()
            } else {
                mFullScreenVideoView.stopPlay()
            }
        }
    }

    override fun onShareModeChanged(isShare: Boolean) {

    }

    /**
     * Routes a member change: a member not shown is a possible addition, and a shown member is a
     * possible removal or update. In fixed-count mode the whole list is rebuilt and the adapter is
     * rebound from the first affected index. Otherwise the link-type rule decides between addUser,
     * removeUser and updateUser.
     */
    override fun onUpdateMember(member: ZegoMemberModel) {
        Logger.i(TAG, "onUpdateMember: $member, mVideoCountChangeType:$mVideoCountChangeType")
        if (mRules!!.assistant_permission == 1 && member.isAssistHost) {
            return
        }
        val index = mShowUserList.indexOf(member)
        Logger.i(TAG, "onUpdateMember: index:$index")
        if (index == -1) {
            //增加
            if (mVideoCountChangeType == 1) {
                if (mFullScreenUserID.isNotEmpty()) {
                    updateFullScreenUser(member)
                } else {
                    Logger.i(TAG, "onUpdateMember, VideoCountChangeType.NOT_CHANGE, not find?!, member:$member")
                    resetVideoListAtVideoCountNotChange()
                    // Rebinds from where the member now sits to the end. A member that still does
                    // not qualify gives -1, and nothing is notified.
                    val newIndex = mShowUserList.indexOf(member)
                    if (newIndex >= 0) {
                        mVideoListAdapter.notifyItemRangeChanged(newIndex, mShowUserList.size - newIndex)
                    }
                }
            } else {

                when (mRules!!.video_link_type) {
                    1 -> {}
                    2 -> {
                        // Before the room begins, only the local host with camera or mic on is
                        // added.
                        if (mIsRoomBegin) {
                            if (member.isCameraEnable || member.isMicEnable || (member.isHost && mIsHostFixHolder)) {
                                addUser(member)
                            }
                        } else {
                            if ((member.isCameraEnable || member.isMicEnable) && member.isHost && ZegoRoomKitCoreManager.userService.isSelf(member.userID)) {
                                addUser(member)
                            }
                        }
                    }
                    3 -> {
                        if (member.isOnstage || member.isHost) {
                            addUser(member)
                        }
                    }
                    4 -> {
                        addUser(member)
                    }
                }
            }
        } else {
            //移除或更新
            if (mVideoCountChangeType == 1) {
                if (mFullScreenUserID.isNotEmpty()) {
                    updateFullScreenUser(member)
                } else {
                    resetVideoListAtVideoCountNotChange()
                    val newIndex = mShowUserList.indexOf(member)
                    // Rebinding starts at the smaller of the old and new index, since everything
                    // between them shifted. For example, index 3 with new index 1 rebinds from 1
                    // to the end, while a new index of -1 rebinds from 3.
                    if (newIndex == index) {
                        mVideoListAdapter.notifyItemChanged(index)
                    } else {
                        if (newIndex in 0..(index - 1)) {
                            mVideoListAdapter.notifyItemRangeChanged(newIndex, mShowUserList.size - newIndex)
                        } else {
                            mVideoListAdapter.notifyItemRangeChanged(index, mShowUserList.size - index)
                        }

                    }
                }
            } else {
                when (mRules!!.video_link_type) {
                    1 -> {}
                    2 -> {
                        if (mIsRoomBegin) {
                            // A member who loses camera and mic is removed unless the host holds a
                            // fixed slot; otherwise the tile is refreshed.
                            if (!(member.isCameraEnable || member.isMicEnable || (member.isHost && mIsHostFixHolder))) {
                                removeUser(member)

                            } else {
                                updateUser(member)
                            }
                        } else {
                            // Before the room begins, only the local host is tracked here; other
                            // shown members get no update.
                            if (member.isHost && ZegoRoomKitCoreManager.userService.isSelf(member.userID)) {
                                if (!(member.isCameraEnable || member.isMicEnable)) {
                                    removeUser(member)

                                } else {
                                    updateUser(member)
                                }
                            }
                        }
                    }
                    3 -> {
                        if (!(member.isOnstage || member.isHost)) {
                            removeUser(member)
                        } else {
                            updateUser(member)
                        }
                    }
                    4 -> {
                        updateUser(member)
                    }
                }
            }
        }
    }

    /**
     * The member is removed from mUserList first, so rebuilds no longer see it. In fixed-count
     * mode the old index is read before the rebuild, so rebinding starts where the member was. If
     * the full-screen user leaves, full screen is exited; any other departure during full screen
     * changes nothing visible.
     */
    override fun onUserLeave(member: ZegoMemberModel) {
        mUserList.remove(member)
        if (mVideoCountChangeType == 1) {
            if (mFullScreenUserID.isNotEmpty()) {
                if (mFullScreenUserID == member.userID) {

                    exitFullScreenVideoViewWithUser()
                }
            } else {
                val index: Int = mShowUserList.indexOf(member)
                resetVideoListAtVideoCountNotChange()
                if (index >= 0) {
                    mVideoListAdapter.notifyItemRangeChanged(index, mShowUserList.size - index)
                }
            }
        } else {
            removeUser(member)
        }
    }

    /**
     * A repeat join with a userID that is already known replaces the old model in both lists,
     * keeping its shown position, and is handled as an update. A new member is appended to
     * mUserList and, if it qualifies, added to the shown list.
     */
    override fun onUserJoin(member: ZegoMemberModel) {
        //避免重复加入时候 没有清理旧的member
        val oldMember = mUserList.find { it.userID == member.userID }
        if (oldMember != null) {
            mUserList.remove(oldMember)
            val showIndex = mShowUserList.indexOf(oldMember)
            if (showIndex >= 0) {
                mShowUserList[showIndex] = member
            }
            mUserList.add(member)
            onUpdateMember(member)
        } else {

            mUserList.add(member)
            if (mVideoCountChangeType == 1) {

                // When assistant_permission is 1, assistant hosts are removed again right away, so
                // they never stay in mUserList.
                if (member.isAssistHost) {
                    if (mRules!!.assistant_permission == 1) {
                        mUserList.remove(member)
                        return
                    }
                }
                // When the list already holds more than the fixed count (because of the extra
                // host), a non-host joiner cannot get a slot and no rebuild is done.
                if (mFixVideoCount > 0) {
                    if (mShowUserList.size > mFixVideoCount && !member.isHost) {
                        return
                    }
                }
                //找到插入的位置，全部刷新，有可能影响排序
                resetVideoListAtVideoCountNotChange()
                val index = mShowUserList.indexOf(member)
                if (index >= 0) {
                    mVideoListAdapter.notifyItemRangeChanged(index, mShowUserList.size - index)
                }
            } else {
                if (mRules!!.assistant_permission == 1 && member.isAssistHost) {
                    mUserList.remove(member)
                    return
                }
                when (mRules!!.video_link_type) {
                    1 -> {}
                    2 -> {
                        if (member.isCameraEnable || member.isMicEnable || (member.isHost && mIsHostFixHolder)) {
                            addUser(member)
                        }
                    }
                    3 -> {
                        if (member.isOnstage || member.isHost) {
                            addUser(member)
                        }
                    }
                    4 -> {
                        addUser(member)
                    }
                }
            }
        }


    }

    /**
     * Audio-only affects remote camera display in both the adapter and the full-screen tile, so
     * the adapter is told before the rebuild.
     */
    override fun onAudioOnlyChanged(isAudioOnly: Boolean) {
        mIsAudioOnly = isAudioOnly
        mVideoListAdapter.onAudioOnlyChanged(isAudioOnly)
        onUpdateAllMember()
    }

    /**
     * 点击更多按钮时候回调
     */
    override fun setVideoViewMoreClickListener(listener: ZegoMainVideoView.OnMoreClickListener) {
        mVideoViewClickListener = listener
    }

    override fun isUserVideoViewInFullScreen(userID: String): Boolean {
        return userID == mFullScreenUserID
    }

    /**
     * The ID is cleared before onUpdateAllMember so that the list branch rebuilds.
     */
    override fun exitFullScreenVideoViewWithUser() {
        mFullScreenVideoView.visibility = GONE
        mFullScreenUserID = ""
        onUpdateAllMember()
    }

    /**
     * The ID is stored before the lookup, so an ID that is not found in mUserList still switches
     * the other methods to full-screen handling while the tile is left unchanged.
     */
    override fun fullScreenVideoViewWithUser(userID: String) {
        mFullScreenUserID = userID
        val member: ZegoMemberModel? = mUserList.find { it.userID == userID }
        if (userID.isNotEmpty() && member != null) {
            mFullScreenVideoView.visibility = VISIBLE
            mFullScreenVideoView.setUserID(userID)
            mFullScreenVideoView.setUserName(member.userName)
            mFullScreenVideoView.setStreamType(ZegoStreamType.mainStreamVideo)
            mFullScreenVideoView.setScaleMode(ZegoRoomKit.getRoomSettings().videoFitMode.value())
            mFullScreenVideoView.updateNameMicView()

            val cameraEnable = if (ZegoRoomKitCoreManager.userService.isSelf(member.userID)) {
                member.isCameraEnable
            } else {
                member.isCameraEnable && !mIsAudioOnly
            }

            mFullScreenVideoView.setViewPlayState(cameraEnable)
            mFullScreenVideoView.onMicEnable(member.isMicEnable)

            // Both click handlers use !!, so setVideoViewMoreClickListener and setOnClickListener
            // must have been called before the tile is clicked. The more button acts only while
            // this user is still full screen.
            mFullScreenVideoView.setOnMoreClickListener {
                if (isUserVideoViewInFullScreen(userID)) {
                    mVideoViewClickListener!!.onMoreClick(mFullScreenVideoView)
                }
            }

            mFullScreenVideoView.setOnClickListener {
                mOnClickListener!!.onClick(mFullScreenVideoView)
            }

            if (cameraEnable) {
                mFullScreenVideoView.startPlay()
            } else {
                mFullScreenVideoView.stopPlay()
            }
        }

    }

    override fun onPause() {
    }

    /**
     * Marker type for the gap cell in a 2 x 2 grid of three users; addUser and removeUser find it
     * by type.
     */
    class PlaceHolderMemberModel : ZegoMemberModel() {

    }

    /**
     * Fills the fixed host slot when no host is present; it sets role to 1.
     */
    class HostPlaceHolderMemberModel : ZegoMemberModel() {
        init {
            role = 1
        }
    }

    /**
     * Pads fixed-count lists up to mFixVideoCount; it sets role to 2.
     */
    class GuestPlaceHolderMemberModel : ZegoMemberModel() {
        init {
            role = 2
        }
    }
}
