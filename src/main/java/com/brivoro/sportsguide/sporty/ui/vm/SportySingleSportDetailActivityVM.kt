/*
 * Loads one sport record's detail by sportyId on the IO dispatcher and posts the result to
 * LiveData for the detail screen, counting the request whether it succeeds or fails.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.sporty.bean.SportyDetailTrackBean
import com.brivoro.sportsguide.sporty.bean.SportyTrackBean
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Des:运动明细页面VM
 */
class SportySingleSportDetailActivityVM @Inject constructor(
    private val mRepo: SportyModuleRepo
) : BaseViewModel() {

    /**
     * Must be set before getSportyDetailById is called, because it is the id sent to the
     * repository.
     */
    var sportyId = "" // 跑步id

    val liveDataSportyDetailTrack = MutableLiveData<SportyDetailTrackBean>()

    val listTrackBean: MutableList<SportyTrackBean> = ArrayList()


    /**
     * 按id获取运动详情
     */
    fun getSportyDetailById() {
        // The flow is collected on an IO thread, so results reach the UI through postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getSportyDetailById(sportyId)
                .catch { ex ->
                    parseThrowable(ex)  // 将异常赋值
                    // Counting on failure as well keeps the request tally moving, so any logic
                    // waiting on the count is not stalled by an error.
                    addRequestCount() // 这里即使失败也要走此接口
                }
                .collect {
                    addRequestCount() //  运动详情与运动轨迹请求
                    liveDataSportyDetailTrack.postValue(it)
                }
        }
    }

}
