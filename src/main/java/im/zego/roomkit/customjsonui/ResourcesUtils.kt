/*
 * Looks up Android resource ids by name and type through Resources.getIdentifier in the app's own
 * package, with one thin wrapper per resource type. The two string helpers add the roomkit_ prefix
 * to the name, log the request, and return -1 or null when a lookup fails instead of throwing.
 */
package im.zego.roomkit.customjsonui

import android.content.Context
import android.text.TextUtils

import im.zego.roomkitcore.Logger.Logger

object ResourcesUtils {
    private const val RES_ID = "id"
    private const val RES_STRING = "string"
    private const val RES_DRAWABLE = "drawable"
    private const val RES_LAYOUT = "layout"
    private const val RES_STYLE = "style"
    private const val RES_COLOR = "color"
    private const val RES_DIMEN = "dimen"
    private const val RES_ANIM = "anim"
    private const val RES_MENU = "menu"

    fun getId(context: Context, resName: String?): Int {
        return getResId(context, resName, RES_ID)
    }

    // 所有字符串资源名称以 roomkit_ 开头
    fun getStringId (context: Context, resName: String?): Int {
        Logger.i("ResourcesUtils", "getStringId:$resName")
        return try {
            // The prefix is added here, so callers pass the bare name: "title" resolves the string
            // resource roomkit_title, and any exception during the lookup gives -1.
            getResId(context, "roomkit_$resName", RES_STRING)
        } catch (e: Exception) {
            -1
        }
    }

    fun getStringByIdName (context: Context?, resName: String?): String? {
        // 查找 resource.id 比较慢
        Logger.i("ResourcesUtils", "getStringById:$resName")
        // A null context or a null or empty name returns null before any resource lookup is made.
        return if (context == null || TextUtils.isEmpty(resName)) {
            null
        } else {
            val resid = getResId(context, "roomkit_$resName", RES_STRING)
            // getIdentifier returns 0 when nothing matches, so any value below 1 means not found
            // and gives null without calling getString.
            if (resid < 1) {
                null
            } else {
                try {
                    context.resources.getString(resid)
                } catch (e: Exception) {
                    null
                }
            }
        }
    }
    fun getDrawableId(context: Context, resName: String?): Int {
        return getResId(context, resName, RES_DRAWABLE)
    }

    fun getLayoutId(context: Context, resName: String?): Int {
        return getResId(context, resName, RES_LAYOUT)
    }

    fun getStyleId(context: Context, resName: String?): Int {
        return getResId(context, resName, RES_STYLE)
    }

    fun getColorId(context: Context, resName: String?): Int {
        return getResId(context, resName, RES_COLOR)
    }


    fun getDimenId(context: Context, resName: String?): Int {
        return getResId(context, resName, RES_DIMEN)
    }

    fun getAnimId(context: Context, resName: String?): Int {
        return getResId(context, resName, RES_ANIM)
    }

    fun getMenuId(context: Context, resName: String?): Int {
        return getResId(context, resName, RES_MENU)
    }


    fun getResId(context: Context, resName: String?, defType: String?): Int {
        // Searches only context.packageName and returns 0 for an unknown name or type; the
        // wrappers other than the string helpers pass that 0 straight to callers.
        return context.resources.getIdentifier(resName, defType, context.packageName)
    }


}
