/*
 * Describes the user-area HTTP calls as Retrofit suspend methods, so a caller inside a coroutine
 * gets the decoded result directly, without callbacks. Retrofit generates the implementation at
 * runtime from these annotations. DISportyNetServiceModule does that once and hands the same
 * instance to every injection in its Singleton component. Every method returns its payload wrapped
 * in BaseResponse. The calls fall into groups by path prefix, such as the ucs, ccs, acs, mcs and
 * icbc services, but they all go through the one Retrofit base URL.
 */
package com.brivoro.sportsguide.my.net

import com.bralaro.androidbaseframemvvm.common.bean.BaseResponse
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.bean.EmptyDataBean
import com.bralaro.androidbaseframemvvm.common.bean.TencentOssBean
import com.brivoro.sportsguide.my.bean.HobbyBean
import com.brivoro.sportsguide.my.bean.HomeBannerBean
import com.brivoro.sportsguide.my.bean.MyAddressBookBean
import com.brivoro.sportsguide.my.bean.MyAddressListBean
import com.brivoro.sportsguide.my.bean.MyAreaBean
import com.brivoro.sportsguide.my.bean.MyCityBean
import com.brivoro.sportsguide.my.bean.MyCommunityBean
import com.brivoro.sportsguide.my.bean.MyCreateActivityBean
import com.brivoro.sportsguide.my.bean.MyFansAndFollowerBean
import com.brivoro.sportsguide.my.bean.MyFeedBackListBean
import com.brivoro.sportsguide.my.bean.MyFeedBackTypeBean
import com.brivoro.sportsguide.my.bean.MyICBCAccountBean
import com.brivoro.sportsguide.my.bean.MyICBCOpenStatusBean
import com.brivoro.sportsguide.my.bean.MyLeaderBean
import com.brivoro.sportsguide.my.bean.MyLikeCommentBean
import com.brivoro.sportsguide.my.bean.MyMainPageBean
import com.brivoro.sportsguide.my.bean.MyNationalBean
import com.brivoro.sportsguide.my.bean.MyProvinceBean
import com.brivoro.sportsguide.my.bean.MyRequestCertifiedLeaderBean
import com.brivoro.sportsguide.my.bean.MyRequestFeedBackBean
import com.brivoro.sportsguide.my.bean.MyUserMsgConfigBean
import com.brivoro.sportsguide.my.bean.MyWeChatBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MyApiService {

    /**
     * 获取用户中心信息
     */
    @GET("/chuanti-ucs/app-api/v1/usercenter/userinfo")
    suspend fun getUserCenter(
        @Query("uid") uid: String? = null
    ): BaseResponse<CommonUserCenterBean>

    /**
     * 文件上传相关Token
     */
    @POST("/chuanti-ucs/app-api/v1/files/get/tencent/config")
    suspend fun getTencentOssToken(): BaseResponse<TencentOssBean>

    /**
     * 我的主页
     */
    @GET("/chuanti-ucs/app-api/v1/usercenter/uid/")
    suspend fun myMainPage(@Query("uid") uid: String? = null): BaseResponse<MyMainPageBean>

    /**
     * 获取所有省份
     */
    @POST("/chuanti-ucs/app-api/v1/region-area/get/province")
    suspend fun getProvince(): BaseResponse<List<MyProvinceBean>>

    /**
     * 通过省份areaCode获取所有城市
     */
    @POST("/chuanti-ucs/app-api/v1/region-area/get/city")
    suspend fun getCity(
        @Query("areaCode") areaCode: Int
    ): BaseResponse<List<MyCityBean>>

    /**
     * 通过城市areaCode获取所有区
     */
    @POST("/chuanti-ucs/app-api/v1/region-area/get/area")
    suspend fun getArea(
        @Query("areaCode") areaCode: Int
    ): BaseResponse<List<MyAreaBean>>

    /**
     * 我的 -> 兴趣爱好的配置
     * type 类型
     */
    @GET("chuanti-ucs/app-api/v1/user/like/get/list/{type}")
    suspend fun getLikeList(
        @Path("type") type: Int
    ): BaseResponse<List<HobbyBean>>

    /**
     * 更新用户信息
     */
    @POST("/chuanti-ucs/app-api/v1/usercenter/userinfo/update")
    suspend fun updateUserInfo(
        @Query("height") height: Float?,
        @Query("weight") weight: Float?,
        @Query("sportsFacilityIds") sportsFacilityIds: String?,
        @Query("hobbyIds") hobbyIds: String?,
        @Query("sports") sports: Int?,
        @Query("nickName") nickName: String?,
        @Query("headImg") headImg: String?,
        @Query("userSign") userSign: String? = null,
        @Query("birthday") birthday: String? = null,
        @Query("sex") sex: Int? = null,
    ): BaseResponse<EmptyDataBean>

    /**
     * 获取轮播图
     */
    @POST("/chuanti-ucs/app-api/v2/banner/get/list/v2")
    suspend fun getNewBannerV2(
        @Body map: Map<String, String>
    ): BaseResponse<List<HomeBannerBean>>

    /**
     * 获取充值账户信息
     */
    @POST("/chuanti-icbc/app-api/cm/match/icbc/account/open/info")
    suspend fun getOpenAccount(): BaseResponse<MyICBCAccountBean>

    /**
     * leader认证
     */
    @POST("/chuanti-ucs/app-api/v1/members/insert/lead/member1")
    suspend fun leadMember(@Body requestCertifiedLeaderBean: MyRequestCertifiedLeaderBean): BaseResponse<Any>


    /**
     * 获取leader认证信息
     */
    @GET("/chuanti-ucs/app-api/v1/members/get/leader/info")
    suspend fun getLeaderInfo(): BaseResponse<MyLeaderBean>

    /**
     * 查询开户状态
     */
    @POST("/chuanti-icbc/app-api/cm/match/icbc/query/open/account")
    suspend fun getOpenAccountStatus(): BaseResponse<MyICBCOpenStatusBean>

    /**
     * 朋友分页
     */
    @POST("/chuanti-ucs/app-api/v1/members/get/friends/page")
    suspend fun getFriendPage(
        @Query("pageNum")
        pageNum: Int,
        @Query("pageSize")
        pageSize: Int,
    ): BaseResponse<MyFansAndFollowerBean>

    /**
     * 粉丝分页
     */
    @POST("/chuanti-ucs/app-api/v1/members/get/fans/page")
    suspend fun getFansPage(
        @Query("pageNum")
        pageNum: Int,
        @Query("pageSize")
        pageSize: Int,
    ): BaseResponse<MyFansAndFollowerBean>

    /**
     * 关注
     */
    @POST("/chuanti-ccs/app-api/v1/friend/relation")
    suspend fun attentionFriend(
        @Query("friendId")
        friendId: String,
    ): BaseResponse<Any>


    /**
     * 获取反馈和帮助的类型
     */
    @POST("/chuanti-ucs/app-api/v1/usercenter/get/help/type")
    suspend fun getHelpType(): BaseResponse<List<MyFeedBackTypeBean>>

    /**
     * 获取反馈和帮助的列表
     */
    @POST("/chuanti-ucs/app-api/v1/usercenter/help/page")
    suspend fun getFeedBackList(
        @Body map: Map<String, Int>
    ): BaseResponse<MyFeedBackListBean>

    /**
     * 添加反馈帮助
     */
    @POST("/chuanti-ucs/app-api/v1/usercenter/addHelp")
    suspend fun addHelpType(@Body requestFeedBack: MyRequestFeedBackBean): BaseResponse<Any>


    /**
     * 邀请leader任务得分配置
     */
    @POST("/chuanti-mcs/app-api/v1/score/task/invite/leader/config")
    suspend fun leaderTaskScoreConfig(): BaseResponse<Int>

    /**
     * 个人通讯录
     */
    @GET("/chuanti-acs/app-api/match/apply/info/list")
    suspend fun getInfoList(): BaseResponse<List<MyAddressBookBean>>

    /**
     * 获取微信uid
     */
    @GET("/chuanti-ucs/app-api/v1/usercenter/wechat/uid")
    suspend fun getUserCenterByWechat(
        @Query("param") param: String? = null
    ): BaseResponse<MyWeChatBean>

    /**
     * 获取添加地址列表
     */
    @POST("/chuanti-ucs/app-api/v1/usercenter/get/express")
    suspend fun getAddressList(): BaseResponse<List<MyAddressListBean>>

    /**
     * 获取全国省市区三级树
     */
    @GET("/chuanti-ucs/app-api/v1/region-area/queryAllNational")
    suspend fun queryAllNational(): BaseResponse<List<MyNationalBean>>

    /**
     * 删除地址
     */
    @GET("/chuanti-ucs/app-api/v1/usercenter/del/user/express")
    suspend fun delAddress(
        @Query("id")
        id: Int
    ): BaseResponse<Any>

    /**
     * 新增地址
     */
    @POST("/chuanti-ucs/app-api/v1/usercenter/add/express")
    suspend fun addAddress(@Body map: Map<String, String?>): BaseResponse<Any>

    /**
     * 修改地址
     */
    @POST("/chuanti-ucs/app-api/v1/usercenter/update/express")
    suspend fun updateAddress(@Body map: Map<String, String?>): BaseResponse<Any>

    /**
     * 获取用户消息配置
     */
    @POST("/chuanti-ucs/app-api/v1/usercenter/getUserMsg/info")
    suspend fun getUserMsgConfig(): BaseResponse<MyUserMsgConfigBean>

    /**
     * 修改用户消息配置
     */
    @POST("/chuanti-ucs/app-api/v1/usercenter/getUserMsg/update")
    suspend fun updateUserMsgConfig(
        @Query("comment") comment: Int?,
        @Query("follow") follow: Int?,
        @Query("followAction") followAction: Int?,
        @Query("praise") praise: Int?
    ): BaseResponse<Any>

    /**
     * 动态分页
     */
    @GET("/chuanti-ccs/app-api/v1/trends/get/page")
    suspend fun getCommunityData(
        @Query("pageNum") page: Int,
        @Query("type") type: Int,
        @Query("pageSize") pageSize: Int = 10,
        @Query("userId") userId: String? = null
    ): BaseResponse<MyCommunityBean>


    /**
     * 动态点赞
     */
    @GET("/chuanti-ccs/app-api/v1/trends/give/like")
    suspend fun giveLike(
        @Query("trendId")
        trendId: String
    ): BaseResponse<Any>

    /**
     * 动态删除
     */
    @GET("/chuanti-ccs/app-api/v1/trends/deleted")
    suspend fun delCommunityData(
        @Query("trendId")
        trendId: String
    ): BaseResponse<Any>

    /**
     * 消息点赞或者评论
     */
    @GET("/chuanti-ccs/app-api/v1/message/get/message")
    suspend fun getMyLikeAndCommentList(
        @Query("type") type: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<MyLikeCommentBean>

    /**
     * 获取我创建的活动
     */
    @GET("/chuanti-acs/app-api/match/app/info/get/my/match/page")
    suspend fun getMyCreateActivity(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("matchStatus") matchStatus: Int
    ): BaseResponse<MyCreateActivityBean>
}
