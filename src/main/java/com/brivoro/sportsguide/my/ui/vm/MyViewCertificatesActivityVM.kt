/*
 * Fetches leader info from the repository on the IO dispatcher. Each emitted result goes into a
 * plain field and, through postValue, into LiveData for observers. Flow errors go to
 * parseThrowable instead of reaching collect.
 */
package com.brivoro.sportsguide.my.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.bean.MyLeaderBean
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyViewCertificatesActivityVM @Inject constructor(private val mRepo: MyModuleRepo) :
    BaseViewModel() {

    /**
     * Holds the last collected response for synchronous reads. It stays null until the first
     * emission.
     */
    var myLeaderBean: MyLeaderBean? = null

    val liveDataMyLeaderBean = MutableLiveData<MyLeaderBean?>()

    /**
     * 获取领队信息
     */
    fun getLeaderInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getLeaderInfo()
                .catch { parseThrowable(it) }
                .collect { rsp ->
                    myLeaderBean = rsp
                    // postValue is used because collection runs on an IO thread, not the main
                    // thread.
                    liveDataMyLeaderBean.postValue(rsp)
                }
        }
    }
}
