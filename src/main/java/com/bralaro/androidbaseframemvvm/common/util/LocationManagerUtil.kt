/*
 * Gets one high-accuracy location fix from the AMap SDK and broadcasts it over EventBus.
 * initLocation creates and starts the client. onLocationChanged posts a Bundle on success and then
 * releases the client through onDestroy. onDestroy also runs on ON_DESTROY when the instance is
 * registered as a lifecycle observer.
 */
package com.bralaro.androidbaseframemvvm.common.util

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent

import org.greenrobot.eventbus.EventBus

class LocationManagerUtil private constructor(private val mContext: Context) :
    AMapLocationListener,
    LifecycleObserver {

    private var mLocationClient: AMapLocationClient? = null

    companion object {
        @Volatile
        private var locationManagerUtil: LocationManagerUtil? = null

        /**
         * Double-checked locking on the volatile field builds the instance once. The Context from
         * that first call is kept, and contexts passed later are ignored.
         */
        fun getInstance(context: Context): LocationManagerUtil {
            if (locationManagerUtil == null) {
                synchronized(LocationManagerUtil::class) {
                    if (locationManagerUtil == null) {
                        locationManagerUtil = LocationManagerUtil(context)
                    }
                }
            }
            return locationManagerUtil!!
        }
    }

    fun initLocation() {
        // 初始化AMapLocationClient，并绑定监听
        mLocationClient = AMapLocationClient(mContext)
        mLocationClient?.setLocationListener(this)
        //初始化AMapLocationClientOption对象
        val option = AMapLocationClientOption()
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // 单次定位
        option.setOnceLocation(true)
        // 单次定位时取最新的定位结果
        option.isOnceLocationLatest = true
        //给定位客户端对象设置定位参数
        mLocationClient?.setLocationOption(option)
        //先停止再启动定位
        mLocationClient?.stopLocation()
        mLocationClient?.startLocation()
    }

    override fun onLocationChanged(aMapLocation: AMapLocation) {
        //定位失败时直接返回
        if (aMapLocation.errorCode != 0) return
        Bundle().apply {
            // The "flag" entry lets MessageEvent subscribers tell this Bundle apart from other
            // senders; the fix itself travels as a Parcelable.
            putString("flag", "LocationManagerUtil")
            putParcelable("aMapLocation", aMapLocation)
            EventBus.getDefault().post(MessageEvent(this))
        }
        // 定位成功后关闭定位
        onDestroy()
    }

    /**
     * 销毁
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The null check and the reset to null make repeated calls harmless and let a later
        // initLocation start a fresh client.
        if (null != mLocationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy()
             */
            mLocationClient?.stopLocation() //停止定位
            mLocationClient?.onDestroy()
            mLocationClient = null
        }
    }

}
