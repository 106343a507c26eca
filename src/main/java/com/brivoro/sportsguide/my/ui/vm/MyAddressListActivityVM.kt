/*
 * Loads, updates and deletes addresses through the injected repo on the IO dispatcher, keeping
 * them in a local list. getAddressList replaces that list and posts liveDataLoadFinish.
 * updateAddress refetches through getAddressList, while delAddress trims one entry locally and
 * posts liveDataOnRefresh. Every failure goes to parseThrowable.
 */
package com.brivoro.sportsguide.my.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.bean.MyAddressListBean
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class MyAddressListActivityVM @Inject constructor(
    private val mRepo: MyModuleRepo
) : BaseViewModel() {

    /**
     * Filled and trimmed on IO coroutines; the UI reads it once liveDataLoadFinish or
     * liveDataOnRefresh fires.
     */
    val listAddress: MutableList<MyAddressListBean> = ArrayList()

    val liveDataLoadFinish = MutableLiveData<Boolean>()

    val liveDataOnRefresh = MutableLiveData<Boolean>()

    fun getAddressList() {
        viewModelScope.launch(Dispatchers.IO) {
            // addRequestCount runs on both the error and the success path, so each fetch is
            // counted once either way.
            mRepo.getAddressList().catch {
                parseThrowable(it)
                addRequestCount()
            }.collect {
                addRequestCount()
                listAddress.clear()
                listAddress.addAll(it)
                liveDataLoadFinish.postValue(true)
            }
        }
    }

    fun updateAddress(map: MutableMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.updateAddress(map = map).catch {
                parseThrowable(it)
            }.collect {
                // Reload the list after a successful update
                getAddressList()
            }
        }
    }

    fun delAddress(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The same index picks the id here and is removed after success, e.g. position 2
            // deletes the third entry.
            mRepo.delAddress(listAddress[position].id).catch {
                parseThrowable(it)
            }.collect {
                listAddress.removeAt(position)
                liveDataOnRefresh.postValue(true)
            }
        }
    }
}
