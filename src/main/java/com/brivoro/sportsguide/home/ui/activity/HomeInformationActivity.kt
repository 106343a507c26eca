/*
 * Shows information pages in tabs. HomeViewPagerAdapter supplies the pages, and the ViewModel's
 * consultTitles supplies the captions.
 */
package com.brivoro.sportsguide.home.ui.activity

import androidx.activity.viewModels
import com.brivoro.sportsguide.home.adapter.HomeViewPagerAdapter
import com.brivoro.sportsguide.home.databinding.HomeActivityInformationBinding
import com.brivoro.sportsguide.home.ui.vm.HomeInformationActivityVM
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * 资讯：标签与页面由 HomeViewPagerAdapter 提供
 */
@AndroidEntryPoint
class HomeInformationActivity : Hilt_HomeInformationActivity() {

    override val mViewModel: HomeInformationActivityVM by viewModels()

    override fun HomeActivityInformationBinding.initView() {
        homeVpFrame.adapter = HomeViewPagerAdapter(supportFragmentManager, lifecycle)
        // The captions are indexed by adapter position, so consultTitles must hold at least as
        // many entries as HomeViewPagerAdapter has pages.
        TabLayoutMediator(homeTabTop, homeVpFrame) { tab, position ->
            tab.text = mViewModel.consultTitles[position]
        }.attach()
    }

    override fun initObserve() {}

    override fun initRequestData() {}

    override fun getTitleTxt(): String = "资讯"
}
