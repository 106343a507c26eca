/*
 * Injected view model holding MyModuleRepo, adding no state or methods beyond BaseViewModel.
 */
package com.brivoro.sportsguide.my.ui.vm

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject

class MySetActivityVM @Inject constructor(
        private val mRepo: MyModuleRepo
) : BaseViewModel() {

}
