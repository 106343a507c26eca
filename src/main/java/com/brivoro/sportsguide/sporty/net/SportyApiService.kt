/*
 * Declares the sport module's HTTP endpoints as Retrofit suspend functions, so callers await each
 * request from a coroutine. The paths fall under three service prefixes: one for community trends,
 * comments, topics, friends and courses, one for user centre, file-upload config and weather, and
 * one for sport and walk tracking. Every call except getWeather returns a BaseResponse wrapper;
 * getWeather returns SportyWeatherBean directly. Parameters go out as query strings, as request
 * bodies through @Body, or through a free-form @QueryMap.
 */
package com.brivoro.sportsguide.sporty.net

import com.bralaro.androidbaseframemvvm.common.bean.BaseResponse
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.bean.TencentOssBean
import com.brivoro.sportsguide.sporty.bean.DetailCommentBean
import com.brivoro.sportsguide.sporty.bean.FenweiText
import com.brivoro.sportsguide.sporty.bean.HomeCoursePageBean
import com.brivoro.sportsguide.sporty.bean.HomeCourseTypeBean
import com.brivoro.sportsguide.sporty.bean.HomeNewCourseBean
import com.brivoro.sportsguide.sporty.bean.SportyBestBean
import com.brivoro.sportsguide.sporty.bean.SportyCheckHasSportyBean
import com.brivoro.sportsguide.sporty.bean.SportyCommunityBean
import com.brivoro.sportsguide.sporty.bean.SportyCommunityItemBean
import com.brivoro.sportsguide.sporty.bean.SportyDetailTrackBean
import com.brivoro.sportsguide.sporty.bean.SportyFriendPageBean
import com.brivoro.sportsguide.sporty.bean.SportyMyRankBean
import com.brivoro.sportsguide.sporty.bean.SportyPageListDataBean
import com.brivoro.sportsguide.sporty.bean.SportyRankBean
import com.brivoro.sportsguide.sporty.bean.SportyRequestAddCommunityBean
import com.brivoro.sportsguide.sporty.bean.SportyRequestSendSportyBean
import com.brivoro.sportsguide.sporty.bean.SportyRequestStartSportyBean
import com.brivoro.sportsguide.sporty.bean.SportySumInfoBean
import com.brivoro.sportsguide.sporty.bean.SportyTopicBean
import com.brivoro.sportsguide.sporty.bean.SportyWeatherBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SportyApiService {

    /**
     * 动态分页
     */
    @GET("/chuanti-ccs/app-api/v1/trends/get/page")
    suspend fun getCommunityData(
        @Query("pageNum") page: Int,
        @Query("type") type: Int,
        @Query("pageSize") pageSize: Int = 10,
        @Query("userId") userId: String? = null
    ): BaseResponse<SportyCommunityBean>

    /**
     * 动态点赞
     */
    @GET("/chuanti-ccs/app-api/v1/trends/give/like")
    suspend fun giveLike(@Query("trendId") trendId: String): BaseResponse<Any>

    /**
     * 关注
     */
    @POST("/chuanti-ccs/app-api/v1/friend/relation")
    suspend fun attentionFriend(@Query("friendId") friendId: String): BaseResponse<Any>

    /**
     * 动态详情
     */
    @GET("/chuanti-ccs/app-api/v1/trends/get/info")
    suspend fun communityDetail(@Query("trendId") trendId: String): BaseResponse<SportyCommunityItemBean>

    /**
     * 动态评论
     */
    @POST("/chuanti-ccs/app-api/v1/comment/add")
    suspend fun communityAddComment(
        @Query("content") content: String,
        @Query("trendId") trendId: String
    ): BaseResponse<Any>

    /**
     * 动态评论分页
     */
    @GET("/chuanti-ccs/app-api/v1/comment/get/page")
    suspend fun getCommentList(
        @Query("trendId") trendId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<DetailCommentBean>

    /**
     * 好友主页
     */
    @GET("/chuanti-ucs/app-api/v1/usercenter/uid/")
    suspend fun friendPage(@Query("uid") uid: String): BaseResponse<SportyFriendPageBean>

    /**
     * 举报动态
     */
    @POST("/chuanti-ccs/app-api/v1/trends/report")
    suspend fun report(
        @Query("trendId") trendId: String,
        @Query("type") type: String
    ): BaseResponse<Any>

    /**
     * 文件上传相关Token
     */
    @POST("/chuanti-ucs/app-api/v1/files/get/tencent/config")
    suspend fun getTencentOssToken(): BaseResponse<TencentOssBean>

    /**
     * 腾讯云视频上传签名
     */
    @POST("/chuanti-ucs/app-api/v1/files/get/tencent/sign")
    suspend fun getTencentSign(): BaseResponse<String>

    /**
     * 话题分页，type 为 0 时为热门话题
     */
    @GET("/chuanti-ccs/app-api/v1/topic/get/page")
    suspend fun getTopicList(
        @Query("content") content: String,
        @Query("pageNum") pageNum: Int,
        @Query("type") type: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<SportyTopicBean>

    /**
     * 创建话题
     */
    @POST("/chuanti-ccs/app-api/v1/topic/create")
    suspend fun createTopic(@Query("content") content: String): BaseResponse<Any>

    /**
     * 发布动态
     */
    @POST("/chuanti-ccs/app-api/v1/trends/create")
    suspend fun createCommunity(@Body bean: SportyRequestAddCommunityBean): BaseResponse<Any>

    /**
     * 跑步运动汇总
     */
    @GET("/chuanti-mcs/app-api/v1/sport/get/info")
    suspend fun getSportyInfo(): BaseResponse<SportySumInfoBean>

    /**
     * 运动排行榜
     */
    @POST("/chuanti-mcs/app-api/v1/sport/get/rank")
    suspend fun getRank(@Body map: Map<String, String>): BaseResponse<List<SportyRankBean>>

    /**
     * 查询进行中的运动
     */
    @POST("/chuanti-mcs/app-api/v1/sport/check")
    suspend fun checkSport(@Body map: Map<String, String>): BaseResponse<SportyCheckHasSportyBean>

    /**
     * 开始运动，返回运动id
     */
    @POST("/chuanti-mcs/app-api/v1/sport/start")
    suspend fun startSport(@Body bean: SportyRequestStartSportyBean): BaseResponse<String>

    /**
     * 上传运动数据，带 endTime 时结束运动
     */
    @POST("/chuanti-mcs/app-api/v1/sport/send")
    suspend fun sendSport(@Body bean: SportyRequestSendSportyBean): BaseResponse<Any>

    /**
     * 最佳运动记录
     */
    @POST("/chuanti-mcs/app-api/v1/sport/get/best")
    suspend fun bestSport(@Body map: Map<String, String>): BaseResponse<SportyBestBean>

    /**
     * 运动分页列表
     */
    @GET("/chuanti-mcs/app-api/v1/sport/get/page")
    suspend fun sportPageList(
        @Query("sportType") sportType: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<SportyPageListDataBean>

    /**
     * 运动分页列表
     */
    @GET("/chuanti-mcs/app-api/v1/sport/get/page")
    suspend fun sportPageList(@QueryMap map: Map<String?, String?>): BaseResponse<SportyPageListDataBean>

    /**
     * 获取用户中心信息
     */
    @GET("/chuanti-ucs/app-api/v1/usercenter/userinfo")
    suspend fun getUserCenter(@Query("uid") uid: String? = null): BaseResponse<CommonUserCenterBean>

    /**
     * 我的排名
     */
    @POST("/chuanti-mcs/app-api/v1/sport/get/my/rank")
    suspend fun getMyRanking(@Body map: Map<String, String>): BaseResponse<SportyMyRankBean>

    /**
     * 单次运动详情
     */
    @GET("/chuanti-mcs/app-api/v1/sport/get/detail")
    suspend fun getSportyDetailById(@Query("id") id: String): BaseResponse<SportyDetailTrackBean>

    /**
     * 天气
     */
    @GET("/chuanti-ucs/app-api/v1/weather/query")
    suspend fun getWeather(@Query("location") location: String): SportyWeatherBean

    /**
     * 今日步数
     */
    @GET("/chuanti-mcs/app-api/v1/walk/get/today")
    suspend fun getWalk(@Query("uid") uid: String): BaseResponse<Int>

    /**
     * 今日步行运动
     */
    @GET("/chuanti-mcs/app-api/v1/walk/get/day/sport")
    suspend fun getDayWalkSport(@Query("uid") uid: String): BaseResponse<String>

    /**
     * 步行运动汇总
     */
    @GET("/chuanti-mcs/app-api/v1/walk/get/info")
    suspend fun getWalkSportInfo(): BaseResponse<SportySumInfoBean>

    /**
     * 步行排行榜
     */
    @GET("/chuanti-mcs/app-api/v1/walk/get/rank")
    suspend fun getJBZRank(): BaseResponse<List<SportyRankBean>>

    /**
     * 与该用户的关系，-1 陌生人，1 好友
     */
    @GET("/chuanti-ccs/app-api/v1/friend/get/info")
    suspend fun getFriendInfo(@Query("friendId") friendId: String): BaseResponse<Int>

    /**
     * 课程栏目
     */
    @GET("/chuanti-ccs/app-api/v1/course/get/column")
    suspend fun getHomeCourseColumn(): BaseResponse<List<HomeCourseTypeBean>>

    /**
     * 栏目下的课程
     */
    @POST("/chuanti-ccs/app-api/v1/course/get/list")
    suspend fun getHomeCourse(@Body map: Map<String, String>): BaseResponse<List<HomeNewCourseBean>>

    /**
     * 课程分页
     */
    @POST("/chuanti-ccs/app-api/v1/course/get/page")
    suspend fun getHomeCourselist(@Body map: Map<String, String>): BaseResponse<HomeCoursePageBean>

    /**
     * 氛围文字
     */
    @GET("/chuanti-ucs/app-api/v1/fenwei/get/text")
    suspend fun fenwei(): BaseResponse<FenweiText>
}
