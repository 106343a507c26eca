/*
 * Shows a wheel of distance options for a run target and forwards the chosen distance to the
 * hosting SportyRunSetTargetActivity. initView has the view model build its list, then sets up the
 * wheel, the labels and the click handler. Each wheel selection parses the item text into
 * mViewModel.distance, shows it and calls postEvent. A second path opens
 * SportyCustomizeTargetActivity and later takes a distance from a MessageEvent whose flag names
 * that activity, feeding the same view-model field and postEvent. The view model holds the
 * selected position and distance, so they outlive a rebuilt view.
 */
package com.brivoro.sportsguide.sporty.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.adapter.SportySetTargetDistanceWheelViewAdapter
import com.brivoro.sportsguide.sporty.databinding.SportyFragmentSetDistanceBinding
import com.brivoro.sportsguide.sporty.ui.activity.SportyCustomizeTargetActivity
import com.brivoro.sportsguide.sporty.ui.activity.SportyRunSetTargetActivity
import com.brivoro.sportsguide.sporty.ui.vm.SportySetDistanceFragmentVM
import com.wx.wheelview.widget.WheelView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class SportySetDistanceFragment : Hilt_SportySetDistanceFragment<SportyFragmentSetDistanceBinding, SportySetDistanceFragmentVM>() {

    companion object {
        const val FLAG = "SportySetDistanceFragment"
    }

    @Inject
    lateinit var setTargetDistanceWheelViewAdapter: SportySetTargetDistanceWheelViewAdapter

    override fun initObserve() {
    }

    override val mViewModel: SportySetDistanceFragmentVM by viewModels()

    override fun initRequestData() {

    }

    override fun SportyFragmentSetDistanceBinding.initView() {
        // initList must run first, because initWheelView reads listDistance and
        // selectListDistancePosition from the view model.
        mViewModel.initList()
        initWheelView()
        initDistanceView()
        initListener()
    }

    private fun initDistanceView() {
        mBinding.apply {
            sportyTextRemark.text = "设定运动距离"
            sportyTextCustomizeTarget.visibility = View.VISIBLE
            sportyTextUnit.visibility = View.VISIBLE

        }
    }

    private fun initListener() {
        // The handler acts only on the customize-target text, which initDistanceView makes
        // visible.
        setOnClickListener(mBinding.sportyTextCustomizeTarget) {
            if (this == mBinding.sportyTextCustomizeTarget) {
                onClickCustomizeTarget()
            }
        }
    }

    private fun onClickCustomizeTarget() {
        startActivity(
            Intent(
                requireContext(),
                SportyCustomizeTargetActivity::class.java
            )
        )
    }

    /**
     * Binds the adapter, data and style to the wheel and turns each selection into a distance
     * string for the host.
     */
    private fun initWheelView() {
        mBinding.apply {
            sportyWheelView.wheelAdapter = setTargetDistanceWheelViewAdapter
            sportyWheelView.wheelSize = 7
            // A negative stored position, such as -1 before any pick, falls back to the first
            // item.
            val positionNew =
                if (mViewModel.selectListDistancePosition < 0) 0 else mViewModel.selectListDistancePosition
            sportyWheelView.selection = positionNew
            sportyWheelView.setWheelData(mViewModel.listDistance)
            sportyWheelView.skin = WheelView.Skin.Holo
            sportyWheelView.loop = false
            sportyWheelView.wheelClickable = false
            sportyWheelView.setOnWheelItemSelectedListener { position, t ->
                mViewModel.selectListDistancePosition = position
                // The first item always maps to "0.8", whatever its label says.
                if (position == 0) {
                    mViewModel.distance = "0.8"
                } else if (t.toString().contains("公里")) {
                    val index = t.toString().indexOf("公里")
                    mViewModel.distance = t.toString().subSequence(0, index).toString()
                } else {
                    mViewModel.distance = t.toString()
                }
                sportyTextTargetData.text = "${mViewModel.distance}"
                postEvent()
            }
            sportyWheelView.style = getWheelViewStyle()
        }

    }

    /**
     * Assumes the host is SportyRunSetTargetActivity; under any other activity the cast throws
     * ClassCastException.
     */
    private fun postEvent() {
        (requireActivity() as SportyRunSetTargetActivity).setDistance(mViewModel.distance)
    }

    /**
     * Builds the Holo wheel look: unselected items are smaller and dimmer, and the selected item
     * is larger, zoomed and drawn on its own background shape.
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

    /**
     * Delivered on the main thread, so it can update the view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val messageBundle = event.bundle
        val currentFlag =
            messageBundle.getString("flag", "")
        if (currentFlag == "SportyCustomizeTargetActivity") {
            // A missing distance defaults to "0"; the wheel's stored position is left unchanged,
            // so the wheel and the shown value can differ.
            val distance = messageBundle.getString("distance", "0")
            mViewModel.distance = distance
            mBinding.sportyTextTargetData.text = "${mViewModel.distance}"
            postEvent()
        }

    }

}
