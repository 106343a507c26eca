/*
 * Backs a phone-binding screen: it requests an SMS code for a number, then submits the number with
 * that code, both through the injected repo in coroutines on the IO dispatcher. The UI learns of
 * success only through the two LiveData fields.
 */
package com.brivoro.sportsguide.main.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.main.ui.repo.MainModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 绑定手机号码页面的VM
 */
class MainBindPhoneActivityVM @Inject constructor(
    private val mRepo: MainModuleRepo
) : BaseViewModel() {
    /**
     * Only ever set to true, once for each value the bind flow emits.
     */
    val liveDataBindPhone = MutableLiveData<Boolean>()

    /** 验证码获取时间计时 */
    var smsCodeTime = 60

    /** 是否属于验证码获取状态 */
    val liveDataSmsCodeLoad = MutableLiveData<Boolean>()

    /**
     * 获取验证码
     * @param mobile String
     */
    fun getSmsCode(mobile: String) {
        // The coroutine runs off the main thread, so results go out with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getSmsCode(
                mobile = mobile
            ).catch {
                // On error nothing is posted, so observers see no change.
                parseThrowable(it)
            }.collect {
                // Posts true for each emitted item, whatever its content.
                liveDataSmsCodeLoad.postValue(true)
            }
        }
    }

    /**
     * 绑定手机号
     * @param mobile String
     * @param code String
     */
    fun bindPhone(mobile: String, code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.bindPhone(
                mobile = mobile,
                smsCode = code
            ).catch {
                parseThrowable(it)
            }.collect {
                LogUtil.d("bindPhone $it")
                liveDataBindPhone.postValue(true)
            }
        }
    }

}
