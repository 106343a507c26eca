/*
 * Base view model that fetches a live SDK token from the subclass's repository and publishes it
 * through liveSdkToken for observers.
 */
package com.brivoro.sportsguide.live.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.icbc.ndf.jft.utils.LogUtil
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * des: 基类 初始化直播相关
 */
abstract class BaseLiveInitLiveVM : BaseViewModel() {

    abstract fun getRepo(): LiveModuleRepo

    val liveSdkToken: MutableLiveData<String> = MutableLiveData()

    fun getSdkToken() {
        // The flow is collected on the IO dispatcher, so the value is posted rather than set. On
        // failure parseThrowable handles the error and liveSdkToken keeps its previous value.
        viewModelScope.launch(Dispatchers.IO) {
            getRepo().getSdkToken()
                .catch {
                    parseThrowable(it)
                }.collect {
                    LogUtil.d("sdkToken=$it")
                    liveSdkToken.postValue(it)
                }
        }
    }
}
