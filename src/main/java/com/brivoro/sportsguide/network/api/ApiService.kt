/*
 * Declares the HTTP endpoints as a Retrofit service, where each method maps to a relative path and
 * returns an RxJava Observable that emits the decoded response body. BaseApi obtains an
 * implementation through CustomClient.loadService, and CommonApi forwards to it while filling in
 * paging, location and filter defaults.
 */
package com.brivoro.sportsguide.network.api

import com.brivoro.sportsguide.entity.BannerBean
import com.brivoro.sportsguide.entity.CityBean
import com.brivoro.sportsguide.entity.HomeListBean
import com.brivoro.sportsguide.entity.HomeNewsBean
import com.brivoro.sportsguide.entity.MUser
import com.brivoro.sportsguide.entity.SystemConfigBean
import com.brivoro.sportsguide.entity.UserX
import com.brivoro.sportsguide.ui.activity.bean.ActivityBean
import com.brivoro.sportsguide.ui.exam.bean.ExamYlyBean
import com.brivoro.sportsguide.ui.home.bean.HomeActivityListBean
import com.brivoro.sportsguide.ui.home.bean.HomeNumberBean
import com.brivoro.sportsguide.ui.me.bean.InviteBean
import com.brivoro.sportsguide.ui.me.bean.TencentUploadBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    /**用户业务接口*/
    @GET("v1/user/queryUserInfo")
    fun queryUserInfo(): Observable<UserX>

    /**
     * The body is typed Any; CommonApi passes a Map, which the client's configured converter turns
     * into the request body, and the response stays untyped.
     */
    @POST("v1/user/updateUserInfo")
    fun updateUserInfo(@Body request: Any): Observable<Any>

    @GET("v1/user/queryUserInvite")
    fun queryUserInvite(): Observable<InviteBean>


    /**
     *见习指导接口
     */

    @GET("v1/conmon/getSystemConfig")
    fun getSystemConfig(@Query("appVersion") appVersion: String? = "",
                        @Query("appType") appType: String? = "1"): Observable<SystemConfigBean>

    /**
     * This is a paged activity list filtered by location, name, type and city. pageNo is the only
     * non-nullable argument, so it is the one parameter that is always present.
     */
    @GET("v1/activity/getActivityForGuide")
    fun getActivityForGuide(@Query("pageNo") pageNo: Int,
                            @Query("pageSize") pageSize: Int?,
                            @Query("longitude") longitude: String?,
                            @Query("latitude") latitude: String?,
                            @Query("activityName") name: String?,
                            @Query("activityType") activityType: String? = "",
                            @Query("cityCode") cityCode: String? = ""): Observable<List<ActivityBean>>

    /**
     * The search text travels under the key "name" here, whereas getActivityForGuide sends it as
     * "activityName".
     */
    @GET("v1/home/queryHomeList")
    fun queryHomeList(@Query("pageNo") pageNo: Int,
                      @Query("pageSize") pageSize: Int?,
                      @Query("longitude") longitude: String?,
                      @Query("latitude") latitude: String?,
                      @Query("name") name: String?): Observable<List<HomeActivityListBean>>

    /**
     * Called with userId null, the request carries no userId parameter.
     */
    @GET("v1/home/queryMyCourseActivityNum")
    fun queryMyCourseActivityNum(@Query("userId") userId: Int? = null
    ): Observable<HomeNumberBean>

    @GET("v1/course/getCourseForParent")
    fun getCourseForParent(@Query("pageNo") pageNo: Int,
                           @Query("pageSize") pageSize: Int?,
                           @Query("longitude") longitude: String?,
                           @Query("latitude") latitude: String?,
                           @Query("userId") userId: Int? = null,
                           @Query("courseLabel") courseLabel: Int? = null
    ): Observable<List<HomeListBean>>

    /**
     * These defaults apply only when a Kotlin caller omits the argument; CommonApi always passes
     * both values, using its own defaults of 1 and 3.
     */
    @GET("v1/news/getNewsForGuide")
    fun getNewsForGuide(
        @Query("pageNo") pageNo: Int? = 1,
        @Query("pageSize") pageSize: Int? = 3
    ): Observable<List<HomeNewsBean>>

    @GET("v1/exam/queryUserExamPaperList")
    fun queryUserExamPaperList(@Query("pageNo") pageNo: Int,
                               @Query("pageSize") pageSize: Int?,
                               @Query("paperType") paperType: Int?,
                               @Query("userId") userId: Int? = null,
    ): Observable<List<ExamYlyBean>>

    /**banner配置接口*/
    @GET("v1/conmon/queryBannerList")
    fun queryBannerList(): Observable<List<BannerBean>>

    /**城市数据*/
    @GET("v1/conmon/getAllCityList")
    fun getAllCityList(): Observable<List<CityBean>>

    /**刷新Token*/
    @POST("v1/auth/refreshUserToken")
    fun refreshUserToken(@Body userToken: Any): Observable<MUser>

    /**腾讯资源上传，获取上传token*/
    @GET("v1/file/getOssFileUploadToken")
    fun  getOssFileUploadToken(@Query("fileType") fileType: String? = ""):Observable<TencentUploadBean>

}
