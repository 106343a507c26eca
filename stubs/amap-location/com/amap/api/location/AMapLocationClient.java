// Stand-in for Amap's AMapLocationClient (com.amap.api.location): takes fixes from the device's LocationManager (GPS and network) and its Geocoder.
package com.amap.api.location;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private int notificationId;
    private final LocationListener deviceListener = this::deliver;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Asks GPS and the network provider for fixes every option interval; a once option stops after the first. */
    public void startLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // As the SDK does, a missing permission is answered with error 12 instead of fixes.
            AMapLocation failed = new AMapLocation(new Location(LocationManager.GPS_PROVIDER));
            failed.errorCode = 12;
            if (listener != null) listener.onLocationChanged(failed);
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.getAllProviders().contains(provider)) {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, deviceListener, Looper.getMainLooper());
            }
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(deviceListener);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** Shows the notification while locating in the background, as the SDK's foreground service does. */
    public void enableBackgroundLocation(int id, Notification notification) {
        // Only posts the notification under this id; unlike the SDK, no foreground service is
        // started.
        notificationId = id;
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }

    public void disableBackgroundLocation(boolean removeNotification) {
        if (removeNotification) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
        }
    }

    private void deliver(Location fix) {
        // With once set, the first fix from either provider ends the updates from both.
        if (option.isOnceLocation()) stopLocation();
        AMapLocation location = new AMapLocation(fix);
        // The accuracy status is judged here from the fix alone: with GPS on, a GPS fix of 20 m or
        // better counts as good (1) and any other fix as weak (0); with GPS off it stays -1.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            boolean good = LocationManager.GPS_PROVIDER.equals(fix.getProvider()) && fix.hasAccuracy() && fix.getAccuracy() <= 20f;
            location.gpsAccuracyStatus = good ? 1 : 0;
        }
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    location.province = nonNull(a.getAdminArea());
                    location.city = nonNull(a.getLocality());
                    location.district = nonNull(a.getSubLocality());
                    location.address = a.getMaxAddressLineIndex() >= 0 ? nonNull(a.getAddressLine(0)) : "";
                }
            } catch (Exception e) {
                // no address for this fix: its fields stay empty, as the SDK leaves them
            }
        }
        if (listener != null) listener.onLocationChanged(location);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
