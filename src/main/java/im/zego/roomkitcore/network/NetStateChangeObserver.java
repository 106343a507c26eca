/*
 * Callback pair for connectivity changes: one for no network, one with the new type code.
 */
package im.zego.roomkitcore.network;

public interface NetStateChangeObserver {
    void onNetDisconnected();

    void onNetConnected(int networkType);
}
