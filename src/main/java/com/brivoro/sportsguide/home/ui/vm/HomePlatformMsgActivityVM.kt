/*
 * View model for a platform message screen, built by injection with the home module repository,
 * holding a fixed string list.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo

import javax.inject.Inject

class HomePlatformMsgActivityVM @Inject constructor(
    private val mRepo: HomeModuleRepo
) : BaseViewModel() {

    /**
     * Seven empty entries are added at construction, so the list starts with size seven.
     */
    val listConsultSecond = mutableListOf<String>().apply {
        add("")
        add("")
        add("")
        add("")
        add("")
        add("")
        add("")
    }

}
