// Stand-in for Amap navi's AmapNaviPage (com.amap.api.navi): the native route screen cannot run here, so the destination goes to any map app.
package com.amap.api.navi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    /** Opens a geo: link to the end point; nothing happens when no app can show it. */
    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        // Only the end point is read; start, stops, travel type, theme and the callback are
        // ignored, unlike Amap's route screen.
        Poi end = params.getEnd();
        if (end == null || end.getCoordinate() == null) return;
        LatLng point = end.getCoordinate();
        String at = point.latitude + "," + point.longitude;
        Uri uri = Uri.parse("geo:" + at + "?q=" + Uri.encode(at + "(" + (end.getName() == null ? "" : end.getName()) + ")"));
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
            // no map app on the device
        }
    }
}
