/*
 * Screen for choosing a running or walking target. Its tabs and pages come from the view model's
 * title and fragment lists. The public setters store distance and duration in the view model, and
 * the button reads both, sends them with the sport type to the start screen, and closes this
 * screen.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.brivoro.sportsguide.sporty.adapter.SportyViewPagerAdapter
import com.brivoro.sportsguide.sporty.databinding.SportyActivityRunSetTargetBinding
import com.brivoro.sportsguide.sporty.enum_.SportyEnum
import com.brivoro.sportsguide.sporty.ui.vm.SportyRunSetTargetActivityVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SportyRunSetTargetActivity : Hilt_SportyRunSetTargetActivity<SportyActivityRunSetTargetBinding,SportyRunSetTargetActivityVM>() {

    override val mViewModel: SportyRunSetTargetActivityVM by viewModels()

    override fun SportyActivityRunSetTargetBinding.initView() {
        // A "sportyType" extra equal to RUN's value gives the start-running label. Any other
        // value, or no extra, gives the start-walking label.
        mBinding.sportyIncludeRun.sportyTextRunBtn.text = if (SportyEnum.SportyType.RUN.value() == intent.getStringExtra("sportyType")) "开始跑步" else "开始步行"
        initViewPageView()
        initListener()
    }

    override fun initRequestData() {

    }

    override fun initObserve() {

    }

    /**
     * 设置跑步距离
     */
    fun setDistance(distance: String) {
        mViewModel.distance = distance
    }

    /**
     * 设置跑步时长
     */
    fun setDuration(duration: String) {
        mViewModel.duration = duration
    }

    override fun getTitleTxt(): String {
        return "设定目标"
    }
    private fun initViewPageView() {
        mBinding.sportyVpFrame.adapter = SportyViewPagerAdapter(
            mViewModel.listFragment, supportFragmentManager, lifecycle
        )
        // Each tab's title is looked up by position in listTitle, so listTitle needs at least as
        // many entries as listFragment.
        TabLayoutMediator(mBinding.sportyTabTop, mBinding.sportyVpFrame) { tab, position ->
            tab.text = mViewModel.listTitle[position]
        }.attach()
    }
    private fun initListener() {
        mBinding.sportyIncludeRun.sportyTextRunBtn.setOnClickListener {
            // The distance string is parsed to a Float, so a non-numeric value throws here. The
            // duration is passed on unparsed as a String.
            val sportyDistance = mViewModel.distance.toFloat()
            val sportyDuration = mViewModel.duration
            startActivity(
                Intent(this, SportyStartBgActivity::class.java)
                    .putExtra("selectDistance", sportyDistance)
                    .putExtra("selectDuration", sportyDuration)
                    .putExtra("sportyType", intent.getStringExtra("sportyType")),
            )
            // Finishing here means pressing back on the start screen skips this one.
            finish()
        }

    }


}
