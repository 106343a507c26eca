/*
 * Callback for plugin notifications from the gateway; by default each notification is ignored.
 */
package im.zego.roomkitcore.gateway.plugin;

import com.google.gson.JsonObject;

public interface IZegoPluginServiceCallback {
    default void receiveServiceNotify(JsonObject notify){

    }
}
