/*
 * Hosts an AMap MapView inside an activity and forwards the activity lifecycle and saved state to
 * it. On creation it zooms the camera to 16.5. It offers start and end markers, a smoothed red
 * route line, and a map screenshot saved as a PNG. Each marker slot holds one marker at a time,
 * because adding a new one first removes the old one. A screenshot passes from getMapScreenShot to
 * the AMap callback, then to a coroutine on Dispatchers.IO, then to myMapScreenShot. That method
 * writes the file and hands its path to onMapScreenShotResult.
 */
package com.bralaro.androidbaseframemvvm.common.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.example.gaodelibrary.PathSmoothTool
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.luban.Luban
import com.luck.picture.luban.OnCompressListener
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.FileUtil
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @Description     : 有地图的页面
 */
abstract class BaseMapActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB, VM>() {

    /**
     * Called again by every lifecycle forward and map helper below.
     */
    abstract fun getMapView(): MapView
    private var markerOption: MarkerOptions? = null
    /**
     * A resource id of 0 tells the mark methods to use the default start or end drawable.
     */
    private var startMarker = 0
    private var endMarker = 0
    private val coloroftrace = Color.rgb(255, 0, 0)
    private var marker: Marker? = null
    private var markerEnd: Marker? = null
    private var tracedPolyline: Polyline? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The MapView receives the saved state before the base activity's onCreate runs.
        getMapView().onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        getMapView().map.moveCamera(CameraUpdateFactory.zoomTo(16.5f))//地图页面缩放等级
    }

    /**
     * 加载起始点图标
     *
     * @param latLng 经纬度坐标点
     */
    fun addStartMark(latLng: LatLng) {
        // Removing the previous start marker keeps a single start pin, so a later call moves it by
        // replacing it.
        if ((getMapView().map != null) && (marker != null)) {
            marker!!.remove()
        }
        var startSign: Int = startMarker
        if (startSign == 0) {
            startSign = R.mipmap.common_map_track_start
        }
        markerOption = MarkerOptions().icon(BitmapDescriptorFactory.fromResource(startSign))
            .position(latLng).draggable(true)
        // Stored so that the next call can remove it.
        marker = getMapView().map.addMarker(markerOption)
    }

    /**
     * 加载终点图标
     *
     * @param latLng 经纬度坐标点
     */
    fun addEndMark(latLng: LatLng) {
        if ((getMapView().map != null) && (markerEnd != null)) {
            markerEnd!!.remove()
        }
        var endSign: Int = endMarker
        // Falls back to the bundled end icon when no custom id is set.
        if (endSign == 0) {
            endSign = R.mipmap.common_map_track_end
        }
        markerOption = MarkerOptions().icon(BitmapDescriptorFactory.fromResource(endSign))
            .position(latLng).draggable(true)
        markerEnd = getMapView().map.addMarker(markerOption)
    }


    /**
     * 绘制轨迹是否显示终点
     *
     * @param rectifications 点位的集合
     * @param isShowEnd      是否显示终点
     */

    fun setUpMap(rectifications: List<LatLng>, isShowEnd: Boolean = false) {
        // A line needs two points, so shorter lists draw nothing.
        if (rectifications.size < 2) {
            return
        }
        Log.e(this.javaClass.name, "--------开始画线-------")
        val intensity = 4
        //路线平滑
        val pathSmoothTool = PathSmoothTool()
        // Sets the smoothing strength for PathSmoothTool. If smoothing returns an empty list, the
        // method also ends without drawing.
        pathSmoothTool.intensity = intensity
        val pathoptimizelist: List<LatLng> = pathSmoothTool.pathOptimize(rectifications)
        if (pathoptimizelist.isEmpty()) {
            return
        }
        // Each call adds a new red line of width 15. tracedPolyline keeps only the latest one, and
        // earlier lines stay on the map.
        tracedPolyline = getMapView().map.addPolyline(
            PolylineOptions().addAll(pathoptimizelist).geodesic(false).width(15f)
                .color(coloroftrace)
        )


    }

    /**
     * 高德地图 截屏
     */
    fun getMapScreenShot() {

        getMapView().map.getMapScreenShot(object : AMap.OnMapScreenShotListener {
            override fun onMapScreenShot(bitmap: Bitmap) {

            }


            // This two-argument callback carries the status. The bitmap is handed to an IO
            // coroutine tied to the activity lifecycle, so the file is written off the main
            // thread.
            override fun onMapScreenShot(bitmap: Bitmap, status: Int) {
                LogUtil.d("getMapScreenShot  onMapScreenShot $bitmap   status=$status")
                try {
                    lifecycleScope.launch(Dispatchers.IO) {
                        myMapScreenShot(bitmap, status)
                    }
                } catch (e: java.lang.Exception) {
                    LogUtil.d("getMapScreenShot  Exception e= $e")
                }
            }
        })
    }

    fun myMapScreenShot(bitmap: Bitmap?, status: Int) {
        val sdf = SimpleDateFormat("yyyyMMddHHmmss")
        if (null == bitmap) {
            return
        }
        // Clears the cache path with FileUtil.deleteDirectory before the new file is written.
        getDiskCachePath()?.let { FileUtil.deleteDirectory(it) }
        // The name uses a yyyyMMddHHmmss stamp, so two shots taken in the same second share a
        // path.
        var path = getDiskCachePath() + "/test_" + sdf.format(Date()) + ".png"
        try {
            val fos = FileOutputStream(path)
            // PNG is lossless, so the quality value of 30 has no effect. A false result skips the
            // callback.
            val b = bitmap.compress(Bitmap.CompressFormat.PNG, 30, fos)
            try {
                fos.flush()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (!b) {
                return
            }
            // This runs on the IO dispatcher, so overrides receive the path off the main thread.
            onMapScreenShotResult(path)

        } catch (e: FileNotFoundException) {

            e.printStackTrace()
            // A path that cannot be opened is only logged, and no result is reported.
            LogUtil.e("myMapScreenShot getMapScreenShot FileNotFoundException path =$path")
        }
    }


    //开始压缩
    private fun luBanImage(path: String) {
        val selectionPaths: MutableList<String> = arrayListOf(path)
        LogUtil.d("luBanImage  start $path")

        Luban.with(this)
            .load(selectionPaths)
            .filter { path ->
                PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
            }
            .ignoreBy(60)
            .setRenameListener { filePath ->
                val indexOf = filePath.lastIndexOf(".")
                val postfix = if (indexOf != -1) {
                    filePath.substring(indexOf)
                } else ".jpg"
                DateUtils.getCreateFileName("CMP_").toString() + postfix
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(index: Int, compressFile: File?) {
                    LogUtil.d("luBanImage  onSuccess $index")
                    if (compressFile?.exists() == true) {
                        if (!TextUtils.isEmpty(compressFile.absolutePath)) {
                            onMapScreenShotResult(compressFile.absolutePath)
                        }
                    }


                }

                override fun onError(index: Int, e: Throwable?) {
                    LogUtil.e("luBanImage onMapScreenShotResult  onError $e")

                }
            }).launch()
    }

    /**
     * By default this only logs; subclasses override it to use the saved image path.
     */
    open fun onMapScreenShotResult(path: String) {
        LogUtil.d("onMapScreenShotResult path= $path ")
    }

    override fun onResume() {
        super.onResume()
        // Each lifecycle step is forwarded to the MapView after the activity's own handling.
        getMapView().onResume()
    }

    override fun onPause() {
        super.onPause()
        getMapView().onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        getMapView().onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getMapView().onSaveInstanceState(outState)
    }

    /**
     * The persistent variant forwards only the regular bundle to the MapView.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        getMapView().onSaveInstanceState(outState)
    }

}
