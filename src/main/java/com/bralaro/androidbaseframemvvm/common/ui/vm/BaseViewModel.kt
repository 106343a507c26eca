/*
 * Provides a ViewModel base that counts request replies to decide when to post a loading-done
 * signal, and turns request throwables into exception notifications for the UI. A caller sets
 * requestsCount to the number of replies to wait for, then calls addRequestCount on each reply or
 * error. Once that count is reached, the counter resets and true is posted to liveDataLoadingDone.
 * parseThrowable posts to liveDataHttpException for not-login and other ResponseException cases,
 * only logs empty responses, and ignores any other throwable.
 */
package com.bralaro.androidbaseframemvvm.common.ui.vm

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.bralaro.androidbaseframemvvm.base.mvvm.vm.BaseFrameViewModel
import com.bralaro.androidbaseframemvvm.common.helper.ResponseEmptyException
import com.bralaro.androidbaseframemvvm.common.helper.ResponseException
import com.bralaro.androidbaseframemvvm.common.helper.ResponseExceptionEnum
import com.bralaro.androidbaseframemvvm.common.helper.ResponseNotLoginException
import com.bralaro.androidbaseframemvvm.common.util.LogUtil

/**
 * description：ViewModel 基类
 */
abstract class BaseViewModel : BaseFrameViewModel() {


    /**
     * Replies seen since the last reset; it is compared against requestsCount and returns to 0
     * each time the target is reached.
     */
    private var responseCount = 0

    val gson = Gson()

    // 假如不为 <=0 则代表需要显示loading
    var requestsCount = -1


    /**
     * 通知隐藏loading
     */
    val liveDataLoadingDone = MutableLiveData<Boolean>()

    /**
     * 通用异常信息通知
     */
    val liveDataHttpException = MutableLiveData<ResponseException>()

    fun hasMore(
        pageIndex: String,
        pageSize: String,
        total: Int
    ): Boolean {
        // True while pageIndex times pageSize is at most total: page 2 of size 10 with total 25
        // gives 20 <= 25, so true, while page 3 gives 30, so false. A non-numeric string throws
        // while parsing and yields false.
        return try {
            Integer.parseInt(pageIndex) * Integer.parseInt(
                pageSize
            ) <= total
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 新增请求接口数量 用于判断是否真实网络接口回复并且隐藏loading
     * 假如不为 <=0 则代表需要显示loading
     * 应该仅用于放在loading后的首个请求同时在返回值 或 报错处调用
     */
    fun addRequestCount() {
        // With requestsCount at -1 or 0, counting is off and no loading-done signal is ever
        // posted.
        if (requestsCount <= 0) return
        // With requestsCount 3, the first two calls raise responseCount to 1 and 2 and return
        // here, and the third reaches 3, resets it to 0 and posts true.
        if (++responseCount < requestsCount) return
        responseCount = 0
        //通知隐藏loading
        liveDataLoadingDone.postValue(true)
    }

    fun parseThrowable(e: Throwable) {
        // 该异常表明该接口没有返回值，不需要特殊处理
        if (e is ResponseEmptyException) {
            LogUtil.e("parseThrowable 该状态为ResponseEmptyException，表示不需要处理对应异常")
        } else if (e is ResponseNotLoginException) {
            LogUtil.e("parseThrowable 该状态已在 MyGsonResponseBodyConverter 处理，无需特殊处理，但阔以通知UI弹出对应提示弹窗")
            liveDataHttpException.postValue(
                ResponseException(
                    ResponseExceptionEnum.NOT_LOGIN_ERROR.code,
                    "请重新登录"
                )
            )
        } else if (e is ResponseException) {
            // 已知异常
            LogUtil.e("parseThrowable 该状态为ResponseException，表示需要处理对应异常")
            liveDataHttpException.postValue(e)
        }
    }
}
