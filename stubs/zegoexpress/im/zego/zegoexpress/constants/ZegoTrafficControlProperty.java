// Stand-in for the Zego Express SDK (im.zego:express-video), a native RTC engine that cannot run here.
package im.zego.zegoexpress.constants;

public enum ZegoTrafficControlProperty {
    ADAPTIVE_FPS(1),
    ADAPTIVE_RESOLUTION(2);

    private final int value;

    ZegoTrafficControlProperty(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
