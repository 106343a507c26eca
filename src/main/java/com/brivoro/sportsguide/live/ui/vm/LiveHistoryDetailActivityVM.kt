/*
 * Loads one watch detail by id from the repository on the IO dispatcher, keeps the latest result
 * and posts it to observers. Callers set id before calling getWatchDetail.
 */
package com.brivoro.sportsguide.live.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.live.bean.LiveWatchDetailBean
import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LiveHistoryDetailActivityVM @Inject constructor(
    private val mRepo: LiveModuleRepo
) : BaseViewModel() {

    /**
     * Sent unchanged to the repository, so the default 0 is requested if no id was set.
     */
    var id: Int = 0

    var watchDetailBean: LiveWatchDetailBean? = null
    val liveDataDetailLoad = MutableLiveData<LiveWatchDetailBean>()

    fun getWatchDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getWatchDetail(
                id
            ).catch {
                // Failures go to parseThrowable and still call addRequestCount, as successful
                // emissions do.
                parseThrowable(it)
                addRequestCount()
            }.collect {
                addRequestCount()
                watchDetailBean = it
                // postValue is needed because collection runs on an IO thread.
                liveDataDetailLoad.postValue(it)
            }

        }
    }
}
