/*
 * Records a workout route. startTrace creates one AMap location client in sport, high-accuracy
 * mode with a 3-second interval and a foreground notification. Each fix passes through a Kalman
 * filter, and its distance from the previous filtered point is added to a running total unless the
 * jump exceeds 300 m. Accepted fixes go to the location, distance and trace listeners. Pause and
 * resume stop and restart the client while keeping the total. onCloseLocation tears the client
 * down so that startTrace can create a new one.
 */
package com.example.gaodelibrary

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.example.gaodelibrary.bean.LocationCurrentBean
import com.example.gaodelibrary.kalman.GPSSingleData
import com.example.gaodelibrary.kalman.KalmanFilter

/**
 * 运动轨迹定位：高德连续定位（带前台通知，点击回到 [cls]），经卡尔曼滤波去掉漂移点后累计距离并回调
 */
class GaoDeEntity(
    private val activity: Activity,
    private val cls: Class<*>,
    private val iconRes: Int
) : AMapLocationListener {

    private var distanceListen: OnGaodeLibraryListen.DistanceListen? = null
    private var locationListen: OnGaodeLibraryListen.LocationListen? = null
    private var drawTraceListen: OnGaodeLibraryListen.DrawTraceListen? = null

    private var locationClient: AMapLocationClient? = null
    /**
     * One filter per instance, so its state carries across fixes, pauses and resumes.
     */
    private val kalmanFilter = KalmanFilter()
    /**
     * The previous filtered point. null means the next fix starts a new segment and adds 0 m.
     */
    private var lastLatLng: LatLng? = null
    /**
     * Running total in meters, the unit calculateLineDistance returns. Nothing in this class
     * resets it.
     */
    private var sumDistance = 0.0

    fun setDistanceListen(listen: OnGaodeLibraryListen.DistanceListen) {
        distanceListen = listen
    }

    fun setLocationListen(listen: OnGaodeLibraryListen.LocationListen) {
        locationListen = listen
    }

    fun setDrawTraceListen(listen: OnGaodeLibraryListen.DrawTraceListen) {
        drawTraceListen = listen
    }

    /**
     * 开始连续定位
     */
    fun startTrace() {
        // A second call while a client exists does nothing.
        if (locationClient != null) return
        val client = AMapLocationClient(activity.applicationContext)
        client.setLocationListener(this)
        client.setLocationOption(AMapLocationClientOption().apply {
            locationPurpose = AMapLocationClientOption.AMapLocationPurpose.Sport
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // The interval is in milliseconds, so one fix is requested every 3 s.
            interval = 3000
        })
        // Shows the built notification while locating.
        client.enableBackgroundLocation(NOTIFICATION_ID, buildNotification())
        client.startLocation()
        locationClient = client
    }

    fun onPauseLocation() {
        locationClient?.stopLocation()
    }

    fun onResumeLocation() {
        // Clearing the last point makes the first fix after resume add 0 m, so ground covered
        // during the pause is not counted.
        lastLatLng = null
        locationClient?.startLocation()
    }

    fun onCloseLocation() {
        locationClient?.apply {
            stopLocation()
            disableBackgroundLocation(true)
            onDestroy()
        }
        locationClient = null
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // A failed fix also clears the last point, so the next good fix starts a new segment
        // instead of bridging the gap.
        if (location == null || location.errorCode != 0) {
            lastLatLng = null
            return
        }
        val data = kalmanFilter.onLocationUpdate(
            GPSSingleData(location.speed, location.longitude, location.latitude, location.time)
        )
        val current = LatLng(data.latitude, data.longitude)
        val distance = lastLatLng?.let { AMapUtils.calculateLineDistance(it, current).toDouble() } ?: 0.0
        // 与上一点相距过远视为漂移，丢弃；但仍作为下一点的比较基准，真的走远了（如定位中断后）下一点即可接上
        if (distance > FILTER_OUT_DISTANCE) {
            lastLatLng = current
            return
        }
        // Example: fixes 50 m apart add 50. A 450 m jump adds nothing and fires no callbacks, but
        // if the next fix is 20 m from it, that 20 m is added.
        sumDistance += distance
        lastLatLng = current
        // Reports the filtered position, speed and time, but the raw accuracy of the SDK fix.
        locationListen?.getCurrentMapLocation(
            LocationCurrentBean(data.latitude, data.longitude, data.speed, location.accuracy, data.time)
        )
        distanceListen?.getDistance(sumDistance)
        drawTraceListen?.drawTrace()
    }

    private fun buildNotification() = run {
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O. On older versions the channel id is not
        // used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "运动定位", NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Opens cls with request code 0. FLAG_IMMUTABLE is required for PendingIntents from
        // Android 12.
        val intent = PendingIntent.getActivity(
            activity, 0, Intent(activity, cls), PendingIntent.FLAG_IMMUTABLE
        )
        NotificationCompat.Builder(activity, CHANNEL_ID)
            .setSmallIcon(iconRes)
            .setContentTitle("运动中")
            .setContentText("正在记录运动轨迹")
            .setContentIntent(intent)
            .build()
    }

    companion object {
        private const val NOTIFICATION_ID = 2001
        private const val CHANNEL_ID = "gaode_location"
        // 漂移点过滤阈值（米）
        private const val FILTER_OUT_DISTANCE = 300.0
    }
}
