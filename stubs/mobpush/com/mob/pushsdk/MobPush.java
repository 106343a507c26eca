// Stand-in for MobPush (com.mob.pushsdk): the push service registers the device under a stored id; no server sends messages.
package com.mob.pushsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobPush {
    private static final List<MobPushReceiver> receivers = new CopyOnWriteArrayList<>();

    public static void setShowBadge(boolean show) {
        // badges come with notifications, which this stand-in never receives
    }

    public static void addPushReceiver(MobPushReceiver receiver) {
        if (!receivers.contains(receiver)) receivers.add(receiver);
    }

    /** The device id, made once and kept; null until MobSDK.init has run. */
    public static void getRegistrationId(MobPushCallback<String> callback) {
        Context context = MobSDK.getContext();
        String id = null;
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("mobpush", Context.MODE_PRIVATE);
            id = prefs.getString("registrationId", null);
            if (id == null) {
                // A random id made on the device, unlike MobPush, whose id comes from its push
                // server.
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("registrationId", id).apply();
            }
        }
        final String result = id;
        new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(result));
    }
}
