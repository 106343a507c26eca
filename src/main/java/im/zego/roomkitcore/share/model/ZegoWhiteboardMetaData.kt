/*
 * Wraps a single whiteboard identifier, which defaults to an empty string.
 */
package im.zego.roomkitcore.share.model

data class ZegoWhiteboardMetaData(
    var whiteboardId: String = ""
)
