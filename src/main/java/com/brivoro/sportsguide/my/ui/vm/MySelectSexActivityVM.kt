/*
 * Holds selection state for the screen: selectSex starts at 0, and userCenterBean stays null until
 * a caller assigns it.
 */
package com.brivoro.sportsguide.my.ui.vm

import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject

class MySelectSexActivityVM @Inject constructor(
        private val mRepo: MyModuleRepo
) : BaseViewModel() {

     var selectSex=0

     var userCenterBean:CommonUserCenterBean?=null

}
