// Stand-in for Amap's PoiSearch (com.amap.api.services.poisearch): places from the device's Geocoder instead of Amap's servers,
// the places around a bound's centre (within its radius, nearest first) or a keyword's matches, answered on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public SearchBound getBound() { return bound; }
    public void setBound(SearchBound bound) { this.bound = bound; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        // The device Geocoder has no pages, so every place up to the end of the wanted page is
        // asked for: page 2 of 20 asks for 40, and deliver keeps the 21st to 40th; fewer matches
        // give a short or empty page.
        int wanted = query.pageSize * query.pageNum;
        Geocoder.GeocodeListener answer = new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> found) {
                main.post(() -> deliver(found, 1000));
            }

            @Override
            public void onError(String message) {
                main.post(() -> deliver(new ArrayList<>(), 1800)); // not 1000: the search failed
            }
        };
        if (!Geocoder.isPresent()) {
            answer.onError("no geocoder");
        } else if (!query.keyword.isEmpty()) {
            new Geocoder(context).getFromLocationName(query.keyword, wanted, answer);
        } else if (bound != null) {
            new Geocoder(context).getFromLocation(bound.center.getLatitude(), bound.center.getLongitude(), wanted, answer);
        } else {
            answer.onGeocode(new ArrayList<>());
        }
    }

    /** Keeps the places inside the bound, nearest first, and hands the query's page to the listener. */
    private void deliver(List<Address> found, int code) {
        ArrayList<PoiItem> places = new ArrayList<>();
        for (Address a : found) {
            if (!a.hasLatitude() || !a.hasLongitude()) continue;
            if (bound != null && metres(bound.center, a) > bound.radius) continue;
            String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
            String title = a.getFeatureName() != null ? a.getFeatureName() : line;
            places.add(new PoiItem(new LatLonPoint(a.getLatitude(), a.getLongitude()), title, line == null ? "" : line));
        }
        if (bound != null) {
            places.sort(Comparator.comparingDouble(p -> metres(bound.center, p.getLatLonPoint())));
        }
        int from = Math.min(places.size(), (query.pageNum - 1) * query.pageSize);
        ArrayList<PoiItem> page = new ArrayList<>(places.subList(from, Math.min(places.size(), from + query.pageSize)));
        if (listener != null) listener.onPoiSearched(new PoiResult(page), code);
    }

    private static float metres(LatLonPoint from, Address to) {
        return metres(from, new LatLonPoint(to.getLatitude(), to.getLongitude()));
    }

    private static float metres(LatLonPoint from, LatLonPoint to) {
        float[] result = new float[1];
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), result);
        return result[0];
    }

    public static class Query {
        final String keyword;
        private int pageSize = 20;
        private int pageNum = 1;

        /** The city is Amap's city code, which the device's Geocoder has no use for. */
        public Query(String keyword, String type, String city) {
            // The type is dropped as well, so no category filter applies, unlike the SDK.
            this.keyword = keyword == null ? "" : keyword;
        }

        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}
