package im.zego.roomkitcore.service.member;

import im.zego.roomkitcore.clouddisk.ZegoFileType;

/**
 * 共享文档列表文档信息
 */
public class ZegoCreateFileInfo {

    /**
     * 自定义文档ID（参考：ZegoSuperboardManager.createFile）
     */
    public String docsID = "";
    /**
     * 文档名称（参考：ZegoSuperboardManager.createFile）
     */
    public String fileName = "";
    /**
     * 文档类型（参考：ZegoSuperboardManager.createFile）
     */
    public ZegoFileType fileType = ZegoFileType.UNKNOWN;

    /**
     * 文档大小（参考：ZegoSuperboardManager.createFile）
     */
    public long fileSize = 0;

}
