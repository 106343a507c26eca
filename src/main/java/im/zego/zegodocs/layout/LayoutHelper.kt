/*
 * Holds the shared layout building blocks for the docs view: style and item-type codes, the
 * DisplayItem hierarchy that layouts fill in, helpers that pad a row or a column with filler items
 * so content sits centered, and device size limits. The texture limit is probed once, through a
 * temporary EGL context, when the object is first used. The bitmap limit is read again on every
 * getMaxBitmapSide call. PageItem, RectItem and SpaceItem all extend DisplayItem, so consumers can
 * switch on itemType and read displaySize, offset and scaleRate the same way for each.
 */
package im.zego.zegodocs.layout

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES10
import android.util.Size
import android.util.TypedValue
import im.zego.zegodocs.sdk.ZegoSize
import kotlin.math.sqrt

object LayoutHelper {

    /**
     * Display style codes, chosen by PageLayout2.calcPagesBasicInfo and read back through its
     * displayStyle.
     */
    const val STYLE_SCROLL_WIDTH = 1
    const val STYLE_FLIP_WIDTH = 2
    const val STYLE_FLIP_HEIGHT = 3
    const val STYLE_SCROLL_UNDEFINED = 4
    const val STYLE_DYNAMIC_SCROLL = 5

    /**
     * Item type codes stored in DisplayItem.itemType; each subclass passes its own fixed code to
     * the base constructor.
     */
    const val TypePage = 1
    const val TypeRect = 2
    const val TypeSpace = 3

    private const val BYTES_PER_PIXEL = 4

    /**
     * Base for one laid-out block; subclasses override the constructor properties and forward the
     * same values, so the base fields and the overrides agree.
     */
    open class DisplayItem(
        val itemType: Int,  //1 page 2 rect 3 space
        open var displaySize: ZegoSize,
        open val atPageBottom: Boolean,
        open val backgroundColor: Int
    ) {
        /**
         * Starts at 0; nothing in this file assigns it.
         */
        var offset = 0

        //缩放系数
        open val scaleRate: Float
            get() = 1f
    }

    class PageItem(
        override var displaySize: ZegoSize,
        override val atPageBottom: Boolean,
        override val backgroundColor: Int,
        val virtualPageNumber: Int,
        val orgSize: ZegoSize
    ) : DisplayItem(TypePage, displaySize, atPageBottom, backgroundColor) {
        /**
         * Only width is compared. For example, a 1000-wide source page drawn 500 wide gives 0.5.
         */
        override val scaleRate: Float
            get() = displaySize.width * 1f / orgSize.width
    }

    class RectItem(
        override var displaySize: ZegoSize,
        override val atPageBottom: Boolean,
        override val backgroundColor: Int,
        val virtualPageNumber: Int,
        val rect: Rect
    ) : DisplayItem(TypeRect, displaySize, atPageBottom, backgroundColor)

    class SpaceItem(
        override var displaySize: ZegoSize,
        override val atPageBottom: Boolean,
        override val backgroundColor: Int
    ) : DisplayItem(TypeSpace, displaySize, atPageBottom, backgroundColor)

    var maxScale = 3f

    /**
     * Initialized once when the object is first accessed, and is 0 if no matching EGL config was
     * found.
     */
    private var MaxTextureSize = queryMaxTextureSize()

    fun getMaxTextureSize() = MaxTextureSize

    // 按每像素4字节计算的位图最大边长
    fun getMaxBitmapSide(): Int {
        // For example, the 100 MiB fallback gives 26,214,400 pixels at 4 bytes each, and its
        // square root is 5120.
        return sqrt(queryMaxBitmapSize().toDouble() / BYTES_PER_PIXEL).toInt()
    }

    fun dp2px(context: Context, dpValue: Float): Int {
        // toInt truncates toward zero, so 1.5 px becomes 1.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics).toInt()
    }

    // 左右补齐空白块，使该行居中
    fun alignCenterHorizontal(
        itemDisplayInfos: ArrayList<DisplayItem>,
        lineWidth: Int,
        lineHeight: Int,
        displaySize: ZegoSize,
        atPageBottom: Boolean
    ): Int {
        // Any odd leftover pixel goes to the right: a width of 1000 and a line of 501 give left
        // 249 and right 250.
        val leftWidth = (displaySize.width - lineWidth) / 2
        val rightWidth = displaySize.width - leftWidth - lineWidth
        if (leftWidth > 0) {
            // The left filler goes to index 0 of the passed list, so it lands before every item
            // already in it, not before a row inside it.
            itemDisplayInfos.add(0, createSpaceItem(leftWidth, lineHeight, atPageBottom, Color.BLACK))
        }
        if (rightWidth > 0) {
            itemDisplayInfos.add(createSpaceItem(rightWidth, lineHeight, atPageBottom, Color.BLACK))
        }
        // This always equals displaySize.width; when the line is wider, both paddings are negative
        // and no filler is added.
        return lineWidth + (leftWidth + rightWidth)
    }

    // 上下补齐空白块，使内容居中
    fun alignCenterVertical(itemDisplayInfos: ArrayList<DisplayItem>, alreadyHeight: Int, displaySize: ZegoSize): Int {
        // Same split as alignCenterHorizontal, with any odd pixel going to the bottom filler.
        val topHeight = (displaySize.height - alreadyHeight) / 2
        val bottomHeight = displaySize.height - topHeight - alreadyHeight
        if (topHeight > 0) {
            // Both fillers span the full width and are white; only the bottom one is marked
            // atPageBottom.
            itemDisplayInfos.add(0, createSpaceItem(displaySize.width, topHeight, false, Color.WHITE))
        }
        if (bottomHeight > 0) {
            itemDisplayInfos.add(createSpaceItem(displaySize.width, bottomHeight, true, Color.WHITE))
        }
        // This always equals displaySize.height.
        return alreadyHeight + (topHeight + bottomHeight)
    }

    fun getScreenSize(context: Context): Size {
        val widthPixels = context.resources.displayMetrics.widthPixels
        val heightPixels = context.resources.displayMetrics.heightPixels
        return Size(widthPixels, heightPixels)
    }

    fun createSpaceItem(width: Int, height: Int, atPageBottom: Boolean, backgroundColor: Int): DisplayItem {
        return SpaceItem(ZegoSize(width, height), atPageBottom, backgroundColor)
    }

    private fun queryMaxTextureSize(): Int {
        // Stays 0 when no config matches, which is then the value returned.
        val maxTexureSize = IntArray(1)
        val noSurface = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)
        // The major version is written to version[0] and the minor to version[1].
        EGL14.eglInitialize(noSurface, version, 0, version, 1)
        val attributes = intArrayOf(
            EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
            EGL14.EGL_LEVEL, 0,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val numConfig = IntArray(1)
        // Asks for at most one config that is ES2-renderable, RGB and able to back a pbuffer.
        EGL14.eglChooseConfig(noSurface, attributes, 0, configs, 0, configs.size, numConfig, 0)
        if (numConfig[0] > 0) {
            val config = configs[0]
            // A small offscreen surface exists only so a context can be made current, because GL
            // queries need a current context.
            val surface = EGL14.eglCreatePbufferSurface(
                noSurface,
                config,
                intArrayOf(EGL14.EGL_WIDTH, 64, EGL14.EGL_HEIGHT, 64, EGL14.EGL_NONE),
                0
            )
            val context =
                EGL14.eglCreateContext(
                    noSurface,
                    config,
                    EGL14.EGL_NO_CONTEXT,
                    intArrayOf(
                        EGL14.EGL_CONTEXT_CLIENT_VERSION,
                        2,
                        EGL14.EGL_NONE
                    ),
                    0
                )
            EGL14.eglMakeCurrent(noSurface, surface, surface, context)
            GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTexureSize, 0)
            // The context is unbound before the surface and context are destroyed, and the display
            // is terminated even when no config was found.
            EGL14.eglMakeCurrent(noSurface, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroySurface(noSurface, surface)
            EGL14.eglDestroyContext(noSurface, context)
        }
        EGL14.eglTerminate(noSurface)
        return maxTexureSize[0]
    }

    private fun queryMaxBitmapSize(): Int {
        try {
            // Reads a static platform limit by reflection; any exception, such as a missing class
            // or field, falls through to the fallback below.
            val canvasClazz: Class<*> = Class.forName("android.view.DisplayListCanvas")
            val field = canvasClazz.getDeclaredField("MAX_BITMAP_SIZE")
            if (field != null) {
                field.isAccessible = true
                // The field is static, so the receiver argument is ignored.
                return field.getInt(canvasClazz)
            }
        } catch (ignored: java.lang.Exception) {

        }
        return 100*1024*1024  //default 100M
    }

}
