/*
 * Supplies a distance picker with its option list, the chosen value and position, and LiveData for
 * the current choice.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import androidx.lifecycle.MutableLiveData
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import javax.inject.Inject

/**
 * Des:set选择距离fragment——VM
 */
class SportySetDistanceFragmentVM @Inject constructor(
    private val mRepo: SportyModuleRepo
) : BaseViewModel() {
    var distance = "0.00" // 当前选中的目标数值
    /**
     * -1 means nothing is selected yet.
     */
    var selectListDistancePosition = -1 // 当前位置
    val listDistance = arrayListOf<String>() // 列表

    var liveDataSelectDistance = MutableLiveData<String>() // 当前选中的距离数据

    /**
     * 生成列表数据
     */
    fun initList() {
        listDistance.clear()
        // i runs from 0 to 18, giving 19 entries: index 0 is "800m", then "1.00公里" through
        // "18.00公里".
        var i = 0
        while (true) {
            if (i == 0){
                listDistance.add("800m")
            }else{
                listDistance.add("$i.00公里")
            }
            i++
            if (i > 18) break
        }
    }
}
