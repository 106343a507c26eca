/*
 * Reports a community with a chosen type through the repository on the IO dispatcher.
 * liveDataNotification gets true for each result emitted, and errors go to parseThrowable with no
 * post.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 *
 * 举报页
 */
class SportyReportActivityVM @Inject constructor(private val mRepo: SportyModuleRepo) :
    BaseViewModel() {

    // 运动社群id
    lateinit var communityId: String

    // 举报类型 政治敏感、低俗色情、人身攻击、血腥暴力、违法信息
    var listReportType: MutableList<String> = mutableListOf(
        "政治敏感",
        "低俗色情",
        "人身攻击",
        "血腥暴力",
        "违法信息"
    )

    // 举报成功通知
    val liveDataNotification: MutableLiveData<Boolean> = MutableLiveData()

    // 举报
    fun report(type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // communityId must be assigned before report is called, or reading the lateinit
            // property throws UninitializedPropertyAccessException inside the coroutine.
            mRepo.report(communityId, type)
                .catch { parseThrowable(it) }
                .collect {
                    // postValue is used because this runs on an IO thread, not the main thread.
                    liveDataNotification.postValue(true)
                }
        }
    }

}
