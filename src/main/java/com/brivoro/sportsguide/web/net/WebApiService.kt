package com.brivoro.sportsguide.web.net

import com.bralaro.androidbaseframemvvm.common.bean.BaseResponse
import com.bralaro.androidbaseframemvvm.common.bean.CommonPayResultBean
import com.brivoro.sportsguide.web.ui.bean.WebNewPayBean
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 接口网络请求Api
 *
 */
interface WebApiService {


    /***
     * 获取assertToken
     */
    @POST("/chuanti-ucs/app-api/v1/members/set/token")
    suspend fun getAssertToken(
        @Body map: Map<String, String>
    ): BaseResponse<String>

    /***
     * 根据订单ID、类型获取支付信息
     */
    @POST("/chuanti-fpcs/app-api/common/order/pay")
    suspend fun toNewPay(
        @Query("orderId") orderId: String,
        @Query("payType") payType: Int = 1
    ): BaseResponse<WebNewPayBean>

    /***
     * 根据订单ID、类型获取支付信息
     */
    @POST("/chuanti-acs/app-api/match/order/pay/{orderId}/{payType}/{source}")
    suspend fun toPay(
        @Path("orderId") orderId: String,
        @Path("payType") payType: Int,
        @Path("source") source: String = "Android"
    ): BaseResponse<CommonPayResultBean>
}
