/*
 * Shows dynamic messages as tabs over a ViewPager2. Both the page count and the tab captions come
 * from the ViewModel's titles list. Each page is a HomeDynamicMsgFragment created with its
 * position index.
 */
package com.brivoro.sportsguide.home.ui.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivoro.sportsguide.home.databinding.HomeActivityDynamicMsgBinding
import com.brivoro.sportsguide.home.ui.fragment.HomeDynamicMsgFragment
import com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgActivityVM
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * 动态消息：全部 / 评论 / 赞，每个标签一页 HomeDynamicMsgFragment
 */
@AndroidEntryPoint
class HomeDynamicMsgActivity : Hilt_HomeDynamicMsgActivity() {

    override val mViewModel: HomeDynamicMsgActivityVM by viewModels()

    override fun HomeActivityDynamicMsgBinding.initView() {
        homeVpFrame.adapter = object : FragmentStateAdapter(this@HomeDynamicMsgActivity) {
            // Tab count and page count read the same list, so titles[position] in the mediator
            // always stays in range.
            override fun getItemCount(): Int = mViewModel.titles.size

            override fun createFragment(position: Int): Fragment = HomeDynamicMsgFragment.newInstance(position)
        }
        // attach builds one tab per adapter item and keeps tab selection and page swipes in sync.
        TabLayoutMediator(homeTabTop, homeVpFrame) { tab, position ->
            tab.text = mViewModel.titles[position]
        }.attach()
    }

    override fun initObserve() {}

    override fun initRequestData() {}

    override fun getTitleTxt(): String = "动态消息"
}
