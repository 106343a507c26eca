/*
 * Handles the location-permission flow for a map screen and, once location access is allowed,
 * turns on the map's own "my location" dot. onCreate calls initLocation, which calls showLocation.
 * If the permissions are already held, readyLocation runs straight away. If not, a purpose notice
 * is shown and PermissionX requests the permissions. When every one is granted, the notice is
 * hidden and readyLocation runs; otherwise a dialog points the user to system settings.
 * readyLocation creates a fresh Kalman filter and applies a MyLocationStyle to the map view
 * returned by getMapView(). Subclasses must implement isSaveLocation.
 */
package com.bralaro.androidbaseframemvvm.common.ui

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.amap.api.maps.model.MyLocationStyle
import com.example.gaodelibrary.kalman.KalmanFilter
import com.permissionx.guolindev.PermissionX
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.tapadoo.alerter.Alerter

/**
 * 带地图定位的页面基类
 */
abstract class BaseMapLocationActivity<VB : ViewBinding, VM : BaseViewModel> : BaseMapActivity<VB, VM>() {

    /**
     * 卡尔曼滤波器
     */
    private var kalmanFilter: KalmanFilter? = null

    private val bundleCurrentLatLng = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLocation()
    }

    /**
     * 是否保存定位信息
     */
    abstract fun isSaveLocation(): Boolean

    /**
     * 获取权限
     */
    private fun getPermissions(type: Int = 0): List<String> {
        // ACCESS_BACKGROUND_LOCATION only exists from Android 10 (Q), so it is requested only on
        // those versions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            listOf(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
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
     * 准备定位
     */
    private fun readyLocation() {
        // 准备卡尔曼滤波类
        kalmanFilter = KalmanFilter()
        // 显示地图信息
        val myLocationStyle = MyLocationStyle() // 设置定位蓝点的Style
        myLocationStyle.myLocationType(1)

        // The style is assigned before the dot is enabled, so the dot appears with this style from
        // the start.
        getMapView().map.myLocationStyle = myLocationStyle // 设置定位蓝点的Style
        getMapView().map.isMyLocationEnabled = true // 展示定位蓝点
    }

    /**
     * 初始化定位
     */
    private fun initLocation() {
        showLocation()
    }

    /**
     * 显示定位信息
     */
    @SuppressLint("MissingPermission")
    private fun showLocation() {
        // 检查位置权限
        if (!checkPermissions(this, getPermissions())) {

            // The notice states what location is used for and is shown before the system prompt
            // appears.
            showPermissionNotice(
                "设备位置信息权限申明",
                """
                使用目的：仅用于在地图绘制你的运动轨迹，换算运动时长
            """.trimIndent()
            )
            // allGranted is true only when every permission in the list is granted. On Android 10
            // and later this includes background location, so refusing "allow all the time" alone
            // leads to the settings dialog.
            PermissionX.init(this).permissions(getPermissions())
                .request { allGranted: Boolean, _: List<String>, _: List<String> ->
                    if (allGranted) {
                        // Removes the Alerter banner that is currently showing before the map is
                        // prepared.
                        Alerter.hide()

                        // 准备定位
                        readyLocation()
                    } else {
                        showSystemSetDialog(
                            "申请定位权限",
                            "为了正常使用该功能，请前往系统应用设置中，允许访问手机定位权限,设置为始终允许！"
                        )
                    }
                }
        } else {
            // 准备定位
            readyLocation()
        }
    }
}
