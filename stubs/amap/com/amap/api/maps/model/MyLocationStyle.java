// Stand-in for Amap's MyLocationStyle (com.amap.api.maps.model): how the own-location dot behaves.
package com.amap.api.maps.model;

public class MyLocationStyle {
    /**
     * Stored with no getter, so the type changes nothing drawn.
     */
    private int myLocationType;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }
}
