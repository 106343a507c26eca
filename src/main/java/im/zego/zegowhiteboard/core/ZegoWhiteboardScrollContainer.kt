/*
 * Hosts a whiteboard content view inside either a vertical ScrollView or a HorizontalScrollView,
 * attaching it to one of them at a time according to setVerticalMode. Both inner views take every
 * touch: they may pass it to their own ZegoScaleHelper for pinch zoom, map it through the helper's
 * matrix, then either let the platform scroll logic move the content or forward the event to the
 * content view, as the InteractionMode from setMode decides. Mouse wheel and rotary input become
 * clamped scroll steps. After a scroll, a task reposted every 200 ms waits for the position to
 * settle and then calls the listener's stop if the view moved more than scrollAxis pixels. Until
 * setMode is called, both views consume all touch and generic motion input without acting on it.
 */
package im.zego.zegowhiteboard.core

import android.content.Context
import android.os.Build
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.view.InputDeviceCompat
import androidx.core.view.ViewConfigurationCompat
import im.zego.zegowhiteboard.ZegoWhiteboardManager
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * 白板内容的滚动容器，在垂直与水平滚动视图之间切换。
 */
class ZegoWhiteboardScrollContainer(
    val contentView: ZegoWhiteboardContentView
) {

    /**
     * 垂直方向的滚动视图。
     */
    private val verticalScrollView = ZegoVerticalScrollView(contentView.context)

    /**
     * 获取当前活动的缩放辅助类（垂直或水平）。
     * 如果 vertical 为 true，返回垂直滚动视图的缩放辅助类；否则返回水平滚动视图的缩放辅助类。
     */
    val activeScaleHelper: ZegoScaleHelper
        get() = if (vertical) verticalScrollView.zegoScaleHelper else horizontalScrollView.zegoScaleHelper

    /**
     * 水平方向的滚动视图。
     */
    private val horizontalScrollView = ZegoHorizontalScrollView(contentView.context)

    /**
     * 滚动监听器。
     */
    private var scrollListener: ScrollListener2? = null

    /**
     * 交互模式。
     */
    private var mode: InteractionMode? = null

    /**
     * 是否为垂直模式。
     * 默认为 true。
     */
    private var vertical = true

    /**
     * 滚动结束时触发回调所需的最小位移。
     */
    private val scrollAxis = 1

    /**
     * 获取当前活动的滚动容器（垂直或水平）。
     *
     * 如果 vertical 为 true，返回垂直滚动视图；否则返回水平滚动视图。
     */
    val activeContainer: FrameLayout
        get() = if (vertical) verticalScrollView else horizontalScrollView

    /**
     * 应用缩放到指定的缩放比例，并调整滚动视图的平移位置。
     * @param xRatio X轴的比例因子，用于计算水平平移的偏移量。
     * @param yRatio Y轴的比例因子，用于计算垂直平移的偏移量。
     * @param scale 缩放比例。
     */
    fun applyScale(xRatio: Float, yRatio: Float, scale: Float) {
        // 计算水平和垂直方向的平移偏移量。
        val translateX = -contentView.width * xRatio * scale
        // Worked example: with a content width of 1000, xRatio 0.2 and scale 2, translateX is
        // -1000 * 0.2 * 2 = -400; the offsets are negative so a positive ratio shifts the content
        // toward the top left.
        val translateY = -contentView.height * yRatio * scale

        // 应用缩放到活动的缩放辅助类，并同时应用计算的平移偏移量。
        activeScaleHelper.setScale(scale, translateX, translateY)
    }

    /**
     * 设置滚动监听器。
     *
     * @param scrollListener 滚动监听器对象，用于处理滚动事件。
     */
    fun setScrollListener(scrollListener: ScrollListener2?) {
        // Read by both inner views: onScroll on every position change, stop when a scroll settles
        // or is cut off by a new touch.
        this.scrollListener = scrollListener
    }

    /**
     * 设置交互模式。
     * @param mode 交互模式，定义了滚动容器的行为。
     */
    fun setMode(mode: InteractionMode) {
        // Until this is first called, mode stays null and both scroll views consume every event
        // without scrolling or forwarding.
        this.mode = mode
    }

    /**
     * 设置垂直模式，并更新滚动视图的显示内容。
     * @param vertical 是否设置为垂直模式。
     *                 如果为 true，则显示垂直滚动视图；如果为 false，则显示水平滚动视图。
     */
    fun setVerticalMode(vertical: Boolean) {
        // 更新垂直模式的状态。
        this.vertical = vertical

        // 清除垂直和水平滚动视图中的所有子视图。
        verticalScrollView.removeAllViews()
        // Both views are cleared so contentView has no parent before addView; adding a view that
        // already has a parent makes Android throw IllegalStateException.
        horizontalScrollView.removeAllViews()

        // 将当前内容视图添加到活动的滚动容器中。
        activeContainer.addView(contentView)
    }

    /**
     * 判断当前文件类型是否为特殊类型（512 或 4096）。
     * @return 如果是特殊文件类型，返回 true。
     */
    fun isSpecialFileType() = contentView.whiteboardViewModel.fileInfo.let {
        it.fileType == 512
                || it.fileType == 4096
    }

    /**
     * 检查是否存在有效的文件。
     *
     * 本函数首先获取文件信息，然后判断文件类型是否为特殊类型。
     * 如果文件不是特殊类型，且文件ID非空，且文件类型不为1，则认为文件是有效的。
     *
     * @return 返回一个布尔值，表示是否存在有效的文件。
     */
    fun hasValidFile(): Boolean {
        return contentView.whiteboardViewModel.fileInfo.let {
            // The file must pass all three checks; for example, fileType 1 with a non-empty fileID
            // still gives false, as does any fileType that isSpecialFileType accepts.
            !isSpecialFileType()
                    && it.fileID.isNotEmpty() && it.fileType != 1
        }
    }

    /**
     * 垂直滚动视图类。
     * 继承自 ScrollView，用于实现垂直方向的滚动，并提供缩放和其他高级功能。
     */
    inner class ZegoVerticalScrollView(context: Context) : ScrollView(context) {

        /**
         * 是否正在触摸屏幕。
         */
        private var touchInProgress = false

        /**
         * 是否正在滚动。
         */
        private var scrolling = false

        /**
         * 是否忽略滚动事件。
         */
        private var ignoreScrollChange = false

        /**
         * 上一次滚动的位置。
         */
        private var lastScrollPos = 0

        /**
         * 记录滚动前的 X 坐标。
         */
        private var savedScrollX = 0

        /**
         * 记录滚动前的 Y 坐标。
         */
        private var savedScrollY = 0

        /**
         * 调试标签。
         */
        private val tag = "ZegoScrollView"

        /**
         * 缩放辅助类，用于处理缩放操作。
         */
        var zegoScaleHelper = ZegoScaleHelper(this)

        /**
         * 是否允许滚动。
         */
        private var pinchEnabled = true

        /**
         * 是否允许缩放。
         */
        private var zoomAllowed = true

        /**
         * 是否已经处理过事件。
         */
        private var handled = false

        /**
         * 缩放是否已经开始。
         */
        private var zoomStarted = false

        /**
         * 为 true 时按垂直方向（scrollY）检测滚动位置。
         */
        private val fadingEnabled = true

        /**
         * 滚动因子。
         */
        private val scrollFactor: Float

        /**
         * 构造函数，初始化垂直滚动视图。
         * @param context 上下文对象，必须非空。
         */
        init {
            // Fading edges, overscroll effects and both scrollbars are switched off, so only the
            // content itself is drawn while scrolling.
            setVerticalFadingEdgeEnabled(false)
            overScrollMode = OVER_SCROLL_NEVER
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            // scrollFactor turns one unit of the AXIS_VSCROLL or AXIS_SCROLL value into pixels in
            // onGenericMotionEvent.
            scrollFactor = ViewConfigurationCompat.getScaledVerticalScrollFactor(
                ViewConfiguration.get(context), context
            )
        }

        /**
         * 开始滚动检测。
         * 通过定时任务检查视图是否已经停止滚动，以触发必要的后续动作。
         */
        private fun startScrollCheck() {
            // Since fadingEnabled is true, the starting sample is always scrollY; checkScrollEnd
            // compares later samples against it.
            lastScrollPos = if (fadingEnabled) scrollY else scrollX
            scrolling = true
            postDelayed(
                scrollerTask,
                scrollCheckDelay.toLong()
            )
        }

        /**
         * Length of one sampling interval: a scroll counts as finished once the position is the
         * same at two samples 200 ms apart.
         */
        private val scrollCheckDelay: Long = 200

        /**
         * Bound to this view and the outer container; onTouchEvent removes it on ACTION_DOWN so a
         * stale check cannot report a stop during a new gesture.
         */
        private val scrollerTask = Runnable { checkScrollEnd(this@ZegoVerticalScrollView, this@ZegoWhiteboardScrollContainer) }

        /**
         * 检查滚动是否结束。
         *
         * 此函数用于判断当前滚动是否结束，并根据滚动状态进行相应的处理。
         * 它通过比较当前滚动位置与上一次记录的位置来确定是否应该触发滚动结束的逻辑。
         *
         * @param scrollView 当前的滚动视图。
         * @param host 包含此滚动视图的容器。
         */
        private fun checkScrollEnd(scrollView: ZegoVerticalScrollView, host: ZegoWhiteboardScrollContainer) {
            // 获取当前的滚动位置，根据方向标志选择相应的滚动方向。
            val scrollY = if(scrollView.fadingEnabled) scrollView.scrollY else scrollView.scrollX

            // 同样地，获取保存的滚动位置。
            val savedScrollY = if(scrollView.fadingEnabled) scrollView.savedScrollY else scrollView.savedScrollX

            // 检查当前滚动位置与上一次滚动位置的差值是否为0，即滚动是否已经停止。
            if(scrollView.lastScrollPos - scrollY == 0) {
                // 如果滚动已经停止，然后检查滚动距离是否大于阈值，以触发滚动停止事件。
                if (Math.abs(savedScrollY - scrollY) > host.scrollAxis) {
                    // scrollAxis is 1, so the move must be at least 2 pixels: saved 100 and final
                    // 101 send nothing, saved 100 and final 102 call stop.
                    host.scrollListener?.stop()
                }
                // 标记滚动已结束。
                scrollView.scrolling = false
            } else {
                // 如果滚动尚未停止，更新最后的滚动位置，并再次检查滚动状态，以确保滚动真正停止。
                scrollView.lastScrollPos = scrollY
                // Position still changing, so the newest sample becomes the reference and the same
                // task is posted again; the loop ends only when two samples match.
                scrollView.postDelayed(scrollView.scrollerTask, scrollView.scrollCheckDelay)
            }
        }


        /**
         * 获取滚动范围。
         */
        private fun getScrollRange(): Int {
            var scrollRange = 0
            if (childCount > 0) {
                val child = getChildAt(0)
                // Maximum scrollY is the child's height minus the viewport's, never negative; a
                // 3000 px child in a 1000 px view gives 2000, and a shorter child or no child
                // gives 0.
                scrollRange = max(0, child.height - height)
            }
            return scrollRange
        }


        /**
         * 处理通用运动事件。
         */
        override fun onGenericMotionEvent(event: MotionEvent): Boolean {
            if(mode == null) return true

            if (mode!!.isTap()) return true
            val hasValidFile = hasValidFile()
            // isCanScroll is read again on every generic event, so a change to the global flag
            // takes effect at once for wheel input.
            pinchEnabled = CoreWhiteboardManager.isCanScroll
            if(!hasValidFile || !pinchEnabled)
                return true
            if (ZegoWhiteboardManager.getInstance().toolType == 256 && isSpecialFileType())
                // Returning false leaves this event unconsumed, so it can still be handled outside
                // this view.
                return false

            val eventAction = event.action

            var vscroll: Float
            // Only ACTION_SCROLL moves the view; other generic events such as hover are consumed
            // with no effect.
            if (eventAction == MotionEvent.ACTION_SCROLL) {
                if (event.isFromSource(InputDevice.SOURCE_CLASS_POINTER)) {
                    vscroll = event.getAxisValue(MotionEvent.AXIS_VSCROLL)
                } else if (event.isFromSource(InputDeviceCompat.SOURCE_ROTARY_ENCODER) && Build.VERSION.SDK_INT >= 26) {
                    // Rotary encoders report on AXIS_SCROLL, which is read only on API 26 and
                    // above; other sources give 0 and so no movement.
                    vscroll = event.getAxisValue(MotionEvent.AXIS_SCROLL)
                } else {
                    vscroll = 0f
                }

                val delta = (vscroll * scrollFactor).roundToInt()
                if (delta != 0) {
                    val range = getScrollRange()
                    val oldScrollY = scrollY
                    // A positive wheel value lowers scrollY: vscroll 1.0 with scrollFactor 64
                    // gives delta 64, so scrollY 500 becomes 436.
                    var newScrollY = oldScrollY - delta
                    if (newScrollY < 0) {
                        newScrollY = 0
                    } else if (newScrollY > range) {
                        // Clamp into 0..range; for example, range 2000, scrollY 1980 and delta -64
                        // give 2044, which is cut to 2000.
                        newScrollY = range
                    }
                    if (newScrollY != oldScrollY) {
                        savedScrollX = scrollX
                        // The start position is saved so checkScrollEnd can measure the total
                        // distance of this wheel scroll.
                        savedScrollY = scrollY
                        // The check is started before scrollTo, so lastScrollPos holds the old
                        // position and the first sample sees a change and posts again, keeping the
                        // check going while wheel events continue.
                        startScrollCheck()
                        super.scrollTo(scrollX, newScrollY)
                    }
                }
            }

            return true
        }

        /**
         * Every touch aimed at a child is intercepted, so all input arrives in onTouchEvent and
         * reaches the content only through the explicit forwarding below.
         */
        override fun onInterceptTouchEvent(event: MotionEvent)  = true

        /**
         * 捕获触摸事件。
         */
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (mode == null) return true

            if (mode!!.isTap()) return true
            if (ZegoWhiteboardManager.getInstance().toolType == 256 && isSpecialFileType()) return false

            // actionMasked is used so ACTION_POINTER_DOWN and ACTION_POINTER_UP can be told apart
            // from other actions.
            val action = event.actionMasked
            val pointerCount = event.pointerCount
            val isUp =
                action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL

            val canScale: Boolean = mode!!.canScale()

            zoomAllowed = CoreWhiteboardManager.isCanScale

            // A new gesture saves its start position, cancels any pending settle check and, if a
            // previous scroll was still running, reports stop at once, since that scroll is being
            // interrupted.
            if (action == MotionEvent.ACTION_DOWN) {
                savedScrollX = scrollX
                savedScrollY = scrollY
                if (scrolling) {
                    scrolling = false
                    scrollListener?.stop()
                }
                ignoreScrollChange = true
                removeCallbacks(scrollerTask)
                pinchEnabled = CoreWhiteboardManager.isCanScroll

                handled = false
                zoomStarted = false
            }

            if (canScale) {
                if (action == MotionEvent.ACTION_DOWN || isUp) {
                    zegoScaleHelper.setScaleCancelled(false)
                }

                // The helper sees the event when no single-finger content touch is running, or
                // once a second pointer appears, so one-finger strokes on the content do not feed
                // the zoom logic.
                if ((!touchInProgress || pointerCount > 1) && zoomAllowed) {
                    zegoScaleHelper.handleTouchEvent(event)
                }

                // When zooming is disabled but the helper reports scaling, the scale is cancelled;
                // zoomStarted limits this to once per gesture and is reset on ACTION_DOWN.
                if (!zoomAllowed && zegoScaleHelper.isScaling() && !zoomStarted) {
                    zoomStarted = true
                    zegoScaleHelper.setScaleCancelled(true)
                }
            }

            // The event is mapped through the helper's current matrix before any scrolling or
            // forwarding, so all later steps use the transformed coordinates.
            event.transform(zegoScaleHelper.getTransformMatrix())

            if (isUp) {
                zegoScaleHelper.endScale()
            }

            // The cancel flag is cleared at every gesture boundary so a cancelled scale does not
            // carry over into the next gesture.
            if (action == MotionEvent.ACTION_DOWN || isUp) {
                zegoScaleHelper.setScaleCancelled(false)
            }

            val child = contentView
            val hasValidFile = hasValidFile()
            val isScaling = zegoScaleHelper.isScaling()

            val scrollEnabled: Boolean = mode!!.isScrollEnabled()

            // After the finger lifts, with scrolling allowed and no scaling, the settle check
            // starts so the end of any fling is reported through stop.
            if (isUp && hasValidFile && scrollEnabled && !isScaling && pinchEnabled) {
                startScrollCheck()
                ignoreScrollChange = false
            }

            // In modes that do not forward, this view works as a plain scroller and the content
            // view gets no touch events.
            if (!mode!!.shouldForwardToContent()) {
                touchInProgress = false
                if (!hasValidFile || !scrollEnabled || isScaling)
                    return true

                if (!pinchEnabled) {
                    handled = true
                    return true
                } else {
                    try {
                        // ScrollView performs the drag and fling; exceptions it throws are printed
                        // and swallowed so the event is still reported as consumed.
                        super.onTouchEvent(event)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                    return true
                }
            } else {
                if (action == MotionEvent.ACTION_DOWN)
                    touchInProgress = true

                if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_POINTER_DOWN || isUp)
                    // touchInProgress marks a single-finger content touch; a second pointer ends
                    // it, which hands later moves back to scrolling and lets the scale helper
                    // receive events again.
                    touchInProgress = false

                if (action == MotionEvent.ACTION_DOWN || isUp) {
                    // Down and up also go to ScrollView when scrolling is allowed, so its own drag
                    // tracking starts and ends with the gesture.
                    if (hasValidFile && scrollEnabled && !isScaling && pinchEnabled) {
                        try {
                            super.onTouchEvent(event)
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }

                    val top = getChildAt(0)
                    // The offset converts from this view's coordinates to the child's: with
                    // scrollY 500 and child top 0, a touch at y 100 reaches the child at y 600.
                    event.offsetLocation(
                        (getScrollX() - top.left).toFloat(), (getScrollY() - top.top).toFloat()
                    )

                    // The first child is contentView once setVerticalMode has attached it.
                    top.onTouchEvent(event)

                    return true
                } else if (action != MotionEvent.ACTION_MOVE)
                    // Pointer down and up events, and any action other than a move, are consumed
                    // here without being forwarded.
                    return true

                if (touchInProgress) {
                    event.offsetLocation((getScrollX() - child.left).toFloat(), (getScrollY() - child.top).toFloat())
                    // A single-finger move goes to the content view with the same coordinate
                    // offset as ACTION_DOWN.
                    child.onTouchEvent(event)
                    return true
                }

                if (!hasValidFile || !scrollEnabled || isScaling) return true

                if (!pinchEnabled) {
                    handled = true
                    return true
                }

                try {
                    // A move after a second pointer has ended touchInProgress is handled as a
                    // scroll drag by ScrollView.
                    super.onTouchEvent(event)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }

                return true
            }
        }

        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            // Reports each new scroll position as it happens, independent of the stop check.
            scrollListener?.onScroll(l, t)
        }
    }

    /**
     * `ZegoHorizontalScrollView` 是一个自定义的水平滚动视图，扩展自 `HorizontalScrollView`，
     * 提供额外的功能，如触摸事件处理、缩放支持、滚动监听等。
     *
     * @param context 上下文对象，用于访问应用程序资源。
     */
    inner class ZegoHorizontalScrollView(context: Context) : HorizontalScrollView(context) {

        /**
         * 表示用户是否正在触摸屏幕。
         */
        private var touchInProgress = false

        /**
         * 表示视图是否正在滚动。
         */
        private var scrolling = false

        /**
         * 用于忽略滚动变化的标志。
         */
        private var ignoreScrollChange = false

        /**
         * 上一次滚动的位置。
         */
        private var lastScrollPos = 0

        /**
         * 保存的 X 轴滚动位置。
         */
        private var savedScrollX = 0

        /**
         * 保存的 Y 轴滚动位置。
         */
        private var savedScrollY = 0

        /**
         * 日志标签。
         */
        private val tag = "HorScrollView"

        /**
         * 缩放辅助类实例，用于处理缩放逻辑。
         */
        var zegoScaleHelper = ZegoScaleHelper(this)

        /**
         * 是否允许滚动。
         */
        private var pinchEnabled = true

        /**
         * 是否允许缩放。
         */
        private var zoomAllowed = true

        /**
         * 是否已经处理过事件。
         */
        private var handled = false

        /**
         * 缩放是否已经开始。
         */
        private var zoomStarted = false

        /**
         * 滚动检查的延迟时间（毫秒）。
         */
        private val scrollCheckDelay: Long = 200

        /**
         * 当前视图是否为垂直方向。
         */
        private var vertical = false

        /**
         * 滚动任务 Runnable，用于检查滚动是否结束。
         */
        private val scrollerTask = Runnable { checkScrollEnd(this@ZegoHorizontalScrollView, this@ZegoWhiteboardScrollContainer) }

        /**
         * 滚动因子，用于控制滚动速度。
         */
        private val scrollFactor: Float

        /**
         * 初始化块，设置视图的基本属性。
         */
        init {
            setVerticalFadingEdgeEnabled(false)
            overScrollMode = OVER_SCROLL_NEVER
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            // Same setup as the vertical view, but scrollFactor is the horizontal factor, applied
            // to horizontal wheel and rotary values.
            scrollFactor = ViewConfigurationCompat.getScaledHorizontalScrollFactor(
                ViewConfiguration.get(context), context
            )
        }

        /**
         * 开始滚动检查，设置滚动状态并安排一个延迟任务来检查滚动是否结束。
         */
        private fun startScrollCheck() {
            // vertical is false and never reassigned, so the check always samples scrollX.
            lastScrollPos = if (vertical) scrollY else scrollX
            scrolling = true
            postDelayed(
                scrollerTask,
                scrollCheckDelay
            )
        }

        /**
         * 检查滚动是否结束，如果滚动位置不再改变，则认为滚动已经结束。
         *
         * @param scrollView 滚动视图实例。
         * @param host 包含此滚动视图的容器实例。
         */
        private fun checkScrollEnd(scrollView: ZegoHorizontalScrollView, host: ZegoWhiteboardScrollContainer) {
            // With vertical false, both scrollY and savedScrollY here hold X positions; the stop
            // logic matches the vertical view, at least 2 pixels of movement.
            val scrollY = if(scrollView.vertical) scrollView.scrollY else scrollView.scrollX
            val savedScrollY = if(scrollView.vertical) scrollView.savedScrollY else scrollView.savedScrollX
            if(scrollView.lastScrollPos - scrollY == 0) {
                if (Math.abs(savedScrollY - scrollY) > host.scrollAxis) {
                    host.scrollListener?.stop()
                }
                scrollView.scrolling = false
            } else {
                scrollView.lastScrollPos = scrollY
                // Position still changing, so the sample is updated and the task posted again
                // until two samples 200 ms apart match.
                scrollView.postDelayed(scrollView.scrollerTask, scrollView.scrollCheckDelay)
            }
        }

        /**
         * 获取水平滚动范围。
         *
         * @return 水平滚动的最大范围。
         */
        private fun getScrollRange(): Int {
            var scrollRange = 0
            if (childCount > 0) {
                val child = getChildAt(0)
                // Maximum scrollX is the child's width minus the viewport's, and 0 when the child
                // is narrower or missing.
                scrollRange = max(0, child.width - width)
            }
            return scrollRange
        }

        /**
         * 处理通用动作事件，如鼠标滚轮或触摸板滚动。
         *
         * @param event 动作事件对象。
         * @return 是否消费了该事件。
         */
        override fun onGenericMotionEvent(event: MotionEvent): Boolean {
            if(mode == null) return true

            if (mode!!.isTap()) return true
            val hasValidFile = hasValidFile()
            // The scroll permission is re-read from the global flag on each generic event.
            pinchEnabled = CoreWhiteboardManager.isCanScroll
            if(!hasValidFile || !pinchEnabled)
                return true
            if (ZegoWhiteboardManager.getInstance().toolType == 256 && isSpecialFileType()) return false

            if (event.action == MotionEvent.ACTION_SCROLL) {
                val axisScroll: Float
                if (event.isFromSource(InputDevice.SOURCE_CLASS_POINTER)) {
                    // With Shift held, the vertical wheel scrolls sideways; the value is negated
                    // so wheel-down, which gives a negative AXIS_VSCROLL, moves right.
                    axisScroll =
                        if ((event.metaState and KeyEvent.META_SHIFT_ON) != 0) -event.getAxisValue(
                            MotionEvent.AXIS_VSCROLL
                        ) else event.getAxisValue(
                            MotionEvent.AXIS_HSCROLL
                        )
                } else if (event.isFromSource(InputDeviceCompat.SOURCE_ROTARY_ENCODER) && Build.VERSION.SDK_INT >= 26) {
                    axisScroll = event.getAxisValue(MotionEvent.AXIS_SCROLL)
                } else {
                    axisScroll = 0f
                }

                // Unlike the vertical view, the delta is added: AXIS_HSCROLL 1.0 with scrollFactor
                // 64 moves scrollX from 100 to 164.
                val delta = (axisScroll * scrollFactor).roundToInt()
                if (delta != 0) {
                    val range = getScrollRange()
                    val oldScrollX = this.scrollX
                    // Clamp into 0..range; for example, range 500, scrollX 480 and delta 64 give
                    // 544, which is cut to 500.
                    var newScrollX = oldScrollX + delta
                    if (newScrollX < 0) {
                        newScrollX = 0
                    } else if (newScrollX > range) {
                        newScrollX = range
                    }
                    if (newScrollX != oldScrollX) {
                        savedScrollX = this.scrollX
                        savedScrollY = this.scrollY
                        // The check starts before the move, so its first sample sees the change
                        // and keeps polling until wheel scrolling stops.
                        startScrollCheck()
                        super.scrollTo(newScrollX, this.scrollY)
                    }
                }
            }

            return true
        }

        /**
         * 拦截所有触摸事件。
         *
         * @param event 触摸事件对象。
         * @return 总是返回 true，由本视图处理该事件。
         */
        override fun onInterceptTouchEvent(event: MotionEvent) = true

        /**
         * 处理触摸事件，支持多点触控和缩放。
         *
         * @param event 触摸事件对象。
         * @return 是否消费了该事件。
         */
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // 如果模式为空，则直接消费事件
            if (mode == null) return true

            // 如果当前是点击模式，则忽略其他事件
            if (mode!!.isTap()) return true

            // 获取白板管理器实例
            val whiteboardManager: ZegoWhiteboardManager = ZegoWhiteboardManager.getInstance()
            // 如果工具类型为 256 且文件类型为特殊类型，则不处理事件
            if (whiteboardManager.toolType == 256 && isSpecialFileType()) return false

            // 获取触摸事件的操作类型和指针数量
            val action = event.actionMasked
            val pointerCount = event.pointerCount
            // 判断是否为抬起或取消操作
            val isUp = ((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_CANCEL))
            // 获取模式是否支持缩放
            val pinchZoom = mode!!.canScale()

            // 更新是否允许缩放
            zoomAllowed = CoreWhiteboardManager.isCanScale

            // 如果是按下操作，则保存当前滚动位置，并更新相关状态
            if (action == MotionEvent.ACTION_DOWN) {
                savedScrollX = scrollX
                savedScrollY = scrollY

                // A touch that lands during a running scroll ends it, so stop is reported
                // immediately instead of waiting for the settle check.
                if (scrolling) {
                    scrolling = false
                    scrollListener?.stop()
                }

                // 忽略滚动变化，移除滚动任务，更新是否允许滚动，重置手势状态
                ignoreScrollChange = true
                removeCallbacks(scrollerTask)
                // Scroll permission is taken once per gesture here and used by every later event
                // of that gesture.
                pinchEnabled = CoreWhiteboardManager.isCanScroll

                handled = false
                zoomStarted = false
            }

            // 如果支持缩放，则处理缩放逻辑
            if (pinchZoom) {
                if (action == MotionEvent.ACTION_DOWN || isUp) {
                    zegoScaleHelper.setScaleCancelled(false)
                }

                // 如果不在触摸过程中或者有多于一个指针，并且允许缩放，则启动缩放
                if ((!touchInProgress || pointerCount > 1) && zoomAllowed) {
                    // The helper is skipped during a single-finger content touch unless more
                    // pointers join, keeping drawing strokes out of the zoom logic.
                    zegoScaleHelper.handleTouchEvent(event)
                }

                // 如果不允许缩放但已经开始缩放，则设置为开始缩放状态
                if (!zoomAllowed && zegoScaleHelper.isScaling() && !zoomStarted) {
                    zoomStarted = true
                    zegoScaleHelper.setScaleCancelled(true)
                }
            }

            // 对事件应用缩放转换
            event.transform(zegoScaleHelper.getTransformMatrix())

            // 如果操作是抬起或取消，则结束缩放
            if (isUp) {
                zegoScaleHelper.endScale()
            }

            // 如果操作是按下或抬起，则设置缩放状态
            if (action == MotionEvent.ACTION_DOWN || isUp) {
                // Clearing the cancel flag at both gesture boundaries keeps a cancellation from
                // affecting the next gesture.
                zegoScaleHelper.setScaleCancelled(false)
            }

            // 定义事件代理视图
            val child = contentView
            // 判断是否有有效文件、是否可以滚动、是否正在缩放
            val hasValidFile = hasValidFile()
            val movable = mode!!.isScrollEnabled()
            val isScaling = zegoScaleHelper.isScaling()

            // A lift with scrolling allowed and no scaling starts the settle check, so the end of
            // a fling is reported through stop.
            if (isUp && hasValidFile && movable && !isScaling && pinchEnabled) {
                startScrollCheck()
                ignoreScrollChange = false
            }

            // 处理不同模式下的事件分发
            if (mode!!.shouldForwardToContent()) {
                // 标记触摸过程开始
                if ((action == MotionEvent.ACTION_DOWN)) touchInProgress = true
                // 标记触摸过程结束
                if ((action == MotionEvent.ACTION_POINTER_UP) || (action == MotionEvent.ACTION_POINTER_DOWN) || isUp) touchInProgress = false

                // 如果是按下或抬起操作，则调用父类的触摸事件处理
                if ((action == MotionEvent.ACTION_DOWN) || isUp) {
                    // Down and up reach HorizontalScrollView only when scrolling is allowed, so
                    // its drag state starts and ends with the gesture.
                    if (hasValidFile && movable && !isScaling && pinchEnabled) {
                        try {
                            super.onTouchEvent(event)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // 获取子视图并更新事件位置
                    val top = getChildAt(0)
                    // Converts to child coordinates: with scrollX 300 and child left 0, a touch at
                    // x 50 reaches the content at x 350.
                    event.offsetLocation(
                        (getScrollX() - top.getLeft()).toFloat(),
                        (getScrollY() - top.getTop()).toFloat()
                    )

                    // 将事件传递给子视图
                    top.onTouchEvent(event)
                    return true
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // While a single-finger content touch is in progress, moves go to the content
                    // view instead of scrolling.
                    if (touchInProgress) {
                        // 如果处于触摸过程中，则调整事件位置并传递给子视图
                        event.offsetLocation(
                            (getScrollX() - child.getLeft()).toFloat(),
                            (getScrollY() - child.getTop())
                                .toFloat()
                        )
                        child.onTouchEvent(event)
                        return true
                    }

                    // 如果没有有效文件、不可滚动或正在缩放，则消费事件
                    if (!hasValidFile || !movable || isScaling) return true

                    // 不允许滚动时消费事件并标记已处理
                    if (!pinchEnabled) {
                        handled = true
                        return true
                    }

                    try {
                        // 调用父类的触摸事件处理并消费事件
                        super.onTouchEvent(event)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
                // Pointer down and up events end here, consumed without being forwarded or
                // scrolled.
                return true
            } else {
                // 不转发给内容视图：重置触摸状态
                touchInProgress = false
                // Without a valid file, in a non-scrolling mode or while scaling, the event is
                // consumed and the view stays still.
                if (!hasValidFile || !movable || isScaling) return true

                if (!pinchEnabled) {
                    handled = true
                    return true
                } else {
                    try {
                        // HorizontalScrollView performs the drag and fling; exceptions are printed
                        // so the event is still consumed.
                        super.onTouchEvent(event)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
            }
        }

        /**
         * 重写此方法以处理滚动状态的改变。
         *
         * @param l 新的左侧位置。
         * @param t 新的顶部位置。
         * @param oldl 旧的左侧位置。
         * @param oldt 旧的顶部位置。
         */
        protected override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            // 使用回调接口传递滚动位置信息
            scrollListener?.onScroll(l, t)
        }
    }
}
