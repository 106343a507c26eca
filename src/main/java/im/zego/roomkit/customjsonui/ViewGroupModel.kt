/*
 * Groups twenty nullable ViewInfoModel values, one per named view, into one immutable value that
 * gets equals, hashCode, copy and componentN from them.
 */
package im.zego.roomkit.customjsonui

/**
 * No property has a default, so every construction passes all twenty, and readers must handle null
 * for any view.
 */
data class ViewGroupModel(
    val bottomView: ViewInfoModel?,
    val coursewareView: ViewInfoModel?,
    val memberView: ViewInfoModel?,
    val messageView: ViewInfoModel?,
    val share_messageView: ViewInfoModel?,
    val shareListView: ViewInfoModel?,
    val sheetListView: ViewInfoModel?,
    val raiseHandView: ViewInfoModel?,
    val topView: ViewInfoModel?,
    val videoToolView: ViewInfoModel?,
    val videoView: ViewInfoModel?,
    val share_videoView: ViewInfoModel?,
    val workView: ViewInfoModel?,
    val pluginView: ViewInfoModel?,
    val shareView: ViewInfoModel?,
    val startMaskView: ViewInfoModel?,
    val share_startMaskView: ViewInfoModel?,
    val boardToolView: ViewInfoModel?,
    val shareToolView: ViewInfoModel?,
    val rotateButton: ViewInfoModel?
)
