/*
 * Connects the gateway's base channel to app listeners. init stores the caller's callback, starts
 * ZegoGatewaySDKWrapper with a proxy that forwards only the first init result, then installs an
 * observer under the "/base/" key and maps both base notify APIs to CommonNotify. Each
 * notification passes through onNotify to every listener in the static baseNotifies list.
 * addNotify and removeNotify maintain that list independently of init. unregister drops the
 * observer but keeps the listeners.
 */
package im.zego.roomkitcore.gatewaybase;

import android.content.Context;

import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.gateway.CommonNotify;
import im.zego.roomkitcore.gateway.IGatewayNotify;
import im.zego.roomkitcore.gateway.ZegoGatewaySDKWrapper;
import im.zego.roomkitcore.gateway.base.GatewayConfigModel;
import im.zego.roomkitcore.gateway.base.IGatewayBaseInitCallback;
import im.zego.roomkitcore.gateway.base.IGatewayBaseNotify;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 网关小助手
 */
public class GatewayBase {

    /**
     * 开启类型
     */
    public static int FLAG_ENABLED = 0x01;
    /**
     * 关闭类型
     */
    public static int FLAG_DISABLED = 0x02;

    /**
     * Shared by all callers. The contains check in addNotify keeps each listener in the list at
     * most once, so a single removeNotify call fully detaches it.
     */
    private static ArrayList<IGatewayBaseNotify> baseNotifies = new ArrayList<>();

    /**
     * 监听失败通知
     *
     * @param notify 失败回调
     */
    public static void addNotify(IGatewayBaseNotify notify) {
        if (!baseNotifies.contains(notify)) {
            baseNotifies.add(notify);
        }
    }


    /**
     * 取消监听失败通知
     *
     * @param notify 回调
     */
    public static void removeNotify(IGatewayBaseNotify notify) {
        baseNotifies.remove(notify);
    }


    private static IGatewayNotify gatewayObserver;

    /**
     * 取消监听
     */
    public static void unregister() {
        ZegoGatewaySDKWrapper.removeGatewayObserver("/base/");
        gatewayObserver = null;
    }

    private static void registerNotifyClasses() {
        ZegoGatewaySDKWrapper.addNotifyClass("/base/notify_error", CommonNotify.class);
        ZegoGatewaySDKWrapper.addNotifyClass("/base/notify_preference", CommonNotify.class);
    }

    /**
     * Matches the exact API string, so any other API is only logged. The cast to CommonNotify
     * relies on the classes mapped in registerNotifyClasses.
     */
    private static void onNotify(String api, Object o) {
        Logger.i("GatewayBase", "onNotify()  : api = " + api + ", o = " + o);
        if (Objects.equals(api, "/base/notify_error")) {
            for (IGatewayBaseNotify baseNotify : baseNotifies) {
                baseNotify.notifyError((CommonNotify) o);
            }
        } else if (Objects.equals(api, "/base/notify_preference")) {
            for (IGatewayBaseNotify baseNotify : baseNotifies) {
                baseNotify.notifyPreference((CommonNotify) o);
            }
        }
    }


    private static IGatewayBaseInitCallback initCallback = null;

    /**
     * Forwards the first onInitCallback to the stored callback and then clears it. A repeated
     * result is ignored until init stores a new callback.
     */
    private static IGatewayBaseInitCallback initCallbackProxy = new IGatewayBaseInitCallback() {
        @Override
        public void onInitCallback(int code) {
            if (initCallback != null) {
                initCallback.onInitCallback(code);
                initCallback = null;
            }
        }

        @Override
        public void onUnInitCallback() {

        }
    };

    public static void init(GatewayConfigModel model, Context context, IGatewayBaseInitCallback callback) {
        // The callback is stored before the wrapper starts, so the proxy already sees it if the
        // result arrives during the init call itself.
        initCallback = callback;
        ZegoGatewaySDKWrapper.init(model, context, initCallbackProxy);

        gatewayObserver = (api, o) -> GatewayBase.onNotify(api, o);
        ZegoGatewaySDKWrapper.addGatewayObserver("/base/", gatewayObserver);
        registerNotifyClasses();
    }
}
