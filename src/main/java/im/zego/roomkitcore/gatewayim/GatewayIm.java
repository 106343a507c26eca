/*
 * Connects the IM side of the gateway. register installs an observer under the "/im/" key and maps
 * the message and withdraw notify APIs to their model classes. onNotify then casts each incoming
 * object and hands it to every listener in imNotifies. The initialized flag makes repeated
 * register or unregister calls add or remove the observer only once. The request methods keep no
 * state: each sends one API call through ZegoGatewaySDKWrapper.request, with either a model object
 * or a JSON body built from its arguments, and delivers the typed reply to the caller's callback.
 */
package im.zego.roomkitcore.gatewayim;

import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.gateway.IGatewayNotify;
import im.zego.roomkitcore.gateway.ZegoGatewayCallback;
import im.zego.roomkitcore.gateway.ZegoGatewaySDKWrapper;
import im.zego.roomkitcore.gateway.im.GetHistoryMessageResponse;
import im.zego.roomkitcore.gateway.im.IIMNotify;
import im.zego.roomkitcore.gateway.im.NotifyReceiveMessage;
import im.zego.roomkitcore.gateway.im.NotifyWithdrawMessage;
import im.zego.roomkitcore.gateway.im.SendMessage;
import im.zego.roomkitcore.gateway.im.SendMessageResponse;
import im.zego.roomkitcore.gateway.im.TencentUserSig;
import im.zego.roomkitcore.gateway.im.TencentUserSigModel;
import im.zego.roomkitcore.gateway.im.TranslateMessageResponse;

import java.util.ArrayList;

public class GatewayIm {
    /**
     * Listeners for IM notifications. addNotify skips an instance that is already present, so each
     * listener is called once per notification and one removeNotify call detaches it.
     */
    private static ArrayList<IIMNotify> imNotifies = new ArrayList<>();

    /**
     * 监听IM通知
     *
     * @param notify 回调
     */
    public static void addNotify(IIMNotify notify) {
        if (!imNotifies.contains(notify)) {
            imNotifies.add(notify);
        }
    }

    /**
     * 取消监听
     *
     * @param notify 回调
     */
    public static void removeNotify(IIMNotify notify) {
        imNotifies.remove(notify);
    }

    /**
     * Guards register and unregister. register sets it before installing the observer, and
     * unregister clears it before removing the observer, so a second call of either returns at
     * once.
     */
    private static boolean initialized = false;
    private static IGatewayNotify gatewayObserver;

    /**
     * 取消监听
     */
    public static void unregister() {
        if (!initialized) {
            return;
        }
        initialized = false;
        ZegoGatewaySDKWrapper.removeGatewayObserver("/im/");
        gatewayObserver = null;
    }

    private static void registerNotifyClasses() {

        ZegoGatewaySDKWrapper.addNotifyClass("/im/notify_message", NotifyReceiveMessage.class);
        ZegoGatewaySDKWrapper.addNotifyClass("/im/notify_withdraw", NotifyWithdrawMessage.class);
    }

    /**
     * 初始化和监听IM
     */
    public static void register() {
        if (initialized) {
            return;
        }
        initialized = true;

        gatewayObserver = (api, o) -> GatewayIm.onNotify(api, o);
        ZegoGatewaySDKWrapper.addGatewayObserver("/im/", gatewayObserver);
        registerNotifyClasses();
    }

    /**
     * Dispatches by exact API string and casts the object to the class registered for that API.
     * Listeners are called in the order they were added. An unlisted API has no case and is only
     * logged.
     */
    private static void onNotify(String api, Object o) {
        Logger.i("GatewayLiveRoom", "onNotify()  : api = " + api + ", o = " + o);
        switch (api) {
            case "/im/notify_message":
                for (IIMNotify notify : imNotifies) {
                    notify.notifyReceiveMessage((NotifyReceiveMessage) o);
                }
                break;
            case "/im/notify_withdraw":
                for (IIMNotify notify : imNotifies) {
                    notify.notifyWithDrawMessage((NotifyWithdrawMessage) o);
                }
                break;
        }
    }


    /**
     * 获取 userSig
     *
     * @param userSigModel
     */
    public static void requestUserSig(TencentUserSigModel userSigModel, ZegoGatewayCallback<TencentUserSig> callback) {
        // The model is sent as the request body, and the reply is parsed into TencentUserSig.
        ZegoGatewaySDKWrapper.request(
                "/im/get_usersig",
                userSigModel,
                TencentUserSig.class,
                callback
        );
    }

    /**
     * 消息发送
     *
     * @param messageModel
     * @param callback
     */
    public static void sendMessage(SendMessage messageModel, ZegoGatewayCallback<SendMessageResponse> callback) {
        ZegoGatewaySDKWrapper.request(
                "/im/send_message",
                messageModel,
                SendMessageResponse.class,
                callback
        );
    }

    /**
     * 获取历史消息
     *
     * @param offset
     * @param count
     * @param callback
     */
    public static void getHistoryMessages(int offset, int count, ZegoGatewayCallback<GetHistoryMessageResponse> callback) {
        // The body is built from the two arguments: for example, offset 20 and count 10 send the
        // fields offset=20 and count=10. No range check is made here, so negative values pass
        // through unchanged.
        ZegoGatewaySDKWrapper.request(
                "/im/get_history_message",
                ZegoGatewaySDKWrapper.builder()
                        .put("offset", offset)
                        .put("count", count)
                        .toJsonString(),
                GetHistoryMessageResponse.class,
                callback
        );
    }

    /**
     * 消息转译
     *
     * @param msgSeq
     * @param srcText
     * @param callback
     */
    public static void translateMessage(int msgSeq, String srcText, ZegoGatewayCallback<TranslateMessageResponse> callback) {
        // msgSeq and srcText are sent as the fields msg_seq and src_text, and the result arrives
        // as TranslateMessageResponse.
        ZegoGatewaySDKWrapper.request(
                "/im/translate",
                ZegoGatewaySDKWrapper.builder()
                        .put("msg_seq", msgSeq)
                        .put("src_text", srcText)
                        .toJsonString(),
                TranslateMessageResponse.class,
                callback
        );

    }

}
