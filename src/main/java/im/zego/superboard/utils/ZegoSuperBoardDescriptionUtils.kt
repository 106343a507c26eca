/*
 * Turns raw integer codes into readable labels for description text: an Android View visibility
 * value, or a file type code. Codes that match no branch fall back to the number itself for
 * visibility and to "Unknown" for file types.
 */
package im.zego.superboard.utils

import android.view.View

/**
 * 用于内部描述的一些常量值
 */
object ZegoSuperBoardDescriptionUtils {

    fun getVisibilityDescription(visibility: Int): String {
        return when (visibility) {
            View.VISIBLE -> {
                "VISIBLE"
            }
            View.INVISIBLE -> {
                "INVISIBLE"
            }
            View.GONE -> {
                "GONE"
            }
            else -> {
                visibility.toString()
            }
        }
    }

    fun getFileTypeDescription(fileType: Int): String {
        // Each code is a single power of two and is matched exactly, so a combined value such as 3
        // (1 + 2) is not split and yields "Unknown".
        return when (fileType) {
            1 -> {
                "PPT"
            }
            2 -> {
                "DOC"
            }
            4 -> {
                "XLS"
            }
            8 -> {
                "PDF"
            }
            16 -> {
                "IMG"
            }
            32 -> {
                "TXT"
            }
            4096 -> {
                "H5Web"
            }
            512 -> {
                "DynamicPPT"
            }
            256 -> {
                "PDF&IMG"
            }
            else -> {
                "Unknown"
            }
        }
    }
}
