/*
 * Connects plugin gateway traffic to app callbacks through static state shared by all callers.
 * start subscribes a lambda observer on the /plugin/ route, and stop removes it; the enabled flag
 * makes both idempotent. Incoming plugin notifications fan out as JsonObject to every registered
 * callback. Requests go out either through the wrapper's typed request or through execute2, which
 * checks the "ret" code of the raw result before answering.
 */
package im.zego.roomkitcore.i;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zego.gateway.ZegoGatewaySDK;

import im.zego.roomkitcore.gateway.IGatewayNotify;
import im.zego.roomkitcore.gateway.ZegoGatewayCallback;
import im.zego.roomkitcore.gateway.ZegoGatewaySDKWrapper;
import im.zego.roomkitcore.gateway.plugin.IZegoPluginServiceCallback;
import im.zego.roomkitcore.gateway.plugin.api.GetPluginListResponse;

import java.util.ArrayList;

public class PluginService {
    /**
     * Callbacks run in the order they were added, and addCallback skips duplicates, so each
     * listener hears a notification once. stop empties the list, so listeners must be added again
     * after a restart.
     */
    private static ArrayList<IZegoPluginServiceCallback> callbacks = new ArrayList<>();
    private static  boolean enabled = false;
    private static IGatewayNotify gatewayObserver;


    public static void start(){
        if ( enabled) return;

        gatewayObserver = (route, notify) -> dispatchNotify(route,notify);
        ZegoGatewaySDKWrapper.addGatewayObserver("/plugin/", gatewayObserver);
        // Declares JsonObject as the payload class for /plugin/notify, which matches the cast in
        // dispatchNotify.
        ZegoGatewaySDKWrapper.addNotifyClass("/plugin/notify", JsonObject.class);
        enabled = true;
    }


    public static void stop(){
        if (!enabled) return;

        ZegoGatewaySDKWrapper.removeGatewayObserver("/plugin/");
        gatewayObserver = null;
        callbacks.clear();
        enabled = false;
    }

    public static void removeCallback(IZegoPluginServiceCallback callback){
        callbacks.remove(callback);
    }

    public static void addCallback(IZegoPluginServiceCallback callback){
        if (!callbacks.contains(callback))
            callbacks.add(callback);
    }


    public static void getRoomPlugins(ZegoGatewayCallback<GetPluginListResponse> cb){
        ZegoGatewaySDKWrapper.request("/plugin/get_room_plugins",
                "", GetPluginListResponse.class,cb);

    }

    private  static void  dispatchNotify(String event, Object notify) {
        // Routes outside /plugin/ are dropped: /plugin/notify passes, while a route such as
        // /room/x returns early.
        if (!event.startsWith("/plugin/"))
            return ;

        for (IZegoPluginServiceCallback callback : callbacks) {
            callback.receiveServiceNotify((JsonObject) notify);
        }
    }


    public static void execute2(String service,String params,ZegoGatewayCallback<String> callback){
        ZegoGatewaySDK.getInstance().execute(service, params, (errorCode, resultJsonString) -> deliverResult(callback, errorCode, resultJsonString));
    }

    /**
     * The callback's onSuccess receives the result string when its "ret" code is 0; any other code
     * goes to onError with the "ret" message.
     */
    private  static void deliverResult(ZegoGatewayCallback callback,String errorMsg, String resultData) {
        // Example: {"ret":{"code":0}} hands the whole original string, not just "ret", to
        // onSuccess. {"ret":{"code":5,"message":"m"}} calls onError(5, "m").
        JsonObject ret = JsonParser.parseString(resultData).getAsJsonObject().getAsJsonObject("ret");
        if (ret.get("code").getAsInt() != 0) {
            callback.onError(ret.get("code").getAsInt(), ret.get("message").getAsString());
            return;
        }
        callback.onSuccess(resultData);
    }
}
