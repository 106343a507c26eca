/*
 * Shows a run in progress on a map, with distance, calories, elapsed time and the GPS track.
 * Starting values come from intent extras. The stored track is read through SpUtils under
 * KeepLiveUtils.sportyKey and drawn with a start marker. Location updates arrive as EventBus
 * MessageEvents; each one appends a point, redraws the line and refreshes the GPS icon and
 * calories. A coroutine ticks the elapsed time once per second, while onPause stores a timestamp
 * and onResume adds back the time spent away.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.BaseMapActivity
import com.bralaro.androidbaseframemvvm.common.util.KeepLiveUtils
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.bralaro.androidbaseframemvvm.common.util.Timer
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.databinding.SportyActivityRunMapBinding
import com.brivoro.sportsguide.sporty.ui.util.SportyUtil
import com.brivoro.sportsguide.sporty.ui.vm.SportyRunMapActivityVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class SportyRunMapActivity : Hilt_SportyRunMapActivity<SportyActivityRunMapBinding, SportyRunMapActivityVM>() {

    override val mViewModel: SportyRunMapActivityVM by viewModels()

    override fun SportyActivityRunMapBinding.initView() {
        // One listener serves both views, and `this` inside the block is the clicked view, which
        // is compared against each binding.
        setOnClickListener(mBinding.sportImageClose, mBinding.sportImageShare) {
            when (this) {
                mBinding.sportImageClose -> {
                    finish()
                }
                mBinding.sportImageShare -> {
                    toast("点击了分享", this@SportyRunMapActivity)
                }
            }
        }
    }

    override fun initObserve() {}

    override fun initRequestData() {

        // If an extra is missing, the timer starts from 0 ms and the calories show 0.
        mViewModel.timerCurrentTimeMillis = intent.getLongExtra("timerCurrentTimeMillis", 0L)
        intent.getStringExtra("showDistance")?.let {
            mBinding.sportyTextDistance.text = it
        }
        intent.getIntExtra("showRunKcal", 0).let {
            mBinding.sportyTextConsumeData.text = "$it"
        }
        // isPause marks a run opened while paused, so the time stays frozen and onPause writes
        // nothing.
        mViewModel.isOnPause = intent.getBooleanExtra("isPause", false)

        restartLoad()
    }

    private fun restartLoad() {
        // A null key leaves cache null. The parsed points are appended to whatever listGps already
        // holds.
        val cache = KeepLiveUtils.sportyKey?.let { SpUtils.getString(it, "") }
        mViewModel.listGps.addAll(SportyUtil.readDataJson(cache))
        LogUtil.d("SportyRunMapActivity   size  ${mViewModel.listGps.size}")
        // With no stored points, neither the start marker nor the line is drawn.
        if (mViewModel.listGps.size > 0) {
            mViewModel.listGps.let {
                addStartMark(it[0])
                setUpMap(it)
            }
        }
    }

    private fun startTimer() {
        clearJob()
        // The loop runs on IO and switches to Main only to set the text. It ends once it sees
        // isOnPause set, so each resume needs a fresh startTimer, and clearJob first cancels any
        // earlier ticker. For example, 65000 ms becomes 66000, is shown, and then the loop waits
        // one second.
        mViewModel.job = lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                if (mViewModel.isOnPause) return@launch
                mViewModel.timerCurrentTimeMillis += 1000
                withContext(Dispatchers.Main) {
                    mBinding.sportyTextTimeCost.text = Timer.hmsTimeFormatter(mViewModel.timerCurrentTimeMillis)
                }
                delay(1000)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (intent.getBooleanExtra("isPause", false)) {
            return
        }

        // TIME_CACHE holds the wall-clock moment of leaving, and onResume turns it into break
        // time.
        SpUtils.put("TIME_CACHE", System.currentTimeMillis())
        SpUtils.put("TIME_CACHE_COUNT", mViewModel.timerCurrentTimeMillis)
        mViewModel.isOnPause = true
    }

    override fun onResume() {
        super.onResume()

        // The timer starts only after isOnPause is cleared, so a paused run shows a fixed time.
        if (intent.getBooleanExtra("isPause", false)) {
            mBinding.sportyTextTimeCost.text = Timer.hmsTimeFormatter(mViewModel.timerCurrentTimeMillis)
            return
        }
        mViewModel.isOnPause = false
        startTimer()
        // Time spent away is added so the count keeps running in the background. For example,
        // leaving at T and returning at T+30000 adds 30000 ms. A gap over 86,400,000 ms (24 h), or
        // a missing timestamp read as -1, returns from onResume without changing the count.
        SpUtils.getLong("TIME_CACHE", -1)?.let {
            if (it < 0) return

            var tempBreakTime = System.currentTimeMillis() - it
            if (tempBreakTime > 24 * 60 * 60 * 1000)
                return
            mViewModel.timerCurrentTimeMillis += tempBreakTime
            SpUtils.put("TIME_CACHE_COUNT", mViewModel.timerCurrentTimeMillis)
        }
        if (mViewModel.listGps.size > 0) {
            if (mViewModel.isOnPause) {
                mViewModel.listGps.clear()
                restartLoad()
            }
        }
    }

    private fun clearJob() {
        mViewModel.job?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearJob()

        // The final count goes under its own key, separate from the pause cache.
        SpUtils.put("TIME_MAP_CACHE_TIME", mViewModel.timerCurrentTimeMillis)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Only events whose bundle flag matches the location key are handled, and all others are
        // ignored.
        when (event.bundle.getString("flag", "")) {
            "CommonLocationService_currentLatLng" -> {
                currentLocation(event.bundle)
            }
        }
    }

    private fun currentLocation(bundle: Bundle) {
        val currentGps = bundle.getParcelable<LatLng>("currentLatLng")
        LogUtil.d("Map currentLocation $currentGps")

        val gpsStatus = bundle.getInt("gpsAccuracyStatus", 0)
        // Accuracy values -1, 0 and 1 each select an icon, and any other value keeps the current
        // one.
        when (gpsStatus) {
            -1 -> {
                mBinding.sportyImageGps.setImageResource(R.mipmap.sporty_running_gps0)
            }
            1 -> {
                mBinding.sportyImageGps.setImageResource(R.mipmap.sporty_running_gps4)
            }
            0 -> {
                mBinding.sportyImageGps.setImageResource(R.mipmap.sporty_running_gps2)
            }
        }

        showDistance(bundle)

        // A null point leaves the track unchanged, while distance and calories still update. Each
        // new point redraws the whole list.
        currentGps?.let {
            mViewModel.listGps.add(it)
            setUpMap(mViewModel.listGps)
        }
        mViewModel.runKcal = bundle.getInt("runKcal", 0)
        mBinding.sportyTextConsumeData.text = "${mViewModel.runKcal}"
    }

    private fun showDistance(bundle: Bundle) {
        bundle.getString("distance")?.let {
            // An empty distance string keeps the previous text.
            if (it == "") return
            mBinding.sportyTextDistance.text = it
        }
    }

    private fun showSpeed(bundle: Bundle) {
        //配速（分钟/公里）
        val sumDistance = bundle.getFloat("sumDistance", 0f)
        LogUtil.d("showSpeed sumDistance $sumDistance")
        LogUtil.d("showSpeed time ${mViewModel.timerCurrentTimeMillis / 1000}")
        var speedMi = (mViewModel.timerCurrentTimeMillis / 1000 / 60) / (sumDistance / 1000)
        if (speedMi.isNaN() || speedMi.isInfinite()) {

        } else {

        }
    }

    /**
     * Returns the binding's map view to the base class.
     */
    override fun getMapView(): MapView {
        return mBinding.sportyRunMap
    }

    override fun isSaveLocation(): Boolean {
        return false
    }

}
