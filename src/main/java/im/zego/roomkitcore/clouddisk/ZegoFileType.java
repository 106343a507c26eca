/*
 * File kinds with bit-flag codes, each a distinct power of two; getZegoFileType maps a code back
 * to its constant.
 */
package im.zego.roomkitcore.clouddisk;

public enum ZegoFileType {
    UNKNOWN(0),
    PPT(1),
    DOC(1 << 1),
    ELS(1 << 2),
    PDF(1 << 3),
    IMG(1 << 4),
    TXT(1 << 5),
    H5(1 << 6),
    DYNAMIC_PPT(1 << 9),
    AUDIO(1 << 10),
    VIDEO(1 << 11),
    ZIP(1 << 12),
    FOLDER(1 << 28);
    private final int value;

    ZegoFileType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Does a linear scan over values(). A code matching no constant returns UNKNOWN, and so does
     * 0; for example, a combination such as 3 (the PPT bit plus the DOC bit) is not matched.
     */
    public static ZegoFileType getZegoFileType(int value) {
        for (ZegoFileType zegoFileType : ZegoFileType.values()) {
            if (zegoFileType.value() == value) {
                return zegoFileType;
            }
        }
        return UNKNOWN;
    }
}
