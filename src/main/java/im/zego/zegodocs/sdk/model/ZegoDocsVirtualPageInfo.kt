package im.zego.zegodocs.sdk.model

import im.zego.zegodocs.sdk.ZegoSize

/**
 * @brief 文档页码的虚拟页数信息
 */
class ZegoDocsVirtualPageInfo(

    /**
     * 页码
     */
    var virtualPageNumber: Int,
    /**
     * 分辨率
     */
    var size: ZegoSize){
}
