/*
 * Feeds a fixed list of ready-made fragments to a ViewPager2, one page per entry, in list order.
 */
package com.brivoro.sportsguide.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class LiveViewPagerAdapter(
    private val fragmentList: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back the stored instance rather than building a new one; position must stay within
        // 0 until fragmentList.size.
        return fragmentList[position]
    }
}
