/*
 * Wraps three WebApiService calls, each run inside BaseRepository's request block, and returns a
 * Flow that emits the response's data only after its code and message have been passed to
 * responseCodeExceptionHandler. The injected webApiService must be set before any method runs,
 * since reading an unset lateinit property throws.
 */
package com.brivoro.sportsguide.web.ui.repo

import com.bralaro.androidbaseframemvvm.base.mvvm.m.BaseRepository
import com.bralaro.androidbaseframemvvm.common.bean.CommonPayResultBean
import com.bralaro.androidbaseframemvvm.common.helper.responseCodeExceptionHandler
import com.brivoro.sportsguide.web.net.WebApiService
import com.brivoro.sportsguide.web.ui.bean.WebNewPayBean
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * @Description 网络请求仓库
 */
class WebModuleRepo @Inject constructor() : BaseRepository() {

    // 按需注入相关 web 业务模块的 web 接口服务类
    @Inject
    lateinit var webApiService: WebApiService

    /**
     * Passes the map to the service unchanged and emits the response's data as a String.
     */
    suspend fun getAssertToken(map: Map<String, String>): Flow<String> {
        return request {
            val response = webApiService.getAssertToken(map)
            // Runs before emit, so data is emitted only if this call returns normally.
            responseCodeExceptionHandler(response.code,response.message)
            emit(response.data)
        }
    }

    /**
     * Sends the order id and pay type as given and emits the pay result bean.
     */
    suspend fun toPay(orderId: String,payType: Int): Flow<CommonPayResultBean> {
        return request {
            val response = webApiService.toPay(orderId,payType)
            responseCodeExceptionHandler(response.code,response.message)
            emit(response.data)
        }
    }

    /**
     * Takes only the order id and emits a WebNewPayBean instead of a CommonPayResultBean.
     */
    suspend fun toNewPay(orderId: String): Flow<WebNewPayBean> {
        return request {
            val response = webApiService.toNewPay(orderId)
            responseCodeExceptionHandler(response.code,response.message)
            emit(response.data)
        }
    }
}
