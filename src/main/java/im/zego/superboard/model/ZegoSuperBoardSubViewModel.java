/*
 * A mutable record for one sub-view: unique ID, name, file ID, file type, creation time and an
 * optional list of whiteboard IDs. The string fields start as empty strings rather than null,
 * fileType starts as Unknown, and the list starts as null until a caller assigns it.
 */
package im.zego.superboard.model;

import im.zego.superboard.enumType.ZegoSuperBoardFileType;

import java.util.List;

public class ZegoSuperBoardSubViewModel {

    /**
     * 当前白板的唯一标志
     */
    public String uniqueID = "";

    /**
     * 文件名称或白板名称
     */
    public String name = "";

    /**
     * 文件id
     */
    public String fileID = "";

    /**
     * 子View类型
     */
    public ZegoSuperBoardFileType fileType = ZegoSuperBoardFileType.Unknown;

    /**
     * 创建时间
     */
    public long createTime = 0;


    // 附属文件有多个白板的白板ID
    public List<String> whiteboardIDList = null;

    /**
     * whiteboardIDList is left out of the text, so two models that differ only in that list print
     * the same.
     */
    @Override
    public String toString() {
        return "ZegoSuperBoardSubViewModel{" +
                "uniqueID='" + uniqueID + '\'' +
                ", name='" + name + '\'' +
                ", fileID='" + fileID + '\'' +
                ", fileType=" + fileType +
                ", createTime=" + createTime +
                '}';
    }
}
