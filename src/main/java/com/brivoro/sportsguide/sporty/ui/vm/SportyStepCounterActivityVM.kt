package com.brivoro.sportsguide.sporty.ui.vm

import android.content.Intent
import android.os.Messenger
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * 行者计步ActivityVM
 *
 */
@HiltViewModel
class SportyStepCounterActivityVM @Inject constructor(
    private val mRepo: SportyModuleRepo
) :
    BaseViewModel() {

    /**
     * 计时器
     */
    var timer: Timer? = null

    /**
     * 计时器计时
     */
    var timerTask: TimerTask? = null

    /**
     * 是否绑定
     */
    var isBind: Boolean = false

    /**
     * 计步服务Intent
     */
    var stepServiceIntent: Intent? = null

    /**
     * 是否开启
     */
    var isStart: Boolean = false

    /**
     * 信使
     */
    var messenger: Messenger? = null

}
