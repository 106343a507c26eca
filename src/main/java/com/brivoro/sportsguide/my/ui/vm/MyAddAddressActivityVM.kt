/*
 * Sends a new or edited address, as string key/value pairs, to the repository on the IO dispatcher
 * and reports success through liveDataAddAddress. Adding and updating share that one LiveData, so
 * an observer cannot tell them apart by the value.
 */
package com.brivoro.sportsguide.my.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivoro.sportsguide.my.bean.MyAddressListBean
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyAddAddressActivityVM @Inject constructor(
    private val mRepo: MyModuleRepo,
) : MyBaseSelectAddressViewModel(mRepo) {

    var itemData: MyAddressListBean? = null
    val liveDataAddAddress: MutableLiveData<Boolean> = MutableLiveData()

    fun addAddress(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.addAddress(map)
                .catch {
                    // Failures go to the inherited parseThrowable and nothing is posted, so
                    // liveDataAddAddress only ever receives true.
                    parseThrowable(it)
                }
                .collect {
                    // postValue is required because this runs off the main thread.
                    liveDataAddAddress.postValue(true)
                }
        }
    }

    fun updateAddress(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.updateAddress(map)
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    liveDataAddAddress.postValue(true)
                }
        }
    }
}
