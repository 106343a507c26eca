// Stand-in for the Zego Express SDK (im.zego:express-video), a native RTC engine that cannot run here.
package im.zego.zegoexpress.callback;

/**
 * Empty here; the SDK's interface declares the snapshot result callback.
 */
public interface IZegoMediaPlayerTakeSnapshotCallback {
}
