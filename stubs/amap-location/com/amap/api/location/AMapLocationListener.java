// Stand-in for Amap's AMapLocationListener (com.amap.api.location): receives each fix of an AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
