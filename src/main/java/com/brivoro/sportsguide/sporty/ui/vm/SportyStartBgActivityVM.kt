/*
 * Holds state for a pre-start countdown screen: a CountDownTimer with its length, 3000 ms by
 * default, plus a TextToSpeech engine and a flag saying whether voice is loaded.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import android.os.CountDownTimer
import android.speech.tts.TextToSpeech
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import javax.inject.Inject

/**
 * Des:运动准备页面VM
 */
class SportyStartBgActivityVM @Inject constructor(
    private val mRepo: SportyModuleRepo
) : BaseViewModel(){

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var countDownTimer: CountDownTimer // 定时器
    var timeCountInMilliSeconds = 3000L // 默认3秒哟

    lateinit var mTextToSpeech: TextToSpeech // 语音
    var isLoadVoice = false
}
