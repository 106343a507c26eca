/*
 * Backs a target-setting screen with distance and duration tabs. Each tab fragment is paired with
 * its title by list index. initList builds the option strings. The class also keeps the chosen
 * value, its list position and LiveData for each tab.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import androidx.lifecycle.MutableLiveData
import com.bralaro.androidbaseframemvvm.common.ui.BaseFragment
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.sporty.databinding.SportyFragmentSetDistanceBinding
import com.brivoro.sportsguide.sporty.ui.fragment.SportySetDistanceFragment
import com.brivoro.sportsguide.sporty.ui.fragment.SportySetDurationFragment
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import javax.inject.Inject

/**
 * Des:跑步设置目标VM
 */
class SportyRunSetTargetActivityVM
@Inject
constructor(
    private val mRepoTarget: SportyModuleRepo
) : BaseViewModel() {
    // Both fragments are created once per ViewModel; index 0 pairs with "距离" and index 1 with "时长"
    // in listTitle.
    val listFragment: List<BaseFragment<SportyFragmentSetDistanceBinding, out BaseViewModel>> = listOf(
        SportySetDistanceFragment(),
        SportySetDurationFragment()
    )
    val listTitle = listOf("距离", "时长")

    var distance = "0.00" // 当前选中的目标
    var duration = ""

    // -1 means no entry has been selected yet in the matching list.
    var selectListDurationPosition = -1
    var selectListDistancePosition = -1

    val listDistance = arrayListOf<String>()
    val listDuration = arrayListOf<String>()

    var liveDataSelectDistance = MutableLiveData<String>()
    var liveDataSelectDuration = MutableLiveData<String>()


    /**
     * 生成列表数据
     */
    fun initList() {
        // Clearing first lets initList run again without duplicating entries.
        listDistance.clear()
        listDuration.clear()
        // i runs from 1 to 13, giving 13 durations in ten-minute steps: hours are i/6 and tens of
        // minutes are i%6, so i=1 gives "00:10:00", i=6 gives "01:00:00" and i=13 gives
        // "02:10:00".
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
        // j runs from 0 to 18, giving 19 entries: "800m" first, then "1.00" through "18.00",
        // without a unit suffix.
        var j = 0
        while (true) {
            if (j == 0){
                listDistance.add("800m")
            }else{
                listDistance.add("$j.00")
            }
            j++
            if (j > 18) break
        }
    }
}
