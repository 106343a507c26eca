/*
 * Shows a wheel of duration options for a run target and forwards the chosen text to the hosting
 * SportyRunSetTargetActivity. It reuses the distance layout binding and the distance wheel adapter
 * type, and hides the customize-target link and the unit label. initView has the view model build
 * listDuration, then configures the wheel. Each selection stores the position and item text in the
 * view model, shows the text and calls postEvent. Unlike the distance screen, there is no
 * custom-target path and no event subscription.
 */
package com.brivoro.sportsguide.sporty.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.adapter.SportySetTargetDistanceWheelViewAdapter
import com.brivoro.sportsguide.sporty.databinding.SportyFragmentSetDistanceBinding
import com.brivoro.sportsguide.sporty.ui.activity.SportyRunSetTargetActivity
import com.brivoro.sportsguide.sporty.ui.vm.SportySetDurationFragmentVM
import com.wx.wheelview.widget.WheelView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SportySetDurationFragment : Hilt_SportySetDurationFragment<SportyFragmentSetDistanceBinding, SportySetDurationFragmentVM>() {

    companion object {
        const val FLAG = "SportySetDurationFragment"
    }

    @Inject
    lateinit var setTargetDurationWheelViewAdapter: SportySetTargetDistanceWheelViewAdapter

    override fun initObserve() {
    }

    override fun initRequestData() {

    }

    override val mViewModel: SportySetDurationFragmentVM by viewModels()

    override fun SportyFragmentSetDistanceBinding.initView() {
        // initList has to come before initWheelView, which reads listDuration and the stored
        // position.
        mViewModel.initList()
        initWheelView()
        initDurationView()
    }

    private fun initDurationView() {
        mBinding.apply {
            sportyTextRemark.text = "设定运动时长"
            // GONE rather than INVISIBLE, so these views take no space in the shared layout.
            sportyTextCustomizeTarget.visibility = View.GONE
            sportyTextUnit.visibility = View.GONE
        }
    }

    private fun initWheelView() {
        mBinding.apply {
            sportyWheelView.wheelAdapter = setTargetDurationWheelViewAdapter
            sportyWheelView.wheelSize = 7
            // A negative stored position, such as -1 before any selection, starts the wheel on the
            // first item.
            val positionNew =
                if (mViewModel.selectListDurationPosition < 0) 0 else mViewModel.selectListDurationPosition
            sportyWheelView.selection = positionNew
            sportyWheelView.setWheelData(mViewModel.listDuration)
            sportyWheelView.skin = WheelView.Skin.Holo
            sportyWheelView.loop = false
            sportyWheelView.wheelClickable = false
            // The item text is used unparsed, so the label shown and the string sent to the host
            // are identical.
            sportyWheelView.setOnWheelItemSelectedListener { position, t ->
                LogUtil.d("setOnWheelItemSelectedListener Duration position $position  t=$t ")
                // Keeping the position in the view model lets a rebuilt view reopen on the same
                // item.
                mViewModel.selectListDurationPosition = position
                mBinding.sportyTextTargetData.text = t.toString()
                mViewModel.durationStr = t.toString()
                postEvent()
            }
            sportyWheelView.style = getWheelViewStyle()
        }

    }

    /**
     * The host must be SportyRunSetTargetActivity, otherwise the cast throws ClassCastException.
     */
    private fun postEvent() {
        (requireActivity() as SportyRunSetTargetActivity).setDuration(mViewModel.durationStr)
    }

    /**
     * Same style values as the distance wheel, so both target wheels look alike.
     */
    private fun getWheelViewStyle(): WheelView.WheelViewStyle {
        val wheelViewStyle = WheelView.WheelViewStyle()
        wheelViewStyle.backgroundColor =
            ContextCompat.getColor(requireActivity(), R.color.common_text_white)
        wheelViewStyle.holoBorderColor = Color.parseColor("#304D94FF")
        wheelViewStyle.holoBorderWidth = dp2px(1F)
        wheelViewStyle.textColor = ContextCompat.getColor(requireActivity(), R.color.common_gray_e0)
        wheelViewStyle.selectedTextColor =
            ContextCompat.getColor(requireActivity(), R.color.common_text_redCE3036)
        wheelViewStyle.textSize = 24
        wheelViewStyle.selectedTextSize = 30
        wheelViewStyle.textAlpha = 0.7f
        wheelViewStyle.selectedTextZoom = 1.2f
        wheelViewStyle.selectImageResource = R.drawable.sporty_shape_set_target_select
        wheelViewStyle.imageResource = R.drawable.sporty_shape_set_taget_no_select
        return wheelViewStyle
    }

}
