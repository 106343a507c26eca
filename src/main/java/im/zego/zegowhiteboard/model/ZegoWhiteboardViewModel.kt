/*
 * Holds a whiteboard's settings as plain mutable fields with defaults. ZegoWhiteboardContentView
 * measures with the 16:9 aspect until it is changed, and FileInfo describes the attached file.
 */
package im.zego.zegowhiteboard.model

/**
 * 白板视图的数据：名称、宽高比、页数，以及关联的文件
 */
class ZegoWhiteboardViewModel {
    var whiteboardID: Long = 0
    var name: String = ""
    var aspectWidth: Int = 16
    var aspectHeight: Int = 9
    var pageCount: Int = 1
    var uniqueId: String = ""
    var fileInfo: FileInfo = FileInfo()
    var h5Extra: String = ""
    var zOrder: Long = 0
    var horizontalScrollPercent: Float = 0f
    var verticalScrollPercent: Float = 0f
    var pptStep: Int = 1

    class FileInfo {
        var fileID: String = ""
        var fileName: String = ""
        var fileType: Int = 0
        var authKey: String = ""

        /**
         * authKey is left out of the text.
         */
        override fun toString() = "FileInfo(fileID=$fileID, fileName=$fileName, fileType=$fileType)"
    }

    /**
     * Leaves out h5Extra, both scroll percents and pptStep, and prints the aspect as width:height.
     */
    override fun toString() = "ZegoWhiteboardViewModel(whiteboardID=$whiteboardID, name=$name, aspect=$aspectWidth:$aspectHeight, " +
            "pageCount=$pageCount, uniqueId=$uniqueId, fileInfo=$fileInfo, zOrder=$zOrder)"
}
