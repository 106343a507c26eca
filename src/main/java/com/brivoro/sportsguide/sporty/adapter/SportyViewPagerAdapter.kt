/*
 * Supplies a ViewPager2 from a fixed list of fragments built by the caller, with one page for each
 * entry, in list order.
 */
package com.brivoro.sportsguide.sporty.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class SportyViewPagerAdapter(fragmentList: List<Fragment>,
                             fragmentManager: FragmentManager,
                             lifecycle: Lifecycle
):FragmentStateAdapter(fragmentManager,lifecycle){
        private val fragmentList:List<Fragment> = fragmentList
        override fun getItemCount(): Int {
                return fragmentList.size
        }

        /**
         * Returns the ready-made instance instead of creating one, so each position always maps to
         * the same Fragment object.
         */
        override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
        }
}
