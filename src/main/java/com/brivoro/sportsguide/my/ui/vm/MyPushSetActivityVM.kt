/*
 * Loads and saves the user's message notification settings through MyModuleRepo, running each
 * request on the IO dispatcher in viewModelScope. Loaded settings reach observers through
 * liveDataMyUserMsgConfig, while updates are fire-and-forget and only their errors are handled,
 * via parseThrowable.
 */
package com.brivoro.sportsguide.my.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.bean.MyUserMsgConfigBean
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class MyPushSetActivityVM @Inject constructor(
        private val mRepo: MyModuleRepo
) : BaseViewModel() {

    /**
     * Filled only by getUserMsgConfig, using postValue because collection runs off the main
     * thread.
     */
    val liveDataMyUserMsgConfig = MutableLiveData<MyUserMsgConfigBean>()

    /**
     * 获取用户消息配置
     */
    fun getUserMsgConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getUserMsgConfig()
                    .catch {
                        parseThrowable(it)
                        // addRequestCount also runs on failure, so a failed load reaches it just
                        // as a successful emission does.
                        addRequestCount()
                    }
                    .collect {
                        addRequestCount()
                        liveDataMyUserMsgConfig.postValue(it)
                    }
        }
    }

    /**
     * 更新用户消息配置
     */
    fun updateUserMsgConfig(
        comment:Int?=null,
        follow:Int?=null,
        followAction:Int?=null,
        praise:Int?=null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Any argument left null is passed on as null; the empty collect only starts the flow
            // so the request runs.
            mRepo.updateUserMsgConfig(comment, follow, followAction, praise)
                    .catch {
                        parseThrowable(it)
                    }
                    .collect {
                    }
        }
    }



}
