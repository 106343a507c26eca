/*
 * Holds metadata for a shared video or audio file, including its size, duration and stream. Every
 * property has a default, so Kotlin also generates a no-arg constructor.
 */
package im.zego.roomkitcore.share.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes VideoUrl under the JSON key url.
 */
data class ZegoVideoMetaData(
    var fileId: String = "",
    var docsFileId: String = "",
    var localFilePath: String = "",
    var duration: Float = 0f,
    var isAudioFile: Boolean = false,
    var streamId: String = "",
    var width: Int = 0,
    var height: Int = 0,
    @SerializedName("url")
    var VideoUrl: String = ""
)
