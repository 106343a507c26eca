/*
 * Keeps a settable type value and a mutable seven-entry string list; the repository comes through
 * constructor injection.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo
import javax.inject.Inject

class HomeDynamicMsgFragmentVM @Inject constructor(private val mRepo: HomeModuleRepo) : BaseViewModel() {
    /**
     * Starts at -1 and is a var, so callers can assign it after construction.
     */
    var initType = -1
    /**
     * The list is mutable, so entries can be added, removed or replaced in place. Its initial size
     * is seven.
     */
    val listDynamicMsg: MutableList<String> = mutableListOf("", "", "", "", "", "", "")
}
