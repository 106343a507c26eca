package com.brivoro.sportsguide.main.net

import com.bralaro.androidbaseframemvvm.common.bean.ApkUpdateInfo
import com.bralaro.androidbaseframemvvm.common.bean.BaseResponse
import com.brivoro.sportsguide.main.bean.HobbyBean
import com.brivoro.sportsguide.main.bean.HomeBannerBean
import com.brivoro.sportsguide.main.bean.LoginResultBean
import com.brivoro.sportsguide.main.bean.MainPrizeBean
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 主模块接口
 */
interface MainApiService {

    /**
     * 兴趣爱好的配置 type 0-运动爱好 1-运动场馆
     */
    @GET("chuanti-ucs/app-api/v1/user/like/get/list/{type}")
    suspend fun getLikeList(@Path("type") type: Int): BaseResponse<List<HobbyBean>>

    /**
     * 设置用户信息
     */
    @POST("/chuanti-ucs/app-api/v1/usercenter/userinfo/update")
    suspend fun setUserInformation(
        @Query("height") height: Float,
        @Query("weight") weight: Float,
        @Query("sportsFacilityIds") sportsFacilityIds: String,
        @Query("hobbyIds") hobbyIds: String,
        @Query("sports") sports: Int
    ): BaseResponse<Any>

    /**
     * 登录 loginType sms-短信验证码 wx-微信
     */
    @POST("/chuanti-auth/oauth/token")
    suspend fun login(
        @Query("mobile") mobile: String? = null,
        @Query("smsCode") smsCode: String? = null,
        @Query("loginType") loginType: String = "sms",
        @Query("wxCode") wxCode: String? = null
    ): BaseResponse<LoginResultBean>

    /**
     * 绑定手机号
     */
    @POST("/chuanti-ucs/app-api/v1/members/bind/mobile")
    suspend fun bindPhone(
        @Query("mobile") mobile: String,
        @Query("smsCode") smsCode: String
    ): BaseResponse<Any>

    /**
     * 获取短信验证码
     */
    @POST("/chuanti-ucs/app-api/v1/sms/send/code")
    suspend fun getSmsCode(@Query("mobile") mobile: String): BaseResponse<Any>

    /**
     * 上传推送id
     */
    @POST("/chuanti-ucs/app-api/v1/members/update/registration/id")
    suspend fun updateRegisterPushId(@Query("registrationId") registrationId: String): BaseResponse<Any>

    /**
     * 全局通知活动领取奖励
     */
    @POST("/chuanti-mcs/app-api/v1/activity/notice/get/list")
    suspend fun activityNotice(@Body map: Map<String, String>): BaseResponse<List<MainPrizeBean>>

    /**
     * 上传设备型号
     */
    @POST("/chuanti-ucs/app-api/v1/members/mobile/model")
    suspend fun sendMobileModel(@Body map: Map<String, String>): BaseResponse<Any>

    /**
     * 获取最新版本
     */
    @GET("/chuanti-ucs/app-api/v1/app/version/latest")
    suspend fun getApkVersion(
        @Query("appKey") appKey: String,
        @Query("apiKey") apiKey: String
    ): ApkUpdateInfo

    /**
     * 获取轮播图
     */
    @POST("/chuanti-ucs/app-api/v2/banner/get/list/v2")
    suspend fun getNewBannerV2(@Body map: Map<String, String>): BaseResponse<List<HomeBannerBean>>

    /**
     * 下载图片
     */
    @Streaming
    @GET
    suspend fun downImage(@Url url: String): ResponseBody
}
