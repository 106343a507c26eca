// Stand-in for Amap's DistanceSearch (com.amap.api.services.route): the straight-line distance from each origin to the
// destination, worked out on the device instead of by Amap's servers, answered on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    public static final int TYPE_DISTANCE = 0;

    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        List<DistanceItem> items = new ArrayList<>();
        // The query's type is never read, so each origin gets the straight-line distance whatever
        // type is set; with no destination the list is empty and still comes with code 1000.
        if (query.destination != null) {
            for (LatLonPoint origin : query.origins) {
                float[] metres = new float[1];
                Location.distanceBetween(origin.getLatitude(), origin.getLongitude(),
                        query.destination.getLatitude(), query.destination.getLongitude(), metres);
                items.add(new DistanceItem(metres[0]));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onDistanceSearched(new DistanceResult(items), 1000);
        });
    }

    public static class DistanceQuery {
        private int type = TYPE_DISTANCE;
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;

        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public void setOrigins(List<LatLonPoint> origins) { this.origins = origins; }
        public void setDestination(LatLonPoint destination) { this.destination = destination; }
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int code);
    }
}
