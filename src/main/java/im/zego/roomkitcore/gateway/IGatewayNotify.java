/*
 * Observer that receives a notify name and its parsed payload.
 */
package im.zego.roomkitcore.gateway;

public interface IGatewayNotify {
    void onNotify(String notify, Object object);
}
