// Stand-in for the Zego Express SDK (im.zego:express-video), a native RTC engine that cannot run here.
package im.zego.zegoexpress.constants;

public enum ZegoPlayerVideoLayer {
    AUTO(0),
    BASE(1),
    BASE_EXTEND(2);

    private final int value;

    ZegoPlayerVideoLayer(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoPlayerVideoLayer getZegoPlayerVideoLayer(int value) {
        for (ZegoPlayerVideoLayer item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
