/*
 * Gets the device position through the AMap location SDK, either once or continuously, after a
 * location-permission check. Both entry points ask AMapPersmissionUtil first. Only after the
 * permission is granted do they register the caller's listener, reuse or create one shared
 * AMapLocationClient, and start it with high-accuracy, address-returning, uncached options. Every
 * fix then passes through locationSingleListener, which copies a successful result into
 * OneLocatinBean and the global CityDatas before handing it to the listener. stop() destroys the
 * client, so the next request builds a new one.
 */
package com.brivoro.sportsguide.utils.location

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.brivoro.sportsguide.entity.CityDatas
import com.brivoro.sportsguide.entity.OneLocatinBean
import com.tbruyelle.rxpermissions2.RxPermissions

class AMapOneUtil {
    /**
     * Created on the first granted request and reused by later ones until stop() sets it back to
     * null.
     */
    var locationClient: AMapLocationClient? = null // 声明AMapLocationClient类对象
    private var listener: OnLocationOnceLisntaner? = null
    private var context: Context? = null
    /**
     * Read by the shared callback on every fix, so the most recent call to oneLocation or
     * locationForMoreTime decides whether the client is stopped after a result.
     */
    private var isOnce: Boolean = false  // true 单次定位，false 持续定位
    //声明定位监听器
    var locationSingleListener: AMapLocationListener = AMapLocationListener { aMapLocation ->
        if (isOnce && locationClient != null) {
            // In single mode the client is stopped on the first callback, whether that fix
            // succeeded or failed.
            locationClient!!.stopLocation()
        }
        // Stays null unless errorCode is 0, so on failure the listener gets a null bean alongside
        // the raw AMapLocation that carries the error.
        var oneLocationBean: OneLocatinBean? = null
        if (aMapLocation.errorCode == 0) {
            //可在其中解析amapLocation获取相应内容。
            val wd = aMapLocation.latitude.toString()
            val jd = aMapLocation.longitude.toString()
            val address: String = aMapLocation.address
            val provincie: String = aMapLocation.province
            val city: String = aMapLocation.city
            val county: String = aMapLocation.district
            oneLocationBean = OneLocatinBean()
            oneLocationBean.jd = aMapLocation.longitude
            oneLocationBean.wd = aMapLocation.latitude
            oneLocationBean.address = address
            oneLocationBean.provincie = provincie
            oneLocationBean.city = city
            oneLocationBean.county = county
            // CityDatas is app-wide state: a successful fix overwrites city, area and coordinates
            // and sets hasLocationSucc, while a failed fix leaves the earlier values in place.
            CityDatas.cityName = oneLocationBean.city ?: ""
            CityDatas.areaName = oneLocationBean.county ?: ""
            CityDatas.longitude = jd.toDouble()
            CityDatas.latitude = wd.toDouble()
            CityDatas.hasLocationSucc = true
        }
        // Runs on every callback, so in continuous mode the listener is called once per fix until
        // stop() is called.
        if (listener != null) {
            listener!!.onLocationSucc(oneLocationBean, aMapLocation)
        }
    }

    fun setListener(listener: OnLocationOnceLisntaner?) {
        this.listener = listener
    }

    /**
     * 单次定位
     */
    fun oneLocation(context: Context, listener: OnLocationOnceLisntaner?) {
        this.context = context
        // Set before the permission check finishes, so it also changes how a client that is
        // already running reacts to its next fix.
        isOnce = true
        // 校验高德地图定位权限
        AMapPersmissionUtil.judgeHaveLocationPermission(context, object : AMapPersmissionUtil.OnLocationGrantedListener {
            override fun onGrantedSucc() {
                // The listener is registered only on grant; on denial the caller hears back
                // through onGrantedFailed or onLocationNever instead.
                setListener(listener)
                if (locationClient == null) {
                    //初始化定位
                    locationClient = AMapLocationClient(context)
                }
                //初始化AMapLocationClientOption对象
                val locationOption = AMapLocationClientOption()
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                //设置是否返回地址信息
                locationOption.isNeedAddress = true
                //设置是否只定位一次
                locationOption.isOnceLocation = true
                //关闭缓存机制
                locationOption.isLocationCacheEnable = false
                //给定位客户端对象设置定位参数
                if (locationClient != null) locationClient!!.setLocationOption(locationOption)
                // Both modes install the same callback, and only isOnce tells them apart.
                if (locationClient != null) locationClient!!.setLocationListener(locationSingleListener)
                //启动定位
                if (locationClient != null) locationClient!!.startLocation()
            }

            override fun onGrantedFailed() {
                listener?.onGrantedFailed()
            }

            override fun onForbidNever() {
                // No location exists when the permission is refused for good, so null is passed.
                listener?.onLocationNever(null)
            }
        })
    }

    /**
     * 多次定位
     */
    fun locationForMoreTime(context: Context, rxPermissions: RxPermissions, listener: OnLocationOnceLisntaner?) {
        this.context = context
        // The client keeps reporting until stop() is called, because the callback never stops it
        // in this mode.
        isOnce = false
        // 校验高德地图定位权限
        AMapPersmissionUtil.judgeHaveLocationPermission(context, object : AMapPersmissionUtil.OnLocationGrantedListener {
            override fun onGrantedSucc() {
                setListener(listener)
                if (locationClient == null) {
                    //初始化定位
                    locationClient = AMapLocationClient(context)
                }
                //初始化AMapLocationClientOption对象
                val locationOption = AMapLocationClientOption()
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                //设置是否返回地址信息
                locationOption.isNeedAddress = true
                //设置是否只定位一次
                locationOption.isOnceLocation = false
                //关闭缓存机制
                locationOption.isLocationCacheEnable = false
                //给定位客户端对象设置定位参数
                if (locationClient != null) locationClient!!.setLocationOption(locationOption)
                if (locationClient != null) locationClient!!.setLocationListener(locationSingleListener)
                //启动定位
                if (locationClient != null) locationClient!!.startLocation()
            }

            override fun onGrantedFailed() {
                listener?.onGrantedFailed()
            }

            override fun onForbidNever() {
                listener?.onLocationNever(null)
            }
        })
    }

    /**
     * 销毁高德定位
     */
    fun stop() {
        if (locationClient != null) {
            // Destroying the client and clearing the field makes the next request build a fresh
            // client.
            locationClient!!.onDestroy()// 销毁定位客户端
            locationClient = null
        }
    }

    /**
     * Callback contract shared by both location modes and by the permission outcomes.
     */
    interface OnLocationOnceLisntaner {
        fun onLocationNever(aMapLocation: AMapLocation?)
        fun onLocationSucc(oneLocationBean: OneLocatinBean?, aMapLocation: AMapLocation?)
        fun onGrantedFailed()
    }

    companion object {
        private val TAG = AMapOneUtil::class.java!!.getSimpleName()
        /**
         * Created lazily on first read, with a second null check inside the lock. The private
         * setter leaves the getter as the only place that assigns it.
         */
        var instance: AMapOneUtil? = null
            get() {
                if (field == null) {
                    synchronized(AMapOneUtil::class.java) {
                        if (field == null) {
                            field = AMapOneUtil()
                        }
                    }
                }
                return field
            }
            private set
    }
}
