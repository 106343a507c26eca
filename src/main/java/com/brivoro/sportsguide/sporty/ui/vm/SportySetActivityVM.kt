/*
 * Holds one flag for a settings screen that says whether a section is expanded. It starts
 * collapsed, and nothing in this class changes it.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import javax.inject.Inject

/**
 * Des:运动设置页面VM
 */
class SportySetActivityVM @Inject constructor(
    private val mRepo: SportyModuleRepo
) : BaseViewModel() {

    var isExpand = false // 是否展开的状态，默认false
}
