/*
 * Exposes three fixed title strings as a read-only list; the repository comes through constructor
 * injection.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo
import javax.inject.Inject

class HomeInformationActivityVM @Inject constructor(private val mRepo: HomeModuleRepo) : BaseViewModel() {
    /**
     * listOf gives a read-only List, so callers can index it but cannot change its three entries.
     */
    val consultTitles = listOf("读政策", "看资讯", "人物专栏")
}
