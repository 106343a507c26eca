// Stand-in for the Zego Express SDK (im.zego:express-video), a native RTC engine that cannot run here.
package im.zego.zegoexpress.constants;

public enum ZegoViewMode {
    ASPECT_FIT(0),
    ASPECT_FILL(1);

    private final int value;

    ZegoViewMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoViewMode getZegoViewMode(int value) {
        for (ZegoViewMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
