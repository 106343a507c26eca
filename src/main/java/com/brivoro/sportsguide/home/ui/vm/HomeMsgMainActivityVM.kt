/*
 * Exposes a mutable list of ten strings, with the home module repository supplied through
 * constructor injection.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo
import javax.inject.Inject

class HomeMsgMainActivityVM @Inject constructor(private val mRepo: HomeModuleRepo) : BaseViewModel() {
    /**
     * The val fixes only the reference. The contents and the starting size of ten can still change
     * in place.
     */
    val listMsgActivity: MutableList<String> = mutableListOf("", "", "", "", "", "", "", "", "", "")
}
