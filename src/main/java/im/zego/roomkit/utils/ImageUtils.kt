package im.zego.roomkit.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.WindowManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import im.zego.roomkit.R
import im.zego.roomkitcore.clouddisk.ZegoFileType

/**
 * 头像加载、文件类型图标、水印与屏幕尺寸
 */
object ImageUtils {

    fun loadCircleImage(context: Context, imageView: ImageView, url: String?) {
        Glide.with(context).load(url).circleCrop().into(imageView)
    }

    fun loadStrokeImage(context: Context, imageView: ImageView, url: String?) {
        Glide.with(context).load(url).into(imageView)
    }

    @JvmStatic
    fun getFileIcon(type: ZegoFileType?): Int = when (type) {
        ZegoFileType.PPT, ZegoFileType.DYNAMIC_PPT -> R.drawable.roomkit_ppt2
        ZegoFileType.ELS -> R.drawable.roomkit_excel2
        ZegoFileType.PDF -> R.drawable.roomkit_pdf2
        ZegoFileType.IMG -> R.drawable.roomkit_piture2
        ZegoFileType.TXT -> R.drawable.roomkit_txt2
        ZegoFileType.AUDIO, ZegoFileType.VIDEO -> R.drawable.roomkit_sharing_video2
        ZegoFileType.FOLDER -> R.drawable.roomkit_file_my_cloud_disk
        else -> R.drawable.roomkit_doc2
    }

    /** 字号、颜色等选项的背景：选中时描边 */
    fun getFontBgDrawable(context: Context): Drawable {
        val radius = ScreenUtils.dip2px(context, 4f).toFloat()
        val selected = GradientDrawable().apply {
            cornerRadius = radius
            setColor(Color.WHITE)
            setStroke(ScreenUtils.dip2px(context, 1f), context.getColor(R.color.roomkit_color_main_level1))
        }
        val normal = GradientDrawable().apply {
            cornerRadius = radius
            setColor(context.getColor(R.color.roomkit_color_gray_level4))
        }
        return StateListDrawable().apply {
            // A state list uses the first matching entry. The empty state set matches everything,
            // so it must stay last.
            addState(intArrayOf(android.R.attr.state_selected), selected)
            addState(intArrayOf(), normal)
        }
    }

    /** 斜排的单个水印，宽 size，供 createRepeater 平铺 */
    @JvmStatic
    fun createWaterMarkBitmap(text: String?, size: Int, context: Context): Bitmap? {
        // Returns null for missing text or a non-positive size, so callers can skip the watermark.
        if (text.isNullOrEmpty() || size <= 0) return null
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // Alpha 40 of 255 is about 16% black.
            color = Color.argb(40, 0, 0, 0)
            textSize = ScreenUtils.dip2px(context, 14f).toFloat()
        }
        // The tile is size × size/2. Example: size 400 gives 400×200, with the text centred on the
        // baseline y = 100 and rotated about (200, 100).
        val bitmap = Bitmap.createBitmap(size, size / 2, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.rotate(-20f, size / 2f, size / 4f)
        canvas.drawText(text, (size - paint.measureText(text)) / 2, size / 4f, paint)
        return bitmap
    }

    @JvmStatic
    fun createRepeater(context: Context, width: Int, height: Int, tile: Bitmap): Bitmap {
        // Tiles start at the top left. The last row and column are clipped at the edges.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        var y = 0
        while (y < height) {
            var x = 0
            while (x < width) {
                canvas.drawBitmap(tile, x.toFloat(), y.toFloat(), null)
                x += tile.width
            }
            y += tile.height
        }
        return bitmap
    }

    /** 含导航栏的屏幕尺寸 */
    @JvmStatic
    fun getScreenSizeWithNavigation(context: Context): Point {
        val point = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(point)
        return point
    }

    /** 当前方向下的可用屏幕尺寸 */
    @JvmStatic
    fun getDeviceCurrentSize(context: Context): Point {
        val point = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)
        return point
    }
}
