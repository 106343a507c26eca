/*
 * Holds one medal wall entry for the detail screen; wall stays null until a caller assigns it.
 */
package com.brivoro.sportsguide.my.ui.vm

import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject

class MyMedalDetailActivityVM @Inject constructor(private val mRepo: MyModuleRepo) :
    BaseViewModel() {

    var wall: CommonUserCenterBean.Wall? = null

}
