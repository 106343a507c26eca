// Stand-in for Tencent IM's V2TIMManager (com.tencent.imsdk.v2): the IM SDK is native; here one user logs in, joins groups and sends to them, and no other member exists to answer.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<V2TIMSimpleMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<String> joinedGroups = new HashSet<>();
    private boolean initialized;
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Context, sdkAppID and config are ignored and no server is reached; Tencent IM's initSDK ties
     * the SDK to that app ID and can return false, while this one always returns true and reports
     * a connection.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        initialized = true;
        if (listener != null) {
            main.post(() -> {
                listener.onConnecting();
                listener.onConnectSuccess();
            });
        }
        return true;
    }

    public void unInitSDK() {
        initialized = false;
        loginUser = null;
        joinedGroups.clear();
    }

    /** Listeners hear messages from other members; there are none in this stand-in. */
    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        listeners.remove(listener);
    }

    /**
     * Any userSig is accepted here, whereas Tencent IM checks it with its servers.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        main.post(() -> {
            if (!initialized) {
                callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            } else {
                loginUser = userID;
                callback.onSuccess();
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        main.post(() -> {
            loginUser = null;
            joinedGroups.clear();
            callback.onSuccess();
        });
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        main.post(() -> {
            if (loginUser == null) {
                callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            } else {
                joinedGroups.add(groupID);
                callback.onSuccess();
            }
        });
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        String msgID = UUID.randomUUID().toString();
        main.post(() -> {
            if (loginUser == null) {
                callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            } else if (!joinedGroups.contains(groupID)) {
                callback.onError(ERR_NOT_GROUP_MEMBER, "not in group " + groupID);
            } else {
                callback.onSuccess(new V2TIMMessage(msgID, loginUser, groupID, text));
            }
        });
        return msgID;
    }
}
