/*
 * An abstract activity base that asks for location permissions when it is created and, once they
 * are granted, builds the GaoDeEntity that the subclass supplies. It then registers itself as that
 * entity's distance, location and trace listener and starts tracing. Permissions are asked for in
 * up to two rounds. On Android 10 and above the first round includes background location, and any
 * denial leads to a second round with the foreground set, while a denial in that second round
 * closes the activity. The pause, resume and close helpers forward to the entity and do nothing
 * until it exists.
 */
package com.bralaro.androidbaseframemvvm.common.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.amap.api.maps.model.LatLng
import com.example.gaodelibrary.GaoDeEntity
import com.example.gaodelibrary.OnGaodeLibraryListen
import com.example.gaodelibrary.bean.LocationCurrentBean
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.LogUtil

/**  GPS定位服务的开启
 * 1、申请权限
 * 2、初始化高德SDK
 * 3、获取最新定位
 * 4、注意，在开启定位服务时，Android 10以上单独处理，Android 10以上需要询问后台定位权限
 * */
@Deprecated("不能用这个！后续再来看该方案是否可用")
abstract class RunNewLocationActivity<VB : ViewBinding, VM : BaseViewModel> : BaseMapLocationActivity<VB, VM>(),
   OnGaodeLibraryListen.DistanceListen, OnGaodeLibraryListen.LocationListen, OnGaodeLibraryListen.DrawTraceListen {

    //获取权限，当type为0时，代表获取的是Android10及以上权限，非0，代表获取的是非Android 10 以上的权限
    private fun getPermissions(type: Int = 0): List<String> {
        // On Android 10 and above the first request asks for foreground and background location and
        // wake lock; the foreground set alone is requested again only after that request fails.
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
                Manifest.permission.WAKE_LOCK,
            )
        }
    }

    /**
     * Stays null until permissions are granted and initMap runs; every lifecycle helper uses a
     * safe call, so calling them earlier has no effect.
     */
    private var gaoDeEntity: GaoDeEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The permission flow starts on every creation, and the map is built only from the grant
        // callback.
        initLocation()
    }

    private fun initLocation() {
        checkPermission()
    }

    private fun initMap() {
        // A repeated readyLocation call keeps the existing entity and does not register listeners
        // or call startTrace a second time.
        if (gaoDeEntity != null) return
        // If the subclass returns null, the apply block is skipped and nothing starts; a later
        // readyLocation call asks the subclass again.
        gaoDeEntity = initGaoDeEntity()
        gaoDeEntity?.apply {
            setDistanceListen(this@RunNewLocationActivity)
            setLocationListen(this@RunNewLocationActivity)
            setDrawTraceListen(this@RunNewLocationActivity)
            startTrace()
        }
    }

    /**
     * 子类调用该函数去开启定位服务
     * 目前是在拿到权限后调用
     */
    open fun readyLocation() {
        initMap()
    }

    /**
     * 暂停定位
     */
    open fun onPauseLocation() {
        gaoDeEntity?.onPauseLocation()
    }

    /**
     * 恢复定位
     */
    open fun onResumeLocation() {
        gaoDeEntity?.onResumeLocation()
    }

    /**
     * 关闭定位
     */
    open fun onCloseLocation() {
        gaoDeEntity?.onCloseLocation()
    }


    /**
     * 子类需复写实现，初始化 [GaoDeEntity]
     */
    abstract fun initGaoDeEntity(): GaoDeEntity?

    override fun getCurrentMapLocation(currentBean: LocationCurrentBean?) {
        // Null beans are ignored; a non-null bean is only serialized with the inherited gson and
        // logged.
        currentBean?.let {
            LogUtil.d("getCurrentMapLocation ${gson.toJson(it)}")
        }
    }

    final override fun drawTrace() {
        // setUpMap runs only when a non-null point list comes back.
        getListGps()?.let {
            setUpMap(it)
        }
    }

    override fun getDistance(distance: Double) {
    }

    /**
     * 判断是否有定位权限
     * type 0，Android 10以上单独申请后台定位权限
     *      1 直接申请前台定位权限
     */
    private fun checkPermission(type: Int = 0) {
        // With type 0, any denial triggers exactly one retry with type 1; with type 1, a denial
        // shows the denied list and finishes. For example, on Android 12 with background location
        // refused, the retry asks for fine, coarse and wake lock, and granting those starts
        // location. Below Android 10 both rounds request the same set.
        PermissionX.init(this)
            .permissions(getPermissions(type))
            .onExplainRequestReason { scope, deniedList ->
                val message = "核心基础是基于这些权限的"
                // The dialog lists only the permissions still denied, with the given reason and
                // confirm text.
                scope.showRequestReasonDialog(deniedList, message, "确定")
            }
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    readyLocation()
                } else {
                    // 后台定位权限被拒绝时，改为申请前台定位权限；仍被拒绝则关闭页面
                    if (type == 0) {
                        checkPermission(1)
                    } else {
                        Toast.makeText(this, "These permissions are denied: $deniedList", Toast.LENGTH_LONG).show()
                        // Finishing here means a subclass never gets readyLocation when foreground
                        // permissions are refused.
                        finish()
                    }
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    //region GPS相关离线保存

    /**
     * 临时轨迹点位，暂未实现，始终返回 null
     */
    fun getTempListGps(): ArrayList<LatLng>? {
        return null
    }

    /**
     * 历史轨迹点位，暂未实现，始终返回 null
     */
    private fun getListGps(): ArrayList<LatLng>? {
        return null
    }

    /**
     * 清除临时点位集合，暂未实现
     */
    fun clearTempListGps() {
    }

    /**
     * 保存临时点位集合，暂未实现，始终返回 true
     */
    fun setHistoryTempListGps(listTempGps: ArrayList<LatLng>): Boolean {
        return true
    }

    /**
     * 保存历史轨迹点位数据，暂未实现，始终返回 true
     */
    fun setHistoryListGps(listGps: ArrayList<LatLng>): Boolean {
        return true
    }
    //endregion

}
