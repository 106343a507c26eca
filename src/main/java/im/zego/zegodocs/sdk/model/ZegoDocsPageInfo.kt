package im.zego.zegodocs.sdk.model

import im.zego.zegodocs.sdk.ZegoSize

/**
 * @brief 文档页码信息
 */
class ZegoDocsPageInfo(

    /**
     * 页码
     */
    var pageNumber: Int,

    /**
     * 分辨率
     */
    var size: ZegoSize,

    var orientation:Int,

    /**
     * 文档页码的虚拟页数信息
     */
    var virtualPageInfos: Array<ZegoDocsVirtualPageInfo>?,

    /**
     * 文档内容
     */
    var pageData: String,

    /**
     * 文档缩略图下载地址
     */
    var thumbnailUrl: String

) {


}
