/*
 * Holds the state of a run-tracking map screen: collected GPS points, elapsed timer value, pace,
 * calories and two pause flags, all public for the screen to read and change.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import com.amap.api.maps.model.LatLng
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Job

/**
 * Des:跑步地图VM
 */
class SportyRunMapActivityVM @Inject constructor(
    private val mRepo: SportyModuleRepo
) : BaseViewModel() {

    // 计时用
    var job: Job? = null

    /**
     * Points are kept in arrival order, and nothing in this class clears the list or limits its
     * size.
     */
    var listGps = ArrayList<LatLng>()
    var timerCurrentTimeMillis: Long = 0L

    var speed: Float = 0.0f // 配速

    var runKcal = 0 // 燃脂卡路里

    var isPause = false // 是否暂停

    var isOnPause = false // 是否onPause
}
