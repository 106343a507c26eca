/*
 * Mutable description of one shared item, holding its type, creator, creation time, sheet index,
 * video play state, selection flag and optional metadata for a file, whiteboard or video. The
 * metadata fields start as null. By default an item has type UNKNOWN and state NONE. toString
 * writes out every field, with metadata objects shown through their own string forms.
 */
package im.zego.roomkitcore.share.model

import im.zego.roomkitcore.clouddisk.ZegoFileType

public class ZegoShareModel {

    /**
     * id
     */
    public var id: String = ""

    /**
     * 标题
     */
    public var title: String = ""

    /**
     * 共享类型
     */
    public var type: ShareType = ShareType.UNKNOWN

    /**
     * 创建时间
     */
    public var createTime: Long = 0

    /**
     * 创建人id
     */
    public var creatorId: String = ""

    /**
     * 创建人name
     */
    public var creatorName: String = ""

    /**
     * 当前选中的 sheet index
     */
    public var sheetIndex: Int = 0

    /**
     * 视频播放状态
     */
    public var videoPlayState: ShareVideoPlayState = ShareVideoPlayState.NONE

    /**
     * 文档元数据
     */
    public var fileMetaData: ZegoFileMetaData? = null

    /**
     * 白板元数据
     */
    public var whiteboardMetaData: ZegoWhiteboardMetaData? = null

    /**
     * 视频元数据
     */
    public var videoMetaData: ZegoVideoMetaData? = null

    /**
     * 是否选中
     */
    public var isSelected: Boolean = false

    /**
     * True only when type is DOCS and fileMetaData is present with a fileType equal to ELS's
     * value. A null fileMetaData gives false, because null never equals that Int.
     */
    public val isExcel: Boolean
        get() = type.isDocs() && fileMetaData?.fileType == ZegoFileType.ELS.value()

    override fun toString(): String {
        return "ZegoShareModel(id='$id', title='$title', type=$type, createTime=$createTime, creatorId='$creatorId', creatorName='$creatorName', sheetIndex=$sheetIndex, videoPlayState=$videoPlayState, fileMetaData=$fileMetaData, whiteboardMetaData=$whiteboardMetaData, videoMetaData=$videoMetaData, isSelected=$isSelected)"
    }
}
