/*
 * Groups a named sub-file's optional URL with its optional page list.
 */
package im.zego.zegodocs.sdk.model

class ZegoDocsSubFile(
    var pageInfos: Array<ZegoDocsPageInfo>?,
    var fileName:String,
    var fileUrl:String?
) {
}
