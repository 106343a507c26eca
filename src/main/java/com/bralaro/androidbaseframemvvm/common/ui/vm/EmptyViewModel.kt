package com.bralaro.androidbaseframemvvm.common.ui.vm

import javax.inject.Inject

/**
 * description： 空 ViewModel
 */
class EmptyViewModel @Inject constructor() : BaseViewModel()
