/*
 * Exposes a fixed array of three title strings; the home module repository arrives through
 * constructor injection.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo
import javax.inject.Inject

class HomeDynamicMsgActivityVM @Inject constructor(private val mRepo: HomeModuleRepo) : BaseViewModel() {
    /**
     * The order is fixed, so an index from 0 to 2 picks one title.
     */
    val titles: Array<String> = arrayOf<String>("全部", "评论", "赞")
}
