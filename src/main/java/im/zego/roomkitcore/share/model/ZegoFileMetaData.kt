package im.zego.roomkitcore.share.model

import im.zego.roomkitcore.clouddisk.ZegoFileType

/**
 * 文档元数据
 */
public data class ZegoFileMetaData(

    /**
     * fileId 文件 ID
     */
    public var fileId: String = "",

    /**
     * docsFileId 文档渲染 ID
     */
    public var docsFileId: String = "",

    /**
     * fileType 文件类型
     * @see [im.zego.roomkitcore.clouddisk.ZegoFileType]
     */
    public var fileType: Int = 0,

    /**
     * List of whiteboard ids in the file.
     */
    public var whiteboardIdList: Array<String> = emptyArray(),

    /**
     * List of sheet name.
     */
    public var sheetNameList: Array<String> = emptyArray()
) {
    /**
     * Decoded on every read from the raw fileType int; nothing is cached.
     */
    val type: ZegoFileType get() = ZegoFileType.getZegoFileType(fileType)

    /**
     * Compares the raw int with ELS, so it holds even where the decoded type would differ.
     */
    val isExcel: Boolean get() = fileType == ZegoFileType.ELS.value()
}
