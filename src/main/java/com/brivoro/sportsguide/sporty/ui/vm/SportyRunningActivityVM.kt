/*
 * Runs one outdoor exercise session. It fetches an OSS token, then starts a session on the server
 * and keeps the key the server returns. It posts true to liveDataReadSendSportyBean when the
 * session starts and on every tick of a one-minute timer, which tells observers to upload location
 * data through sendSport. An upload that carries a non-empty end time also posts true to
 * liveDataOverSportEvent. Network calls run on the IO dispatcher and the timer runs on its own
 * thread, so every LiveData update uses postValue.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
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

/**
 * @description ：户外运动Activity ViewModel
 */
class SportyRunningActivityVM @Inject constructor(
    private val mRepo: SportyModuleRepo
) : BaseViewModel() {

    // 选择运动类型
    var sportyType: String? = null

    // 持续时间
    var selectDuration: String? = null

    // 路程
    var selectDistance: Float = -1f

    // 速度
    var speed = "0"

    // 距离
    var distance = "0.00"

    // 图片路径
    var imageUrl: String? = null

    // 上次上传定位点
    var lastLatLng: LatLng? = null

    // 计时：当前时间戳
    var timerCurrentTimeMillis: Long = 0L

    // 是否锁屏
    var isLock: Boolean = false

    // 是否暂停
    var isPause: Boolean = false

    // 是否重新开始运动
    var isRestartSport: Boolean = false

    // 数据上传定时器
    private var sendLatLonTimer: SendLatLonTimer? = null

    // 本次运动的唯一标识
    var sportyKey: String? = null

    // 本次运动的消耗热量
    var runKcal: Int = 0

    // 页面数据请求协程
    var job: Job? = null

    /**
     * 是否可读取远程的本次运动数据
     */
    val liveDataReadSendSportyBean = MutableLiveData<Boolean>()

    // 运动暂停时保存数据，重新开始时的定位点
    val listRestartListLatLng = ArrayList<SportyRequestSendSportyBean.Longitude>()

    // 户外运动结束
    val liveDataOverSportEvent = MutableLiveData<Boolean>()

    // 腾讯OSS
    val liveDataOssBean = MutableLiveData<TencentOssBean>()

    /**
     * 获取腾讯OSS
     */
    fun getTencentOssToken() {
        viewModelScope.launch(Dispatchers.IO) {
            // Errors from the repository flow go to parseThrowable and nothing is posted, so
            // observers of liveDataOssBean only receive successful tokens.
            mRepo.getTencentOssToken()
                .catch { throwable: Throwable ->
                    parseThrowable(throwable)
                }.collect {
                    liveDataOssBean.postValue(it)
                }
        }
    }

    /**
     * 开始运动
     */
    fun startSport(startSportyBean: SportyRequestStartSportyBean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The returned key is kept here and copied into KeepLiveUtils. The true post that
            // follows lets observers start uploading right away instead of waiting for the first
            // timer tick.
            mRepo.startSport(startSportyBean)
                .catch { throwable: Throwable ->
                    parseThrowable(throwable)
                }.collect {
                    // 记录Key
                    sportyKey = it
                    // 保存key到保活工具类
                    KeepLiveUtils.sportyKey = it

                    LogUtil.d("startSport = $it")

                    // 置为true 通知可上传定位数据
                    liveDataReadSendSportyBean.postValue(true)
                }
        }
    }

    /**
     * 初始化Timer
     * 1. 每隔一分钟调用一次上传获取数据
     */
    fun initTimer() {
        sendLatLonTimer = SendLatLonTimer(liveDataReadSendSportyBean)
        // 第一次执行任务时间
        val startTime: Date = Date()
        // The first run is scheduled for the current time, so the task fires at once and then
        // every 60000 ms, that is, once a minute. TimerTask.run executes on the Timer's own
        // thread, which is why the task uses postValue.
        val timer = Timer()
        // 开始计时
        timer.schedule(sendLatLonTimer, startTime, 60000L)
    }

    /**
     * 户外运动数据上传
     */
    fun sendSport(sendSportyBean: SportyRequestSendSportyBean, endTime: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.sendSport(sendSportyBean)
                .catch { throwable: Throwable ->
                    parseThrowable(throwable)
                }.collect {
                    LogUtil.d("sendSport 数据上传 = $it")
                    // Only an upload with a non-null, non-empty endTime ends the session. Periodic
                    // uploads pass no end time and only log the response.
                    if (!endTime.isNullOrEmpty()) {
                        // 结束户外运动
                        liveDataOverSportEvent.postValue(true)
                    }
                }
        }
    }

    /**
     * 清除Timer
     */
    private fun clearTimer() {
        // Cancelling the task stops further ticks, so no upload signals are posted after the
        // ViewModel is cleared.
        sendLatLonTimer?.cancel()
    }

    override fun onCleared() {
        clearTimer()
        super.onCleared()
    }

    /**
     * @description ：定时器
     */
    private class SendLatLonTimer(var liveDataReadSendSportyBean: MutableLiveData<Boolean>) :
        TimerTask() {

        override fun run() {
            liveDataReadSendSportyBean.postValue(true)
        }
    }

}
