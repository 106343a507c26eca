/*
 * Submits enrollment details for a room: enrollLive passes the caller-built map unchanged to the
 * repository on the IO dispatcher and posts each returned string to liveDataReport, with failures
 * routed to parseThrowable instead.
 */
package com.brivoro.sportsguide.live.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 填写报名信息 ViewModel
 */
class LiveReportActivityVM @Inject constructor(
    private val mRepo: LiveModuleRepo
) : BaseViewModel() {

    // 加入的房间号
    var roomId: String? = ""

    // 加入讲演厅（兼报名）
    val liveDataReport = MutableLiveData<String>()

    /**
     * 填写报名信息
     * @param map MutableMap<String, String>
     */
    fun enrollLive(map: MutableMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.enrollLive(map)
                .catch { parseThrowable(it) }
                .collect {
                    // postValue is needed because this collect runs on an IO thread, not the main
                    // thread.
                    liveDataReport.postValue(it)
                }
        }
    }

}
