/*
 * Declares the base for sport fragments that have a binding and a view model, and requires every
 * subclass to accept a SportySumInfoBean summary through setSportySumInfo.
 */
package com.brivoro.sportsguide.sporty.ui.fragment

import androidx.viewbinding.ViewBinding
import com.bralaro.androidbaseframemvvm.common.ui.BaseFragment
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.sporty.bean.SportySumInfoBean

abstract class SportyBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>() {

    /**
     * 设置运动信息
     * @param sportySumInfoBean SportySumInfoBean
     */
    abstract fun setSportySumInfo(sportySumInfoBean: SportySumInfoBean)

}
