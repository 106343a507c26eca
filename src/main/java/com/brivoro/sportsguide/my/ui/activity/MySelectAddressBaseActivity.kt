package com.brivoro.sportsguide.my.ui.activity

import androidx.viewbinding.ViewBinding
import com.bralaro.androidbaseframemvvm.common.ui.BaseTitleActivity
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel

/**
 * 选择地址界面
 * */
@Suppress("PackageName")
abstract class MySelectAddressBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseTitleActivity<VB, VM>() {

    /**
     * 选择省
     * */
    abstract fun selectProvince(position:Int)

    /**
     * 选择市
     * */
    abstract fun selectCity(position: Int)

    /**
     * 选择地区
     * */
    abstract fun selectArea(position: Int)

}
