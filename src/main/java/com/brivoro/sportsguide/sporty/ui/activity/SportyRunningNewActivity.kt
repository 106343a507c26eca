/*
 * Runs a timed running or walking session on a map screen, reading the sport type and optional
 * targets from the intent and showing elapsed time, pace, distance, calories and GPS strength. A
 * coroutine adds one second per tick to the view model's elapsed count, and saved preference
 * values carry that count across time spent in the background. Location updates arrive as EventBus
 * messages; the first fix after location is ready only sets the placeholder key "LOAD_SPORTY_KEY",
 * and later fixes update the display. When the view model signals a report, the screen either asks
 * for a sport id or sends buffered track points tagged 0 for normal, 1 for pause or 2 for restart.
 * Ending sends a final report with an end time, and a true over-sport signal opens the detail page
 * and closes this one.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.example.gaodelibrary.GaoDeEntity
import com.bralaro.androidbaseframemvvm.base.utils.DateUtils
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.bean.TencentOssBean
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ktx.getFloatNoMoreThanTwoDigits
import com.bralaro.androidbaseframemvvm.common.ktx.getInterceptString
import com.bralaro.androidbaseframemvvm.common.ui.view.LongClickProgressView
import com.bralaro.androidbaseframemvvm.common.util.KeepLiveUtils
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.bralaro.androidbaseframemvvm.common.util.Timer
import com.bralaro.androidbaseframemvvm.common.util.WordToVoiceUtil
import com.bralaro.androidbaseframemvvm.common.util.oss.TencentOssUtil
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.bean.SportyRequestSendSportyBean
import com.brivoro.sportsguide.sporty.bean.SportyRequestStartSportyBean
import com.brivoro.sportsguide.sporty.databinding.SportyActivityRuningBinding
import com.brivoro.sportsguide.sporty.enum_.SportyEnum
import com.brivoro.sportsguide.sporty.ui.dialog.EndSportWarnDialog
import com.brivoro.sportsguide.sporty.ui.vm.SportyNewRunningActivityVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt

/**
 *```
 * Description:运动页面（用于跑步、步行）
 *```
 * */
@EventBusRegister
@AndroidEntryPoint
@Deprecated("不能用这个！后续再来看该方案是否可用")
class SportyRunningNewActivity : Hilt_SportyRunningNewActivity<SportyActivityRuningBinding, SportyNewRunningActivityVM>() {

    /**
     * Put under "flag" in the MessageEvent that noticeFinish posts, so EventBus subscribers can
     * tell that this screen closed.
     */
    companion object {
        const val FLAG = "SportyRunningActivity"
    }


    /**
     * Stays null until an OSS token arrives through liveDataOssBean, so screenshot uploads before
     * then are skipped by the safe call in onMapScreenShotResult.
     */
    private var ossUtil: TencentOssUtil? = null

    override val mViewModel by viewModels<SportyNewRunningActivityVM>()

    /**
     * The two timer cache keys are cleared first so that a stored timestamp from an earlier
     * session is not added to the count on the first onResume.
     */
    override fun SportyActivityRuningBinding.initView() {
        SpUtils.remove("TIME_CACHE")
        SpUtils.remove("TIME_CACHE_COUNT")
        initListener()
        initLongButton()
    }

    /**
     * initData runs first, so the sport type and targets are in the view model before anything
     * else reads them; the token request starts the OSS setup that observeOss completes.
     */
    override fun initRequestData() {
        initData()
        checkIgnoringBatteryOptimizations()
        mViewModel.getTencentOssToken()
    }

    override fun initObserve() {
        // All three observers ignore null values; each non-null value goes to its own handler.
        mViewModel.liveDataReadSendSportyBean.observe(this) { it?.let { observeReadSend(it) } }
        mViewModel.liveDataOverSportEvent.observe(this) { it?.let { observeOverSport(it) } }
        mViewModel.liveDataOssBean.observe(this) { it?.let { observeOss(it) } }
    }

    /**
     * A new util is built for each token and tied to the activity lifecycle; the upload-failure
     * event removes it and requests a fresh token, so this runs again.
     */
    private fun observeOss(tencentOssBean: TencentOssBean) {
        ossUtil = TencentOssUtil.getInstance(this, tencentOssBean)
        lifecycle.addObserver(ossUtil!!)
    }

    /**
     * On the start button, both a finished and a cancelled long press resume the sport, so any
     * press on it resumes. The end button acts only when the press finishes.
     */
    private fun initLongButton() {
        mBinding.sportyImageRunningStartUp.apply {
            setRingColor(ContextCompat.getColor(this@SportyRunningNewActivity, R.color.common_text_white))
            setCenterColor(ContextCompat.getColor(this@SportyRunningNewActivity, R.color.common_08C493))
            setOnLongClickStateListener(object : LongClickProgressView.OnLongClickStateListener {
                override fun onProgress(progress: Float) {
                }

                override fun onFinish() {
                    onClickRestartSport()
                }

                override fun onCancel() {
                    onClickRestartSport()
                }

            })
        }

        mBinding.sportyImageRunningEnd.apply {
            setRingColor(ContextCompat.getColor(this@SportyRunningNewActivity, R.color.common_ff6b53))
            setCenterColor(ContextCompat.getColor(this@SportyRunningNewActivity, R.color.common_ff6b53))
            setOnLongClickStateListener(object : LongClickProgressView.OnLongClickStateListener {
                override fun onProgress(progress: Float) {
                }

                override fun onFinish() {
                    onClickRunningEnd()
                }

                override fun onCancel() {
                }

            })
        }
    }

    /**
     * A distance of -1 means no target was passed. Each early return stops the rest, so a duration
     * target is shown only when a distance target is also present.
     */
    private fun initData() {
        mViewModel.sportyType = intent.getStringExtra("sportyType")
        mViewModel.selectDistance = intent.getFloatExtra("selectDistance", -1F)
        mViewModel.selectDuration = intent.getStringExtra("selectDuration")
        LogUtil.d("sportyType= ${mViewModel.sportyType}")
        mViewModel.sportyType?.let {
            if (it == SportyEnum.SportyType.WALK.value()) {
                //步行
                mBinding.sportyTextTitle.text = "步行"
            } else {
                //跑步
                mBinding.sportyTextTitle.text = "跑步"
            }
        }
        if (mViewModel.selectDistance < 0F) return
        mBinding.sportyTextTargetDistance.text = mViewModel.selectDistance.getFloatNoMoreThanTwoDigits()
        if (mViewModel.selectDuration.isNullOrEmpty()) return
        mBinding.sportyTextTargetDuration.text = mViewModel.selectDuration.toString()
    }

    /**
     * One shared handler checks which view was clicked and routes it; views not listed here get no
     * click action from it.
     */
    private fun initListener() {
        setOnClickListener(
            mBinding.sportyImageLock,
            mBinding.sportyTextSetTarget,
            mBinding.sportyImageRunSet,
            mBinding.sportyConstraintLayoutPause,
            mBinding.sportyImageRunMap,
            mBinding.sportyImageUnLock,
        ) {
            when (this) {
                //锁
                mBinding.sportyImageLock -> {
                    lockRunning()
                }

                //设置目标
                mBinding.sportyTextSetTarget -> {
                    setTarget()
                }

                //设置目标
                mBinding.sportyImageRunSet -> {
                    runSet()
                }

                //暂停
                mBinding.sportyConstraintLayoutPause -> {
                    runPause()
                }
                //gps 地图
                mBinding.sportyImageRunMap -> {
                    runMap()
                }
                //解锁
                mBinding.sportyImageUnLock -> {
                    unLockRunning()
                }
            }
        }

    }

    /**
     * The message depends on the distance string parsed as a double: "0.05" is below 0.1 and shows
     * the warning that no record will be saved, while "1.20" shows the plain confirmation.
     */
    private fun onClickRunningEnd() {
        EndSportWarnDialog.Builder(this)
            .setOnClickEndSport {
                onClickEndSport()
                dismiss()
            }
            .setOnClickRestartSport {
                onClickRestartSport()
                dismiss()
            }
            .build(
                if (mViewModel.distance.toDouble() < 0.1) {
                    "本次运动时间或距离过短，无法保存记录，确定结束吗？"
                } else {
                    "确定结束当前运动吗？"
                }
            ).show()
    }

    /**
     * Shared by the start long press and the dialog's restart button; the voice prompt always
     * plays, but startUp changes nothing unless the session is paused.
     */
    private fun onClickRestartSport() {
        WordToVoiceUtil.getInstance(this).speakChina("运动继续")
        startUp()
    }

    private fun onClickEndSport() {
        runningEnd()
    }

    /**
     * Only true acts: the detail page opens with the current sportyKey as "id", then this screen
     * posts its finish event and closes.
     */
    private fun observeOverSport(b: Boolean) {
        if (b) {
            //如果返回为true，表示可以跳转查看详情页面
            LogUtil.d("observeOverSport 这里跳转至运动详情页面")
            startActivity(
                Intent(this, SportySingleSportDetailActivity::class.java)
                    .putExtra("id", mViewModel.sportyKey)
            )
            noticeFinish()
        }
    }

    /**
     * The event is posted before finish() so that subscribers learn this screen is closing.
     */
    private fun noticeFinish() {
        val bundle = Bundle()
        bundle.putString("flag", FLAG)
        EventBusUtils.postEvent(MessageEvent(bundle))
        finish()
    }


    /**
     * Asks the user to exempt the app from battery optimizations when it is not already exempt; if
     * it is exempt, only a log line is written.
     */
    private fun checkIgnoringBatteryOptimizations() {
        LogUtil.d("checkIgnoringBatteryOptimizations 111111111")
        KeepLiveUtils.getInstance().apply {
            if (!isIgnoringBatteryOptimizations(this@SportyRunningNewActivity)) {
                requestIgnoreBatteryOptimizations(this@SportyRunningNewActivity)
            } else {
                LogUtil.d("checkIgnoringBatteryOptimizations 222222222")
            }
        }
    }

    /**
     * Each report signal first requests a map screenshot, whose upload URL arrives later, so a
     * report may carry the URL from an earlier screenshot. While the key is still the placeholder,
     * a sport id is requested instead of a report, and only once isOpenSporty passes.
     */
    private fun observeReadSend(b: Boolean) {
        if(!b){
            return
        }
        if (mViewModel.isPause) {
            LogUtil.d("observeReadSend 暂停阶段，不上传对应经纬度")
            return
        }
        createThumb()
        // The placeholder is set by parseEventGpsData on the first fix after initSports clears the
        // key, and it means that no sport id exists on the server yet.
        if (KeepLiveUtils.sportyKey == "LOAD_SPORTY_KEY") {
            if (!isOpenSporty()) {
                LogUtil.d("不能开启运动")
                return
            }
            getSportKey()
            return
        }

        setSendSportData(0)

    }

    /**
     * At least two buffered points are needed, and the straight-line distance from the first to
     * the last must be at least 50 m: points 30 m apart return false, 80 m apart return true. A
     * null buffer returns true.
     */
    private fun isOpenSporty(): Boolean {
        getTempListGps()?.let {
            if (it.size < 2) {
                LogUtil.d("isOpenSporty 记录点长度，小于2，不能开启当前运动")
                return false
            } else {
                val startLatLng = it[0]
                val endLatLng = it[it.size - 1]
                if (
                    AMapUtils.calculateLineDistance(
                        startLatLng,
                        endLatLng
                    ) < 50f
                ) {
                    LogUtil.d("isOpenSporty 两者之间的位置小于50米，不能开启当前运动")
                    return false
                }
            }
        }
        return true
    }

    private fun createThumb() {
        getMapScreenShot()
    }

    /**
     * The saved screenshot is uploaded if OSS is ready; the resulting URL comes back as a
     * "TencentOssUtil" event and is stored by parseTencentOssData.
     */
    override fun onMapScreenShotResult(path: String) {
        super.onMapScreenShotResult(path)
        LogUtil.d("running result path=$path")
        ossUtil?.upLoadFile(path)
    }

    /**
     * Kind 1 marks a pause report, which adds the last known position after the buffered points.
     */
    private fun sendOnPauseSport() {
        setSendSportData(1)
    }

    /**
     * The buffered points come first as kind 0, then the last known position as kind 1 marks where
     * the pause happened; with no last position, only the buffered points are sent.
     */
    private fun parsePauseListLat(): ArrayList<SportyRequestSendSportyBean.Longitude> {
        //    var isPause: Int, //0正常上报 1暂停 2开始
        return ArrayList<SportyRequestSendSportyBean.Longitude>().let {
            it.addAll(parseSendListLat())
            mViewModel.lastLatLng?.apply {
                it.add(
                    SportyRequestSendSportyBean.Longitude(
                        1,
                        this.latitude,
                        this.longitude,
                    )
                )
            }
            it
        }
    }

    /**
     * isPause = [0] 为正常上报 [1] 为暂停 [2] 为重新开始
     * */
    private fun setSendSportData(isPause: Int, endTime: String? = null) {

        // The list is built from the kind: 1 is the buffer plus the pause point, 0 is the buffer
        // alone, and any other value uses the restart list that checkIsRestartSport seeded.
        val latLngList = ArrayList<SportyRequestSendSportyBean.Longitude>()
        //    var isPause: Int, //0正常上报 1暂停 2开始
        when (isPause) {
            1 -> {
                //暂停
                latLngList.addAll(parsePauseListLat())
            }

            0 -> {
                //正常上报
                latLngList.addAll(parseSendListLat())
            }

            else -> {
                //重新上报
                latLngList.addAll(mViewModel.listRestartListLatLng)
            }
        }

        // Nothing is sent while sportyKey is null, and the GPS buffer is then kept. Otherwise
        // speed below 0.1 is sent as null, and times is whole seconds, so 125400 ms becomes 125.
        mViewModel.sportyKey?.let {
            val sportyRequestSendSportyBean = SportyRequestSendSportyBean(
                id = it,
                calorie = mViewModel.runKcal,
                endTime = endTime,
                kilometers = mViewModel.distance.toDouble(),
                longitude = latLngList,
                speed = if (mViewModel.speed.toDouble() < 0.1) null else mViewModel.speed,
                times = mViewModel.timerCurrentTimeMillis / 1000,
                icon = mViewModel.imageUrl,
            )
            LogUtil.d("sportyRequestSendSportyBean = ${gson.toJson(sportyRequestSendSportyBean)}")
            mViewModel.sendSport(sportyRequestSendSportyBean, endTime)
            // After each send the image URL is cleared so it goes out at most once, and the GPS
            // buffer is emptied so the same points are not reported again.
            mViewModel.imageUrl = null
            clearTempListGps()
        }

    }

    /**
     * Every buffered point becomes a kind 0 entry; a null buffer yields an empty list.
     */
    private fun parseSendListLat(): ArrayList<SportyRequestSendSportyBean.Longitude> {
        val list = ArrayList<SportyRequestSendSportyBean.Longitude>()
        getTempListGps()?.forEach {
            list.add(
                SportyRequestSendSportyBean.Longitude(
                    0,
                    it.latitude,
                    it.longitude,
                )
            )
        }
        return list
    }

    /**
     * 跑步结束
     * */
    private fun runningEnd() {
        // Location stops and the timer cache is cleared before any branch. With no real sport id
        // (null, empty or the placeholder), the screen closes without sending; otherwise a kind 0
        // report goes out with the current time as endTime.
        LogUtil.d("runningEnd 跑步结束 mViewModel.sportyKey=${mViewModel.sportyKey}")
        onCloseLocation()
        SpUtils.remove("TIME_CACHE")
        SpUtils.remove("TIME_CACHE_COUNT")
        if (mViewModel.sportyKey.isNullOrEmpty() || KeepLiveUtils.sportyKey == "LOAD_SPORTY_KEY") {
            //当前是未真正开始的运动
            LogUtil.e("结束未真正开始的运动")
            noticeFinish()
            return
        }
        //跳转至对应运动详情
        setSendSportData(
            0,
            DateUtils.getDateFormatString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        )
    }

    /**
     * Only a paused session restarts. isRestartSport makes the next GPS fix send a kind 2 report,
     * and resuming location also restarts the timer through onResumeLocation.
     */
    private fun startUp() {
        if (!mViewModel.isPause) return
        mViewModel.isPause = false
        mViewModel.isRestartSport = true
        mBinding.sportyConstraintLayoutPause.visibility = View.VISIBLE
        mBinding.sportyStartEndConstraintLayout.visibility = View.GONE
        onResumeLocation()
    }

    /**
     * Ties the clock to location tracking: resuming location starts the timer, and onPauseLocation
     * stops it.
     */
    override fun onResumeLocation() {
        super.onResumeLocation()
        startTimer()
    }

    override fun onPauseLocation() {
        super.onPauseLocation()
        pauseTimer()
    }

    /**
     * pauseTimer runs first so only one ticking job exists. The count grows before each delay, so
     * the first second is added at once: 59000 becomes 60000 and is shown through
     * Timer.hmsTimeFormatter on the main thread.
     */
    private fun startTimer() {
        pauseTimer()
        mViewModel.job = lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                mViewModel.timerCurrentTimeMillis += 1000
                withContext(Dispatchers.Main) {
                    mBinding.sportyTextTimeCost.text = Timer.hmsTimeFormatter(mViewModel.timerCurrentTimeMillis)
                }
                delay(1000)
            }
        }
    }

    /**
     * Paused sessions skip this because their count must not advance. A running session stops
     * ticking and stores its count and the wall-clock time, for onResume to add the gap.
     */
    override fun onPause() {
        super.onPause()
        if (mViewModel.isPause) return
        pauseTimer()
        SpUtils.put("TIME_CACHE_COUNT", mViewModel.timerCurrentTimeMillis)
        SpUtils.put("TIME_CACHE", System.currentTimeMillis())
    }

    /**
     * The wall-clock gap is added to the stored count: 600000 ms stored, back after 30000 ms,
     * gives 630000. The returns inside let leave onResume entirely, so with no stored time or a
     * gap over one day, startTimer is not called here.
     */
    override fun onResume() {
        super.onResume()
        if (mViewModel.isPause) return
        SpUtils.getLong("TIME_CACHE", -1L)?.let { time ->
            if (time < 0) return
            val currentTime = System.currentTimeMillis()
            val resetTime = currentTime - time
            // 离开超过一天则不再补算
            if (resetTime > 86400000L) return
            mViewModel.timerCurrentTimeMillis =
                SpUtils.getLong("TIME_CACHE_COUNT", mViewModel.timerCurrentTimeMillis)!! + resetTime
            SpUtils.put("TIME_CACHE_COUNT", mViewModel.timerCurrentTimeMillis)
        }
        startTimer()
    }

    /**
     * Cancels and forgets the job; calling it with no job does nothing, so it can be called
     * repeatedly.
     */
    private fun pauseTimer() {
        mViewModel.job?.let {
            it.cancel()
            mViewModel.job = null
        }
    }

    /**
     * 解锁
     * */
    private fun unLockRunning() {
        // Reverses lockRunning. The bottom panel shown again depends on isPause: the start/end
        // pair when paused, the pause button when running.
        if (!mViewModel.isLock) return
        mViewModel.isLock = false
        mBinding.sportyImageUnLock.visibility = View.GONE
        mBinding.sportyImageRunMap.visibility = View.VISIBLE
        if (mViewModel.isPause) {
            mBinding.sportyStartEndConstraintLayout.visibility = View.VISIBLE
        } else {
            mBinding.sportyConstraintLayoutPause.visibility = View.VISIBLE
        }
        mBinding.sportyImageLock.visibility = View.VISIBLE
    }

    /**
     * Passes the pause state, the displayed pace text and the elapsed milliseconds so the map
     * screen can show the same values.
     */
    private fun runMap() {
        startActivity(
            Intent(this, SportyRunMapActivity::class.java)
                .putExtra("isPause", mViewModel.isPause)
                .putExtra("showSpeed", mBinding.sportyTextSpeed.text.toString().trim())
                .putExtra("timerCurrentTimeMillis", mViewModel.timerCurrentTimeMillis)
        )
    }

    /**
     * 暂停
     * */
    private fun runPause() {
        // Ignored when already paused. onPauseLocation also stops the timer, then a kind 1 report
        // sends the buffered points plus the pause position.
        LogUtil.d("runPause 跑步暂停")
        if (mViewModel.isPause) return
        WordToVoiceUtil.getInstance(this).speakChina("运动已暂停")
        mViewModel.isPause = true
        mBinding.sportyConstraintLayoutPause.visibility = View.GONE
        mBinding.sportyStartEndConstraintLayout.visibility = View.VISIBLE
        onPauseLocation()
        sendOnPauseSport()
    }

    /**
     * 设置
     * */
    private fun runSet() {
        // Opens the target settings screen for the current sport type.
        startActivity(
            Intent(this, SportyRunSetTargetActivity::class.java)
                .putExtra("sportyType", mViewModel.sportyType)
        )
    }

    /**
     * 设置目标
     * */
    private fun setTarget() {
        LogUtil.d("设置自定义目标")
    }

    /**
     * Hides the map button, lock button and whichever bottom panel is showing, leaving only the
     * unlock button to restore them.
     */
    private fun lockRunning() {
        if (mViewModel.isLock) return
        mViewModel.isLock = true
        mBinding.sportyImageUnLock.visibility = View.VISIBLE
        mBinding.sportyImageRunMap.visibility = View.GONE
        if (mViewModel.isPause) {
            mBinding.sportyStartEndConstraintLayout.visibility = View.GONE
        } else {
            mBinding.sportyConstraintLayoutPause.visibility = View.GONE
        }
        mBinding.sportyImageLock.visibility = View.GONE
    }

    /**
     * Clearing KeepLiveUtils.sportyKey makes the next GPS fix set the placeholder, which starts
     * the sport-id request path. setSportyKey(null) leaves the view model's key unchanged.
     */
    private fun initSports() {
        WordToVoiceUtil.getInstance(this).speakChina("开始运动")
        val key = intent.getStringExtra("sportyId")
        setSportyKey(null)
        if (key.isNullOrEmpty()) {
        }
    }


    /**
     * The shared key is always overwritten, even with null, but the view model's key changes only
     * for a non-empty id.
     */
    private fun setSportyKey(sportyId: String?) {
        KeepLiveUtils.sportyKey = sportyId
        if (sportyId.isNullOrEmpty()) return
        mViewModel.sportyKey = sportyId
    }


    /**
     * Runs once location is ready: the timer starts, the view model timer is initialised, and then
     * the key is reset by initSports.
     */
    override fun readyLocation() {
        super.readyLocation()
        LogUtil.d("readyLocation-》准备开始计时!")
        startTimer()
        mViewModel.initTimer()
        initSports()
    }

    /**
     * Keeps the uploaded screenshot URL for the next report; a null URL leaves the previous value.
     */
    private fun parseTencentOssData(tencentOssData: String?) {
        tencentOssData?.apply {
            mViewModel.imageUrl = this
        }
    }

    /**
     * Runs on the main thread and routes by the bundle's "flag": GPS updates, upload success, or
     * upload failure; other flags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        LogUtil.d("onMessageEvent ")
        event.bundle.apply {

            when (getString("flag", "")) {
                "CommonLocationService_currentLatLng" -> {
                    parseEventGpsData(this)
                }

                "TencentOssUtil" -> {
                    //oss回调
                    parseTencentOssData(getString("accessUrl"))
                }

                "TencentOssUtilOnFail" -> {
                    // On a failed upload, the old util is detached from the lifecycle and a new
                    // token is requested, so observeOss builds a replacement.
                    lifecycle.removeObserver(ossUtil!!)
                    mViewModel.getTencentOssToken()
                }
            }
        }
    }

    /**
     * lastLatLng is updated for every fix, so a pause report always has the latest point. A fix
     * that arrives while the key is empty only sets the placeholder and skips the display updates.
     */
    private fun parseEventGpsData(bundle: Bundle) {
        val currentLatLng = bundle.getParcelable<LatLng>("currentLatLng")!!
        mViewModel.lastLatLng = currentLatLng
        LogUtil.d("parseEventGpsData KeepLiveUtils.sportyKey= ${KeepLiveUtils.sportyKey}")
        if (KeepLiveUtils.sportyKey.isNullOrEmpty()) {
            KeepLiveUtils.sportyKey = "LOAD_SPORTY_KEY"
            return
        }
        checkIsRestartSport(currentLatLng)
        addHideMarker(currentLatLng)
        showSpeed(bundle)
        showDistance(bundle)
        showKcal(bundle)
        showGpsImg(bundle)

    }

    /**
     * Acts once per restart: the pre-restart buffer is discarded, the restart list is seeded with
     * the current fix as kind 2, and a kind 2 report is sent.
     */
    private fun checkIsRestartSport(currentLatLng: LatLng) {
        if (!mViewModel.isRestartSport) return
        mViewModel.isRestartSport = false
        clearTempListGps()
        mViewModel.listRestartListLatLng.clear()
        SportyRequestSendSportyBean.Longitude(
            2,
            currentLatLng.latitude,
            currentLatLng.longitude
        ).apply {
            mViewModel.listRestartListLatLng.add(this)
        }
        setSendSportData(2)
    }

    /**
     * 获取运动id
     * */
    private fun getSportKey() {
        // The buffered fixes are converted to start-request points and sent with the sport type
        // and elapsed seconds. The buffer is cleared only when a sport type is set.
        getTempListGps()?.let {
            val listLatLng = ArrayList<SportyRequestStartSportyBean.Longitude>()
            it.forEach {
                listLatLng.add(
                    SportyRequestStartSportyBean.Longitude(
                        latitude = it.latitude,
                        longitude = it.longitude,
                    )
                )
            }
            mViewModel.sportyType?.let {
                mViewModel.startSport(
                    SportyRequestStartSportyBean(
                        listLatLng,
                        sportType = it,
                        times = mViewModel.timerCurrentTimeMillis / 1000,
                    )
                )
                clearTempListGps()
            }
        }
    }

    /**
     * 显示速度。计算出当前配速
     * */
    private fun showSpeed(bundle: Bundle) {
        val sumDistance = bundle.getFloat("sumDistance", 0F)
        LogUtil.d("showSpeed sumDistance $sumDistance")
        LogUtil.d("showSpeed time ${mViewModel.timerCurrentTimeMillis / 1000}")
        // Pace is minutes per kilometre: elapsed minutes as a float, divided by kilometres as a
        // float. For example, 630000 ms over 2000 m gives 10.5 / 2.0 = 5.25. Zero distance gives
        // NaN or infinity, which is reset to 0 below.
        var speed = mViewModel.timerCurrentTimeMillis / 1000F / 60 / (sumDistance / 1000)
        if (speed.isNaN() || speed.isInfinite()) {
            speed = 0F
        }
        // Paces of 60 min/km or more show "--" and do not update mViewModel.speed, so reports keep
        // the last valid pace.
        if (speed >= 60) {
            //暂时不可用
            mBinding.sportyTextSpeed.text = "--"
        } else {
            // Stored with two decimals, for example 5.25 becomes "5.25"; setSendSportData sends it
            // as null when it is below 0.1.
            mViewModel.speed = String.format("%.2f", speed)
            // The pace is split into whole minutes and seconds, joined by HTML apostrophe and
            // quote entities. For example, 5.25 becomes 5'15", and Html.fromHtml decodes the
            // entities.
            val paceSeconds = (speed * 60).roundToInt()
            val showContent = String.format("%d&#039;%02d&#034;", paceSeconds / 60, paceSeconds % 60)
            LogUtil.d("showSpeed showContent =$showContent speed=$speed")
            mBinding.sportyTextSpeed.text = Html.fromHtml(showContent)
        }
    }


    /**
     * Bundle put ("distance",distance)
     * */
    private fun showDistance(bundle: Bundle) {
        // A missing or empty distance keeps the previous value, and the label always shows the
        // stored one.
        bundle.getString("distance")?.apply {
            if (this != "") mViewModel.distance = this
        }
        mBinding.sportyTextDistance.text = mViewModel.distance
    }


    /**
     * Bundle put ("runKcal",runKcal)
     * */
    private fun showKcal(bundle: Bundle) {
        // Zero counts as missing, so the previous calorie value is kept and shown.
        bundle.getInt("runKcal", 0).apply {
            if (this != 0) mViewModel.runKcal = this
        }
        mBinding.sportyTextConsumeData.text = mViewModel.runKcal.toString()
    }

    private fun showGpsImg(bundle: Bundle) {
        // A missing status defaults to 0 and shows the weak icon; values other than -1, 0 and 1
        // leave the icon unchanged.
        when (bundle.getInt("gpsAccuracyStatus", 0)) {
            -1 -> {
                //关闭
                mBinding.sportyImageGps.setImageResource(R.mipmap.sporty_running_gps0)
            }

            0 -> {
                //弱
                mBinding.sportyImageGps.setImageResource(R.mipmap.sporty_running_gps2)
            }

            1 -> {
                //良
                mBinding.sportyImageGps.setImageResource(R.mipmap.sporty_running_gps4)
            }
        }
    }

    /**
     * The marker is added at the fix and removed straight away, so it never stays on the map.
     */
    private fun addHideMarker(latLng: LatLng) {
        LogUtil.d("addHideMarker   当前定位点：$latLng")
        val marker = getMapView().map.addMarker(
            MarkerOptions()
                .position(latLng)
                .title("隐藏")
                .snippet("DefaultMarker")
        )
        marker.remove()
    }

    /**
     * Supplies the layout's map view to the base class, which the screenshot and marker code read
     * through it.
     */
    override fun getMapView(): MapView = mBinding.sportyRunMap

    /**
     * The timer cache keys are cleared so a later session does not add time from this one.
     */
    override fun onDestroy() {
        super.onDestroy()
        pauseTimer()
        SpUtils.remove("TIME_CACHE")
        SpUtils.remove("TIME_CACHE_COUNT")

    }

    /**
     * Back-key presses are consumed, so the screen closes only through the end flow or the
     * detail-page jump.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            //拦截返回键
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The entity is built with this activity class and the launcher icon, kept on the view model,
     * and returned.
     */
    override fun initGaoDeEntity(): GaoDeEntity {
        mViewModel.gaoDeEntity =
            GaoDeEntity(
                this,
                SportyRunningNewActivity::class.java,
                R.mipmap.ic_launcher
            )
        return mViewModel.gaoDeEntity!!
    }

    override fun isSaveLocation(): Boolean {
        return false
    }


}
