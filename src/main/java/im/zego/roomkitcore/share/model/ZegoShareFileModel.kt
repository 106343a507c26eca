/*
 * Mutable holder for a shared file's ids, title, type code and selected sheet. isExcel is
 * recomputed from fileType on each read.
 */
package im.zego.roomkitcore.share.model

import im.zego.roomkitcore.clouddisk.ZegoFileType

public class ZegoShareFileModel {

    public var id: String  = ""

    public var title: String  = ""

    public var fileType: Int = 0

    public var fileId: String = ""

    public var docsFileId: String = ""

    public var sheetIndex: Int = 0

    public var sheetName: Array<String> = arrayOf("")

    public val isExcel: Boolean
        get() = fileType == ZegoFileType.ELS.value()

}
