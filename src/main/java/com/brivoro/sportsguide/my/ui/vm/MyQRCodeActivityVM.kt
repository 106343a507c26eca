/*
 * Injected view model that keeps MyModuleRepo but adds no state or behaviour beyond BaseViewModel.
 */
package com.brivoro.sportsguide.my.ui.vm

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject

class MyQRCodeActivityVM @Inject constructor(
        private val mRepo: MyModuleRepo
) : BaseViewModel() {

}
