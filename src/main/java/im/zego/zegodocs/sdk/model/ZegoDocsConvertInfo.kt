package im.zego.zegodocs.sdk.model

/**
 * @brief 文档转换信息
 */
class ZegoDocsConvertInfo(
    /**
     * 转换状态
     */
    var convertStatus: Int,
    /**
     * 文件大小
     */
    var fileSize: Long,
    /**
     * 文件转换预计时间
     */
    var estimatedConvertTime : Double,

    /**
     * 文件名
     */
    var fileName: String?,
    /**
     * 文件id
     */
    var fileId: String?,
    /**
     * 文件指纹
     */
    var fileHash: String?,

    /**
     * 文件类型
     */
    var fileType: Long,

    /**
     * 可期望的源文件类型
     */
    var expectFileType: Long
)
