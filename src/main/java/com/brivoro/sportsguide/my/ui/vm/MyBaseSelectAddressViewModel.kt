/*
 * Loads an address hierarchy from the repo in three steps: getProvince fills the province list,
 * selectProvince loads cities for the chosen province's code, and selectCity loads areas for the
 * chosen city's code. Each step runs on the IO dispatcher, clears and refills its own list, posts
 * the same data to its LiveData and sends errors to parseThrowable. Calls must follow that order,
 * since each selection indexes data loaded by the step before.
 */
package com.brivoro.sportsguide.my.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.bean.MyAreaBean
import com.brivoro.sportsguide.my.bean.MyCityBean
import com.brivoro.sportsguide.my.bean.MyProvinceBean
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Shared state for picking a province, city and area, loaded step by step from the repo.
 */
abstract class MyBaseSelectAddressViewModel(private val mRepo: MyModuleRepo) : BaseViewModel() {

    val listProvince: MutableList<MyProvinceBean> = mutableListOf()
    /**
     * Stays -1 until selectProvince runs.
     */
    var selectProvincePosition = -1
    var listLiveDataProvince = MutableLiveData<List<MyProvinceBean>?>()

    var listLiveDataCity = MutableLiveData<List<MyCityBean>?>()
    val listCity: MutableList<MyCityBean> = mutableListOf()
    var selectCityPosition = -1

    var listLiveDataArea = MutableLiveData<List<MyAreaBean>?>()
    val listArea: MutableList<MyAreaBean> = mutableListOf()
    var selectAreaPosition = -1

    var selectSex: Int = -1

    fun getProvince() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getProvince()
                .catch { parseThrowable(it) }
                .collect {
                    // parseListProvince returns its input as is, so this list matches what the
                    // repo emitted.
                    listProvince.run {
                        clear()
                        addAll(parseListProvince(it))
                    }
                    // postValue is used because collect runs on an IO thread, not the main thread.
                    listLiveDataProvince.postValue(it)
                }
        }
    }

    fun selectProvince(position: Int) {
        selectProvincePosition = position
        viewModelScope.launch(Dispatchers.IO) {
            // position must index listProvince, so getProvince must have emitted first.
            mRepo.getCity(listProvince[position].provinceCode)
                .catch { parseThrowable(it) }
                .collect {
                    listCity.run {
                        clear()
                        addAll(it)
                    }
                    listLiveDataCity.postValue(it)
                }
        }
    }

    fun selectCity(position: Int) {
        // The position is stored even when the early return below skips loading areas.
        selectCityPosition = position
        // A null value (no city list posted yet) or an empty list stops here, before the !! below.
        if (listLiveDataCity.value.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            // The code comes from the LiveData value, which postValue updates later on the main
            // thread, so it can lag behind listCity.
            mRepo.getArea(listLiveDataCity.value!![position].cityCode)
                .catch { parseThrowable(it) }
                .collect {
                    listArea.run {
                        clear()
                        addAll(it)
                    }
                    listLiveDataArea.postValue(it)
                }
        }
    }

    internal fun parseListProvince(listItem: List<MyProvinceBean>): List<MyProvinceBean> {
        return listItem
    }

}
