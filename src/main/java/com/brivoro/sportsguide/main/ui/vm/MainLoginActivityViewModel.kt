/*
 * Drives a login screen. It requests an SMS code, then logs in either by phone and code or by a wx
 * code, and passes results to LiveData observers. Each request runs in viewModelScope on
 * Dispatchers.IO and collects a repository flow. Errors go to parseThrowable instead of being
 * posted.
 */
package com.brivoro.sportsguide.main.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.main.bean.LoginResultBean
import com.brivoro.sportsguide.main.ui.repo.MainModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MainLoginActivityViewModel @Inject constructor(private val mRepository: MainModuleRepo) : BaseViewModel() {

    var isSelect = false

    // 验证码间隔时间
    var smsCodeTime = 60

    var loginResult = MutableLiveData<LoginResultBean>()

    // 获取验证码成功
    val liveDataSmsCodeLoad: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 获取验证码
     */
    fun getSmsCode(mobile: String){
        viewModelScope.launch(Dispatchers.IO) {
            mRepository.getSmsCode(mobile)
                .catch { parseThrowable(it) }
                .collect{
                    // postValue is needed because collection runs on an IO thread; a failed
                    // request posts nothing, so observers never see false.
                    liveDataSmsCodeLoad.postValue(true)
                }
        }
    }

    /**
     * 短信登录
     */
    fun smsLogin(phone: String, smsCode: String){
        viewModelScope.launch(Dispatchers.IO) {
            mRepository.smsLogin(phone, smsCode)
                .catch { parseThrowable(it) }
                .collect {
                    // Both login paths post to the same loginResult, so observers cannot tell
                    // which one produced a result.
                    loginResult.postValue(it)
                }
        }
    }

    /**
     * 微信登录
     */
    fun wxLogin(wxCode: String){
        viewModelScope.launch(Dispatchers.IO) {
            mRepository.wxLogin(wxCode)
                .catch {
                    // addRequestCount also runs after each posted result below, so the count rises
                    // whether or not the login succeeds.
                    addRequestCount()
                    parseThrowable(it)
                }
                .collect {
                    loginResult.postValue(it)
                    addRequestCount()
                }
        }
    }

}
