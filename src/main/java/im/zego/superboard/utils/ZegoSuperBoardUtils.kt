/*
 * Helpers that map the integer codes of the underlying whiteboard layer onto SuperBoard enums and
 * build MD5-based identifiers. Every mapper is a pure function: unmatched codes fall to a default
 * value rather than throwing. The file-type codes match those in ZegoSuperBoardDescriptionUtils,
 * and the tool codes are also single bits.
 */
package im.zego.superboard.utils

import im.zego.superboard.enumType.ZegoSuperBoardCacheFileState
import im.zego.superboard.enumType.ZegoSuperBoardFileType
import im.zego.superboard.enumType.ZegoSuperBoardTool
import im.zego.superboard.enumType.ZegoSuperBoardUploadFileState
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object ZegoSuperBoardUtils {

    const val SDK_NAME = "SuperBoard"

    const val PLATFORM = "Android"

    /**
     * The input combines only fixed strings and the current millisecond time, so two calls within
     * the same millisecond return the same id.
     */
    fun generateUniqueId(): String {
        return getMd5(PLATFORM + SDK_NAME + System.currentTimeMillis().toString())
    }

    /**
     * 功能描述: 将string转成MD5
     */
    fun getMd5(input: String): String {
        try {
            val instance = MessageDigest.getInstance("MD5")
            instance.update(input.toByteArray(StandardCharsets.UTF_8))
            val digest = instance.digest()
            // Signum 1 makes the digest bytes a positive magnitude, so a first byte such as 0xFF
            // does not produce a negative number with a minus sign.
            var bi = BigInteger(1, digest)
            val builder = StringBuilder(bi.toString(16))
            // toString(16) drops leading zeros; a digest starting with byte 0x0a gives 31 hex
            // characters, and this loop pads it back to the fixed 32-character width.
            while (builder.length < 32) {
                builder.insert(0, "0")
            }
            return builder.toString()
        } catch (e: NoSuchAlgorithmException) {
            // MD5 is a required algorithm on the Java platform, so the checked exception is
            // rethrown unchecked rather than returned.
            throw RuntimeException(e)
        }
    }

    /**
     * 功能描述：将状态转变为[ZegoSuperBoardCacheFileState]
     */
    @JvmStatic
    fun getSuperBoardCacheFileState(state: Int): ZegoSuperBoardCacheFileState {
        // Only 1 maps to Caching; every other value, including 0 or negative numbers, is reported
        // as Cached.
        return if (state == 1) {
            // Caching
            ZegoSuperBoardCacheFileState.Caching
        } else {
            // Cached
            ZegoSuperBoardCacheFileState.Cached
        }
    }

    /**
     * 功能描述：将状态转变为[ZegoSuperBoardUploadFileState]
     */
    @JvmStatic
    fun getSuperBoardUploadFileState(state: Int): ZegoSuperBoardUploadFileState {
        // As with the cache state, only 1 means Upload, and any other value is treated as Convert.
        return if (state == 1) {
            ZegoSuperBoardUploadFileState.Upload
        } else {
            ZegoSuperBoardUploadFileState.Convert
        }
    }

    @JvmStatic
    fun getSuperBoardFileType(fileType: Int): ZegoSuperBoardFileType {
        // Uses the same code table as getFileTypeDescription; code 4 maps to the enum constant
        // named ELS.
        return when (fileType) {
            1 -> {
                ZegoSuperBoardFileType.PPT
            }
            2 -> {
                ZegoSuperBoardFileType.DOC
            }
            4 -> {
                ZegoSuperBoardFileType.ELS
            }
            8 -> {
                ZegoSuperBoardFileType.PDF
            }
            16 -> {
                ZegoSuperBoardFileType.IMG
            }
            32 -> {
                ZegoSuperBoardFileType.TXT
            }
            4096 -> {
                ZegoSuperBoardFileType.CustomH5
            }
            512 -> {
                ZegoSuperBoardFileType.DynamicPPTH5
            }
            256 -> {
                ZegoSuperBoardFileType.PDFAndImages
            }
            else -> {
                ZegoSuperBoardFileType.Unknown
            }
        }
    }

    @JvmStatic
    fun getSuperBoardTool(toolType: Int): ZegoSuperBoardTool {
        // Tool codes are powers of two from 1 to 512 and are matched exactly; 0 or any combined
        // value gives None.
        return when (toolType) {
            1 -> {
                ZegoSuperBoardTool.Pen
            }
            2 -> {
                ZegoSuperBoardTool.Text
            }
            4 -> {
                ZegoSuperBoardTool.Line
            }
            8 -> {
                ZegoSuperBoardTool.Rect
            }
            16 -> {
                ZegoSuperBoardTool.Ellipse
            }
            32 -> {
                ZegoSuperBoardTool.Selector
            }
            64 -> {
                ZegoSuperBoardTool.Eraser
            }
            128 -> {
                ZegoSuperBoardTool.Laser
            }
            256 -> {
                ZegoSuperBoardTool.Click
            }
            512 -> {
                ZegoSuperBoardTool.CustomImage
            }
            else -> {
                ZegoSuperBoardTool.None
            }
        }
    }
}
