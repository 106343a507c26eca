/*
 * Holds a jump type, -1 until assigned, and a nullable target path for callers to set and read.
 */
package com.brivoro.sportsguide.main.ui.vm

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.main.ui.repo.MainModuleRepo
import javax.inject.Inject

class MainJumpLinkActivityVM @Inject constructor(
    private val mRepo: MainModuleRepo
) : BaseViewModel() {

    /** 跳转类型 */
    var jumpType = -1

    /** 要跳转到的页面的 path */
    var jumpPath: String? = null
}
