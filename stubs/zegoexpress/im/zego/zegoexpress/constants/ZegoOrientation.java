// Stand-in for the Zego Express SDK (im.zego:express-video), a native RTC engine that cannot run here.
package im.zego.zegoexpress.constants;

public enum ZegoOrientation {
    ORIENTATION_0(0),
    ORIENTATION_90(1),
    ORIENTATION_180(2),
    ORIENTATION_270(3);

    private final int value;

    ZegoOrientation(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoOrientation getZegoOrientation(int value) {
        for (ZegoOrientation item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
