/*
 * Declares the integral, region and activity HTTP calls as Retrofit suspend functions. Retrofit
 * builds the implementation, each call must run in a coroutine, and every payload comes back
 * wrapped in BaseResponse. Every call uses POST. Data goes in query parameters, except for the
 * score list, whose map goes in the request body. The region calls form a chain: the province list
 * comes first, a chosen province code then feeds getCity, and a chosen city code feeds getArea.
 */
package com.brivoro.sportsguide.integral.net

import com.bralaro.androidbaseframemvvm.common.bean.BaseResponse
import com.bralaro.androidbaseframemvvm.common.bean.TencentOssBean
import com.brivoro.sportsguide.integral.bean.IntegralAreaBean
import com.brivoro.sportsguide.integral.bean.IntegralCityBean
import com.brivoro.sportsguide.integral.bean.IntegralProvinceBean
import com.brivoro.sportsguide.integral.bean.IntegralScoreBean
import com.brivoro.sportsguide.integral.bean.IntegralScoreListBean
import com.brivoro.sportsguide.integral.bean.IntegralTaskBean

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * createActivity takes twelve required arguments and lets the other nine fall back to their
 * defaults. Retrofit leaves out any query parameter whose value is null, so unset region ids,
 * name, report image and address fields are not sent. Remark and reportStatus are always sent,
 * with their default values when the caller gives none. The reply is typed BaseResponse<Any>, so
 * callers get no typed payload and can rely only on the wrapper's own fields.
 */
interface IntegralApiService {

    /**
     * 获取腾讯OSS服务Token
     */
    @POST("/chuanti-ucs/app-api/v1/files/get/tencent/config")
    suspend fun getTencentOssToken(): BaseResponse<TencentOssBean>

    /**
     * 获取积分任务详情
     */
    @POST("/chuanti-mcs/app-api/v1/score/task/get/user")
    suspend fun getIntegralTaskDetail(): BaseResponse<IntegralTaskBean>

    /**
     * 获取用户当前积分
     */
    @POST("/chuanti-mcs/app-api/v1/user/score/get/user/score")
    suspend fun getIntegralScore(): BaseResponse<IntegralScoreBean>

    /**
     * 获取用户积分明细
     */
    @POST("/chuanti-mcs/app-api/v1/user/score/get/user/score/info")
    suspend fun getIntegralScoreList(@Body map: Map<String, Int>): BaseResponse<IntegralScoreListBean>

    /**
     * 获取省份列表
     */
    @POST("/chuanti-ucs/app-api/v1/region-area/get/province")
    suspend fun getProvince(): BaseResponse<List<IntegralProvinceBean>>

    /**
     * 获取城市列表
     * @param areaCode 所在省份Code
     */
    @POST("/chuanti-ucs/app-api/v1/region-area/get/city")
    suspend fun getCity(@Query("areaCode") areaCode: Int): BaseResponse<List<IntegralCityBean>>

    /**
     * 获取区县列表
     * @param areaCode 所在城市Code
     */
    @POST("/chuanti-ucs/app-api/v1/region-area/get/area")
    suspend fun getArea(@Query("areaCode") areaCode: Int): BaseResponse<List<IntegralAreaBean>>

    /**
     * 创建活动
     */
    @POST("/chuanti-acs/app-api/match/app/info/create")
    suspend fun createActivity(
        @Query("activityPicUrl") activityPicUrl: String,
        @Query("applyEndTime") applyEndTime: String,
        @Query("applyStartTime") applyStartTime: String,
        @Query("initStock") initStock: Int,
        @Query("matchEndTime") matchEndTime: String,
        @Query("matchIntroduceUrl") matchIntroduceUrl: String,
        @Query("matchName") matchName: String,
        @Query("matchStartTime") matchStartTime: String,
        @Query("minStock") minStock: Int,
        @Query("mobile") mobile: String,
        @Query("sportsItem") sportsItem: String,
        @Query("type") type: Int,
        @Query("areaId") areaId: Int? = null,
        @Query("cityId") cityId: Int? = null,
        @Query("provinceId") provinceId: Int? = null,
        @Query("name") name: String? = null,
        @Query("reportImg") reportImg: String? = null,
        @Query("address") address: String? = null,
        @Query("addressDetail") addressDetail: String? = null,
        @Query("remark") remark: String = "",
        @Query("reportStatus") reportStatus: Int = 0
    ): BaseResponse<Any>

}
