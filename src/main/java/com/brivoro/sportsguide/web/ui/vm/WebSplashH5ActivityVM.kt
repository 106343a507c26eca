package com.brivoro.sportsguide.web.ui.vm

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.web.ui.repo.WebModuleRepo
import javax.inject.Inject

/**
 * 启动页协议 H5 的 ViewModel：页面在登录前打开，不请求任何接口
 */
class WebSplashH5ActivityVM @Inject constructor(
    private val mRepo: WebModuleRepo
) : BaseViewModel()
