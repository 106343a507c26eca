/*
 * Creates the room screen's views, stores them by layout name, and turns each view's position
 * config into RelativeLayout parameters. createViews builds every view, gives it a fixed resource
 * id and stores it in mViewMap, so the name-to-id table can later resolve relative rules between
 * siblings. getLayoutParamsFromConfig reads one ViewInfoModel and applies its values in a fixed
 * order: fixed and computed edges and sizes, then relative rules, then centering, then the
 * safe-area shift, and finally the parent-alignment rules and the derived sizes. Computed values
 * come from calRPNValue, and relative values from parseRelative. The companion also provides show
 * and hide helpers that slide a view in from or out to one side.
 */
package im.zego.roomkit.customjsonui

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout
import im.zego.roomkit.R
import im.zego.roomkit.clouddisk.CloudDiskView
import im.zego.roomkit.im.ZegoIMView
import im.zego.roomkit.memberswindow.MembersWindow
import im.zego.roomkit.sharecontent.ExcelSheetView
import im.zego.roomkit.sharecontent.SharingContentView
import im.zego.roomkit.shareview.ShareToolsView
import im.zego.roomkit.shareview.ZegoShareView
import im.zego.roomkit.shareview.whiteboard.WhiteboardToolsView
import im.zego.roomkit.toolbar.CustomBottomBar
import im.zego.roomkit.toolbar.CustomTopBar
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkit.utils.ZegoViewAnimationUtils
import im.zego.roomkit.videotools.VideoToolsView
import im.zego.roomkit.widget.RaiseHandView
import im.zego.roomkit.widget.RoomBeginMaskView
import im.zego.roomkitcore.Logger.Logger

open class CustomViewConstructor {


    companion object {
        /**
         * Tag for every Logger call in this class.
         */
        const val TAG = "CustomViewConstructor"

        var sRoomViewRect: Rect? = null
        var sWorkViewRect: Rect? = null

        /**
         * Layout names. They are the keys of mViewMap and of sIDMap, and they appear in configs as
         * a view's name or parent. They are also the first token of computed and relative strings,
         * and calRPNValue accepts only roomView and workView there.
         */
        const val RoomView = "roomView"
        const val WorkView = "workView"
        const val BottomView = "bottomView"
        const val TopView = "topView"
        const val ShareView = "shareView"
        const val CourseWareView = "coursewareView"
        const val VideoRegion = "videoView"
        const val ShareVideoRegion = "share_videoView"
        const val MemberView = "memberView"
        const val MessageView = "messageView"
        const val ShareMessageView = "share_messageView"
        const val ShareListView = "shareListView"
        const val SheetListView = "sheetListView"
        const val PluginView = "pluginView"
        const val ShareToolView = "shareToolView"
        const val RotateButton = "rotateButton"
        const val BoardToolView = "boardToolView"
        const val RaiseHandView = "raiseHandView"
        const val StartMaskView = "startMaskView"
        const val ShareStartMaskView = "share_startMaskView"
        const val VideoToolView = "videoToolView"


        /**
         * Resource ids that createViews assigns to the matching views. RelativeLayout rules added
         * by parseRelative refer to siblings by these ids.
         */
        val WorkViewID = R.id.roomkit_view_work_view
        val BottomBarID = R.id.roomkit_view_bottom_bar
        val TopBarID = R.id.roomkit_view_top_bar
        val MemberViewID = R.id.roomkit_view_member_view
        val MessageViewID = R.id.roomkit_view_message_view
        val ShareMessageViewID = R.id.roomkit_view_share_message_view
        val ShareViewID = R.id.roomkit_view_share_view
        val ShareListViewID = R.id.roomkit_view_share_list_view
        val SheetListViewID = R.id.roomkit_view_sheet_list_view
        val CourseWareViewID = R.id.roomkit_view_course_ware_view
        val VideoZoneViewID = R.id.roomkit_view_video_zone
        val ShareVideoZoneViewID = R.id.roomkit_view_share_video_zone
        val WidgetRegionID = R.id.roomkit_view_widget_container
        val LeftButtonsViewID = R.id.roomkit_view_left_float_buttons_view
        val WhiteBoardButtonsViewID = R.id.roomkit_view_whiteboard_buttons_view
        val RaiseHandViewID = R.id.roomkit_view_raise_hand_view
        val StartMaskViewID = R.id.roomkit_view_start_mask_view
        val ShareStartMaskViewID = R.id.roomkit_view_share_start_mask_view
        val VideoToolViewID = R.id.roomkit_view_video_tool_view
        val RotateButtonID = R.id.roomkit_view_rotate_button

        /**
         * Resolves a name inside a relative string to a sibling view id. roomView has no entry, so
         * a relative rule that names it, or any unknown name, falls back to id 0 in parseRelative.
         */
        private val sIDMap = HashMap<String, Int>().apply {
            put(WorkView, WorkViewID)
            put(BottomView, BottomBarID)
            put(TopView, TopBarID)
            put(ShareView, ShareViewID)
            put(CourseWareView, CourseWareViewID)
            put(VideoRegion, VideoZoneViewID)
            put(MemberView, MemberViewID)
            put(MessageView, MessageViewID)
            put(ShareMessageView, ShareMessageViewID)
            put(ShareListView, ShareListViewID)
            put(SheetListView, SheetListViewID)
            put(ShareVideoRegion, ShareVideoZoneViewID)
            put(PluginView, WidgetRegionID)
            put(ShareToolView, LeftButtonsViewID)
            put(BoardToolView, WhiteBoardButtonsViewID)
            put(RaiseHandView, RaiseHandViewID)
            put(StartMaskView, StartMaskViewID)
            put(ShareStartMaskView, ShareStartMaskViewID)
            put(VideoToolView, VideoToolViewID)
            put(RotateButton, RotateButtonID)
        }

        /**
         * Evaluates a space-separated expression that starts with "<roomView|workView>
         * <width|height>" and then holds numbers and operators. This is a left-to-right fold, not
         * a stack evaluation. Example with a full width of 1080: "roomView width 2 / 10 -" starts
         * at 1080, becomes 540 after "/", then 530 after "-". The result is in pixels and is not
         * converted from dp.
         */
        @JvmStatic
        fun calRPNValue(rpnString: String, fullScreenRect: Rect, workViewScreenRect: Rect): Float {
            val args = rpnString.split(' ')
            // Fewer than four tokens cannot hold a base, a number and an operator, so the method
            // returns 0 without reading any index.
            if (args.size < 4) {
                Logger.e(TAG, "rpnString:$rpnString is invalid RPN.")
                return 0f
            }
            var i = 0
            // Each operator applies the most recent number to the running result.
            var result = when (args[i]) {
                // The first two tokens choose the starting value. An unknown pair logs an error
                // and starts from 0, but the tokens that follow are still applied.
                RoomView ->
                    when (args[i + 1]) {
                        "width" -> {
                            (fullScreenRect.width()).toFloat()
                        }
                        "height" -> {
                            (fullScreenRect.height()).toFloat()
                        }
                        else -> {
                            Logger.e(TAG, "invalid parameters:$rpnString")
                            0f
                        }
                    }

                WorkView -> when (args[i + 1]) {
                    "width" -> {
                        (workViewScreenRect.width()).toFloat()
                    }
                    "height" -> {
                        (workViewScreenRect.height()).toFloat()
                    }
                    else -> {
                        Logger.e(TAG, "invalid parameters:$rpnString")
                        0f
                    }
                }
                else -> {
                    Logger.e(TAG, "invalid parameters:$rpnString")
                    0f
                }
            }
            // Tokens 0 and 1 were used as the base, so the fold starts at index 2. The size check
            // above guarantees at least two tokens remain, which lets the do-while read args[i]
            // before it tests the bound.
            i += 2
            var operand = 0f
            do {
                // A token that parses as a number only replaces the pending operand. Several
                // numbers in a row keep just the last one, and tokens that are neither numbers nor
                // one of the four operators are skipped.
                val number = args[i].toFloatOrNull()
                if (number != null) {
                    operand = number
                } else {
                    when (args[i]) {
                        "+" -> {
                            result += operand
                        }
                        "-" -> {
                            result -= operand
                        }
                        "*" -> {
                            result *= operand
                        }
                        "/" -> {
                            // A zero operand follows Float rules and gives Infinity or NaN.
                            // Callers convert the result with toInt, which Kotlin maps to Int
                            // bounds, or to 0 for NaN.
                            result /= operand
                        }
                    }
                }
                i++
            } while (i < args.size)
            return result
        }

        /**
         * Builds RelativeLayout params for one view. It converts dp values, evaluates computed
         * strings, adds relative and centering rules, shifts edges for the safe area, and then
         * derives any size that was not given. The two rects are screen rects in pixels, and they
         * supply parent sizes for the roomView and workView parents.
         */
        @JvmStatic
        fun getLayoutParamsFromConfig(context: Context, viewInfoModel: ViewInfoModel, fullScreenRect: Rect, workViewScreenRect: Rect): RelativeLayout.LayoutParams {
            Logger.i(TAG, "getLayoutParamsFromConfig: fullScreenRect:$fullScreenRect, workViewScreenRect:$workViewScreenRect, name: ${viewInfoModel.name}")
            val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,// default value
                    RelativeLayout.LayoutParams.MATCH_PARENT)// default value
            // Each edge and size flag is true once an explicit or computed value was given. The
            // safe-area shift and the alignment decisions at the end read these flags, while
            // relative rules use their own flags.
            var leftConfig = false
            var rightConfig = false
            var topConfig = false
            var bottomConfig = false
            var widthConfig = false
            var heightConfig = false
            var layoutTopRelative = false
            var layoutBottomRelative = false
            var layoutLeftRelative = false
            var layoutRightRelative = false

            viewInfoModel.position.let {
                if (it.left != null) {
                    layoutParams.leftMargin = ScreenUtils.dip2px(context, it.left)
                    leftConfig = true
                }
                // If both of them are configured, use rpn.
                if (it.left_RPN != null) {
                    // Computed edge values are already pixels, so unlike the dp fields they skip
                    // dip2px.
                    layoutParams.leftMargin = calRPNValue(it.left_RPN!!, fullScreenRect, workViewScreenRect).toInt()
                    leftConfig = true
                }
                if (it.right != null) {
                    layoutParams.rightMargin = ScreenUtils.dip2px(context, it.right)
                    rightConfig = true
                }
                // If both of them are configured, use rpn.
                if (it.right_RPN != null) {
                    layoutParams.rightMargin = calRPNValue(it.right_RPN!!, fullScreenRect, workViewScreenRect).toInt()
                    rightConfig = true
                }
                if (it.top != null) {
                    layoutParams.topMargin = ScreenUtils.dip2px(context, it.top)
                    topConfig = true
                }
                // If both of them are configured, use rpn.
                if (it.top_RPN != null) {
                    layoutParams.topMargin = calRPNValue(it.top_RPN!!, fullScreenRect, workViewScreenRect).toInt()
                    topConfig = true
                }
                if (it.bottom != null) {
                    layoutParams.bottomMargin = ScreenUtils.dip2px(context, it.bottom)
                    bottomConfig = true
                }
                // If both of them are configured, use rpn.
                if (it.bottom_RPN != null) {
                    layoutParams.bottomMargin = calRPNValue(it.bottom_RPN!!, fullScreenRect, workViewScreenRect).toInt()
                    bottomConfig = true
                }
                if (it.width != null) {
                    layoutParams.width = ScreenUtils.dip2px(context, it.width)
                    widthConfig = true
                }
                if (it.height != null) {
                    layoutParams.height = ScreenUtils.dip2px(context, it.height)
                    heightConfig = true
                }
                // If both of them are configured, use rpn.
                if (it.width_RPN != null) {
                    layoutParams.width = calRPNValue(it.width_RPN!!, fullScreenRect, workViewScreenRect).toInt()
                    widthConfig = true
                }
                if (it.height_RPN != null) {
                    layoutParams.height = calRPNValue(it.height_RPN!!, fullScreenRect, workViewScreenRect).toInt()
                    heightConfig = true
                }
                // Direction codes for parseRelative are 0 for left, 1 for top, 2 for right and 3
                // for bottom. parseRelative also writes the margin for that side, so it overwrites
                // any edge value set above.
                if (it.top_relative != null) {
                    parseRelative(context, 1, it.top_relative!!, layoutParams)
                    layoutTopRelative = true
                }
                if (it.bottom_relative != null) {
                    parseRelative(context, 3, it.bottom_relative!!, layoutParams)
                    layoutBottomRelative = true
                }
                if (it.left_relative != null) {
                    parseRelative(context, 0, it.left_relative!!, layoutParams)
                    layoutLeftRelative = true
                }
                if (it.right_relative != null) {
                    parseRelative(context, 2, it.right_relative!!, layoutParams)
                    layoutRightRelative = true
                }
                // A centerX of 0 adds CENTER_HORIZONTAL. Any other value places the view by
                // margins, offset by that many dp from the parent's center.
                if (it.centerX != null) {
                    if (it.centerX == 0f) {
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    } else {
                        // The parent width comes from the rect that matches the parent name, and
                        // any other parent gives 0. The margins below use layoutParams.width as it
                        // stands, so a real pixel width should already be set.
                        val parentWidth = when (viewInfoModel.parent) {
                            RoomView -> {
                                fullScreenRect.right - fullScreenRect.left
                            }
                            WorkView -> {
                                workViewScreenRect.right - workViewScreenRect.left
                            }
                            else -> {
                                0
                            }
                        }
                        // Example with parent 1080, width 200 and an offset of 20 px: leftMargin
                        // is 540 - 100 + 20 = 460, and rightMargin is 1080 - 460 - 200 = 420.
                        layoutParams.leftMargin = parentWidth / 2 - layoutParams.width / 2 +
                                ScreenUtils.dip2px(context, it.centerX)
                        layoutParams.rightMargin = parentWidth - layoutParams.leftMargin - layoutParams.width
                    }
                }
                // This mirrors centerX on the vertical axis: 0 adds CENTER_VERTICAL, and other
                // values set top and bottom margins from the parent height and
                // layoutParams.height.
                if (it.centerY != null) {
                    if (it.centerY == 0f) {
                        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                    } else {
                        val parentHeight = when (viewInfoModel.parent) {
                            RoomView -> {
                                fullScreenRect.bottom - fullScreenRect.top
                            }
                            WorkView -> {
                                workViewScreenRect.bottom - workViewScreenRect.top
                            }
                            else -> {
                                0
                            }
                        }
                        layoutParams.topMargin = parentHeight / 2 - layoutParams.height / 2 +
                                ScreenUtils.dip2px(context, it.centerY)
                        layoutParams.bottomMargin = parentHeight - layoutParams.topMargin - layoutParams.height
                    }
                }
            }

            // Only workView can set safe area.
            viewInfoModel.safe_area?.let { safe_area ->
                if (safe_area == 2) {
                    // The error is only logged. The shift below is still applied to whichever view
                    // carries a safe_area of 2.
                    if (viewInfoModel.name != WorkView) {
                        Logger.e(TAG, "only work can has safe area config")
                    }
                    // Only edges set by an explicit or computed value are shifted, and each one
                    // grows by the gap between the work rect and the full rect on that side.
                    // Example: a work rect whose left is 88 turns a leftMargin of 0 into 88. This
                    // runs before the sizes are derived, so the derived sizes already subtract the
                    // shifted margins.
                    if (leftConfig)
                        layoutParams.leftMargin += workViewScreenRect.left
                    if (rightConfig)
                        layoutParams.rightMargin += fullScreenRect.right - workViewScreenRect.right
                    if (topConfig)
                        layoutParams.topMargin += workViewScreenRect.top
                    if (bottomConfig)
                        layoutParams.bottomMargin += fullScreenRect.bottom - workViewScreenRect.bottom
                }
            }

            // With a known width, the view is pinned to the parent's left edge when only left is
            // set, or to its right edge when only right is set. When left and right are both set,
            // no horizontal alignment rule is added here.
            if (widthConfig) {
                if (leftConfig) {
                    if (!rightConfig && !layoutRightRelative) {
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    }
                } else if (rightConfig) {
                    if (!layoutLeftRelative) {
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    }
                }
            } else {
                // Without a width and without horizontal relative rules, the width fills the gap
                // between the margins. Example: a full width of 2340 with margins of 100 and 40
                // gives 2200. An unknown parent falls back to MATCH_PARENT.
                if (!layoutLeftRelative && !layoutRightRelative) {
                    layoutParams.width = when (viewInfoModel.parent) {
                        RoomView -> {
                            fullScreenRect.right - fullScreenRect.left - layoutParams.leftMargin - layoutParams.rightMargin
                        }
                        WorkView -> {
                            workViewScreenRect.right - workViewScreenRect.left - layoutParams.leftMargin - layoutParams.rightMargin
                        }
                        else -> {
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        }
                    }
                } else {
                    // With a horizontal relative rule and no width, MATCH_PARENT is used and the
                    // rules and margins bound the view.
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                }
            }
            // Vertical alignment follows the same pattern as horizontal, but ALIGN_PARENT_BOTTOM
            // does not check for a top relative rule.
            if (heightConfig) {
                if (topConfig) {
                    if (!bottomConfig) {
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    }
                } else if (bottomConfig) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
            } else {
                // This mirrors the width rule: the height is the parent height minus top and
                // bottom margins, or MATCH_PARENT when a vertical relative rule exists or the
                // parent is unknown.
                if (!layoutTopRelative && !layoutBottomRelative) {
                    layoutParams.height = when (viewInfoModel.parent) {
                        RoomView -> {
                            fullScreenRect.bottom - fullScreenRect.top - layoutParams.topMargin - layoutParams.bottomMargin
                        }
                        WorkView -> {
                            workViewScreenRect.bottom - workViewScreenRect.top - layoutParams.topMargin - layoutParams.bottomMargin
                        }
                        else -> {
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        }
                    }
                } else {
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
                }
            }
            Logger.i(TAG, layoutParams.toString())
            return layoutParams
        }

        /**
         * Parses "<viewName> <edge> <dp>" and anchors the given side of this view to that edge of
         * the named sibling. Example: a top relative of "workView bottom 8" adds BELOW the work
         * view with an 8 dp top margin. Only direction 1 for top and bottom edges, and 0 for left
         * and right edges, picks the ALIGN or BELOW and RIGHT_OF form. Every other code picks
         * ABOVE, ALIGN_BOTTOM, LEFT_OF or ALIGN_RIGHT and sets the opposite margin.
         */
        @JvmStatic
        fun parseRelative(context: Context, direction: Int, relative: String, layoutParams: RelativeLayout.LayoutParams) {
            val relativeArgs = relative.split(' ')
            // Fewer than three tokens leaves the params untouched. A third token that is not a
            // number throws NumberFormatException from toFloat, and an unknown edge word adds
            // nothing.
            if (relativeArgs.size < 3) {
                Logger.e(TAG, "relative:$relative is invalid RPN.")
                return
            }
            val viewID = sIDMap[relativeArgs[0]] ?: 0
            when (relativeArgs[1]) {
                "top" -> {
                    if (direction == 1) {
                        layoutParams.addRule(RelativeLayout.ALIGN_TOP, viewID)
                        layoutParams.topMargin = ScreenUtils.dip2px(context, relativeArgs[2].toFloat())
                    } else {
                        layoutParams.addRule(RelativeLayout.ABOVE, viewID)
                        layoutParams.bottomMargin = ScreenUtils.dip2px(context, relativeArgs[2].toFloat())
                    }
                }
                "bottom" -> {
                    if (direction == 1) {
                        layoutParams.addRule(RelativeLayout.BELOW, viewID)
                        layoutParams.topMargin = ScreenUtils.dip2px(context, relativeArgs[2].toFloat())
                    } else {
                        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, viewID)
                        layoutParams.bottomMargin = ScreenUtils.dip2px(context, relativeArgs[2].toFloat())
                    }
                }
                "left" -> {
                    if (direction == 0) {
                        layoutParams.addRule(RelativeLayout.ALIGN_LEFT, viewID)
                        layoutParams.leftMargin = ScreenUtils.dip2px(context, relativeArgs[2].toFloat())
                    } else {
                        layoutParams.addRule(RelativeLayout.LEFT_OF, viewID)
                        layoutParams.rightMargin = ScreenUtils.dip2px(context, relativeArgs[2].toFloat())
                    }
                }
                "right" -> {
                    if (direction == 0) {
                        layoutParams.addRule(RelativeLayout.RIGHT_OF, viewID)
                        layoutParams.leftMargin = ScreenUtils.dip2px(context, relativeArgs[2].toFloat())
                    } else {
                        layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, viewID)
                        layoutParams.rightMargin = ScreenUtils.dip2px(context, relativeArgs[2].toFloat())
                    }
                }

            }
        }

        /**
         * Uses its own direction codes: 1 top, 2 bottom, 3 left and 4 right. These differ from the
         * codes parseRelative uses, and any other value starts no animation.
         */
        private fun showViewWithAnimation(view: View, direction: Int, animationListener: Animation.AnimationListener?) {
            when (direction) {
                1 -> {
                    ZegoViewAnimationUtils.startTopViewAnimation(view, true, animationListener)
                }
                2 -> {
                    ZegoViewAnimationUtils.startBottomViewAnimation(view, true, animationListener)
                }
                3 -> {
                    ZegoViewAnimationUtils.startLeftViewAnimation(view, true, animationListener)
                }
                4 -> {
                    ZegoViewAnimationUtils.startRightViewAnimation(view, true, animationListener)
                }
            }
        }

        /**
         * Same direction codes as showViewWithAnimation, with false passed to run the hide
         * animation. Any other value starts no animation, so the listener is never called.
         */
        private fun hideViewWithAnimation(view: View, direction: Int, animationListener: Animation.AnimationListener?) {
            when (direction) {
                1 -> {
                    ZegoViewAnimationUtils.startTopViewAnimation(view, false, animationListener)
                }
                2 -> {
                    ZegoViewAnimationUtils.startBottomViewAnimation(view, false, animationListener)
                }
                3 -> {
                    ZegoViewAnimationUtils.startLeftViewAnimation(view, false, animationListener)
                }
                4 -> {
                    ZegoViewAnimationUtils.startRightViewAnimation(view, false, animationListener)
                }
            }

        }


        /**
         * Makes the container visible first, then sets the animated child to GONE before its show
         * animation starts from the given side.
         */
        @JvmStatic
        fun showWithAnimation(parent: View, animationView: View, direction: Int) {
            parent.visibility = View.VISIBLE
            animationView.visibility = View.GONE
            showViewWithAnimation(animationView, direction, null)
        }

        @JvmStatic
        fun hideWithAnimation(parent: View, animationView: View?, direction: Int) {
            val listener = object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    parent.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            }
            hideViewWithAnimation(animationView!!, direction, listener)
        }
    }

    /**
     * Views by layout name. createViews fills it and unInit empties it, and lookups and drawer
     * hiding read from it.
     */
    val mViewMap = HashMap<String, View>()

    /**
     * Creates one instance of each room view, gives it its fixed id and stores it under its name.
     * Calling it again replaces the stored views with new ones. The json config is not read here.
     */
    open fun createViews(context: Context, jsonConfig: JsonUILayoutModel) {

        val workView = RelativeLayout(context)
        workView.setBackgroundResource(R.color.roomkit_color_extend_level1)
        workView.id = WorkViewID
        mViewMap[WorkView] = workView

        val bottomView = CustomBottomBar(context)
        bottomView.id = BottomBarID
        mViewMap[BottomView] = bottomView

        val topView = CustomTopBar(context)
        topView.id = TopBarID
        mViewMap[TopView] = topView

        val memberView = MembersWindow(context)
        memberView.id = MemberViewID
        mViewMap[MemberView] = memberView

        val messageView = ZegoIMView(context)
        messageView.id = MessageViewID
        mViewMap[MessageView] = messageView

        val shareMessageView = ZegoIMView(context)
        shareMessageView.id = ShareMessageViewID
        mViewMap[ShareMessageView] = shareMessageView

        val shareView = ZegoShareView(context)
        shareView.id = ShareViewID
        mViewMap[ShareView] = shareView

        val shareListView = SharingContentView(context)
        shareListView.id = ShareListViewID
        mViewMap[ShareListView] = shareListView

        val coursewareView = CloudDiskView(context)
        coursewareView.id = CourseWareViewID
        mViewMap[CourseWareView] = coursewareView

        val sheetListView = ExcelSheetView(context)
        sheetListView.id = SheetListViewID
        mViewMap[SheetListView] = sheetListView

        val widgetContainer = RelativeLayout(context)
        widgetContainer.id = WidgetRegionID
        mViewMap[PluginView] = widgetContainer

        val raiseHandView = RaiseHandView(context)
        raiseHandView.id = RaiseHandViewID
        mViewMap[RaiseHandView] = raiseHandView

        val whiteboardToolView = WhiteboardToolsView(context)
        whiteboardToolView.id = WhiteBoardButtonsViewID
        mViewMap[BoardToolView] = whiteboardToolView

        val shareToolView = ShareToolsView(context)
        shareToolView.id = LeftButtonsViewID
        mViewMap[ShareToolView] = shareToolView

        val startMaskView = RoomBeginMaskView(context)
        startMaskView.id = StartMaskViewID
        mViewMap[StartMaskView] = startMaskView

        val shareStartMaskView = RoomBeginMaskView(context)
        shareStartMaskView.id = ShareStartMaskViewID
        mViewMap[ShareStartMaskView] = shareStartMaskView

        val videoToolView = VideoToolsView(context)
        videoToolView.id = VideoToolViewID
        mViewMap[VideoToolView] = videoToolView

        val rotateButton = RotateButton(context)
        rotateButton.id = RotateButtonID
        mViewMap[RotateButton] = rotateButton
    }

    /**
     * Drops every stored view. After this, getView returns null and logs a warning for every name,
     * and hideDrawerView hides nothing.
     */
    open fun unInit() {
        mViewMap.clear()
    }

    /**
     * Hides each of the courseware, member, share-list and sheet-list views that is currently
     * VISIBLE, through their IFullScreenPopupWindow hide. It returns true when at least one was
     * hidden, and a stored view that does not implement that interface throws ClassCastException.
     */
    fun hideDrawerView(): Boolean {
        var isViewHide = false
        if (mViewMap[CourseWareView] != null && mViewMap[CourseWareView]!!.visibility == View.VISIBLE) {
            (mViewMap[CourseWareView] as IFullScreenPopupWindow).hideWithAnimation()
            isViewHide = true
        }
        if (mViewMap[MemberView] != null && mViewMap[MemberView]!!.visibility == View.VISIBLE) {
            (mViewMap[MemberView] as IFullScreenPopupWindow).hideWithAnimation()
            isViewHide = true
        }
        if (mViewMap[ShareListView] != null && mViewMap[ShareListView]!!.visibility == View.VISIBLE) {
            (mViewMap[ShareListView] as IFullScreenPopupWindow).hideWithAnimation()
            isViewHide = true
        }
        if (mViewMap[SheetListView] != null && mViewMap[SheetListView]!!.visibility == View.VISIBLE) {
            (mViewMap[SheetListView] as IFullScreenPopupWindow).hideWithAnimation()
            isViewHide = true
        }
        return isViewHide
    }

    /**
     * Looks up a view by layout name and logs a warning when none is stored, leaving the caller to
     * handle null.
     */
    fun getView(name: String): View? {
        val result = mViewMap[name]
        if (result == null){
            Logger.w(TAG, "getView can't find View:$name")
        }
        return result
    }

    /**
     * Returns a new list, so later map changes do not alter it. The order follows HashMap
     * iteration, not creation order.
     */
    fun getViewList(): List<View> {
        return ArrayList(mViewMap.values)
    }
}
