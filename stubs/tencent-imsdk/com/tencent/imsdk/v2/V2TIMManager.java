// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, native): called members only.
// Tencent's IM service can't be reached here. The stand-in keeps the login and joined groups of
// this process and answers on the main thread; an SDKAppID of 0 or less is refused, as the
// service does, and no other member ever sends, so nothing is received.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();
    private static final int ERR_SDK_NOT_INITIALIZED = 6013;
    private static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    private static final int ERR_INVALID_PARAMETERS = 6017;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<V2TIMSimpleMsgListener> listeners = new ArrayList<>();
    private final Set<String> groups = new HashSet<>();
    private boolean initialized;
    private String loginUser;
    private long msgSeq;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        listeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        listeners.remove(listener);
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        initialized = sdkAppID > 0;
        handler.post(() -> {
            listener.onConnecting();
            if (initialized) {
                listener.onConnectSuccess();
            } else {
                listener.onConnectFailed(ERR_INVALID_PARAMETERS, "invalid sdkAppID");
            }
        });
        return initialized;
    }

    public void unInitSDK() {
        initialized = false;
        loginUser = null;
        groups.clear();
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            handler.post(() -> callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized"));
            return;
        }
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            handler.post(() -> callback.onError(ERR_INVALID_PARAMETERS, "invalid userID or userSig"));
            return;
        }
        loginUser = userID;
        handler.post(callback::onSuccess);
    }

    public void logout(V2TIMCallback callback) {
        if (loginUser == null) {
            handler.post(() -> callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        loginUser = null;
        groups.clear();
        handler.post(callback::onSuccess);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginUser == null) {
            handler.post(() -> callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        groups.add(groupID);
        handler.post(callback::onSuccess);
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        String msgID = loginUser + "_" + (++msgSeq);
        if (loginUser == null || !groups.contains(groupID)) {
            handler.post(() -> callback.onError(ERR_SDK_NOT_LOGGED_IN, "not in group " + groupID));
            return msgID;
        }
        V2TIMMessage message = new V2TIMMessage(msgID, text);
        handler.post(() -> callback.onSuccess(message));
        return msgID;
    }
}
