/*
 * Loads a live room's report detail from the repository on the IO dispatcher and publishes it
 * through LiveData for the screen to observe. Set roomId before calling getReportDetail, since the
 * request reads it when it starts.
 */
package com.brivoro.sportsguide.live.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.live.bean.LiveReportDetailBean
import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LiveReportInfoActivityVM @Inject constructor(
    private val mRepo: LiveModuleRepo
) : BaseViewModel() {

    // 直播间ID
    var roomId = ""

    val liveDataReportInfo: MutableLiveData<LiveReportDetailBean> =
        MutableLiveData<LiveReportDetailBean>()

    fun getReportDetail() {
        // The work runs on IO, so the result has to go out with postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getReportDetail(
                roomId
            ).catch { e ->
                parseThrowable(e)
                // addRequestCount is called on both the error path and the emit path, so a request
                // is counted whether it fails or succeeds.
                addRequestCount()
            }.collect {
                addRequestCount()
                liveDataReportInfo.postValue(it)
            }
        }
    }

}
