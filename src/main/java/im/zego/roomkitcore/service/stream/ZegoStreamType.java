/*
 * Enumerates the kinds of video stream, each with a fixed integer code, and converts between a
 * code and its constant in both directions.
 */
package im.zego.roomkitcore.service.stream;

public enum ZegoStreamType {
    mainStreamVideo(1),
    auxStreamVideo(2),
    mediaStreamVideo(3),
    recordStreamVideo(4),
    virtualCameraVideo(5),
    thirdUrlVideo(6),
    unknownStream(0);

    private int value = 0;
    ZegoStreamType(int value) {
        this.value = value;
    }

    /**
     * Compares the code with each known constant in turn. Any code without a match, such as 7, 0
     * or a negative, gives unknownStream instead of throwing.
     */
    public static ZegoStreamType getZegoVideoType(int value) {
        if (ZegoStreamType.mainStreamVideo.value == value)
            return ZegoStreamType.mainStreamVideo;
        if (ZegoStreamType.auxStreamVideo.value == value)
            return ZegoStreamType.auxStreamVideo;
        if (ZegoStreamType.mediaStreamVideo.value == value)
            return ZegoStreamType.mediaStreamVideo;
        if (ZegoStreamType.recordStreamVideo.value == value)
            return ZegoStreamType.recordStreamVideo;
        if (ZegoStreamType.virtualCameraVideo.value == value)
            return ZegoStreamType.virtualCameraVideo;
        if (ZegoStreamType.thirdUrlVideo.value == value)
            return ZegoStreamType.thirdUrlVideo;

        return ZegoStreamType.unknownStream;
    }

    public int value() {
        return this.value;
    }
}
