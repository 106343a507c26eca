// Stand-in for the Zego Express SDK (im.zego:express-video), a native RTC engine that cannot run here.
package im.zego.zegoexpress.constants;

/**
 * The SDK also has PUBLISH_REQUESTING, value 1, which is not defined here.
 */
public enum ZegoPublisherState {
    NO_PUBLISH(0),
    PUBLISHING(2);

    private final int value;

    ZegoPublisherState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
