/*
 * Carries a virtual page reply: number, size, length, format, image bytes or path.
 */
package im.zego.zegodocs.sdk.model

import im.zego.zegodocs.sdk.ZegoSize

class ZegoDocsPageReply(
    var vPageNumber: Int,

    var size: ZegoSize,

    var len: Int,

    var format: Int,

    var imageData: ByteArray?,
    var fileId:String?,
    var imagePath:String?
) {

}
