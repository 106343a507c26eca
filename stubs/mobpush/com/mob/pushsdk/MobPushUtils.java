// Stand-in for MobPush's MobPushUtils (com.mob.pushsdk): reads the push data that a scheme intent carries.
package com.mob.pushsdk;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MobPushUtils {
    /** One object holding the intent's extras and the query parameters of its data uri; empty when there are none. */
    public static JSONArray parseSchemePluginPushIntent(Intent intent) {
        JSONArray array = new JSONArray();
        if (intent == null) return array;
        JSONObject object = new JSONObject();
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value != null) object.put(key, String.valueOf(value));
                }
            }
            Uri data = intent.getData();
            if (data != null && data.isHierarchical()) {
                for (String key : data.getQueryParameterNames()) object.put(key, data.getQueryParameter(key));
            }
        } catch (JSONException ignored) {
            // keys are strings, values are strings: put does not fail
        }
        if (object.length() > 0) array.put(object);
        return array;
    }
}
