/*
 * A background-image graph that reads the image size at construction, decodes the full bitmap on a
 * background looper and draws it scaled to fit the view. The constructor decodes only the bounds,
 * swapping width and height for EXIF rotations of 90 or 270, and queues decodeAsync when a width
 * is found. DecodeCallback then calls loadBitmap and invalidates the content view if that view
 * still exists. getFitScale and the two offset getters combine the image size, the view size from
 * setViewWidth/setViewHeight and imgFitMode into the placement that draw applies, while the SDK
 * canvas receives only url, hash and fit mode.
 */
package im.zego.zegowhiteboard.graph

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.os.Handler
import android.os.Message
import com.zego.edu.whiteboard.ZegoWhiteboardCanvas
import com.zego.edu.whiteboard.ZegoWhiteboardGraphicProperties
import im.zego.zegowhiteboard.ZegoWhiteboardViewImageFitMode
import im.zego.zegowhiteboard.core.BgHandlerThread
import im.zego.zegowhiteboard.core.ZegoWhiteboardContentView
import im.zego.zegowhiteboard.utils.Logger
import im.zego.zegowhiteboard.utils.ZegoFileUtil
import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.WeakReference

class BackgroundGraph(
        private val filePath: String,
        imgFitMode : ZegoWhiteboardViewImageFitMode,
        private val contentView: WeakReference<ZegoWhiteboardContentView>)
    : BaseWhiteboardGraph() {

    private var graphicProperties: ZegoWhiteboardGraphicProperties? = null
    private var bitmap: Bitmap? = null
    private var viewWidth: Float = 0f
    private var viewHeight:Float = 0f
    private var imageWidth = 0
    private var imageHeight = 0
    var url = ""
        private set
    private var hash = ""
    var imgFitMode = imgFitMode
        private set
    private val matrix = Matrix()

    /**
     * Becomes true once the bounds decode gives a positive width; only then is the full decode
     * queued.
     */
    private var sizeKnown = false


    init {
        graphType = GraphType.BACKGROUND

        var options = BitmapFactory.Options()


        // With this option only outWidth and outHeight are filled, and no pixel memory is
        // allocated.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        val orientation = readExifRotation(filePath)
        // The stored sizes describe the image after rotation, matching the rotated bitmap; for
        // example, a 4000x3000 file tagged 90 is stored as 3000 wide and 4000 high.
        if (orientation == 90 || orientation == 270) {
            // needs to swap dimension
            imageWidth = options.outHeight
            imageHeight = options.outWidth
        }
        else {
            imageWidth = options.outWidth
            imageHeight = options.outHeight
        }

        if (imageWidth > 0) {
            sizeKnown = true
            decodeAsync()
        }

    }


    /**
     * Maps the EXIF orientation tag to degrees: the three rotation tags give 90, 180 or 270, while
     * normal, mirrored or missing tags and IOExceptions give 0.
     */
    private fun readExifRotation(filePath: String): Int {
        var orientation: Int
        try {
            val exif = ExifInterface(filePath)
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            orientation = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    90
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    180
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    270
                }
                else -> {
                    0
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            orientation = 0
        }
        return orientation
    }

    /**
     * Returns a filtered, rotated copy; for 0 degrees the matrix is the identity.
     */
    private fun rotateBitmap(exifRotation: Int, bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(exifRotation.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }


    /**
     * Left keeps the scaled image at the left edge, Right at the right edge, and Center, Top and
     * Bottom centre it horizontally; an unknown size or any other mode gives 0.
     */
    fun getImageOffsetX() : Float {
        if (imageWidth == 0 || viewWidth == 0f) {
            return 0f
        }
        val offsetX = when (imgFitMode) {
            ZegoWhiteboardViewImageFitMode.ZegoWhiteboardViewImageFitModeLeft -> {
                0f;
            }
            ZegoWhiteboardViewImageFitMode.ZegoWhiteboardViewImageFitModeRight -> {
                this.viewWidth - imageWidth.toFloat() * getFitScale()
            }
            ZegoWhiteboardViewImageFitMode.ZegoWhiteboardViewImageFitModeCenter,
            ZegoWhiteboardViewImageFitMode.ZegoWhiteboardViewImageFitModeTop,
            ZegoWhiteboardViewImageFitMode.ZegoWhiteboardViewImageFitModeBottom -> {
                (this.viewWidth - imageWidth.toFloat() * getFitScale()) / 2
            }
            else -> {0f}
        }

        return offsetX
    }

    /**
     * Top keeps the scaled image at the top edge, Bottom at the bottom edge, and Center, Left and
     * Right centre it vertically; an unknown size or any other mode gives 0.
     */
    fun getImageOffsetY() : Float{
        if (imageHeight == 0 || viewHeight == 0f) {
            return 0f
        }
        val offsetY: Float = when (imgFitMode) {
            ZegoWhiteboardViewImageFitMode.ZegoWhiteboardViewImageFitModeTop -> {
                0f;
            }
            ZegoWhiteboardViewImageFitMode.ZegoWhiteboardViewImageFitModeBottom -> {
                viewHeight - imageHeight.toFloat() * getFitScale()
            }
            ZegoWhiteboardViewImageFitMode.ZegoWhiteboardViewImageFitModeCenter,
            ZegoWhiteboardViewImageFitMode.ZegoWhiteboardViewImageFitModeLeft,
            ZegoWhiteboardViewImageFitMode.ZegoWhiteboardViewImageFitModeRight -> {
                (viewHeight - imageHeight.toFloat() * getFitScale()) / 2f
            }
            else -> {0f}
        }

        return offsetY
    }


    /**
     * This is a contain fit: the smaller ratio keeps the whole image visible. For a 1000x500 view
     * and a 2000x500 image, the scale is min(0.5, 1) = 0.5, so Center gives an X offset of
     * (1000-1000)/2 = 0 and a Y offset of (500-250)/2 = 125. Any zero size gives 1.
     */
    fun getFitScale() : Float {
        val scale : Float
        if (imageWidth == 0 || viewWidth == 0f || imageHeight == 0 || viewHeight == 0f) {
            scale = 1.0f
        }
        else {
            var scaleX :Float = viewWidth / imageWidth
            var scaleY :Float = viewHeight / imageHeight
            scaleX = if (scaleX < scaleY) scaleX else scaleY
            scale = scaleX
        }

        return scale
    }

    /**
     * Runs on the BgHandlerThread looper, and the content view is held weakly, so a released view
     * skips postInvalidate; returning false also lets the Handler run its own handleMessage.
     */
    class DecodeCallback: Handler.Callback
    {
        override fun handleMessage(msg: Message): Boolean {
            val graph = msg.obj as BackgroundGraph
            graph.loadBitmap()
            val contentView = graph.contentView.get()

            contentView?.postInvalidate()

            return false
        }
    }

    fun loadBitmap() {
        val bitmap = decodeBitmapFromPath(filePath, imageWidth, imageHeight)
        this.bitmap = bitmap
    }

    /**
     * Each call builds a new Handler on the shared background looper and posts this graph as the
     * message object.
     */
    fun decodeAsync() {
        val handler = Handler(BgHandlerThread.ensureLooper(), DecodeCallback())
        var msg:Message = Message.obtain()
        msg.obj = this
        handler.sendMessage(msg)
    }

    fun isSizeKnown() :Boolean {
        return sizeKnown
    }

    /**
     * Reads the whole file and tests bytes 1 to 3 for the PNG signature letters: PNG decodes as
     * ARGB_8888 to keep alpha, and other formats as RGB_565 at half the memory per pixel. The
     * bitmap is decoded at full resolution and then rotated by its EXIF angle.
     */
    fun decodeBitmapFromPath(filePath:String, width: Int, height: kotlin.Int): Bitmap {
        val bitmapBuffer = ZegoFileUtil.getByteArrayFromFile(filePath)
        var isPng = bitmapBuffer[1].toInt().toChar() == 'P' && bitmapBuffer[2].toInt().toChar() == 'N' &&
            bitmapBuffer[3].toInt().toChar() == 'G'

        var bitmapOptions = BitmapFactory.Options()
        bitmapOptions.inPreferredConfig = if (isPng) {
            Bitmap.Config.ARGB_8888
        }
        else {
            Bitmap.Config.RGB_565
        }

        var bitmapTemp  = BitmapFactory.decodeStream(FileInputStream(filePath), null, bitmapOptions)
        var exifRotation = readExifRotation(filePath)
        var bitmap = rotateBitmap(exifRotation, bitmapTemp)

        if (bitmap != null) {
            // Logged in whole megabytes, rounded down: 4000x3000 at ARGB_8888 is 48,000,000 bytes,
            // which logs as 45.
            var memory: Int = bitmap.byteCount / 1024 / 1024
            Logger.i(
                Logger.KEY_VIEW,
                "decodeBitmapFromPathSync()",
                210,
                "",
                "",
                "bitmap size:${bitmap.width}*${bitmap.height} memory:$memory"
            )
        }

        return bitmap!!
    }

    override fun moveTo(x: Float, y: Float) {

    }

    override fun writeToCanvas(offsetX: Float, offsetY: Float, canvas: ZegoWhiteboardCanvas) {
        // The SDK receives the background as a reference plus fit type, not as pixels.
        canvas.setBackGround(url, hash, imgFitMode.type)
    }

    override fun onBeginDraw(offsetX: Int, offsetY: Int, canvas: ZegoWhiteboardCanvas) {
        // Begin and end are issued back to back, so a background is one complete draw.
        canvas.beginDraw(graphType.value, offsetX, offsetY)
        endDraw(canvas)
    }

    /**
     * Draws locally by translating to the fit offset and then scaling by the fit scale.
     */
    override fun draw(canvas: Canvas, paint: Paint) {
        canvas.save()
        canvas.translate(getImageOffsetX(), getImageOffsetY())
        matrix.reset()
        val scale = getFitScale()
        matrix.setScale(scale, scale)

        // The local copy keeps the null check valid even if the decode thread assigns the field in
        // the meantime; until that decode ends, nothing is drawn.
        val bitmap = bitmap
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, paint)
        }
        canvas.restore()
    }

    override fun endDraw(canvas: ZegoWhiteboardCanvas) {
        canvas.endDraw()
    }

    /**
     * Stores the SDK properties and the background source, then reads end-draw state, timeout,
     * color, position and the other fields from the SDK properties, multiplying size by scale.
     */
    fun applyProperties(
            graphicProperties: ZegoWhiteboardGraphicProperties,
            url:String,
            fitMode: ZegoWhiteboardViewImageFitMode,
            hash:String,
            scale :Float
    )  {
        this.graphicProperties = graphicProperties

        this.setBackground(url, fitMode, hash)

        graphicProperties.apply {
            endDraw = this.isEndDraw()
            timeout = this.timeout()
            color = this.color().toInt()
            size = this.size() * scale
            expireTime = this.zOrder().toLong()

            val posOfGraph = this.pos()
            position = posOfGraph
        }

    }

    override fun isDrawable(): Boolean {
        return true;
    }

    fun setBackground(url:String, fitMode: ZegoWhiteboardViewImageFitMode, hash:String) {
        this.url = url
        this.imgFitMode = fitMode
        this.hash = hash
    }

    /**
     * The view size feeds getFitScale and the offsets; while either dimension is 0, the image is
     * drawn at scale 1 with no offset.
     */
    fun setViewHeight(value: Float) {
        viewHeight = value
    }

    fun setViewWidth(value: Float) {
        viewWidth = value
    }
}
