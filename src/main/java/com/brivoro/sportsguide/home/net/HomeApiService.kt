/*
 * Declares the home module's backend calls as Retrofit suspend functions, so callers run them from
 * coroutines and get the parsed body, or an exception when the call fails. Each fixed path starts
 * with a slash, so Retrofit resolves it from the host root of the base URL and drops any path the
 * base URL carries. Most calls return a BaseResponse with a typed data payload, but getWeather
 * returns CommonWeatherBean as the whole body. Request data goes either as query parameters or as
 * a string or int map that the configured converter writes into the body. The two fenwei text
 * calls take their whole address from the caller.
 */
package com.brivoro.sportsguide.home.net

import com.bralaro.androidbaseframemvvm.common.bean.BaseResponse
import com.bralaro.androidbaseframemvvm.common.bean.CommonWeatherBean
import com.brivoro.sportsguide.home.bean.FenweiText
import com.brivoro.sportsguide.home.bean.HomeActivityBean
import com.brivoro.sportsguide.home.bean.HomeActivityTogetherBean
import com.brivoro.sportsguide.home.bean.HomeAdvertBean
import com.brivoro.sportsguide.home.bean.HomeBannerBean
import com.brivoro.sportsguide.home.bean.HomeCityBean
import com.brivoro.sportsguide.home.bean.HomeCourseBean
import com.brivoro.sportsguide.home.bean.HomeCoursePageBean
import com.brivoro.sportsguide.home.bean.HomeCourseTypeBean
import com.brivoro.sportsguide.home.bean.HomeIconBean
import com.brivoro.sportsguide.home.bean.HomeMarketBean
import com.brivoro.sportsguide.home.bean.HomeNewCourseBean
import com.brivoro.sportsguide.home.bean.HomeNoticeBean
import com.brivoro.sportsguide.home.bean.HomeNoticePageBean
import com.brivoro.sportsguide.home.bean.HomeNoticeType
import com.brivoro.sportsguide.home.bean.HomeRecommendBean
import com.brivoro.sportsguide.home.bean.HomeScoreBean
import com.brivoro.sportsguide.home.bean.HomeUserInfoBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 首页模块接口
 */
interface HomeApiService {

    /**
     * 首页广告位
     */
    @GET("/chuanti-ucs/app-api/v1/advert/get/list")
    suspend fun getAdvert(): BaseResponse<List<HomeAdvertBean>>

    /**
     * 首页通知
     */
    @GET("/chuanti-ucs/app-api/v1/notice/get/list")
    suspend fun getNotice(
        @Query("newType") newType: Int,
        @Query("type") type: Int
    ): BaseResponse<List<HomeNoticeBean>>

    /**
     * 热门课程
     */
    @GET("/chuanti-ccs/app-api/v1/course/get/hot")
    suspend fun getHotCourse(): BaseResponse<List<HomeCourseBean>>

    /**
     * 上传定位
     */
    @POST("/chuanti-ucs/app-api/v1/usercenter/upload/location")
    suspend fun upLoadLocation(@Body map: Map<String, String>): BaseResponse<Any>

    /**
     * 首页活动分页
     */
    @GET("/chuanti-acs/app-api/match/app/info/get/page")
    suspend fun getHomeActivity(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("applyStatus") applyStatus: Int,
        @Query("selectMyMatch") selectMyMatch: Int,
        @Query("type") type: Int
    ): BaseResponse<HomeActivityBean>

    /**
     * 资讯分页
     */
    @POST("/chuanti-ucs/app-api/v1/notice/get/page")
    suspend fun getNoticePage(@Body map: Map<String, Int>): BaseResponse<HomeNoticePageBean>

    /**
     * 用户信息
     */
    @GET("/chuanti-ucs/app-api/v1/usercenter/userinfo")
    suspend fun getHomeUserInfo(): BaseResponse<HomeUserInfoBean>

    /**
     * 轮播图
     */
    @POST("/chuanti-ucs/app-api/v1/banner/get/list")
    suspend fun getNewBanner(@Body map: Map<String, Int>): BaseResponse<List<HomeBannerBean>>

    /**
     * 轮播图以及广告位（按区域）
     */
    @POST("/chuanti-ucs/app-api/v2/banner/get/list/v2")
    suspend fun getNewBannerV2(@Body map: Map<String, String>): BaseResponse<List<HomeBannerBean>>

    /**
     * 一起来活动
     */
    @POST("/chuanti-acs/app-api/match/app/info/get/together/page")
    suspend fun getActivityTogether(@Body map: Map<String, String>): BaseResponse<HomeActivityTogetherBean>

    /**
     * 今日步数
     */
    @GET("/chuanti-mcs/app-api/v1/walk/get/today")
    suspend fun getWalk(@Query("uid") uid: String): BaseResponse<Int>

    /**
     * 推荐赛事
     */
    @GET("/chuanti-acs/app-api/match/app/info/get/recommend")
    suspend fun getHomeRecommend(): BaseResponse<List<HomeRecommendBean>>

    /**
     * 课程栏目
     */
    @GET("/chuanti-ccs/app-api/v1/course/get/column")
    suspend fun getHomeCourseColumn(): BaseResponse<List<HomeCourseTypeBean>>

    /**
     * 资讯类型
     */
    @GET("/chuanti-ucs/app-api/v1/notice/get/type")
    suspend fun getNoticeType(): BaseResponse<List<HomeNoticeType>>

    /**
     * 栏目下的课程
     */
    @POST("/chuanti-ccs/app-api/v1/course/get/list")
    suspend fun getHomeCourse(@Body map: Map<String, String>): BaseResponse<List<HomeNewCourseBean>>

    /**
     * 栏目下的课程分页
     */
    @POST("/chuanti-ccs/app-api/v1/course/get/page")
    suspend fun getHomeCourselist(@Body map: Map<String, String>): BaseResponse<HomeCoursePageBean>

    /**
     * 首页图标
     */
    @GET("/chuanti-ucs/app-api/v1/icon/get/list")
    suspend fun getHomeIcon(): BaseResponse<List<HomeIconBean>>

    /**
     * 首页市场大厅
     */
    @GET("/chuanti-ucs/app-api/v1/market/get/list")
    suspend fun getHomeDayWork(): BaseResponse<List<HomeMarketBean>>

    /**
     * 签到
     */
    @POST("/chuanti-mcs/app-api/v1/score/task/sign/in")
    suspend fun getSignIn(): BaseResponse<Any>

    /**
     * 用户当前积分
     */
    @POST("/chuanti-mcs/app-api/v1/user/score/get/user/score")
    suspend fun getScore(): BaseResponse<HomeScoreBean>

    /**
     * 短信验证码
     */
    @POST("/chuanti-ucs/app-api/v1/sms/send/code")
    suspend fun getSmsCode(@Query("mobile") mobile: String): BaseResponse<Any>

    /**
     * 天气（不带token）
     */
    @GET("/chuanti-ucs/app-api/v1/weather/query")
    suspend fun getWeather(@Query("location") location: String): CommonWeatherBean

    /**
     * 消息数
     */
    @GET("/chuanti-ccs/app-api/v1/message/get/unread/num")
    suspend fun getMessageNum(): BaseResponse<Int>

    /**
     * 城市列表
     */
    @GET("/chuanti-ucs/app-api/v1/tenant/get/city/list")
    suspend fun getHomeCity(): BaseResponse<List<HomeCityBean>>

    /**
     * 氛围文字
     */
    @GET("/chuanti-ucs/app-api/v1/fenwei/get/text")
    suspend fun fenwei(): BaseResponse<FenweiText>

    /**
     * 氛围动态文字，地址由轮播图下发
     */
    @GET
    suspend fun fenweiText(@Url url: String): BaseResponse<String>

    /**
     * Handles the caller's address the same way as fenweiText but reads data as a list of strings.
     * A relative address resolves against the base URL, while an absolute one replaces it. Pick
     * this variant when the address answers with a list rather than a single string.
     */
    @GET
    suspend fun fenweiText2(@Url url: String): BaseResponse<List<String>>

    /**
     * 未读消息标记
     */
    @GET("/chuanti-ccs/app-api/v1/message/get/nums")
    suspend fun msgNums(): BaseResponse<Int>
}
