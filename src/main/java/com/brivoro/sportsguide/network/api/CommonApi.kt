/*
 * Exposes the ApiService endpoints through a single object so that callers get Kotlin default
 * arguments such as the shared page size, empty coordinates and empty filters. Every call reads
 * mService at the moment it is made, so an Observable created after a ResetServiceEvent uses the
 * rebuilt service. Two calls do more than forward: updateUserInfo chooses which field to send, and
 * refreshUserToken stores the returned user.
 */
package com.brivoro.sportsguide.network.api

import com.brivoro.sportsguide.config.CommConstants
import com.brivoro.sportsguide.config.UserManager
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

/**
 * As an object it is constructed once, on first access, and that is also when it loads the service
 * and registers with EventBus.
 */
object CommonApi : BaseApi<ApiService>() {

    /**banner配置接口*/
    fun queryBannerList(): Observable<List<BannerBean>> =
        mService.queryBannerList()

    /**
     * paperType has no default and is non-nullable here, unlike in the interface, so this path
     * always sends it.
     */
    fun queryUserExamPaperList(pageNo: Int,
                               pageSize: Int? = CommConstants.PAGE_SIZE,
                               paperType: Int, userId: Int? = null): Observable<List<ExamYlyBean>> =
        mService.queryUserExamPaperList(pageNo, pageSize, paperType, userId)

    fun getCourseForParent(
        pageNo: Int,
        pageSize: Int? = CommConstants.PAGE_SIZE,
        longitude: String? = "",
        latitude: String? = "",
        userId: Int? = null, courseLabel: Int? = null
    ): Observable<List<HomeListBean>> =
        mService.getCourseForParent(pageNo, pageSize, longitude, latitude, userId, courseLabel)

    fun getAllCityList(): Observable<List<CityBean>> =
        mService.getAllCityList()

    fun queryMyCourseActivityNum(
        userId: Int?,
    ): Observable<HomeNumberBean> =
        mService.queryMyCourseActivityNum(userId)

    /**
     * longitude and latitude have no defaults even though they are nullable, so callers must pass
     * them, possibly as null.
     */
    fun queryHomeList(
        pageNo: Int,
        pageSize: Int? = CommConstants.PAGE_SIZE,
        longitude: String?,
        latitude: String?,
        name: String? = ""
    ): Observable<List<HomeActivityListBean>> =
        mService.queryHomeList(pageNo, pageSize, longitude, latitude, name)

    fun getActivityForGuide(
        pageNo: Int,
        pageSize: Int? = CommConstants.PAGE_SIZE,
        longitude: String?,
        latitude: String?,
        activityName: String? = "",
        activityType: String? = "",
        cityCode: String? = ""
    ): Observable<List<ActivityBean>> =
        mService.getActivityForGuide(
            pageNo,
            pageSize,
            longitude,
            latitude,
            activityName,
            activityType,
            cityCode
        )

    fun getOssFileUploadToken(fileType: String? = "")
            : Observable<TencentUploadBean> =
        mService.getOssFileUploadToken(fileType)

    fun queryUserInfo(): Observable<UserX> =
        mService.queryUserInfo()

    fun updateUserInfo(headUrl: String?, nickname: String?, guideApply: Int? = 0)
            : Observable<Any> {
        // A non-empty headUrl wins, and the body then holds only photoUrl and guideApply, dropping
        // nickname. Example: headUrl null and nickname "Sam" send nickname "Sam" with guideApply
        // 0.
        if (!headUrl.isNullOrEmpty()) {
            return mService.updateUserInfo(mapOf<String, Any?>("photoUrl" to headUrl, "guideApply" to guideApply))
                .map {
                    it
                }
        } else {
           return mService.updateUserInfo(mapOf<String, Any?>("nickname" to nickname, "guideApply" to guideApply))
                .map {
                    it
                }
        }
    }

    fun queryUserInvite(): Observable<InviteBean> =
        mService.queryUserInvite()

    /**
     * Both tokens are sent together in one map body.
     */
    fun refreshUserToken(refreshToken: String, token: String): Observable<MUser> =
        mService.refreshUserToken(
            mapOf<String, String?>("refreshToken" to refreshToken, "token" to token)
        ).map {
            // Saving happens inside map, so the user is stored only once the Observable is
            // subscribed and a response arrives, before the caller receives it.
            UserManager.save(it)
            it
        }

    fun getNewsForGuide(
        pageNo: Int? = 1,
        pageSize: Int? = 3
    ): Observable<List<HomeNewsBean>> = mService.getNewsForGuide(pageNo, pageSize)

    /**
     * Only appVersion is forwarded, so the appType query parameter always takes the interface
     * default "1".
     */
    fun getSystemConfig(appVersion: String? = "", ): Observable<SystemConfigBean> =
        mService.getSystemConfig(appVersion)

}
