/*
 * Loads the address book list from the repository on the IO dispatcher into listStr and signals
 * through liveDataLoad once it is refreshed. Observers read listStr itself after that signal.
 */
package com.brivoro.sportsguide.my.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.bean.MyAddressBookBean
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyAddressBookActivityVM @Inject constructor(
    private val mRepo: MyModuleRepo
) : BaseViewModel() {

    val listStr: MutableList<MyAddressBookBean> = mutableListOf()
    val liveDataLoad: MutableLiveData<Boolean> = MutableLiveData()

    fun getInfoList() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getInfoList()
                .catch {
                    parseThrowable(it)
                    // The request is counted on failure too, so the request count advances whether
                    // or not the load succeeds.
                    addRequestCount()
                }
                .collect {
                    listStr.run {
                        // Clearing first makes each successful load replace the previous contents
                        // instead of appending to them.
                        clear()
                        addAll(it)
                        addRequestCount()
                        liveDataLoad.postValue(true)
                    }
                }
        }
    }
}
