// Stand-in for Amap's CameraUpdate (com.amap.api.maps): a change to the map's camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition position);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
