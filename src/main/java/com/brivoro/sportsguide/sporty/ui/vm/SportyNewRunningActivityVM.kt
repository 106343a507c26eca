/*
 * Backs a running screen: it asks the repository to start a sport, fetches an OSS token and
 * uploads sport data, posting each result to LiveData from the IO dispatcher. Once startSport
 * receives its key it stores it and posts true on liveDataReadSendSportyBean. initTimer makes a
 * TimerTask post that same signal every minute. A sendSport call that carries a non-empty endTime
 * posts liveDataOverSportEvent after its upload succeeds. Failures from every repository call go
 * to parseThrowable, and onCleared cancels the timer task.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.example.gaodelibrary.GaoDeEntity
import com.bralaro.androidbaseframemvvm.common.bean.TencentOssBean
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.KeepLiveUtils
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.bean.SportyRequestSendSportyBean
import com.brivoro.sportsguide.sporty.bean.SportyRequestStartSportyBean
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SportyNewRunningActivityVM @Inject constructor(
    private val mRepo: SportyModuleRepo
) : BaseViewModel() {


    /**
     * Kept so clearTimer can cancel it; each initTimer call replaces it.
     */
    private var sendLatLonTimer: SendLatLonTimer? = null

    var selectDuration: String? = null                // 多少时间
    var runKcal: Int = 0                    // 消耗多少卡路里
    var imageUrl: String? = null               // 图像路径
    var job: Job? = null                        // 协程
    var sportyType: String? = null              // 运动的type
    var selectDistance: Float = -1f                // 运动的选择的公里数

    var sportyKey: String? = null               // 开始运动时返回的key

    //speed 平均速度
    var speed: String = "0"
    //distance 距离
    var distance: String = "0"
    // isPause 是否暂停
    var isPause: Boolean = false
    // 地图暂停锁定
    var isLock: Boolean = false

    // 正常运动和暂停后继续的LatLngs
    val listRestartListLatLng = arrayListOf<SportyRequestSendSportyBean.Longitude>() // 数据存储

    /**
     * Carries only a signal: true is posted once when startSport gets its key and again on every
     * timer tick.
     */
    val liveDataReadSendSportyBean = MutableLiveData<Boolean>() // 表示定时器一分钟，可以获取想要的数据了
    val liveDataOverSportEvent = MutableLiveData<Boolean>() // 带结束时间的数据上传成功后，表示运动结束

    val liveDataOssBean = MutableLiveData<TencentOssBean>() // OSS' token数据
    //  地图必须的
    var gaoDeEntity: GaoDeEntity? = null // 高德的信息
    var lastLatLng: LatLng? = null // 前一个Latlng
    //  计时器必须的
    var timerCurrentTimeMillis = 0L // 计时器的计时(毫秒)
    // 重新启动运动

    var isRestartSport = false // 是否是重新运动


    fun getTencentOssToken() {
        // Collection runs off the main thread, so results are posted with postValue rather than
        // set.
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getTencentOssToken()
                .catch {
                    parseThrowable(it)
                }.collect {
                    liveDataOssBean.postValue(it)
                }
        }
    }

    /**
     * startSport
     * 开始运动
     * @param startSportyBean 请求的传值
     */
    fun startSport(startSportyBean: SportyRequestStartSportyBean) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.startSport(startSportyBean)
                .catch {
                    parseThrowable(it)
                }.collect {
                   // The key is saved here and in KeepLiveUtils before the signal is posted, so
                   // anything reacting to the signal can already read it.
                   sportyKey = it
                    KeepLiveUtils.sportyKey = it
                    LogUtil.d("startSport = $it")
                    liveDataReadSendSportyBean.postValue(true)
                }
        }
    }

    fun initTimer() {
        sendLatLonTimer = SendLatLonTimer(liveDataReadSendSportyBean)
        // The first run is at Date(), which is now, then every 60 * 1000 = 60000 ms; the Int
        // product is widened to Long for schedule.
        java.util.Timer().schedule(sendLatLonTimer, Date(), (60 * 1000).toLong())
    }

    /**
     * sendSport
     * 运动数据上传
     * @param sendSportyBean 请求的传值
     * @param endTime 结束时间，非空时上传成功后通知运动结束
     */
    fun sendSport(sendSportyBean: SportyRequestSendSportyBean, endTime: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.sendSport(sendSportyBean)
                .catch {
                    parseThrowable(it)
                }.collect {
                    LogUtil.d("sendSport 数据上传 = $it")
                    // A null or "" endTime marks an interim upload; only a non-empty one ends the
                    // sport.
                    if (!endTime.isNullOrEmpty()) {
                        liveDataOverSportEvent.postValue(true)
                    }
                }
        }
    }


    private class SendLatLonTimer(var liveDataReadSendSportyBean: MutableLiveData<Boolean>) : TimerTask() {
        override fun run() {
            // This runs on the Timer's background thread, so postValue is needed; several posts
            // before the main thread handles them are delivered as one value.
            liveDataReadSendSportyBean.postValue(true)
        }
    }

    private fun clearTimer() {
        // This stops future runs of the task and does nothing if initTimer was never called.
        sendLatLonTimer?.cancel()
    }

    override fun onCleared() {
        clearTimer()
        super.onCleared()
    }
}
