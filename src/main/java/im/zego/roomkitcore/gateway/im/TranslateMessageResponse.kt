/*
 * Holds a translation result parsed by Gson from the JSON keys in @SerializedName, pairing the
 * source language and text with the target ones.
 */
package im.zego.roomkitcore.gateway.im

import com.google.gson.annotations.SerializedName

data class TranslateMessageResponse(
        // 源语言
        @SerializedName("src_language")
        val srcLanguage: String,
        // 原文
        @SerializedName("src_text")
        val srcText: String,
        // 目标语言
        @SerializedName("target_language")
        val targetLanguage: String,
        // 译文
        @SerializedName("target_text")
        val targetText: String
) {
    /**
     * Quotes each value in single quotes, so empty text prints as ''.
     */
    override fun toString(): String {
        return "TranslateMessageResponse(srcLanguage='$srcLanguage', srcText='$srcText', targetLanguage='$targetLanguage', targetText='$targetText')"
    }
}
