/*
 * Requests an assert token and payment results from WebModuleRepo on the IO dispatcher, then
 * publishes them through LiveData for the screen to observe. Each request runs in viewModelScope,
 * sends errors to parseThrowable and posts every emitted value. Some calls also keep state: toPay
 * caches its latest result in payResultBean, and toNewPay records the order id before it sends the
 * request.
 */
package com.brivoro.sportsguide.web.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.bean.CommonPayResultBean
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.web.ui.bean.WebNewPayBean
import com.brivoro.sportsguide.web.ui.repo.WebModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class WebH5ActivityVM @Inject constructor(
    private val mRepo: WebModuleRepo
) : BaseViewModel() {

    /**
     * Set to the last result that toPay collected; it stays null until a result arrives.
     */
    var payResultBean: CommonPayResultBean? = null

    val liveDataAssertToken: MutableLiveData<String> = MutableLiveData()
    val liveDataWxPay: MutableLiveData<CommonPayResultBean> = MutableLiveData()
    val liveDataAliPay: MutableLiveData<CommonPayResultBean> = MutableLiveData()
    val liveDataFreePay: MutableLiveData<CommonPayResultBean> = MutableLiveData()
    var isBigBack: String = "false"
    var orderId: String? = ""
    val liveDataICBCPay: MutableLiveData<WebNewPayBean.PayResult> = MutableLiveData()
    var url: String? = null

    fun getAssertToken() {
        val assertMap = LinkedHashMap<String, String>()
        val assertToken = SpUtils.getString("USER_TOKEN", "")!!
        // When no token is stored, observers get an empty string and no request is made. That
        // value is set directly, so this path expects a caller on the main thread.
        if (assertToken.isEmpty()) {
            liveDataAssertToken.value = ""
            return
        }
        assertMap["assertToken"] = assertToken

        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getAssertToken(assertMap)
                .catch { parseThrowable(it) }
                .collect {
                    LogUtil.d("getAssertToken $it")
                    // postValue is used here because collection runs on the IO dispatcher.
                    liveDataAssertToken.postValue(it)
                }
        }
    }

    fun toPay(orderId: String, payType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.toPay(orderId, payType)
                .catch { parseThrowable(it) }
                .collect {
                    payResultBean = it
                    // A result of pay type 3 is free; otherwise the requested type picks WeChat or Alipay
                    if (it.payType == 3) {
                        liveDataFreePay.postValue(it)
                    } else if (payType == 4) {
                        liveDataWxPay.postValue(it)
                    } else {
                        liveDataAliPay.postValue(it)
                    }
                }
        }
    }

    fun toNewPay(orderId: String) {
        // The order id is kept even if the request later fails.
        this.orderId = orderId
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.toNewPay(orderId)
                .catch { parseThrowable(it) }
                .collect {
                    // Only the nested payResult is forwarded, not the whole bean.
                    liveDataICBCPay.postValue(it.payResult)
                    LogUtil.d("toNewPay result ${it.payResult}")
                }
        }
    }
}
