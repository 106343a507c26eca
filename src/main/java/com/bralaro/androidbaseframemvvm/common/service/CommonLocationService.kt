/*
 * Runs as a bound, kept-alive background service that turns location fixes into a smoothed track
 * with a running distance. Once the keep-alive library calls onWorking, initLocation creates the
 * location client. The client then feeds onLocationChanged about every three seconds. Each
 * accepted fix passes through the Kalman filter and is appended to listGps and listTempGps. It is
 * saved as JSON through SpUtils when a sporty key exists, and posted as a MessageEvent bundle.
 * Bound callers use LocationBinder to pause, resume or close tracking, or to restore saved tracks;
 * two timers, once started, broadcast elapsed seconds each second and an upload signal each
 * minute.
 */
package com.bralaro.androidbaseframemvvm.common.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import com.example.gaodelibrary.kalman.GPSSingleData
import com.example.gaodelibrary.kalman.KalmanFilter
import com.fanjun.keeplive.KeepLive
import com.fanjun.keeplive.config.ForegroundNotification
import com.fanjun.keeplive.config.KeepLiveService
import com.google.gson.Gson
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.util.ConstantUtil
import com.bralaro.androidbaseframemvvm.common.util.KeepLiveUtils
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import java.math.BigDecimal
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonLocationService : Service(), KeepLiveService, AMapLocationListener, DistanceSearch.OnDistanceSearchListener {

    /**
     * Every accepted point of the session. setHistoryListGps and the clear calls change the
     * contents but never replace the list object, so a reference a caller holds stays current.
     */
    val listGps = arrayListOf<LatLng>()
    /**
     * Gets the same points as listGps, but clearTempListGps empties only this list, so it holds
     * the points since the last such clear.
     */
    private val listTempGps = arrayListOf<LatLng>()
    /**
     * Running distance in metres. Only steps shorter than FILTER_DISTANCE are added.
     */
    private var sumDistance = 0F
    /**
     * The filtered point that the next fix is measured from. While it is null, the next fix counts
     * as zero distance.
     */
    private var lastLatLng: LatLng? = null
    private var successCount = 0
    private var mLocationClient: AMapLocationClient? = null
    private val gson = Gson()
    private var timerSendSporty: Timer? = null
    private var timerTaskSendSporty: TimerTask? = null
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    var job: Job? = null
    /**
     * Seconds ticked by ParseTimerTask. cancelTimers does not reset it, so restarted timers carry
     * on from the old count.
     */
    private var time = 0
    private var timeMillis: Long = 0
    private var kalmanFilter: KalmanFilter? = null
    private var distanceSearch: DistanceSearch? = null
    private val distanceQuery = DistanceSearch.DistanceQuery()

    private fun initTimer() {
        // Both checks keep repeated calls from starting a second timer; cancelTimers sets all four
        // back to null so a later call can start fresh.
        if (timerSendSporty == null && timerTaskSendSporty == null) {
            timerSendSporty = Timer()
            timerTaskSendSporty = SendLatLonTimer()
            // Starts at once and repeats every 60000 ms. Timer runs its tasks on its own thread,
            // so these broadcasts are sent off the main thread.
            timerSendSporty!!.schedule(timerTaskSendSporty!!, Date(), 1000L * 60) //每一分钟发送一次经纬度
        }
        if (timer == null && timerTask == null) {
            timer = Timer()
            timerTask = ParseTimerTask()
            timer!!.schedule(timerTask!!, 0, 1000) //每秒增加一秒
        }
    }

    override fun onCreate() {
        super.onCreate()
        initKeepLive()
    }

    /**
     * Each bind gets a new LocationBinder, but every one of them points back to this same
     * instance.
     */
    override fun onBind(intent: Intent): IBinder {
        return LocationBinder()
    }

    /**
     * Returns the service's own list, so a caller that changes it changes what gets persisted
     * next.
     */
    fun getTempListGps(): ArrayList<LatLng> {
        return listTempGps
    }

    /**
     * Only stops fixes. The lists, sumDistance and the timers are kept, so onResumeLocation
     * continues the same session.
     */
    fun onPauseLocation() {
        if (null != mLocationClient) {
            mLocationClient!!.stopLocation()
        }
    }

    fun onResumeLocation() {
        if (null != mLocationClient) {
            // The first fix after a pause starts afresh, so a walk made while paused is not
            // taken for drift against the last point before it.
            lastLatLng = null
            mLocationClient!!.startLocation()
        }
    }

    /**
     * Ends the session in full: points, distance, reference point, client and timers are all
     * dropped, though time keeps its count.
     */
    fun onCloseLocation() {
        if (null != mLocationClient) {
            listGps.clear()
            listTempGps.clear()
            sumDistance = 0F
            lastLatLng = null
            // Stop must precede onDestroy; the reference is dropped afterwards so that
            // initLocation creates a new client.
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
            mLocationClient = null
            cancelTimers()
        }
    }

    private fun cancelTimers() {
        if (timerSendSporty != null) {
            timerSendSporty!!.cancel()
            timerSendSporty = null
        }
        if (timerTaskSendSporty != null) {
            timerTaskSendSporty!!.cancel()
            timerTaskSendSporty = null
        }
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
    }

    fun clearTempListGps() {
        listTempGps.clear()
    }

    /**
     * Only replaces the in-memory points. SpUtils is written again on the next accepted fix, when
     * saveListGps serializes the whole list.
     */
    fun setHistoryListGps(listGps: ArrayList<LatLng>) {
        this.listGps.clear()
        this.listGps.addAll(listGps)
        LogUtil.d("setHistoryListGps listGps.size= " + listGps.size)
    }

    fun setHistoryTempListGps(listTempGps: ArrayList<LatLng>) {
        this.listTempGps.clear()
        this.listTempGps.addAll(listTempGps)
        LogUtil.d("setHistoryTempListGps listTempGps.size= " + listTempGps.size)
    }

    inner class LocationBinder : Binder() {
        val service: CommonLocationService
            get() = this@CommonLocationService
    }

    /**
     * The filter is created once and kept, so its state carries over a close and a reopen. A kept
     * client is simply restarted, clearing listGps but not listTempGps or sumDistance.
     */
    private fun initLocation() {
        //初始化定位
        if (kalmanFilter == null) {
            kalmanFilter = KalmanFilter()
        }
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(this) //声明AMapLocationClient类对象
            mLocationClient!!.setLocationListener(this) //设置定位监听
            configLocation()
        } else {
            listGps.clear()
            mLocationClient!!.startLocation()
        }
    }

    /**
     * 配置Locatione参数
     */
    private fun configLocation() {
        LogUtil.d("mLocationClient configLocation ")
        val mLocationOption = AMapLocationClientOption()
        //运动场景，高精度模式
        mLocationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.Sport
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //定位间隔3秒
        mLocationOption.interval = 3000
        //可选，设置是否使用传感器
        mLocationOption.isSensorEnable = true
        LogUtil.d("mLocationClient mLocationClient $mLocationClient ")
        if (null != mLocationClient) {
            try {
                LogUtil.d("mLocationClient setLocationOption ")
                mLocationClient!!.setLocationOption(mLocationOption)
                //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
                mLocationClient!!.stopLocation()
                mLocationClient!!.startLocation()
            } catch (e: Exception) {
                LogUtil.d("mLocationClient Exception $e")
            }
        }
    }

    /**
     * Starts the keep-alive library with a foreground notification and this service as its
     * callback target; the library then calls onWorking, which starts location.
     */
    private fun initKeepLive() {
        val foregroundNotification = ForegroundNotification("开始运动", "运动中", R.mipmap.common_icon) { _: Context?, _: Intent? -> }
        KeepLive.startWork(getApplication(), KeepLive.RunMode.ROGUE, foregroundNotification, this@CommonLocationService)
    }

    override fun onStop() {
        //不要在这里释放task，此处为KeepLiveService执行的回调，在进程被杀死的时候也会被调用
    }

    /**
     * If this runs again while a client exists, initLocation restarts that client and clears
     * listGps.
     */
    override fun onWorking() {
        //启动定位
        initLocation()
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // Null results are ignored and do not add to successCount.
        if (aMapLocation != null) {
            successCount++
            LogUtil.d("定位成功，successCount=$successCount")
            //卡尔曼滤波算法验证GPS数据
            val rawGpsData = GPSSingleData(aMapLocation.speed, aMapLocation.longitude, aMapLocation.latitude, aMapLocation.time)
            LogUtil.i("卡尔曼算法前对应经纬度：$rawGpsData")
            // Without a filter the fix is dropped. initLocation creates the filter before the
            // client, so one is present once fixes arrive.
            if (kalmanFilter != null) {
                val gpsSingleData = kalmanFilter!!.onLocationUpdate(rawGpsData)
                LogUtil.i("卡尔曼算法后对应经纬度：$gpsSingleData")

                val currentLatLng = LatLng(gpsSingleData.latitude, gpsSingleData.longitude)
                var distance = 0f
                val dataBundle = Bundle()
                val lastLatLng = lastLatLng
                if (lastLatLng != null) {
                    //接口计算出的距离
                    distance = AMapUtils.calculateLineDistance(lastLatLng, currentLatLng)
                }
                LogUtil.d("distance $distance")
                //间隔小于阈值时计入总距离
                if (distance < FILTER_DISTANCE) {
                    sumDistance += distance
                }
                //该点漂移太远，和上一个经纬度大于300米
                if (distance > FILTER_OUT_DISTANCE) {
                    LogUtil.e("该点漂移太远，和上一个经纬度大于300米")
                    // The dropped fix is still the one the next is measured from, so after a real
                    // move (say past a GPS gap) the next fix that agrees with it is taken again.
                    this.lastLatLng = currentLatLng
                    return
                }
                saveListGps(currentLatLng)
                LogUtil.d("sumDistance  $sumDistance")
                this.lastLatLng = currentLatLng
                dataBundle.putString("flag", FLAG)
                dataBundle.putParcelable("currentLatLng", currentLatLng)
                dataBundle.putFloat("sumDistance", sumDistance)
                try {
                    dataBundle.putSerializable("gpsSingleData", gpsSingleData)
                    // Converts to kilometres rounded up to two places; for example 1234.5 m gives
                    // 1.2345, which becomes 1.24. Building the BigDecimal from the float's string
                    // avoids its binary expansion.
                    dataBundle.putString("distance", BigDecimal(sumDistance.toString()).divide(BigDecimal("1000"), 2, BigDecimal.ROUND_UP).toString())
                } catch (e: Exception) {
                    LogUtil.e("onLocationChanged e $e")
                }
                LogUtil.d("gpsAccuracyStatus " + aMapLocation.gpsAccuracyStatus)
                dataBundle.putInt("gpsAccuracyStatus", aMapLocation.gpsAccuracyStatus)
                // Calories are 65 × metres × 1.036 / 1000, truncated; for example 5000 m gives
                // 336.7, which becomes 336.
                dataBundle.putInt("runKcal", (65 * sumDistance * 1.036 / 1000).toInt())

                // Receivers can recognise these bundles by the FLAG value under the key "flag".
                EventBusUtils.postEvent(MessageEvent(dataBundle))
            }
        }
    }

    /**
     * Both whole lists are serialized on every fix, so each write grows with the track. Nothing is
     * stored while KeepLiveUtils.sportyKey is null.
     */
    private fun saveListGps(currentLatLng: LatLng) {
        //保存所有经纬度
        listGps.add(currentLatLng)
        listTempGps.add(currentLatLng)
        LogUtil.d("sportyKey ${KeepLiveUtils.sportyKey}  LocationService  listGps.size  ${listGps.size}")
        KeepLiveUtils.sportyKey?.let {
            val tempKey = KeepLiveUtils.getSportyTempKey()
            val tempSportyJson = gson.toJson(listTempGps)
            SpUtils.put(tempKey, tempSportyJson)
            //保存到本地
            val sportyJson = gson.toJson(listGps)
            SpUtils.put(it, sportyJson)
        }
    }


    @Throws(AMapException::class)
    private fun initDistanceOfLine() {
        // The DistanceSearch constructor may throw AMapException; the annotation declares it for
        // Java callers.
        distanceSearch = DistanceSearch(this)
        distanceSearch?.setDistanceSearchListener(this)
        distanceQuery.type = DistanceSearch.TYPE_DISTANCE //设置查询类型为distance
    }

    private fun startDistance() {
        // A non-null job makes this return early, so only one polling loop is launched for each
        // job reference.
        job?.run {
            return
        }
        // Waits 5 s, then requests the route distance every 5 s on the main thread until the job
        // is cancelled in onDestroy. Results arrive in onDistanceSearched.
        job = GlobalScope.launch(Dispatchers.IO) {
            delay(5000)
            while (true) {
                withContext(Dispatchers.Main) {
                    distanceSearch?.calculateRouteDistanceAsyn(distanceQuery)

                }
                delay(5000)
            }
        }
        // launch has already started the coroutine, so start() here changes nothing.
        job?.start()
    }

    /**
     * Releases the client, timers and polling job but leaves the point lists in memory. It also
     * clears the library's static notification.
     */
    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        mLocationClient?.let {
            it.stopLocation()
            it.onDestroy()
        }
        mLocationClient = null
        cancelTimers()
        KeepLive.foregroundNotification = null
    }

    /**
     * Only code 1000 logs the result count; any other code gets just the first log line.
     */
    override fun onDistanceSearched(result: DistanceResult, errorCode: Int) {
        LogUtil.d("距离回调 onDistanceSearched errorCode $errorCode")
        when (errorCode) {
            1000 -> {
                LogUtil.d("距离回调 onDistanceSearched  " + result.distanceResults.size)
            }
            else -> {
            }
        }
    }

    /**
     * 每秒增加一秒
     */
    private inner class ParseTimerTask : TimerTask() {
        /**
         * Runs on the Timer thread. timeMillis is the count in milliseconds; after 90 ticks it
         * sends 90000.
         */
        override fun run() {
            //每秒增加一秒
            time += 1
            timeMillis = time * 1000L
            LogUtil.d("ParseTimerTask time= $time")
            val intent = Intent()
            intent.putExtra("timeMillis", timeMillis)
            intent.action = ConstantUtil.TIME_ACTION
            sendBroadcast(intent)
        }
    }

    /**
     * 每分钟发送一次广播，通知上传经纬度
     */
    private inner class SendLatLonTimer : TimerTask() {
        /**
         * The broadcast carries no extras; it only serves as a signal.
         */
        override fun run() {
            val intent = Intent()
            intent.action = ConstantUtil.SEND_SPORT_ACTION
            sendBroadcast(intent)
        }
    }

    companion object {
        //计入总距离的距离阈值
        private val FILTER_DISTANCE = 20f
        //漂移点过滤阈值
        private val FILTER_OUT_DISTANCE = 300f
        /**
         * Put in every location bundle under the key "flag".
         */
        const val FLAG = "CommonLocationService_currentLatLng"
    }
}
