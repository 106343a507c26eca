// Stand-in for Amap's CameraUpdateFactory (com.amap.api.maps): camera changes.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(position -> new CameraPosition(position.target, zoom));
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate(position -> new CameraPosition(target, position.zoom));
    }
}
