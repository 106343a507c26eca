/*
 * Connects plugin requests to the static PluginService: fetching the plugin list, running a server
 * command by URL, and registering listeners for plugin notifications. Both requests wrap the
 * caller's IExecuteCallback in a gateway callback. That wrapper logs each outcome, passes only the
 * error code on failure, and skips the callback when it is null.
 */
package im.zego.roomkitcore.service;

import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.gateway.ZegoGatewayCallback;
import im.zego.roomkitcore.gateway.plugin.IZegoPluginServiceCallback;
import im.zego.roomkitcore.gateway.plugin.api.GetPluginListResponse;
import im.zego.roomkitcore.i.PluginService;
import im.zego.roomkitcore.service.callback.IExecuteCallback;

/***
 * <p>插件服务类。</p>
 */
public class ZegoPluginService {
    /**
     * Log tag for every message this class writes.
     */
    private static final String TAG = "ZegoPluginService";

    /**
     * <p>开发者可以使用该方法请求服务端来获取插件信息列表。</p>
     */
    public void getPluginList( IExecuteCallback<GetPluginListResponse> callback){
        // The gateway's error message is neither logged nor passed on; only the code reaches
        // onFailed.
        PluginService.getRoomPlugins(new ZegoGatewayCallback<GetPluginListResponse>() {
            @Override
            public void onError(int errorCode, String message) {
                Logger.i(TAG, "getPluginList  onError: errorCode = " + errorCode);
                if(callback != null){
                    callback.onFailed(errorCode);
                }
            }

            @Override
            public void onSuccess(GetPluginListResponse result) {
                // The response must be non-null, since it is logged through toString before the
                // callback is checked.
                Logger.i(TAG, "getPluginList onSuccess: response = " + result.toString());
                if(callback != null){
                    callback.onSuccess(result);
                }
            }
        });
    }

    /**
     * <p>开发者可以通过该方法通知服务端来执行指定URL服务。</p>
     */
    public void requestServiceCommand(String url, String params, IExecuteCallback<String> callback){
        // Both outcomes are logged with the URL but without params. The string response is logged
        // in full and passed on unparsed.
        PluginService.execute2(url, params, new ZegoGatewayCallback<String>() {
            @Override
            public void onError(int errorCode, String message) {
                Logger.i(TAG, "requestServiceCommand  onError: api = " + url + ", errorCode = " + errorCode);
                if(callback != null){
                    callback.onFailed(errorCode);
                }
            }

            @Override
            public void onSuccess(String result) {
                Logger.i(TAG, "requestServiceCommand onSuccess: api = " + url + ", response = " + result);
                if(callback != null){
                    callback.onSuccess(result);
                }
            }
        });
    }

    /**
     * <p>添加插件通知监听。</p>
     */
    public void addPluginNotify(IZegoPluginServiceCallback callback){
        // Adding and removing both pass the object straight to PluginService, so keep the same
        // instance in order to remove it later.
        PluginService.addCallback(callback);
    }

    /**
     * <p>移除插件通知监听。</p>
     */
    public void removePluginNotify(IZegoPluginServiceCallback callback){
        PluginService.removeCallback(callback);
    }
}
