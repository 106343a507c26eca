/*
 * Runs the live screen of a walking or running session: it times the session, shows pace,
 * distance, calories and GPS quality, and draws the track on an AMap map. Location fixes and
 * upload results arrive as EventBus MessageEvents, and the view model's LiveData signals when to
 * send track data, when a storage token is ready and when the session is over. The first
 * uploadable batch creates the session record through getSportKey. Later batches go through
 * setSendSportData in normal, pause or restart mode, each with an optional map screenshot URL.
 * KeepLiveUtils.sportyKey is shared with the location side and holds null, the "LOAD_SPORTY_KEY"
 * placeholder or a real session key.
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
import com.bralaro.androidbaseframemvvm.base.utils.DateUtils
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.bean.TencentOssBean
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ktx.getFloatNoMoreThanTwoDigits
import com.bralaro.androidbaseframemvvm.common.ui.BaseMapActivity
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
import com.brivoro.sportsguide.sporty.ui.vm.SportyRunningActivityVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import kotlin.math.roundToInt

/**
 * @Description 运动进行中页面
 * 注册eventbus
 */
@EventBusRegister
@AndroidEntryPoint
class SportyRunningActivity : Hilt_SportyRunningActivity<SportyActivityRuningBinding, SportyRunningActivityVM>() {
    companion object {
        /**
         * Sent under the "flag" key by noticeFinish so EventBus subscribers can tell that this
         * screen has closed.
         */
        const val FLAG = "SportyRunningActivity"
    }

    override val mViewModel: SportyRunningActivityVM by viewModels()
    /**
     * Stays null until the view model delivers a storage token, so screenshots taken before then
     * are not uploaded.
     */
    private var ossUtil: TencentOssUtil? = null

    override fun SportyActivityRuningBinding.initView() {
        // Clears any elapsed-time cache left by an earlier session, so onResume cannot add stale
        // time to this one.
        SpUtils.remove("TIME_CACHE")
        SpUtils.remove("TIME_CACHE_COUNT")
        initListener()
        initLongButton()
    }

    /**
     * Intent extras are read here before the view model needs sportyType and the targets; the
     * storage token request starts uploads as early as possible.
     */
    override fun initRequestData() {
        initData()
        checkIgnoringBatteryOptimizations()
        mViewModel.getTencentOssToken()
    }
    override fun initObserve() {
        // Each observer ignores null, so a reset or empty emission triggers no send, navigation or
        // upload setup.
        mViewModel.liveDataReadSendSportyBean.observe(this) {
            if (it == null) return@observe
            observeReadSend(it)
        }
        mViewModel.liveDataOverSportEvent.observe(this) {
            if (it == null) return@observe
            observeOverSport(it)
        }
        mViewModel.liveDataOssBean.observe(this) {
            if (it == null) return@observe
            observeOss(it)
        }
    }

    /**
     * 描述 : Oss数据获取后回调
     */
    private fun observeOss(tencentOssBean: TencentOssBean) {
        // Registering the utility as a lifecycle observer ties it to this activity's lifecycle; it
        // is removed again when an upload fails and a new token is requested.
        ossUtil = TencentOssUtil.getInstance(this, tencentOssBean)
        lifecycle.addObserver(ossUtil!!)
    }


    private fun initLongButton() {
        mBinding.run {
            // The start button resumes a paused session; both of its long-press outcomes call
            // onClickRestartSport.
            sportyImageRunningStartUp.apply {
                setRingColor(
                    ContextCompat.getColor(
                        this@SportyRunningActivity,
                        R.color.common_text_white
                    )
                )
                setCenterColor(
                    ContextCompat.getColor(
                        this@SportyRunningActivity,
                        R.color.common_08C493
                    )
                )
                setOnLongClickStateListener(object :
                    LongClickProgressView.OnLongClickStateListener {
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
            // The end button only acts once the long press completes; releasing early does
            // nothing.
            sportyImageRunningEnd.apply {
                setRingColor(ContextCompat.getColor(this@SportyRunningActivity, R.color.common_ff6b53))
                setCenterColor(ContextCompat.getColor(this@SportyRunningActivity, R.color.common_ff6b53))
                setOnLongClickStateListener(object :
                    LongClickProgressView.OnLongClickStateListener {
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
    }


    private fun initData() {
        mViewModel.sportyType = intent.getStringExtra("sportyType")
        // -1 is the default when no target distance was passed, and the negative check below
        // treats it as "no target".
        mViewModel.selectDistance = intent.getFloatExtra("selectDistance", -1f)
        mViewModel.selectDuration = intent.getStringExtra("selectDuration")

        LogUtil.d("sportyType= ${mViewModel.sportyType}")

        mBinding.run {
            if (mViewModel.sportyType != null) {
                if (mViewModel.sportyType == SportyEnum.SportyType.WALK.value()) {
                    sportyTextTitle.text = "步行"
                } else {
                    sportyTextTitle.text = "跑步"
                }
            }

            // Returning early here also skips the duration target, so a target duration is shown
            // only when a target distance exists.
            if (mViewModel.selectDistance < 0) return
            sportyTextTargetDistance.text = mViewModel.selectDistance.getFloatNoMoreThanTwoDigits()

            val selectDuration = mViewModel.selectDuration
            if (selectDuration.isNullOrEmpty()) return
            sportyTextTargetDuration.text = selectDuration
        }
    }

    private fun initListener() {
        mBinding.run {
            // One shared handler serves all six views; `this` inside the lambda is the clicked
            // view, which the when block compares against the bindings.
            setOnClickListener(
                sportyImageLock, sportyTextSetTarget, sportyImageRunSet,
                sportyConstraintLayoutPause, sportyImageRunMap, sportyImageUnLock,
            ) {
                when (this) {
                    sportyImageLock -> {
                        lockRunning()
                    }
                    sportyTextSetTarget -> {
                        setTarget()
                    }
                    sportyImageRunSet -> {
                        runSet()
                    }
                    sportyConstraintLayoutPause -> {
                        runPause()
                    }
                    sportyImageRunMap -> {
                        runMap()
                    }
                    sportyImageUnLock -> {
                        unLockRunning()
                    }
                }
            }
        }

    }

    /**
     * 描述 : 点击运动结束
     */
    private fun onClickRunningEnd() {
        // mViewModel.distance is a string; below 0.1 the dialog warns that the record cannot be
        // saved. For example, "0.05" picks the first text and "1.20" the second.
        val warnContent =
            if (mViewModel.distance.toDouble() < 0.1) "本次运动时间或距离过短，无法保存记录，确定结束吗？" else "确定结束当前运动吗？"

        // Both dialog actions run their step and then dismiss, so ending and resuming each close
        // the dialog.
        EndSportWarnDialog.Builder(this)
            .setOnClickEndSport {
                onClickEndSport()
                dismiss()
            }
            .setOnClickRestartSport {
                onClickRestartSport()
                dismiss()
            }
            .build(warnContent)
            .show()
    }

    /**
     * 点击后运动重新开始
     */
    private fun onClickRestartSport() {
        WordToVoiceUtil.getInstance(this).speakChina("运动继续")
        // startUp returns at once unless the session is paused, so this speaks but changes nothing
        // during an active session.
        startUp()
    }

    private fun onClickEndSport() {
        runningEnd()
    }

    /**
     * 描述 :观察是否已结束运动了
     */
    private fun observeOverSport(isOver: Boolean) {
        if (!isOver) return
        LogUtil.d("observeOverSport 这里跳转至运动详情页面")
        // Passes the session key as "id" so the detail screen can load the saved record, then
        // closes this screen.
        startActivity(
            Intent(this, SportySingleSportDetailActivity::class.java).putExtra(
                "id", mViewModel.sportyKey
            )
        )
        noticeFinish()
    }

    /**
     * 描述 : 告诉启动的上一个人,本界面已死亡
     */
    private fun noticeFinish() {
        val bundle = Bundle()
        bundle.putString("flag", FLAG)
        // Posts the close notice before finish() so listeners learn of it even though this
        // activity is going away.
        EventBusUtils.postEvent(MessageEvent(bundle))

        finish()
    }

    /**
     * 检测应用是否处于被忽略电池优化中
     */
    private fun checkIgnoringBatteryOptimizations() {
        LogUtil.d("checkIgnoringBatteryOptimizations 111111111")
        // Asks for the battery optimization exemption only when the app is not already ignoring
        // it; an already exempt app just logs.
        if (!KeepLiveUtils.getInstance().isIgnoringBatteryOptimizations(this)) {
            KeepLiveUtils.getInstance().requestIgnoreBatteryOptimizations(this)
            return
        }
        LogUtil.d("checkIgnoringBatteryOptimizations 222222222")
    }

    /**
     * 读取发送段,给与返回,返回是否
     */
    private fun observeReadSend(isRead: Boolean) {
        // Entry point for each periodic send. Paused sessions upload nothing; otherwise a
        // screenshot is requested first, so its URL can reach a later request.
        if (!isRead) return
        //判断当前是否在暂停阶段
        if (mViewModel.isPause) {
            LogUtil.d("observeReadSend 暂停阶段，不上传对应经纬度")
            return
        }
        createThumb()
        //判断当前是否建立运动记录了,没有建立需要先获取运动记录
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
     * 描述 : 判断当前情况是否能够开启运动，首末两个记录点距离小于50米不能开启
     */
    private fun isOpenSporty(): Boolean {
        // A null buffer falls through to true. A buffer with fewer than two points, or whose first
        // and last points are under 50 m apart, returns false. For example, points 30 m apart
        // block the start, and 80 m apart allow it.
        getTempListGps()?.let {
            if (it.size < 2) {
                LogUtil.d("isOpenSporty 记录点长度，小于2，不能开启当前运动")
                return false
            }
            val firstLatLng = it[0]
            val lastLatLng = it[it.size - 1]
            if (AMapUtils.calculateLineDistance(firstLatLng, lastLatLng) < 50) {
                LogUtil.d("isOpenSporty 两者之间的位置小于50米，不能开启当前运动")
                return false
            }
        }

        return true
    }


    /**
     * 创建缩略图
     */
    private fun createThumb() {
        getMapScreenShot()
    }

    /**
     * The capture comes from the base map activity; the upload result arrives later as a
     * "TencentOssUtil" event carrying the access URL.
     */
    override fun onMapScreenShotResult(path: String) {
        super.onMapScreenShotResult(path)
        LogUtil.d("running result path=$path")
        // 上传截屏后图片文件
        ossUtil?.upLoadFile(path)
    }

    /**
     * 运动暂停,需要将之前的记录保留,然后修改状态,下次继续需要将第一条坐标设置为断点
     */
    private fun sendOnPauseSport() {
        // Mode 1 appends the last known position as an end-of-segment point, so the server sees
        // where the pause began.
        setSendSportData(1)
    }

    /**
     * 解析上文传递的经纬度
     * 这里的模式是需要在上面添加一个类型为末点
     */
    private fun parsePauseListLat(): ArrayList<SportyRequestSendSportyBean.Longitude> {
        val listLatLng = parseSendListLat()
        // Without a known last position, the pause batch holds only the buffered points, each of
        // type 0.
        mViewModel.lastLatLng?.let {
            //末端点
            listLatLng.add(
                SportyRequestSendSportyBean.Longitude(
                    1,
                    it.latitude,
                    it.longitude
                )
            )
        }
        return listLatLng
    }

    /**
     * 描述 :设置需要继续发送的数据
     * 默认为0为普通普通模式，1为暂停模式，2为继续模式
     */
    private fun setSendSportData(isPause: Int, endTime: String? = null) {
        // Mode 0 sends buffered points as type 0, mode 1 adds a type 1 end point, and any other
        // value sends the restart list of type 2 points.
        val listRecordLongitudeBean: ArrayList<SportyRequestSendSportyBean.Longitude> =
            arrayListOf()
        when (isPause) {
            0 -> {
                listRecordLongitudeBean.addAll(parseSendListLat())
            }
            1 -> {
                listRecordLongitudeBean.addAll(parsePauseListLat())
            }
            else -> {
                listRecordLongitudeBean.addAll(mViewModel.listRestartListLatLng)
            }
        }
        // Nothing is sent while sportyKey is null, and in that case the buffer and imageUrl stay
        // as they are for a later call.
        mViewModel.sportyKey?.let {
            val sportyRequestSendSportyBean = SportyRequestSendSportyBean(
                it,
                mViewModel.runKcal,
                endTime,
                mViewModel.distance.toDouble(),
                listRecordLongitudeBean,
                if (mViewModel.speed.toDouble() < 0.1) null else mViewModel.speed,
                (mViewModel.timerCurrentTimeMillis / 1000),
                mViewModel.imageUrl
            )
            LogUtil.d("sportyRequestSendSportyBean = ${gson.toJson(sportyRequestSendSportyBean)}")
            mViewModel.sendSport(sportyRequestSendSportyBean, endTime)
            // The screenshot URL goes with exactly one request; clearing it and the GPS buffer
            // keeps the next batch from repeating them.
            mViewModel.imageUrl = null
            clearTempListGps()
        }
    }

    /**
     * 解析经纬度
     */
    private fun parseSendListLat(): ArrayList<SportyRequestSendSportyBean.Longitude> {
        val listRecordLongitudeBean: ArrayList<SportyRequestSendSportyBean.Longitude> =
            arrayListOf()
        // A null buffer yields an empty list rather than failing.
        getTempListGps()?.let {
            it.forEach { latLng ->
                listRecordLongitudeBean.add(
                    SportyRequestSendSportyBean.Longitude(
                        0,
                        latLng.latitude, latLng.longitude
                    )
                )

            }
        }
        return listRecordLongitudeBean
    }

    /**
     * 描述 : 跑步结束
     */
    private fun runningEnd() {
        LogUtil.d("runningEnd 跑步结束 mViewModel.sportyKey=${mViewModel.sportyKey}")
        // Location updates stop before the final send, so no new points reach the buffer after the
        // end time is taken.
        onCloseLocation()
        // 将暂停阶段的计时缓存删除掉
        SpUtils.remove("TIME_CACHE")
        SpUtils.remove("TIME_CACHE_COUNT")
        // A final send needs a key in the view model and a shared key that has moved past the
        // placeholder. The end time formatted as "yyyy-MM-dd HH:mm:ss" marks this send as the last
        // one.
        if (!mViewModel.sportyKey.isNullOrEmpty() && KeepLiveUtils.sportyKey != "LOAD_SPORTY_KEY") {
            setSendSportData(
                0,
                DateUtils.getDateFormatString(
                    System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"
                )
            )
            return
        }
        LogUtil.e("结束未真正开始的运动")
        // A session that never got a record has nothing to save, so the screen closes straight
        // away without the detail screen.
        noticeFinish()

    }

    /**
     * 描述 : 开启,将timer重新运行起来
     */
    private fun startUp() {
        if (!mViewModel.isPause) return
        // 将暂停状态取消
        mViewModel.isPause = false
        // Makes the next GPS fix start a new segment through checkIsRestartSport.
        mViewModel.isRestartSport = true
        // 将显示状态替换
        mBinding.run {
            sportyConstraintLayoutPause.visibility = View.VISIBLE
            sportyStartEndConstraintLayout.visibility = View.GONE
        }

        // The onResumeLocation override restarts the timer as well as location updates.
        onResumeLocation()

    }

    override fun onResumeLocation() {
        super.onResumeLocation()

        // Timer and location updates start and stop together, so time is not counted while
        // location is paused.
        startTimer()
    }

    override fun onPauseLocation() {
        super.onPauseLocation()
        pauseTimer()
    }

    /**
     * 描述 :根据协程来实现定时器
     */
    private fun startTimer() {
        // Cancelling first keeps only one counting loop alive; two loops would add two seconds per
        // second.
        pauseTimer()
        mViewModel.job = lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                // Elapsed time grows by 1000 ms per loop whatever the real delay was. Time spent
                // in the background is made up by onResume, not by this loop.
                mViewModel.timerCurrentTimeMillis += 1000
                withContext(Dispatchers.Main) {
                    mBinding.run {
                        sportyTextTimeCost.text =
                            Timer.hmsTimeFormatter(mViewModel.timerCurrentTimeMillis)
                    }
                }
                delay(1000)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // A user-paused session keeps its timer stopped and writes no cache, so coming back does
        // not add the paused time.
        if (mViewModel.isPause) return
        pauseTimer()
        // Saves the counter and the wall-clock time, which onResume uses to add the time spent in
        // the background.
        SpUtils.put("TIME_CACHE_COUNT", mViewModel.timerCurrentTimeMillis)
        SpUtils.put("TIME_CACHE", System.currentTimeMillis())
    }

    override fun onResume() {
        super.onResume()
        if (mViewModel.isPause) return
        val timeCache = SpUtils.getLong("TIME_CACHE", -1L)
        if (timeCache != null) {
            // 没有缓存或缓存超过一天时不恢复计时
            if (timeCache < 0) return
            val elapsed = System.currentTimeMillis() - timeCache
            if (elapsed > (1000 * 60 * 60 * 24)) return
            val timeCacheCount =
                SpUtils.getLong("TIME_CACHE_COUNT", mViewModel.timerCurrentTimeMillis)
            // The fallback for the cached count is the current counter, so a missing count still
            // adds the elapsed gap to live time.
            mViewModel.timerCurrentTimeMillis = timeCacheCount!! + elapsed
            SpUtils.put("TIME_CACHE_COUNT", mViewModel.timerCurrentTimeMillis)
        }
        startTimer()
    }

    private fun pauseTimer() {
        // Setting the job to null after cancel lets the next startTimer or pause call see that no
        // loop is running.
        mViewModel.job?.run {
            cancel()
            mViewModel.job = null
        }
    }

    /**
     * 描述 : 解锁
     */
    private fun unLockRunning() {
        // Unlocking restores the map button and lock button, plus whichever control group matches
        // the pause state: the start and end pair when paused, the pause button otherwise.
        if (!mViewModel.isLock) return
        mViewModel.isLock = false
        // 锁屏那块,锁屏的图标需要显示,解锁需要隐藏
        mBinding.run {
            sportyImageUnLock.visibility = View.GONE
            sportyImageRunMap.visibility = View.VISIBLE

            if (mViewModel.isPause) sportyStartEndConstraintLayout.visibility = View.VISIBLE
            else sportyConstraintLayoutPause.visibility = View.VISIBLE

            sportyImageLock.visibility = View.VISIBLE
        }
    }

    /**
     * 描述 : 运动地图
     */
    private fun runMap() {

        // The map screen gets a snapshot of the current values; the pace is passed as the text
        // already shown.
        mBinding.run {
            startActivity(
                Intent(this@SportyRunningActivity, SportyRunMapActivity::class.java).putExtra(
                    "isPause", mViewModel.isPause
                ).putExtra(
                    "showSpeed",
                    sportyTextSpeed.text.toString().trim()
                ).putExtra(
                    "showDistance", mViewModel.distance
                ).putExtra(
                    "showRunKcal", mViewModel.runKcal
                ).putExtra(
                    "timerCurrentTimeMillis", (mViewModel.timerCurrentTimeMillis)
                )
            )
        }
    }

    /**
     * 描述 : 暂停
     */
    private fun runPause() {
        LogUtil.d("runPause 跑步暂停")
        // A second tap while paused does nothing, so the pause batch is sent only once per pause.
        if (mViewModel.isPause) return

        WordToVoiceUtil.getInstance(this).speakChina("运动已暂停")

        mViewModel.isPause = true

        mBinding.run {
            sportyConstraintLayoutPause.visibility = View.GONE
            sportyStartEndConstraintLayout.visibility = View.VISIBLE
        }
        // Location stops before the pause batch is built, so mViewModel.lastLatLng is the last fix
        // taken before the pause.
        onPauseLocation()
        sendOnPauseSport()

    }

    private fun runSet() {
        startActivity(
            Intent(
                this, SportyRunSetTargetActivity::class.java
            ).putExtra("sportyType", mViewModel.sportyType)
        )
    }

    /**
     * 描述 : 设置自定义目标
     */
    private fun setTarget() {
        LogUtil.d("设置自定义目标")
    }

    /**
     * 描述 : 锁屏
     */
    private fun lockRunning() {
        // Locking hides every control except the unlock button, so taps cannot pause or open other
        // screens while locked.
        if (mViewModel.isLock) return
        mViewModel.isLock = true
        // 锁屏那块,锁屏的图标需要显示,解锁需要隐藏
        mBinding.run {
            sportyImageUnLock.visibility = View.VISIBLE
            sportyImageRunMap.visibility = View.GONE

            if (mViewModel.isPause) sportyStartEndConstraintLayout.visibility = View.GONE
            else sportyConstraintLayoutPause.visibility = View.GONE

            sportyImageLock.visibility = View.GONE
        }
    }

    /**
     * 描述 : 初始化运动
     */
    private fun initSports() {
        // 语音播放开始运动
        WordToVoiceUtil.getInstance(this).speakChina("开始运动")
        // KeepLiveUtils.sportyKey is reset to null here whatever the extra holds, so the first
        // location event in parseEventGpsData sets the placeholder.
        intent.getStringExtra("sportyId").run {
            setSportyKey(null)
            if (this.isNullOrEmpty()) {
                return
            }
        }

    }

    private fun setSportyKey(sportyId: String?) {
        // The shared key is always overwritten, but the view model's key changes only for a
        // non-empty id.
        KeepLiveUtils.sportyKey = sportyId
        if (sportyId.isNullOrEmpty()) return
        mViewModel.sportyKey = sportyId
    }


    /**
     * Returns false to the base map activity for this screen.
     */
    override fun isSaveLocation(): Boolean {
        return false
    }

    override fun readyLocation() {
        super.readyLocation()
        LogUtil.d("readyLocation-》准备开始计时!")
        // Starts counting once location is ready, then lets the view model set up its own timer.
        startTimer()
        mViewModel.initTimer()
    }

    override fun getMapView(): MapView = mBinding.sportyRunMap
    override fun configLocationService() {
        // The base class calls this when the location service is set up, which makes it the moment
        // the session counts as started.
        initSports()
    }

    /**
     * 描述 : 访问Tencent Oss储存相关内容
     */
    private fun parseTencentOssData(imageUrl: String?) {
        // A null URL leaves any earlier unsent URL in place.
        imageUrl ?: return
        mViewModel.imageUrl = imageUrl
    }

    /**
     * Runs on the main thread, so the handlers below can update views directly; events with
     * unknown flags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        LogUtil.d("onMessageEvent ")
        val bundle = event.bundle
        val flag = bundle.getString("flag", "")

        when (flag) {
            "CommonLocationService_currentLatLng" -> {
                parseEventGpsData(bundle)
            }
            "TencentOssUtil" -> {
                parseTencentOssData(bundle.getString("accessUrl"))
            }
            "TencentOssUtilOnFail" -> {
                //清除数据
                lifecycle.removeObserver(ossUtil!!)
                // 添加token
                mViewModel.getTencentOssToken()
            }
        }
    }

    /**
     * 描述 : 解析回来的gps相关坐标点
     */
    private fun parseEventGpsData(bundle: Bundle) {
        val currentLatLng = bundle.getParcelable<LatLng>("currentLatLng")
        val lastLatLng = currentLatLng!!
        // The last fix is stored before any early return, so pause batches can use it even before
        // a record exists.
        mViewModel.lastLatLng = lastLatLng
        LogUtil.d("parseEventGpsData KeepLiveUtils.sportyKey= ${KeepLiveUtils.sportyKey}")
        // 第一次走的这里,解析gps定位点，放入到集合当中
        if (KeepLiveUtils.sportyKey.isNullOrEmpty()) {
            KeepLiveUtils.sportyKey = "LOAD_SPORTY_KEY" //先使用标志位，待检测是否需要了才继续
            return
        }
        //暂停阶段过后，需要将首个点记入进去做断点

        checkIsRestartSport(lastLatLng)

        addHideMarker(lastLatLng)

        showSpeed(bundle)

        showDistance(bundle)

        showKcal(bundle)

        showGpsImg(bundle)

        // The polyline is redrawn from the full track list on every fix.
        getListGps()?.let {
            setUpMap(it)
        }

    }

    /**
     * 检测是否有重启
     */
    private fun checkIsRestartSport(currentLatLng: LatLng) {
        // Runs only on the first fix after a resume. It drops points buffered before the resume
        // and sends this fix as a single type 2 breakpoint, which starts the new segment.
        if (!mViewModel.isRestartSport) return
        mViewModel.isRestartSport = false
        clearTempListGps()
        mViewModel.listRestartListLatLng.clear()
        val longitude = SportyRequestSendSportyBean.Longitude(
            2,
            currentLatLng.latitude, currentLatLng.longitude
        )
        mViewModel.listRestartListLatLng.add(longitude)
        setSendSportData(2)

    }

    /**
     * 描述 : 上传,获取sportkey再返回开始发送数据
     */
    private fun getSportKey() {
        //获取当前临时集合经纬度
        getTempListGps()?.let {
            val listLatLng = arrayListOf<SportyRequestStartSportyBean.Longitude>()
            it.forEach { data ->
                listLatLng.add(
                    SportyRequestStartSportyBean.Longitude(data.latitude, data.longitude)
                )
            }
            // Without a sport type no request is made, and the buffer is kept for the next
            // attempt.
            if (mViewModel.sportyType != null) {
                val sportyRequestStartSportyBean = SportyRequestStartSportyBean(
                    listLatLng,
                    mViewModel.sportyType!!,
                    (mViewModel.timerCurrentTimeMillis / 1000)
                )
                mViewModel.startSport(sportyRequestStartSportyBean)
                //使用了清空,理论上只能为空,避免假数据导致的错误
                clearTempListGps()
            }
        }
    }

    /**
     * 描述 : 设置速度
     */
    private fun showSpeed(bundle: Bundle) {
        var speed = 0f

        val sumDistance = bundle.getFloat("sumDistance", 0f)
        LogUtil.d("showSpeed sumDistance $sumDistance")
        LogUtil.d("showSpeed time ${(mViewModel.timerCurrentTimeMillis / 1000)}")
        (((mViewModel.timerCurrentTimeMillis / 1000f) / 60) / (sumDistance / 1000)).also {
            speed = if (it.isNaN() || it.isInfinite()) 0f else it
        }

        mBinding.run {
            //当速度大于60,那么就是--
            if (speed >= 60) {
                sportyTextSpeed.text = "--"
                return
            }
            //小于60,那么解析是否为分秒
            String.format(Locale.US, "%.2f", speed).also {
                mViewModel.speed = it
            }
            // Builds whole minutes, an HTML-escaped apostrophe, the seconds, and an HTML-escaped
            // double quote. Example: 5.5 shows as 5'30".
            val paceSeconds = (speed * 60).roundToInt()
            val showSb = StringBuilder()
                .append(paceSeconds / 60)
                .append("&#039;")
                .append(String.format(Locale.US, "%02d", paceSeconds % 60))
                .append("&#034;")
                .toString()
            LogUtil.d("showSpeed showContent =$showSb speed=$speed")
            sportyTextSpeed.text = Html.fromHtml(showSb)
        }
    }

    /**
     * 描述 : 设置距离
     */
    private fun showDistance(bundle: Bundle) {
        bundle.getString("distance")?.run {
            // An empty or missing value keeps the last distance, so a fix without one does not
            // reset the display.
            if (this != "") mViewModel.distance = this
        }

        mBinding.run {
            sportyTextDistance.text = mViewModel.distance
        }
    }

    /**
     * 描述 : 设置卡路里
     */
    private fun showKcal(bundle: Bundle) {
        bundle.getInt("runKcal", 0).run {
            // A zero or missing value keeps the previous calorie figure.
            if (this != 0) mViewModel.runKcal = this
        }

        mBinding.run {
            sportyTextConsumeData.text = mViewModel.runKcal.toString()
        }
    }

    /**
     * 描述 : 根据GPS信号状态设置图标
     */
    private fun showGpsImg(bundle: Bundle) {
        mBinding.run {
            // Only -1, 0 and 1 change the icon; any other status leaves the current image.
            when (bundle.getInt("gpsAccuracyStatus", 0)) {
                -1 -> {
                    sportyImageGps.setImageResource(R.mipmap.sporty_running_gps0)
                }

                0 -> {
                    sportyImageGps.setImageResource(R.mipmap.sporty_running_gps2)
                }

                1 -> {
                    sportyImageGps.setImageResource(R.mipmap.sporty_running_gps4)
                }
            }
        }
    }

    /**
     * 描述 : 添加隐藏打点,方便前方刷新
     */
    private fun addHideMarker(latLng: LatLng) {
        LogUtil.d("addHideMarker   当前定位点：$latLng")
        // The marker is removed as soon as it is added, so it never stays on the map.
        getMapView().map.addMarker(
            MarkerOptions().position(latLng).title("隐藏").snippet("DefaultMarker")
        ).run {
            remove()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the counting loop and drops the time cache, so the next session starts clean.
        pauseTimer()
        SpUtils.remove("TIME_CACHE")
        SpUtils.remove("TIME_CACHE_COUNT")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
