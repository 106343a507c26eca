/*
 * Supplies the pages of a ViewPager2 tab pager, whose page count comes from the shared NUM_TABS
 * constant.
 */
package com.brivoro.sportsguide.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brivoro.sportsguide.home.ui.fragment.HomeReadPolicyFragment
import com.brivoro.sportsguide.home.ui.fragment.HomeSeeInformationFragment

class HomeViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        // Position 0 gets the information page; every other position, which is 1 and 2 when
        // NUM_TABS is 3, gets a new policy fragment instance.
        return if (position == 0) {
            HomeSeeInformationFragment()
        } else {
            HomeReadPolicyFragment()
        }
    }

    override fun getItemCount(): Int {
        return NUM_TABS
    }
}
