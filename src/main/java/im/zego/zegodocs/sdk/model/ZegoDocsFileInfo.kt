package im.zego.zegodocs.sdk.model

/**
 * @brief 文件信息
 */
class ZegoDocsFileInfo(
    /**
     * 文件类型
     */
    var fileType: Long,

    /**
     * 可期望的源文件类型
     */
    var expectFileType: Long,

    /**
     * 文件大小
     */
    var fileSize: Long,

    /**
     * 文件页数
     */
    var pageCount: Int,
    /**
     * 文件页宽
     */
    var width: Int,
    /**
     * 文件页高
     */
    var height: Int,
    /**
     * 文件名
     */
    var fileName: String?,
    /**
     * 文件url
     */
    var fileUrl: String?,

    /**
     * 文件指纹
     */
    var fileHash: String?

)
