/*
 * Holds the two tabs of the history screen as a fragment list and a title list matched by index.
 * The watch list sits under 观看历史 (watch history) and the report list under 报名记录 (sign-up records).
 */
package com.brivoro.sportsguide.live.ui.vm

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.live.databinding.LiveFragmentHistoryBinding
import com.brivoro.sportsguide.live.ui.fragment.BaseLiveSearchFragment
import com.brivoro.sportsguide.live.ui.fragment.LiveReportListFragment
import com.brivoro.sportsguide.live.ui.fragment.LiveWatchListFragment
import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo
import javax.inject.Inject

/**
 *des:历史VM
 */

class LiveHistoryActivityVM @Inject constructor(
    private val mRepo: LiveModuleRepo
) : BaseViewModel() {
    /**
     * Both fragments are created once, when this view model is built.
     */
    val listFragment: List<BaseLiveSearchFragment<LiveFragmentHistoryBinding, LiveHistoryListFragmentVM>> = listOf(
        LiveWatchListFragment(),
        LiveReportListFragment()
    )
    val titles: Array<String> = arrayOf("观看历史", "报名记录")
}
