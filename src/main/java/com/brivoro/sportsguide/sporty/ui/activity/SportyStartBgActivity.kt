/*
 * Shows a countdown before a workout begins. It first prepares a sound effect through VoiceUtil,
 * and only when that callback fires does it start a CountDownTimer held in the view model. Each
 * tick writes the remaining whole seconds to sportyTextStartNum. When no MediaPlayer was obtained,
 * it also speaks the number with text-to-speech. On finish it shows GO, waits one second, then
 * passes the distance, duration and sport type extras it was started with on to
 * SportyRunningActivity and closes itself.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.content.Intent
import android.media.MediaPlayer
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.bralaro.androidbaseframemvvm.common.util.WordToVoiceUtil
import com.brivoro.sportsguide.sporty.databinding.SportyActivityStartBgBinding
import com.brivoro.sportsguide.sporty.ui.util.VoiceUtil
import com.brivoro.sportsguide.sporty.ui.vm.SportyStartBgActivityVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 运动开始前几秒的倒数页面
 */
@AndroidEntryPoint
class SportyStartBgActivity : Hilt_SportyStartBgActivity<SportyActivityStartBgBinding, SportyStartBgActivityVM>() {
    
    override val mViewModel : SportyStartBgActivityVM by viewModels()
    
    override fun SportyActivityStartBgBinding.initView() {
        // The countdown starts inside the prepared callback, so the timer does not begin until
        // VoiceUtil reports back, whether or not a player was obtained.
        VoiceUtil.initMedia(this@SportyStartBgActivity, object : VoiceUtil.OnVoicePreparedListener {
            override fun onPrepared(mediaPlayer : MediaPlayer?) {
                // A null player means the sound effect is unavailable; this flag makes both the
                // tick and finish handlers fall back to spoken words.
                mViewModel.isLoadVoice = null != mediaPlayer
                mediaPlayer?.start()
                startCountDownTimer()
            }
        })
    }
    
    override fun initObserve() {
    }
    
    override fun initRequestData() {
    }
    
    private fun startCountDownTimer() {
        // The interval is one second, so one number is shown for each second of
        // mViewModel.timeCountInMilliSeconds.
        mViewModel.countDownTimer = object : CountDownTimer(mViewModel.timeCountInMilliSeconds, 1000L) {
            override fun onTick(millisUntilFinished : Long) {
                // 倒计时中的的显示格式
                val timeStr = parseTime(millisUntilFinished).toString()
                LogUtil.d("startCountDownTimer  timeStr=$timeStr")
                mBinding.sportyTextStartNum.text = timeStr
                // 音效未加载时用语音播报
                if (!mViewModel.isLoadVoice) WordToVoiceUtil.getInstance(this@SportyStartBgActivity).speakChina(timeStr)
            }
            
            override fun onFinish() {
                mBinding.sportyTextStartNum.text = "GO"
                if (!mViewModel.isLoadVoice) WordToVoiceUtil.getInstance(this@SportyStartBgActivity).speakChina("Go")
                // 跳转到运动页面
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(1000L)
                    withContext(Dispatchers.Main) {
                        // Extras are copied unchanged to the next screen; a missing distance
                        // arrives there as -1.
                        val selectDistance = intent.getFloatExtra("selectDistance", -1F)
                        val selectDuration = intent.getStringExtra("selectDuration")
                        val sportyType = intent.getStringExtra("sportyType")
                        startActivity(
                            Intent(this@SportyStartBgActivity, SportyRunningActivity::class.java)
                                .putExtra("selectDistance", selectDistance)
                                .putExtra("selectDuration", selectDuration)
                                .putExtra("sportyType", sportyType)
                        )
                        finish()
                    }
                }
            }
        }
        mViewModel.countDownTimer.start()
    }
    
    /**
     * 格式化时间
     */
    private fun parseTime(milliSeconds : Long) : Any {
        // Integer division drops the fraction and the branch adds one, so 2600 ms gives 2 and
        // returns 3, rounding the shown value up.
        val seconds = (milliSeconds / 1000).toInt()
        return if ((milliSeconds % 1000) >= 0) {
            seconds + 1
        } else {
            seconds
        }
    }
    
    /**
     * 格式化时间
     */
    private fun hmsTimeFormatter(milliSeconds : Long) : Any {
        val hms = String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(milliSeconds),
            TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliSeconds)),
            TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds))
        )
        return hms
    }
    
    
}
