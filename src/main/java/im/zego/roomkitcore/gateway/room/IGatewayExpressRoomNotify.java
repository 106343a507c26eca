/*
 * Listener for room connection events and received SEI, with five no-op defaults so implementers
 * override only what they need. Reconnect and temporary-break events reuse the disconnect payload
 * type.
 */
package im.zego.roomkitcore.gateway.room;

import im.zego.roomkitcore.gateway.room.notify.NotifyDisconnect;
import im.zego.roomkitcore.gateway.room.notify.NotifyKickOut;
import im.zego.roomkitcore.gateway.room.notify.NotifyReceiveSEI;

public interface IGatewayExpressRoomNotify {

    default void notifyDisconnect(NotifyDisconnect notify) {}

    default void notifyKickOut(NotifyKickOut notify){}

    default void notifyReceiveSEI(NotifyReceiveSEI notify){}

    default void notifyReconnect(NotifyDisconnect notify){}

    default void notifyTempBroken(NotifyDisconnect notify){}
}
