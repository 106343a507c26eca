// Stand-in for Amap's MapsInitializer (com.amap.api.maps): the user's privacy answers for the map SDK.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        // Only stored; nothing here checks these answers before the map is used, unlike Amap's
        // SDK, which requires them.
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
