/*
 * Cloud disk kinds, each carrying the integer code that value() returns for gateway requests such
 * as createFile.
 */
package im.zego.roomkitcore.clouddisk;

public enum ZegoCloudDiskType {
    PERSONAL_DISK(1),
    COMPANY_DISK(2),
    ROOM_DISK(4); // 房间文档管理

    private final int value;

    ZegoCloudDiskType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
