/*
 * Lets the user pick a running target, either a distance or a duration, from two wheel pickers,
 * and then opens the run screen with that choice. initView has the view model build its lists,
 * shows the distance tab and fills both wheels. initObserve wires the clicks and copies each
 * selected value from the view model's LiveData into the target text. The wheels write their
 * selected positions back into the view model, and a custom distance can also arrive through
 * onMessageEvent. onClickRunBtn reads the view model's distance string and duration position,
 * passes them with the incoming sportyType to SportyStartBgActivity, and closes this screen.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.adapter.SportySetTargetDistanceWheelViewAdapter
import com.brivoro.sportsguide.sporty.databinding.SportyActivityRunSetTargetDelBinding
import com.brivoro.sportsguide.sporty.ui.vm.SportyRunSetTargetActivityVM
import com.wx.wheelview.widget.WheelView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class SportyRunSetTargetActivityDEL : Hilt_SportyRunSetTargetActivityDEL() {

    /**
     * Shared state for the whole screen: the lists, the selected positions and the distance string
     * are read and written here by the wheels, the observers, the run button and the event
     * handler.
     */
    override val mViewModel: SportyRunSetTargetActivityVM by viewModels()

    @Inject
    lateinit var setTargetDistanceWheelViewAdapter: SportySetTargetDistanceWheelViewAdapter

    /**
     * Declared with the same adapter type as the distance wheel, but only the duration wheel uses
     * it.
     */
    @Inject
    lateinit var setTargetDurationWheelViewAdapter: SportySetTargetDistanceWheelViewAdapter

    /**
     * React to binding initialization.
     */
    override fun SportyActivityRunSetTargetDelBinding.initView() {
        LogUtil.d("initView")
        // Runs before initWheelView so that listDistance and listDuration already hold their items
        // when setWheelData receives them.
        mViewModel.initList()
        // 默认选中选中里程距离的色值
        selectLineDistance()
        initWheelView()
    }

    /**
     * 观察相关数据变化
     */
    override fun initObserve() {
        // 初始化监听
        initListener()

        /**
         * 时间 liveData
         */
        mViewModel.liveDataSelectDuration.observe(this) {
            // Null values are skipped, so the target text keeps its last content.
            if (it != null) {
                // 显示选中的时长
                selectDuration(it)
            }
        }
        /**
         * 距离 liveData
         */
        mViewModel.liveDataSelectDistance.observe(this) {
            if (it != null) {
                // 显示选中的距离
                selectDistance(it)
            }
        }
    }

    private fun initWheelView() {
        // Both wheels are configured inside a lifecycleScope coroutine, the duration wheel first
        // and then the distance wheel.
        lifecycleScope.launch {
            val timeMillis = System.currentTimeMillis()
            initDurationWheelView()
            System.currentTimeMillis() - timeMillis

            val timeMillis1 = System.currentTimeMillis()
            initDistanceWheelView()
            System.currentTimeMillis() - timeMillis1
        }
    }

    override fun getTitleTxt(): String {
        return "设定目标"
    }

    /**
     * 请求网络数据
     */
    override fun initRequestData() {
    }

    /**
     * Only updates the label; unlike distance, the duration string is not stored back into the
     * view model.
     */
    private fun selectDuration(setTargetDurationBean: String){
        mBinding.sportyTextTargetData.text = setTargetDurationBean
    }

    private fun selectDistance(selectDistance: String){
        // The "800m" item becomes "0.80" because onClickRunBtn later calls toFloat on distance;
        // "800m".toFloat() would throw NumberFormatException, while "0.80" gives 0.8f. Every other
        // item is stored as given, so it must already parse as a float.
        if (selectDistance == "800m") {
            // 800 米单独处理
            mViewModel.distance = "0.80"
            mBinding.sportyTextTargetData.text = mViewModel.distance
        } else {
            mViewModel.distance = selectDistance
            mBinding.sportyTextTargetData.text = mViewModel.distance
        }
    }

    /**
     * wheelViewStyle
     */
    private fun getWheelViewStyle(): WheelView.WheelViewStyle {
        // Each call builds a fresh style object; each wheel setup calls this once, after its data
        // is set.
        val style = WheelView.WheelViewStyle()
        style.apply {
            backgroundColor = ContextCompat.getColor(
                this@SportyRunSetTargetActivityDEL,
                R.color.common_text_white
            )
            holoBorderColor = Color.parseColor("#304D94FF")
            holoBorderWidth = dp2px(this@SportyRunSetTargetActivityDEL, 1f)
            textColor = ContextCompat.getColor(this@SportyRunSetTargetActivityDEL, R.color.common_gray_e0)
            selectedTextColor =
                ContextCompat.getColor(this@SportyRunSetTargetActivityDEL, R.color.common_text_redCE3036)
            textSize = 24
            selectedTextSize = 30
            textAlpha = .7f
            selectedTextZoom = 1.2f
            selectImageResource = R.drawable.sporty_shape_set_target_select
            imageResource = R.drawable.sporty_shape_set_taget_no_select
        }
        return style
    }

    /**
     * 里程 wheelView 初始化
     */
    private fun initDistanceWheelView() {
        mBinding.sportyWheelDistance.apply {
            setWheelAdapter(setTargetDistanceWheelViewAdapter)
            // Seven rows are visible at a time.
            setWheelSize(7)
            // A negative stored position means nothing has been chosen yet, so the wheel starts at
            // row 0; the selection is set before the data is supplied.
            setSelection(if (mViewModel.selectListDistancePosition < 0) 0
                else mViewModel.selectListDistancePosition)
            setWheelData(mViewModel.listDistance)
            setSkin(WheelView.Skin.Holo)
            setLoop(false)
            setWheelClickable(false)
            // Only the position is recorded here; the label changes only through
            // liveDataSelectDistance, which this activity never posts to.
            setOnWheelItemSelectedListener { position, t ->
                LogUtil.d("setOnWheelItemSelectedListener Distance position ${position}  t=${t}")
                mViewModel.selectListDistancePosition = position
            }
            setStyle(getWheelViewStyle())
        }
    }

    /**
     * 时长 wheelView 初始化
     */
    private fun initDurationWheelView() {
        // The wheel is hidden before setup and again afterwards, so the distance wheel stays the
        // only visible one until the duration tab is tapped.
        mBinding.sportyWheelDuration.visibility = View.GONE
        mBinding.sportyWheelDuration.apply {
            setWheelAdapter(setTargetDurationWheelViewAdapter)
            setWheelSize(7)
            setSelection(if (mViewModel.selectListDurationPosition < 0) 0
                else mViewModel.selectListDurationPosition)
            setWheelData(mViewModel.listDuration)
            setSkin(WheelView.Skin.Holo)
            setLoop(false)
            setWheelClickable(false)
            setOnWheelItemSelectedListener { position, t ->
                LogUtil.d("setOnWheelItemSelectedListener Duration position ${position}  t=${t}  visibility= ${mBinding.sportyWheelDuration.visibility == View.VISIBLE}")
                // onClickRunBtn later uses this position as an index into listDuration.
                mViewModel.selectListDurationPosition = position
            }
            setStyle(getWheelViewStyle())
        }
        mBinding.sportyWheelDuration.visibility = View.GONE

    }

    private fun initListener(){
        // One listener serves four views; inside the lambda, this is the clicked view, and it is
        // matched against each binding view.
        setOnClickListener(
            mBinding.sportyLineDistance,
            mBinding.sportyLineDuration,
            mBinding.sportyTextCustomizeTarget,
            mBinding.sportyIncludeRun.sportyTextRunBtn
        ) {
            when (this) {
                // 选中里程距离页面
                mBinding.sportyLineDistance -> selectLineDistance()

                // 选中时间距离页面
                mBinding.sportyLineDuration -> selectLineDuration()

                // 点击自定义目标
                mBinding.sportyTextCustomizeTarget -> onClickCustomizeTarget()

                // 点击去跑步
                mBinding.sportyIncludeRun.sportyTextRunBtn -> onClickRunBtn()
            }
        }
    }

    /**
     * 选中里程距离
     */
    private fun selectLineDistance() {
        // Shows the distance-only controls and highlights the distance tab; the target text takes
        // the LiveData's current value, which clears it while that value is still null.
        mBinding.apply {
            sportyTextRemark.text = "设定跑步距离"
            sportyTextCustomizeTarget.visibility = View.VISIBLE
            sportyTextUnit.visibility = View.VISIBLE
            sportyWheelDistance.visibility = View.VISIBLE
            sportyWheelDuration.visibility = View.GONE

            sportySelectTextDistance.setTextColor(
                ContextCompat.getColor(
                    this@SportyRunSetTargetActivityDEL,
                    R.color.common_text_redCE3036
                )
            )
            sportySelectViewDistance.visibility = View.VISIBLE
            sportySelectTextDuration.setTextColor(
                ContextCompat.getColor(
                    this@SportyRunSetTargetActivityDEL,
                    R.color.common_gray_999
                )
            )
            sportySelectViewDuration.visibility = View.GONE
            sportyTextTargetData.text = mViewModel.liveDataSelectDistance.value
        }
    }

    /**
     * 选中时间距离
     */
    private fun selectLineDuration() {
        // This mirrors selectLineDistance: it hides the custom-target link and the unit, and it
        // shows the last duration value.
        mBinding.apply {
            sportyTextRemark.text = "设定跑步时长"
            sportyTextCustomizeTarget.visibility = View.GONE
            sportyTextUnit.visibility = View.GONE
            sportyWheelDistance.visibility = View.GONE
            sportyWheelDuration.visibility = View.VISIBLE

            sportySelectTextDistance.setTextColor(
                ContextCompat.getColor(
                    this@SportyRunSetTargetActivityDEL,
                    R.color.common_gray_999
                )
            )
            sportySelectViewDistance.visibility = View.GONE
            sportySelectTextDuration.setTextColor(
                ContextCompat.getColor(
                    this@SportyRunSetTargetActivityDEL,
                    R.color.common_text_redCE3036
                )
            )
            sportySelectViewDuration.visibility = View.VISIBLE
            sportyTextTargetData.text = mViewModel.liveDataSelectDuration.value
        }
    }

    /**
     * 点击去定制跑步
     */
    private fun onClickCustomizeTarget() {
        // The custom distance does not come back as an activity result; it comes back through
        // onMessageEvent.
        startActivity(Intent(this, SportyCustomizeTargetActivity::class.java))
    }

    /**
     * 点击跑步
     */
    private fun onClickRunBtn() {
        // This returns only when both positions are negative, so choosing just a duration still
        // leads to parsing distance below.
        if (mViewModel.selectListDistancePosition < 0 && mViewModel.selectListDurationPosition < 0) {
            return
        }
        // toFloat throws if distance is not numeric, which is why selectDistance rewrites "800m"
        // before storing it.
        val selectDistance = mViewModel.distance.toFloat()
        // An empty string is sent when no duration row has been picked.
        val selectDuration = if (mViewModel.selectListDurationPosition < 0) {
            ""
        } else {
            mViewModel.listDuration[mViewModel.selectListDurationPosition]
        }
        LogUtil.d("onClickRunBtn selectDistance=${selectDistance}  selectDuration=${selectDuration}")

        startActivity(
            Intent(this, SportyStartBgActivity::class.java)
                .putExtra("selectDistance", selectDistance)
                .putExtra("selectDuration", selectDuration)
                .putExtra("sportyType", intent.getStringExtra("sportyType"))
        )
        // Finishing here means that pressing back on the run screen does not return to this
        // picker.
        finish()
    }

    /**
     * 监听 eventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val bundle = event.bundle
        // The default "" means a bundle without a flag is ignored.
        val flag = bundle.getString("flag", "")
        if (flag == "SportyCustomizeTargetActivity") {
            // The distance defaults to "0" when the key is missing. It replaces both the label and
            // the view model distance, so onClickRunBtn sends this custom value, but only if at
            // least one wheel position is non-negative.
            val distance = bundle.getString("distance", "0")
            mBinding.sportyTextTargetData.text = distance
            mViewModel.distance = distance
        }
    }

}
