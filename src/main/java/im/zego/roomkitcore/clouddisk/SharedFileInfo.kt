package im.zego.roomkitcore.clouddisk

/**
 * 网盘中的一个文件或文件夹，以及它在文档服务中的 ID
 */
class SharedFileInfo {
    var fileInfo = FileInfo()
    var docsFileId: String = ""

    class FileInfo {
        var parent_id: String = ""
        var id: String = ""
        var name: String = ""
        var type: ZegoFileType = ZegoFileType.UNKNOWN
        var size: Long = 0
        var timestamp: Long = 0
        var isPPTAnimation: Boolean = false
        val isFolder: Boolean get() = type == ZegoFileType.FOLDER

        override fun toString() = "FileInfo(id=$id, name=$name, type=$type, parent_id=$parent_id)"
    }

    override fun toString() = "SharedFileInfo(fileInfo=$fileInfo, docsFileId=$docsFileId)"
}
