/*
 * Holds the two fragments of the live home screen, together with a tag list whose entries match
 * them by position.
 */
package com.brivoro.sportsguide.live.ui.vm

import androidx.viewbinding.ViewBinding
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.live.ui.fragment.BaseInitLiveFragment
import com.brivoro.sportsguide.live.ui.fragment.LiveAllFragment
import com.brivoro.sportsguide.live.ui.fragment.LiveJoinFragment
import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo
import javax.inject.Inject

class LiveHomeActivityVM @Inject constructor(
    private val mRepo: LiveModuleRepo
) : BaseViewModel() {


    /**
     * Both fragments are created once, when this view model is constructed, so the same instances
     * are handed out every time the list is read.
     */
    val listFragment: List<BaseInitLiveFragment<out ViewBinding, out BaseLiveInitLiveVM>> =
        listOf(LiveAllFragment(), LiveJoinFragment())
    val listFragmentTag = listOf("LiveAllFragment", "LiveJoinFragment")
}
