// Stand-in for the Zego Express SDK (im.zego:express-video), a native RTC engine that cannot run here.
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    /**
     * This stub has no DELETE value, unlike the SDK enum.
     */
    ADD(0);

    private final int value;

    ZegoUpdateType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
