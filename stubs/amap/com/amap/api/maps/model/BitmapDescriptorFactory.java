// Stand-in for Amap's BitmapDescriptorFactory (com.amap.api.maps.model): marker images from resources.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
