// Stand-in for Amap's AMapLocation (com.amap.api.location): a device fix with its error code, address and GPS quality.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode; // 0: a fix; 12: no location permission
    String address = "";
    String province = "";
    String city = "";
    String district = "";
    int gpsAccuracyStatus = -1; // -1: GPS off, 0: weak, 1: good

    AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() { return errorCode; }
    public String getAddress() { return address; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getCityCode() { return ""; } // Amap's own city codes: the device has none
    public int getGpsAccuracyStatus() { return gpsAccuracyStatus; }
}
