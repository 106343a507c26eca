/*
 * A view model that only holds an injected SportyModuleRepo and adds no state or methods.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import javax.inject.Inject

class SportyPlayerActivityVM @Inject constructor(
    private val mRepo: SportyModuleRepo
) : BaseViewModel() {

}
