package com.bralaro.androidbaseframemvvm.base.mvvm.vm

import androidx.lifecycle.ViewModel

/**
 * ViewModel base of the framework; the common module's BaseViewModel builds on it.
 */
abstract class BaseFrameViewModel : ViewModel()
