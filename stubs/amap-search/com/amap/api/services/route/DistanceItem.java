// Stand-in for Amap's DistanceItem (com.amap.api.services.route): the distance, in metres, from one origin.
package com.amap.api.services.route;

public class DistanceItem {
    private final float distance;

    DistanceItem(float distance) {
        this.distance = distance;
    }

    public float getDistance() { return distance; }
}
