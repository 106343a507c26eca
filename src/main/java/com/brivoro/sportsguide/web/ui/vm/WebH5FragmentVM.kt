package com.brivoro.sportsguide.web.ui.vm

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.web.ui.repo.WebModuleRepo
import javax.inject.Inject

/**
 * H5 页面 Fragment 的 ViewModel
 */
class WebH5FragmentVM @Inject constructor(
    private val mRepo: WebModuleRepo
) : BaseViewModel()
