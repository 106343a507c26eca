/*
 * Converts sizes between dip and pixels using the display density, turns a value in any TypedValue
 * unit into pixels, and reports whether the device has a display notch. The conversions read
 * density from the given context, and getRawSize falls back to system resources when the context
 * is null. hasNotch checks the manufacturer name and calls a vendor-specific check in NotchUtils,
 * but only below Android P.
 */
package im.zego.roomkit.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue

class ScreenUtils {
    companion object {
        /**
         * dip convert to px
         */
        @JvmStatic
        fun dip2px(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds half up for positive input; at density 1.5, 7dp
            // is 10.5 and becomes 11px.
            return (dpValue * scale + 0.5f).toInt()
        }

        /**
         * px convert to dip
         */
        fun px2dip(context: Context, pxValue: Float): Float {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest dip; at density 2.75, 55px
            // gives 20.
            return (pxValue / scale + 0.5f).toInt().toFloat()
        }

        fun getRawSize(c: Context?, unit: Int, size: Float): Float {
            val res = c?.resources ?: Resources.getSystem()
            // The result is not rounded; with COMPLEX_UNIT_DIP, size 10 at density 2 gives 20.0.
            return TypedValue.applyDimension(unit, size, res.displayMetrics)
        }

        @JvmStatic
        fun hasNotch(context: Context?): Boolean {
            var ret = false
            if (context == null) {
                return false
            }

            // From Android P onward the method returns false without any vendor check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return false
            } else {
                val manufacturer = Build.MANUFACTURER
                if (!TextUtils.isEmpty(manufacturer)) {
                    // Names are lowercased and matched by substring, except realme, which must
                    // equal the name ignoring case; an empty name or any other vendor leaves the
                    // result false.
                    if (manufacturer.lowercase().contains("huawei")) {
                        ret = NotchUtils.hasNotchHW(context)
                    } else if (manufacturer.lowercase().contains("xiaomi")
                        || manufacturer.equals("realme", true)
                    ) {
                        ret = NotchUtils.hasNotchXiaomi(context)
                    } else if (manufacturer.lowercase().contains("oppo")) {
                        ret = NotchUtils.hasNotchOppo(context)
                    } else if (manufacturer.lowercase().contains("vivo")) {
                        ret = NotchUtils.hasNotchVivo(context)
                    } else {
                        //other phone
                    }
                }
            }
            return ret
        }
    }
}
