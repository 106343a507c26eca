/*
 * Takes the injected repo but adds no state or methods beyond BaseViewModel.
 */
package com.brivoro.sportsguide.my.ui.vm

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject

class MyPrivacySetActivityVM @Inject constructor(private val mRepo: MyModuleRepo) :
    BaseViewModel() {

}
