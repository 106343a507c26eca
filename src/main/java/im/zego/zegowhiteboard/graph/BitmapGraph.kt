/*
 * Loads an image file as a whiteboard shape. The constructor probes the file as a raster bitmap
 * (size, PNG signature, EXIF orientation) or else as an SVG, and can fit its size into a target
 * box. updateBounds decodes the bitmap and places eight handle points: localHandles holds their
 * local coordinates and handles holds them mapped through drawMatrix. onMotionEvent turns drags
 * into scale changes of drawMatrix around the opposite handle, and on release re-decodes the
 * bitmap at the new size and resets drawMatrix to a translation. draw rebuilds handles and
 * graphRange from drawMatrix every frame, then paints the image and, when selected, a border and
 * handles.
 */
package im.zego.zegowhiteboard.graph

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.media.ExifInterface
import android.view.MotionEvent
import com.caverock.androidsvg.PreserveAspectRatio
import com.caverock.androidsvg.SVG
import com.zego.edu.whiteboard.ZegoWhiteboardCanvas
import com.zego.edu.whiteboard.ZegoWhiteboardGraphicProperties
import im.zego.zegowhiteboard.utils.Logger
import im.zego.zegowhiteboard.utils.ZegoFileUtil
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlin.math.pow

/**
 * The arrays and points below are reused on every call, so touch handling, drawing and decoding
 * all share and overwrite them.
 */
class BitmapGraph : BaseWhiteboardGraph {
    /**
     * 是否处于选中状态（选中时绘制边框和句柄）
     */
    private var imageSelected = false

    /**
     * 绘制点坐标的中转数组
     */
    private val pointBuffer: FloatArray = FloatArray(2)

    /**
     * 表示变换矩阵数值的数组
     */
    private val matrixValues = FloatArray(9)

    /**
     * 触摸点坐标的中转对象
     */
    private val touchPoint: PointF = PointF()

    // 绘制用矩阵
    private val drawMatrix: Matrix = Matrix()

    /**
     * 上层覆盖层所使用的控制句柄尺寸（无缩放）
     */
    private var handleSize: Float = 12f


    /**
     * 显示用矩阵
     */
    private val displayMatrix = Matrix()

    /**
     * 相对于图片自身的边框坐标
     */
    private val localHandles: Array<PointF> = Array(8) { PointF() }

    /**
     * 句柄在父布局中的坐标，缩放后的点坐标
     */
    private val handles: Array<PointF> = Array(8) { PointF() }

    // 用于纠正交叉缩放的映射数组
    private val handleOrder: IntArray = intArrayOf(7, 6, 5, 4, 3, 2, 1, 0)

    /**
     * Index of the handle being dragged, numbered row by row as in computeHandles (0 top-left, 7
     * bottom-right). ACTION_DOWN sets it to -1 to mean no handle yet, and a later move then picks
     * a corner from the drag direction.
     */
    private var dragHandle: Int = 0

    // EXIF属性
    private var orientation: Int = ExifInterface.ORIENTATION_NORMAL
    /**
     * Set from the file's signature bytes. decodeBitmap uses it to choose ARGB_8888 over RGB_565,
     * because RGB_565 has no alpha channel.
     */
    private var isPng = false
    /**
     * Non-null only when BitmapFactory could not read bounds and the AndroidSVG parser accepted
     * the file. draw then renders it directly instead of drawing a bitmap.
     */
    private var svg: SVG? = null
    /**
     * False when the SVG declares no document width, in which case readSvgSize uses the default
     * size. isSvgSizeless reports it.
     */
    private var hasDocumentWidth: Boolean = true
    /**
     * Reset on every ACTION_DOWN. While transforming, it lets only the first move past the
     * threshold run updateBounds.
     */
    private var firstMove: Boolean = true
    /**
     * Power of two from calcInSampleSize. It stays 1 unless setViewSize runs, and decodeBitmap
     * divides the original size by it.
     */
    private var inSampleSize = 1
    /**
     * Display size after EXIF rotation (swapped for quarter-turn orientations), or the SVG
     * document size, or the 512 defaults.
     */
    private var originalWidth = 0
    private var originalHeight = 0
    /**
     * Size fitted into the constructor's fileSize. It stays 0 when no usable fileSize was given,
     * and updateBounds then falls back to the original size.
     */
    private var adaptedWidth = 0
    private var adaptedHeight = 0
    /**
     * Last box passed to setViewSize. It feeds only the inSampleSize calculation.
     */
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    /**
     * Stored by setImage and sent unchanged by writeToCanvas.
     */
    private var imageUrl: String = ""
    private var imageHash: String = ""
    private var isSvg: Boolean = false
    /**
     * Every decode re-reads the file at this path, so the file must stay readable for the shape's
     * lifetime.
     */
    private val filePath: String
    private val logTag = "BitmapGraph"

    /**
     * The file is classified in order: a bounds-only decode that succeeds means raster, otherwise
     * an SVG parse, otherwise neither flag is set and the size is 512x512. When transforming is
     * true the image starts at handle size and grows with the drag in onMotionEvent, so no matrix
     * is computed here.
     */
    constructor(filePath: String, transforming: Boolean, position: PointF, fileSize: PointF? = null) {
        this.filePath = filePath
        this.transforming = transforming
        this.graphType = GraphType.BITMAP
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels. outWidth
        // stays -1 when the file cannot be decoded as an image.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(filePath, options)
        if (options.outWidth != -1) {
            isBitmap = true
            isSvg = false
            originalWidth = options.outWidth
            originalHeight = options.outHeight
            val imgBytes = ZegoFileUtil.getByteArrayFromFile(filePath)
            // Bytes 1 to 3 of a PNG signature read as the letters P, N, G.
            isPng =
                'P' == imgBytes[1].toInt().toChar() && 'N' == imgBytes[2].toInt().toChar() && 'G' == imgBytes[3].toInt().toChar()
            try {
                // If reading EXIF throws, the catch only logs, which leaves orientation NORMAL and
                // the unswapped size.
                val exif = ExifInterface(filePath)
                orientation =
                    exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                // These four orientations store the pixels a quarter turn away from display, so
                // width and height swap. For example, a 4000x3000 file tagged ROTATE_90 gives
                // originalWidth 3000 and originalHeight 4000.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270 || orientation == ExifInterface.ORIENTATION_TRANSPOSE || orientation == ExifInterface.ORIENTATION_TRANSVERSE) {
                    originalWidth = options.outHeight
                    originalHeight = options.outWidth
                } else {
                    originalWidth = options.outWidth
                    originalHeight = options.outHeight
                }
            } catch (exception: Exception) {
                Logger.i(
                    Logger.KEY_VIEW, "decodeBitmapFromPathSync()", 581, "", "",
                    "Exception：${exception.printStackTrace()}"
                )
            }
        } else {
            // Any parse exception leaves svg null, and the stream is closed whether or not parsing
            // succeeded.
            val inputStream = FileInputStream(filePath)
            try {
                svg = SVG.getFromInputStream(inputStream)
            } catch (exception: Exception) {
                // 无法解析为SVG，按默认尺寸处理
            } finally {
                try {
                    inputStream.close()
                } catch (exception: IOException) {
                }
            }
            if (svg != null) {
                isSvg = true
                isBitmap = false
                readSvgSize()
            } else {
                // Neither format was recognised, so isSupportedImage returns false and
                // decodeBitmap later yields a blank RGB_565 bitmap.
                isSvg = false
                isBitmap = false
                originalWidth = defaultWidth
                originalHeight = defaultHeight
            }
        }
        if (!transforming) {
            // Fitting runs only when all four sizes are positive. Example: fileSize 800x600 and
            // original 1600x900 give scale min(0.5, 0.667) = 0.5, so the adapted size is 800x450.
            // setViewSize(800, 600) then keeps inSampleSize at 1, because 900/2 = 450 is below
            // 600.
            if (fileSize != null && fileSize.x > 0 && fileSize.y > 0 && originalWidth > 0 && originalHeight > 0) {
                // 1.计算缩放倍数
                val scale = calcScale(fileSize.x, fileSize.y, originalWidth, originalHeight)
                // 2.计算尺寸
                adaptedWidth = (originalWidth * scale).toInt()
                adaptedHeight = (originalHeight * scale).toInt()
                // 3.计算inSampleSize
                setViewSize(fileSize.x.toInt(), fileSize.y.toInt())
            }
        }
        Logger.i(
            Logger.KEY_VIEW, "BitmapGraph()", 160, "", "",
            "isBitmap:$isBitmap,isSVG:$isSvg,isPngImage：$isPng" +
                    ",orientation:$orientation,originalSize = $originalWidth" + "x" + "$originalHeight" + ",adapteSize:$adaptedWidth" + "x" + adaptedHeight
        )
        // This must be set before updateBounds, which translates drawMatrix by originalPosition.
        originalPosition.set(position.x, position.y)
        // When transforming, updateBounds runs instead on the first move that passes the
        // threshold.
        if (!transforming) {
            // 只有在非绘制前才能进行矩阵计算
            updateBounds()
        }
    }

    /**
     * 是否正在进行变换
     */
    private var dragging = false
    private val defaultWidth = 512
    private val defaultHeight = 512
    private val handleTouchSlop = 24

    /**
     * 是否是位图(PNG/JPEG)，以便[decodeBitmap]采用合适的解码方式。
     */
    private var isBitmap = false
    /**
     * 位图解码结果。
     */
    private var bitmap: Bitmap? = null
    private var bitmapCallback: BitmapGraphCallback? = null

    /**
     * 相对于图片自身的偏移坐标
     */
    private var imagePosition: PointF = PointF()
    private var topLeft: Point = Point()

    // 是否是缩放操作
    private var transforming: Boolean = false

    private var graphicProperties: ZegoWhiteboardGraphicProperties? = null

    /**
     * Offsets come from imagePosition, which moveTo and update change. The scaling in drawMatrix
     * does not affect them.
     */
    override fun getGraphOffsetX(): Float {
        return imagePosition.x
    }

    override fun getGraphOffsetY(): Float {
        return imagePosition.y
    }

    /**
     * When not transforming, the shape is drawable once graphRange has a non-zero width or height.
     * When transforming, it also needs a bitmap, which exists only after the first qualifying move
     * calls updateBounds.
     */
    override fun isDrawable(): Boolean {
        val bitmapReady: Boolean = !transforming || bitmap != null
        val sized: Boolean = graphRange.width() != 0f || graphRange.height() != 0f
        return bitmapReady && sized
    }

    /**
     * The gesture runs in three phases: DOWN hit-tests the handles, MOVE rescales drawMatrix
     * around the opposite handle, and UP/CANCEL re-decodes the bitmap at the final size. MOVE
     * changes the matrix only while dragging is true and a bitmap exists.
     */
    override fun onMotionEvent(event: MotionEvent) {
        touchPoint.set(event.x, event.y)
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            firstMove = true
            // 触摸点落在了九宫格的句柄上面，开始对图片进行缩放操作
            dragHandle = -1
            // Handles are hit-tested only when the image is selected and not transforming. A miss
            // leaves dragging false, so later moves do nothing.
            if (!transforming) {
                var hit = false
                if (imageSelected) {
                    for (i in handles.indices) {
                        if (isTouchingHandle(event, handles[i])) {
                            dragHandle = i
                            dragging = true
                            hit = true
                            break
                        }
                    }
                }
                if (!hit) {
                    dragging = false
                }
            }
        }
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            // Both axes must move more than 8 from the down point before a transforming shape
            // starts to scale.
            if (transforming && (eventX - downX).absoluteValue > 8f && (eventY - downY).absoluteValue > 8f) {
                // This runs only once per gesture: it decodes the bitmap and sets drawMatrix to
                // the handle-size scale at originalPosition.
                if (firstMove) {
                    updateBounds()
                    dragging = true
                    displayMatrix.set(drawMatrix)
                }
                firstMove = false
            }
            if (dragging && bitmap != null) {
                // With no handle from DOWN, the drag direction picks a corner: right-down 7,
                // left-down 5, right-up 2, left-up 0. This event only sets the handle and returns.
                // A zero dx or dy leaves the handle at -1, so the next move tries again.
                if (dragHandle == -1) {
                    val dx = event.x - downX
                    val dy = event.y - downY
                    if (dx > 0 && dy > 0) {
                        dragHandle = 7
                    } else if (dx < 0 && dy > 0) {
                        dragHandle = 5
                    } else if (dx > 0 && dy < 0) {
                        dragHandle = 2
                    } else if (dx < 0 && dy < 0) {
                        dragHandle = 0
                    }
                    return
                }

                // xDiff is positive when the drag moves away from the fixed side. Right-side
                // handles 2, 4 and 7 grow rightward, and left-side handles 0, 3 and 5 grow
                // leftward.
                val xDiff: Float = if (dragHandle == 2 || dragHandle == 4 || dragHandle == 7) {
                    (event.x - downX)
                } else if (dragHandle == 1 || dragHandle == 6) {
                    // 1,6号句柄的横向拖动无效
                    0f
                } else {
                    (downX - event.x)
                }
                val yDiff: Float = if (dragHandle == 5 || dragHandle == 6 || dragHandle == 7) {
                    (event.y - downY)
                } else if (dragHandle == 3 || dragHandle == 4) {
                    // 3,4号句柄的纵向拖动无效
                    0f
                } else {
                    (downY - event.y)
                }
                val handles = this.handles
                // 交叉缩放（边）
                val bitmapWidth = bitmap!!.width.toFloat()
                val bitmapHeight = bitmap!!.height.toFloat()

                // The target scale is relative to the decoded bitmap. While transforming, the size
                // grows from zero, so scale = diff / size. Otherwise scale = 1 + diff / size.
                // Example: with a 400-wide bitmap, dragging handle 4 right by 100 or handle 3 left
                // by 100 both give 1.25.
                var scaleX = if (transforming) (xDiff / bitmapWidth) else (xDiff / bitmapWidth + 1)
                var scaleY = if (transforming) (yDiff / bitmapHeight) else (yDiff / bitmapHeight + 1)

                // Outside transforming, corner handles keep the aspect ratio. The first line
                // stores the smaller scale in scaleX, so the second line copies that same value
                // into scaleY.
                if ((dragHandle == 0 || dragHandle == 2 || dragHandle == 5 || dragHandle == 7) && !(transforming)) {
                    // 交叉缩放（角）
                    scaleX = kotlin.math.min(scaleX, scaleY)
                    scaleY = kotlin.math.min(scaleX, scaleY)
                }
                // 最小尺寸限制
                if (bitmap!!.width * scaleX.absoluteValue > handleSize && bitmap!!.height * scaleY.absoluteValue > handleSize) {
                    // handleOrder maps i to 7 - i (0↔7, 1↔6, 2↔5, 3↔4), so the pivot is the
                    // opposite handle and that edge or corner stays fixed.
                    val handle = handles[handleOrder[dragHandle]]
                    // drawMatrix already holds a scale, so dividing gives the increment that
                    // postScale multiplies in. For example, a current scale of 1.25 and a target
                    // of 1.5 give dSx 1.2, and MSCALE_X becomes 1.5.
                    val dSx: Float = scaleX / getScaleX(drawMatrix)
                    val dSy: Float = scaleY / getScaleY(drawMatrix)
                    drawMatrix.postScale(dSx, dSy, handle.x, handle.y)
                }
            }
        }
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            // graphRange was last set by draw, so the bitmap is re-decoded at the on-screen size.
            // drawMatrix becomes a pure translation to the top-left handle, so the new bitmap
            // draws unscaled. The translation must read currentHandle before computeHandles runs,
            // because currentHandle is an element of handles and computeHandles overwrites it with
            // local coordinates.
            if (dragging && bitmap != null) {
                val currentHandle = minHandle
                // 解码
                bitmap =
                    decodeBitmap(filePath, graphRange.width().toInt(), graphRange.height().toInt())
                // 复位drawMatrix，应用结果
                drawMatrix.reset()
                drawMatrix.setTranslate(currentHandle.x, currentHandle.y)
                // 刷新句柄坐标
                computeHandles(graphRange.width(), graphRange.height())
                // 更新九宫格各个句柄的位置
                for (i in handles.indices) {
                    mapPoint(drawMatrix, handles[i], localHandles[i])
                }

            }
            // Cleared on every UP or CANCEL, so later gestures on this shape use the handle path.
            transforming = false
            dragging = false
        }

    }

    override fun isDeletable(): Boolean {
        return isDragging()
    }

    /**
     * The shift applies both to the visual matrix and to the reported offset. Handles and
     * graphRange catch up on the next draw.
     */
    override fun moveTo(dx: Float, dy: Float) {
        drawMatrix.postTranslate(dx, dy)
        imagePosition.offset(dx, dy)

    }

    override fun onBeginDraw(dx: Int, dy: Int, whiteboardCanvas: ZegoWhiteboardCanvas) {
        // The id stored here is the one commitEdit later passes to editImage.
        graphId = whiteboardCanvas.beginDraw(graphType.value, dx, dy)
    }

    override fun writeToCanvas(dx: Float, dy: Float, whiteboardCanvas: ZegoWhiteboardCanvas) {
        // The offsets are truncated to whole units.
        whiteboardCanvas.addImage(imageUrl, imageHash, dx.toInt(), dy.toInt())
    }

    /**
     * The handles are recomputed from drawMatrix on every frame. displayMatrix takes the absolute
     * scale and translates to the top-left handle, so a negative scale from a crossed drag still
     * draws the bitmap upright from its smallest corner. graphRange is also set here, and UP
     * handling and commitEdit read it.
     */
    override fun draw(canvas: Canvas, paint: Paint) {
        for (i in handles.indices) {
            mapPoint(drawMatrix, handles[i], localHandles[i])
        }
        val minHandle = minHandle
        val maxHandle = maxHandle
        displayMatrix.reset()
        val sx: Float = getScaleX(drawMatrix).absoluteValue
        val sy: Float = getScaleY(drawMatrix).absoluteValue
        displayMatrix.setScale(sx, sy)
        displayMatrix.postTranslate(minHandle.x, minHandle.y)
        graphRange.set(minHandle.x, minHandle.y, maxHandle.x, maxHandle.y)
        // readSvgSize set the SVG to 100% width and height with STRETCH, so it fills graphRange
        // exactly. The clip keeps it inside that rectangle.
        if (isSvg) {
            if (svg != null) {
                canvas.save()
                canvas.clipRect(graphRange)
                svg!!.renderToCanvas(canvas, graphRange)
                canvas.restore()
            }
        } else {
            // 绘制图片
            bitmap?.also {
                canvas.drawBitmap(it, displayMatrix, null)
            }
        }

        if (this.imageSelected) {
            drawBorder(canvas, paint)
            drawHandles(canvas, paint)
        }
    }

    override fun endDraw(whiteboardCanvas: ZegoWhiteboardCanvas) {
        whiteboardCanvas.endDraw()
    }

    /**
     * Applies a remote state. The absolute difference of the two points gives the size, and an
     * existing bitmap is re-decoded only when its size differs; a null bitmap stays null. The
     * handles are then reset to local coordinates and either animated to pos or placed at topLeft
     * + pos at once.
     */
    fun update(
        graphicProperties: ZegoWhiteboardGraphicProperties,
        pointBegin: Point,
        pointEnd: Point,
        url: String,
        hash: String,
        scale: Float
    ) {
        this.dragging = false
        this.topLeft = minPoint(pointBegin, pointEnd)
        this.graphicProperties = graphicProperties
        val bitmapWidth = (pointEnd.x - pointBegin.x).absoluteValue
        val bitmapHeight = (pointEnd.y - pointBegin.y).absoluteValue
        bitmap?.also {
            if (it.width != bitmapWidth || it.height != bitmapHeight) {
                bitmap = decodeBitmap(filePath, bitmapWidth, bitmapHeight)
            }
        }
        setImage(url, hash)
        // This must run before the mapping below, which reads localHandles.
        computeHandles(bitmapWidth.toFloat(), bitmapHeight.toFloat())
        endDraw = graphicProperties.isEndDraw
        timeout = graphicProperties.timeout()
        color = graphicProperties.color()
        // The stroke size is multiplied by the caller's scale.
        size = graphicProperties.size() * scale
        zOrder = graphicProperties.zOrder()

        imagePosition = PointF(graphicProperties.pos())
        // When hasPosition is true, placement is left to the animation and onAnimationEnd sets the
        // final matrix. Otherwise the matrix is set here.
        if (hasPosition(graphicProperties)) {
            playMoveAnimation2(graphicProperties.isEndDraw, PointF(graphicProperties.pos()))
        } else {
            // 无动画时直接就位
            drawMatrix.reset()
            drawMatrix.setTranslate(
                topLeft.x.toFloat() + graphicProperties.pos().x,
                topLeft.y.toFloat() + graphicProperties.pos().y
            )
            for (i in handles.indices) {
                mapPoint(drawMatrix, handles[i], localHandles[i])
            }
        }
    }

    fun setCallback(callback: BitmapGraphCallback?) {
        this.bitmapCallback = callback
    }

    fun setImage(url: String, hash: String) {
        imageUrl = url
        imageHash = hash
    }

    /**
     * 保存图片编辑结果到图片链信息中。
     */
    fun commitEdit(
        whiteboardCanvas: ZegoWhiteboardCanvas,
    ) {
        // Sends graphRange as left, top, right, bottom, each truncated to an integer, keyed by the
        // graphId from onBeginDraw.
        whiteboardCanvas.editImage(
            graphId,
            graphRange.left.toInt(),
            graphRange.top.toInt(),
            graphRange.right.toInt(),
            graphRange.bottom.toInt()
        )
    }

    /**
     * 获取九宫格的右下角（最大）句柄坐标。
     */
    private val maxHandle: PointF
        get() {
            // Picks the handle with the largest x + y, starting from index 7, and a tie keeps the
            // current pick. It returns the live PointF from handles, not a copy. After a crossed
            // drag, a handle other than 7 can win.
            var index = 7
            var max = handles[index].x.plus(handles[index].y)
            handles.forEachIndexed { i, pointF ->
                val sum = pointF.x.plus(pointF.y)
                if (max < sum) {
                    max = sum
                    index = i
                }
            }
            return handles[index]
        }

    /**
     * 获取九宫格的左上角（最小）句柄坐标。
     */
    private val minHandle: PointF
        get() {
            // Mirror of maxHandle: the smallest x + y, starting from index 0. It also returns a
            // live element of handles.
            var index = 0
            var min = handles[index].x.plus(handles[index].y)
            handles.forEachIndexed { i, pointF ->
                val sum = pointF.x.plus(pointF.y)
                if (min > sum) {
                    min = sum
                    index = i
                }
            }
            return handles[index]
        }


    /**
     * graphicProperties must have been set by update before this runs, or the non-null assertion
     * throws. The scale in the matrix is dropped.
     */
    override fun onAnimationEnd() {
        drawMatrix.reset()
        drawMatrix.setTranslate(
            topLeft.x.toFloat() + graphicProperties!!.pos().x,
            topLeft.y.toFloat() + graphicProperties!!.pos().y
        )
        for (i in handles.indices) {
            mapPoint(drawMatrix, handles[i], localHandles[i])
        }
        callback?.invoke()
    }

    /** 计算图片在显示的时候指定大小的缩放比例。 */
    fun calcScale(viewWidth: Float, viewHeight: Float, width: Int, height: Int): Float {
        var scale: Float
        // 真实需要的图片尺寸比显示窗口小，不需要缩放
        if (width < viewWidth && height < viewHeight) {
            return 1f
        }
        // 图片按适窗模式进行缩放
        if (width == 0 || viewWidth == 0f) {
            return 1f
        }
        if (height == 0 || viewHeight == 0f) {
            return 1f
        }
        val ratioX = viewWidth / width
        val ratioY = viewHeight / height
        scale = if (ratioX < ratioY) {
            ratioX
        } else {
            ratioY
        }
        return scale
    }

    fun isSelected(): Boolean {
        return this.imageSelected
    }

    /**
     * True for anything the constructor recognised as raster or SVG.
     */
    fun isSupportedImage(): Boolean {
        return isBitmap || isSvg
    }

    fun isDragging(): Boolean {
        return dragging
    }

    interface BitmapGraphCallback

    @JvmName("setImageSelected")
    fun setSelected(enable: Boolean) {
        imageSelected = enable
    }

    fun setHandleSize(size: Float) {
        handleSize = size
    }

    fun isSvgSizeless(): Boolean {
        return isSvg && !hasDocumentWidth
    }

    /**
     * This must run before decoding for the subsampling to apply. The constructor calls it only
     * when fitting to fileSize.
     */
    fun setViewSize(viewWidth: Int, viewHeight: Int) {
        this.viewWidth = viewWidth
        this.viewHeight = viewHeight
        // 计算二次采样系数
        inSampleSize =
            calcInSampleSize(this.viewWidth, this.viewHeight, originalWidth, originalHeight)
    }

    /**
     * 读取SVG文件的尺寸信息。
     *
     * [hasDocumentWidth] 当前SVG文件是否水平方向可缩放
     *
     * [originalWidth] SVG显示的宽度
     *
     * [originalHeight] SVG显示的高度
     */
    private fun readSvgSize() {
        if (svg!!.documentWidth != -1f) {
            // 方案A，有固定宽高
            hasDocumentWidth = true
            originalWidth = svg!!.documentWidth.toInt()
            originalHeight = svg!!.documentHeight.toInt()
            if (svg!!.documentViewBox == null) {
                svg!!.setDocumentViewBox(0f, 0f, svg!!.documentWidth, svg!!.documentHeight)
            }
        } else {
            // 方案B，无固定宽高，充满整个绘图层
            hasDocumentWidth = false
            originalWidth = defaultWidth
            originalHeight = defaultHeight
            if (svg!!.documentViewBox == null) {
                svg!!.setDocumentViewBox(0f, 0f, 1024f, 1024f)
            }
        }
        svg!!.setDocumentWidth("100%")
        svg!!.setDocumentHeight("100%")
        svg!!.documentPreserveAspectRatio = PreserveAspectRatio.STRETCH
    }


    /**
     * 通过Bitmap的宽高、config来计算Bitmap的像素大小
     *
     * @param bitmap 要计算的Bitmap
     * @return 内存大小，单位M
     */
    private fun calcMemoryMb(bitmap: Bitmap): Float {
        // Uses 2 bytes per pixel for RGB_565 and 4 for every other config, divided by 2^20.
        // Example: 1000x1000 ARGB gives 4,000,000 / 1,048,576 ≈ 3.81.
        return if (bitmap.config == Bitmap.Config.RGB_565) {
            bitmap.width.toFloat() * bitmap.height * 2 / 2.0.pow(20.0)
                .toFloat()
        } else {
            (ceil((bitmap.width.toFloat() * bitmap.height * 4).toDouble()).toFloat() / 2.0.pow(
                20.0
            ).toFloat())
        }
    }

    /**
     * 获得显示比例X
     */
    private fun getScaleX(matrix: Matrix): Float {
        // Both getters write into the shared matrixValues and read a single entry. That entry
        // equals the visual scale here because drawMatrix only ever receives scale and translate.
        matrix.getValues(matrixValues)
        return matrixValues[Matrix.MSCALE_X]
    }

    /**
     * 获得显示比例Y
     */
    private fun getScaleY(matrix: Matrix): Float {
        matrix.getValues(matrixValues)
        return matrixValues[Matrix.MSCALE_Y]
    }

    /**
     * Doubles the factor while half of each side, divided by the factor, still covers the visible
     * box. It does this only when both sides exceed the box. Example: 4000x3000 into 1000x750:
     * halves 2000x1500; 2000/1 and 1500/1 pass, giving 2; 1000/2 = 1000 and 750/2 = 750 pass,
     * giving 4; 500 fails, so the result is 4.
     */
    private fun calcInSampleSize(
        visibleWidth: Int, visibleHeight: Int, width: Int, height: Int
    ): Int {
        val minInSampleSize = 1
        var inSampleSize = minInSampleSize
        if (width > visibleWidth && height > visibleHeight) {
            val halfWidth = width / 2
            val halfHeight = height / 2
            while (halfWidth / inSampleSize >= visibleWidth && halfHeight / inSampleSize >= visibleHeight) {
                inSampleSize *= 2
            }
        }
        Logger.i(
            Logger.KEY_VIEW, "calcInSampleSize()", 945, "", "",
            " visibleWidth = $visibleWidth, visibleHeight = $visibleHeight, width = $width, height = $height,inSampleSize:$inSampleSize"
        )

        return inSampleSize
    }

    /**
     * [@path] bitmap路径
     *
     * [@displayWidth] 从文件中取出时，bitmap的宽度
     *
     * [@displayHeight] 从文件中取出时，bitmap的高度
     */
    private fun decodeBitmap(path: String, displayWidth: Int, displayHeight: Int): Bitmap {
        val bitmap: Bitmap
        if (isBitmap) {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = false
                inSampleSize = this@BitmapGraph.inSampleSize
                inPreferredConfig = if (isPng) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
            }
            val decoded = BitmapFactory.decodeFile(path, options)
            val matrix = Matrix()
            // 二次采样尺寸/原始尺寸
            var scaleX = displayWidth.toFloat() / (this.originalWidth / inSampleSize)
            var scaleY = displayHeight.toFloat() / (this.originalHeight / inSampleSize)
            when (this.orientation) {
                // 水平翻转
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> scaleX = -scaleX
                // 旋转180度
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    matrix.postRotate(180f)
                }
                // 垂直翻转
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> scaleY = -scaleY
                // 顺时针旋转90度
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    matrix.postRotate(90f)
                }
                // 顺时针旋转270度
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    matrix.postRotate(270f)
                }
                // 旋转90度并水平翻转
                ExifInterface.ORIENTATION_TRANSPOSE -> {
                    matrix.postRotate(90f)
                    scaleX = -scaleX
                }
                // 旋转270度并水平翻转
                ExifInterface.ORIENTATION_TRANSVERSE -> {
                    matrix.postRotate(270f)
                    scaleX = -scaleX
                }
                else -> {
                }
            }

            matrix.postScale(scaleX, scaleY)
            bitmap = Bitmap.createBitmap(
                decoded,
                0,
                0,
                decoded.width,
                decoded.height,
                matrix,
                true
            )
        } else {
            bitmap = Bitmap.createBitmap(
                displayWidth,
                displayHeight,
                if (isSvg) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
            )
        }
        Logger.i(
            Logger.KEY_VIEW, "decodeBitmapFromPathSync()", 661, "", "",
            "bitmap size:" + bitmap.width
                    + "*" + bitmap.height
                    + " memory:" + calcMemoryMb(bitmap) + " M"
        )
        return bitmap
    }

    /**
     * Takes the minimum of each coordinate, so the result can be a corner that is neither input.
     */
    private fun minPoint(point1: Point, point2: Point): Point {
        return Point(if (point1.x > point2.x) point2.x else point1.x,
            if (point1.y > point2.y) point2.y else point1.y
        )
    }

    /**
     * Maps localDst through the matrix into dst, using pointBuffer as scratch. Note that the
     * destination argument comes first.
     */
    private fun mapPoint(matrix: Matrix, dst: PointF, localDst: PointF) {
        pointBuffer[0] = localDst.x
        pointBuffer[1] = localDst.y
        matrix.mapPoints(pointBuffer)
        dst.set(pointBuffer[0], pointBuffer[1])
    }

    /**
     * 判断手势事件是否点中句柄
     *
     * [@event] 手势
     *
     * [@handle] 句柄的中点坐标
     */
    private fun isTouchingHandle(event: MotionEvent, handle: PointF): Boolean {
        // The hit box is a square, open on every side, extending handleSize / 2 plus the slop past
        // the centre. With handleSize 12 that is ±30.
        val validXrange =
            event.x > handle.x - handleSize / 2 - handleTouchSlop && event.x < handle.x + handleSize / 2 + handleTouchSlop
        val validYrange =
            event.y > handle.y - handleSize / 2 - handleTouchSlop && event.y < handle.y + handleSize / 2 + handleTouchSlop
        return validXrange && validYrange
    }

    /**
     * 计算从左上角开始，逐行到右下角的各个句柄的坐标锚点。
     */
    private fun computeHandles(width: Float, height: Float) {
        localHandles[0].set(0f, 0f)
        localHandles[1].set(width / 2, 0f)
        localHandles[2].set(width, 0f)
        localHandles[3].set(0f, height / 2)
        localHandles[4].set(width, height / 2)
        localHandles[5].set(0f, height)
        localHandles[6].set(width / 2, height)
        localHandles[7].set(width, height)
        for (i in handles.indices) {
            handles[i].set(localHandles[i].x, localHandles[i].y)
        }
    }

    /**
     * Rebuilds drawMatrix as a translation from topLeft plus offset, which drops any scale.
     */
    override fun moveBy(offset: PointF) {
        drawMatrix.reset()
        drawMatrix.setTranslate(topLeft.x + offset.x, topLeft.y + offset.y)
        for (i in handles.indices) {
            mapPoint(drawMatrix, handles[i], localHandles[i])
        }
        callback?.invoke()
    }

    /**
     * 更新缩放句柄的位置和范围。
     */
    private fun updateBounds() {
        val currentWidth: Float
        val currentHeight: Float
        if (adaptedWidth != 0) {
            bitmap = decodeBitmap(filePath, adaptedWidth, adaptedHeight)
            currentWidth = adaptedWidth.toFloat()
            currentHeight = adaptedHeight.toFloat()
        } else {
            bitmap = decodeBitmap(filePath, originalWidth, originalHeight)
            currentWidth = originalWidth.toFloat()
            currentHeight = originalHeight.toFloat()
        }
        computeHandles(currentWidth, currentHeight)
        if (transforming) {
            drawMatrix.setScale(handleSize / originalWidth, handleSize / originalHeight)
        }
        drawMatrix.postTranslate(originalPosition.x, originalPosition.y)
        for (i in handles.indices) {
            mapPoint(drawMatrix, handles[i], localHandles[i])
        }
        val min: PointF = minHandle
        val max: PointF = maxHandle
        graphRange.set(min.x, min.y, max.x, max.y)
    }

    /**
     * 用选中的颜色绘制整张图片的边框指示。
     *
     * [@canvas] 当前env的canvas
     *
     * [@paint]  画笔
     */
    fun drawBorder(canvas: Canvas, paint: Paint) {
        val cacheColor = paint.color
        val cacheStyle = paint.style
        paint.style = Paint.Style.STROKE
        paint.color = Color.parseColor("#b0b3b8")
        paint.strokeWidth = strokeWidth
        val minHandle = minHandle
        val maxHandle = maxHandle
        canvas.drawRect(
            minHandle.x - handleSize / 2,
            minHandle.y - handleSize / 2,
            maxHandle.x + handleSize / 2,
            maxHandle.y + handleSize / 2,
            paint
        )
        paint.color = cacheColor
        paint.style = cacheStyle
    }

    /**
     * Each handle's square sits on the outer side of its point: 0 up-left, 7 down-right, and edge
     * handles centred along their edge. A white fill pass runs first and an outline pass second.
     * Colour and style are restored, but strokeWidth is not.
     */
    private fun drawHandles(canvas: Canvas, paint: Paint) {
        val cacheColor = paint.color
        val cacheStyle = paint.style
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        paint.strokeWidth = strokeWidth
        for (i in handles.indices) {
            val offsetX1: Float
            val offsetX2: Float
            val offsetY1: Float
            val offsetY2: Float
            when (i) {
                0 -> {
                    offsetX1 = -handleSize
                    offsetY1 = -handleSize
                    offsetX2 = 0f
                    offsetY2 = 0f
                }
                1 -> {
                    offsetX1 = -handleSize / 2
                    offsetY1 = -handleSize
                    offsetX2 = handleSize / 2
                    offsetY2 = 0f
                }
                2 -> {
                    offsetX1 = 0f
                    offsetY1 = -handleSize
                    offsetX2 = handleSize
                    offsetY2 = 0f
                }
                3 -> {
                    offsetX1 = -handleSize
                    offsetY1 = -handleSize / 2
                    offsetX2 = 0f
                    offsetY2 = handleSize / 2
                }
                4 -> {
                    offsetX1 = 0f
                    offsetY1 = -handleSize / 2
                    offsetX2 = handleSize
                    offsetY2 = handleSize / 2
                }
                5 -> {
                    offsetX1 = -handleSize
                    offsetY1 = 0f
                    offsetX2 = 0f
                    offsetY2 = handleSize
                }
                6 -> {
                    offsetX1 = -handleSize / 2
                    offsetY1 = 0f
                    offsetX2 = handleSize / 2
                    offsetY2 = handleSize
                }
                7 -> {
                    offsetX1 = 0f
                    offsetY1 = 0f
                    offsetX2 = handleSize
                    offsetY2 = handleSize
                }
                else -> {
                    offsetX1 = 0f
                    offsetY1 = 0f
                    offsetX2 = 0f
                    offsetY2 = 0f
                }
            }
            canvas.drawRect(
                handles[i].x + offsetX1,
                handles[i].y + offsetY1,
                handles[i].x + offsetX2,
                handles[i].y + offsetY2,
                paint
            )
        }
        // The outlines are drawn after all the fills, so no fill covers a neighbour's outline.
        paint.style = Paint.Style.STROKE
        paint.color = Color.parseColor("#b0b3b8")
        paint.strokeWidth = strokeWidth
        for (i in handles.indices) {
            val offsetX1: Float
            val offsetX2: Float
            val offsetY1: Float
            val offsetY2: Float
            when (i) {
                0 -> {
                    offsetX1 = -handleSize
                    offsetY1 = -handleSize
                    offsetX2 = 0f
                    offsetY2 = 0f
                }
                1 -> {
                    offsetX1 = -handleSize / 2
                    offsetY1 = -handleSize
                    offsetX2 = handleSize / 2
                    offsetY2 = 0f
                }
                2 -> {
                    offsetX1 = 0f
                    offsetY1 = -handleSize
                    offsetX2 = handleSize
                    offsetY2 = 0f
                }
                3 -> {
                    offsetX1 = -handleSize
                    offsetY1 = -handleSize / 2
                    offsetX2 = 0f
                    offsetY2 = handleSize / 2
                }
                4 -> {
                    offsetX1 = 0f
                    offsetY1 = -handleSize / 2
                    offsetX2 = handleSize
                    offsetY2 = handleSize / 2
                }
                5 -> {
                    offsetX1 = -handleSize
                    offsetY1 = 0f
                    offsetX2 = 0f
                    offsetY2 = handleSize
                }
                6 -> {
                    offsetX1 = -handleSize / 2
                    offsetY1 = 0f
                    offsetX2 = handleSize / 2
                    offsetY2 = handleSize
                }
                7 -> {
                    offsetX1 = 0f
                    offsetY1 = 0f
                    offsetX2 = handleSize
                    offsetY2 = handleSize
                }
                else -> {
                    offsetX1 = 0f
                    offsetY1 = 0f
                    offsetX2 = 0f
                    offsetY2 = 0f
                }
            }
            canvas.drawRect(
                handles[i].x + offsetX1,
                handles[i].y + offsetY1,
                handles[i].x + offsetX2,
                handles[i].y + offsetY2,
                paint
            )
        }
        paint.color = cacheColor
        paint.style = cacheStyle
    }
}
