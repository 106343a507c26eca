/*
 * Shows a tabbed pager whose pages come from HomeViewPagerAdapter and whose tab labels come from
 * the view model's consultTitles. A TabLayoutMediator built in initView links the two. A
 * MessageEvent flagged "HomeFragmentOnClickAllLookInfo" scrolls the pager back to its first page.
 */
package com.brivoro.sportsguide.home.ui.fragment

import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.brivoro.sportsguide.home.adapter.HomeViewPagerAdapter
import com.brivoro.sportsguide.home.databinding.HomeFragmentConsultBinding
import com.brivoro.sportsguide.home.ui.vm.HomeFragmentVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class HomeConsultFragment :
    Hilt_HomeConsultFragment() {

    override val mViewModel: HomeFragmentVM by viewModels()


    override fun HomeFragmentConsultBinding.initView() {
        initConsultTitles()
    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }


    private fun initConsultTitles(){
        // The adapter must be set before attach, since TabLayoutMediator.attach fails on a
        // ViewPager2 without one. Pages are tied to the view's lifecycle.
        mBinding.homeVpFrame.adapter = HomeViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // consultTitles needs an entry for every adapter position, or the label lookup goes out of
        // range.
        TabLayoutMediator(mBinding.homeTabTop,mBinding.homeVpFrame){ tab, position ->
            tab.text = mViewModel.consultTitles[position]
        }.attach()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent){
        // A bundle without "flag" yields an empty string, which never matches, so other events are
        // ignored.
        if (event.bundle.getString("flag", "") ==
            "HomeFragmentOnClickAllLookInfo"){
            mBinding.homeVpFrame.setCurrentItem(0, true)
        }
    }

}
