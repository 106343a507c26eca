/*
 * Supplies a duration picker with its option list, the selected position and text, and LiveData
 * for the current choice.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import androidx.lifecycle.MutableLiveData
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import javax.inject.Inject

/**
 * Des:set选择时长fragment——VM
 */
class SportySetDurationFragmentVM @Inject constructor(
    private val mRepo: SportyModuleRepo
) : BaseViewModel() {

    /**
     * -1 means nothing is selected yet.
     */
    var selectListDurationPosition = -1 // 当前位置
    val listDuration = arrayListOf<String>() // 列表

    var durationStr: String = ""

    var liveDataSelectDuration = MutableLiveData<String>() // 当前选中的时长数据

    /**
     * 生成列表数据
     */
    fun initList() {
        listDuration.clear()
        // i runs from 1 to 13, so the list has 13 "hh:mm:ss" entries ten minutes apart: i/6 gives
        // the hour and i%6 the tens of minutes, so i=1 gives "00:10:00" and i=13 gives "02:10:00".
        var i = 1
        while (true) {
            if (i == 3){
                listDuration.add("00:" + i % 6 + "0:00")
            }else{
                listDuration.add(
                    "0" +
                            i / 6 +
                            ":" +
                            i % 6 + "0:00"
                )
            }
            i++
            if (i > 13) break
        }
    }
}
