/*
 * Runs a location screen backed by the bound CommonLocationService and hands it to subclasses once
 * connected. onCreate first runs the parent's own permission and map-dot flow, then its own
 * checkPermission. When permissions are granted, readyLocation starts and binds the service.
 * onServiceConnected stores the service and calls configLocationService. Until that happens, the
 * pause, resume and close calls, the track setters and the track getters do nothing or return
 * null. onDestroy closes location, stops and unbinds the service, and broadcasts a release action.
 */
package com.bralaro.androidbaseframemvvm.common.ui

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.amap.api.maps.model.LatLng
import com.permissionx.guolindev.PermissionX
import com.bralaro.androidbaseframemvvm.common.service.CommonLocationService
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel

/**
 * 绑定定位服务的页面基类
 */
abstract class RunLocationActivity<VB : ViewBinding, VM : BaseViewModel> : BaseMapLocationActivity<VB, VM>() {

    private fun getPermissions(type: Int = 0): List<String> {
        // Type 0 asks for foreground and background location. Type 1, used after a denial, falls
        // back to foreground location.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && type == 0) {
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.WAKE_LOCK
            )
        } else {
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WAKE_LOCK
            )
        }
    }

    /**
     * 检查权限
     */
    private fun checkPermission(type: Int = 0) {
        // If the type-0 request is denied, the request is retried once with type 1 (foreground
        // only). A denial at type 1 shows the denied list in a toast and finishes the activity.
        PermissionX.init(this@RunLocationActivity)
            .permissions(getPermissions(type))
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "核心基础是基于这些权限的", "确定")
            }
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    readyLocation()
                } else {
                    if (type == 0) {
                        checkPermission(1)
                    } else {
                        Toast.makeText(this, "These permissions are denied: $deniedList", Toast.LENGTH_LONG).show()
                        finish()
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the parent's onCreate, whose own permission flow has already started;
        // readyLocation here is a different method from the parent's private one.
        initLocation()
    }

    private var locationService: CommonLocationService? = null
    /**
     * Lazy, so bindService and unbindService receive the same connection instance, as unbinding
     * requires.
     */
    private val serviceConnection by lazy { MyServiceConnection() }
    private var intentLocationService: Intent? = null

    private fun initLocation() {
        checkPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationService?.onCloseLocation()//关闭定位sdk
        // intentLocationService is set only in readyLocation, so this return skips stopping and
        // unbinding when permissions were never granted.
        if (intentLocationService == null) return
        stopService(intentLocationService!!)
        // stopService alone does not destroy a service that is still bound, so both calls are
        // needed.
        unbindService(serviceConnection)
        locationService = null

        // 销毁定位
        releaseLocation()
    }

    /**
     * 销毁定位
     */
    private fun releaseLocation() {
        // 发送广播
        val intent = Intent().apply {
            // Any receiver registered for this action string gets the broadcast; the string must
            // match on both sides.
            action = "releaseLocationResource"
        }
        this@RunLocationActivity.sendBroadcast(intent)
    }

    inner class MyServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            // The cast expects the binder to be the service's LocationBinder; any other binder
            // type throws ClassCastException.
            val locationBinder: CommonLocationService.LocationBinder = binder as CommonLocationService.LocationBinder
            locationService = locationBinder.service
            // configLocationService runs only after locationService is set, so subclasses can use
            // the service inside it.
            configLocationService()
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    /**
     * 配置locationService
     */
    abstract fun configLocationService()

    /**
     * 准备定位
     */
    open fun readyLocation() {
        intentLocationService = Intent(this, CommonLocationService::class.java)
        // Starting the service as well as binding it keeps the service alive independently of the
        // binding until stopService in onDestroy.
        startService(intentLocationService!!) //开启定位服务

        // BIND_AUTO_CREATE creates the service if it is not already running; the connection
        // callback arrives asynchronously.
        this.bindService(intentLocationService!!, serviceConnection, BIND_AUTO_CREATE)
    }

    /**
     * 暂停定位
     */
    open fun onPauseLocation() {
        locationService?.onPauseLocation()
    }

    /**
     * 恢复定位
     */
    open fun onResumeLocation() {
        locationService?.onResumeLocation()
    }

    /**
     * 关闭定位
     */
    open fun onCloseLocation() {
        locationService?.onCloseLocation()
    }

    /**
     * 设置轨迹中心点列表
     */
    fun setHistoryListGps(listGps: ArrayList<LatLng>): Boolean {
        // Returns true even when the service is not bound yet and the call was skipped.
        locationService?.setHistoryListGps(listGps)
        return true
    }

    /**
     * 设置轨迹点临时列表
     * 主要用于在复活时对原始点的恢复
     */
    fun setHistoryTempListGps(listTempGps: ArrayList<LatLng>): Boolean {
        locationService?.setHistoryTempListGps(listTempGps)
        return true
    }

    /**
     * 查询临时轨迹列表
     */
    fun getTempListGps(): ArrayList<LatLng>? {
        return locationService?.getTempListGps()
    }

    /**
     * 查询轨迹列表
     */
    fun getListGps(): ArrayList<LatLng>? {
        // Returns null until onServiceConnected has stored the service.
        return locationService?.listGps
    }

    /**
     * 清除临时轨迹列表
     */
    fun clearTempListGps() {
        locationService?.clearTempListGps()
    }
}
