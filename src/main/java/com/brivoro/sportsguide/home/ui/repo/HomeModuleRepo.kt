/*
 * Wraps each HomeApiService endpoint in a Flow built by the inherited request helper, so callers
 * collect results instead of calling the service directly. Every method follows one path inside
 * the request block: call one service method, pass the response code and message to
 * responseCodeExceptionHandler, then emit a single value, usually the response data but for a few
 * calls the code itself. The only shared state is homeApiService, which is field-injected and must
 * be set before any method runs. getWeather is the only method that emits the service result
 * without the code check.
 */
package com.brivoro.sportsguide.home.ui.repo

import com.bralaro.androidbaseframemvvm.base.mvvm.m.BaseRepository
import com.bralaro.androidbaseframemvvm.common.bean.CommonWeatherBean
import com.bralaro.androidbaseframemvvm.common.helper.responseCodeExceptionHandler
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
import com.brivoro.sportsguide.home.net.HomeApiService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class HomeModuleRepo @Inject constructor() : BaseRepository() {
    /**
     * Field injection, not the empty constructor, supplies the service. Reading it before the
     * injector has run throws UninitializedPropertyAccessException from the lateinit access.
     */
    @Inject
    lateinit var homeApiService: HomeApiService

    /**
     * Each method's block calls emit once, so the returned Flow carries at most one value per run
     * of the block.
     */
    suspend fun getAdvert(): Flow<List<HomeAdvertBean>> {
        return request {
            val response = homeApiService.getAdvert()
            // The handler runs before emit. If it throws on the given code, the block stops and no
            // data is emitted. The error then goes to request or the collector.
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    suspend fun getNotice(newType: Int, type: Int): Flow<List<HomeNoticeBean>> {
        return request {
            val response = homeApiService.getNotice(newType, type)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    suspend fun getHotCourse(): Flow<List<HomeCourseBean>> {
        return request {
            val response = homeApiService.getHotCourse()
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    /**
     * Emits response.code instead of response.data, so the caller learns only the status string of
     * the upload, not any payload.
     */
    suspend fun upLoadLocation(map: Map<String, String>): Flow<String> {
        return request {
            val response = homeApiService.upLoadLocation(map)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.code)
        }
    }

    /**
     * The defaults let callers pass just a page. For example, getHomeActivity(3) requests page 3
     * with pageSize 5, applyStatus 0, selectMyMatch 0 and type 0.
     */
    suspend fun getHomeActivity(
        pageNum: Int,
        pageSize: Int = 5,
        applyStatus: Int = 0,
        selectMyMatch: Int = 0,
        type: Int = 0
    ): Flow<HomeActivityBean> {
        return request {
            // The arguments are positional, so this order must match the parameter order of
            // HomeApiService.getHomeActivity or the values land in the wrong query fields.
            val response = homeApiService.getHomeActivity(
                pageNum, pageSize, applyStatus, selectMyMatch, type
            )
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    /**
     * The map is passed on unchanged, so its keys and values must already be in the form the
     * service expects.
     */
    suspend fun getNoticePage(map: Map<String, Int>): Flow<HomeNoticePageBean> {
        return request {
            val response = homeApiService.getNoticePage(map)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    suspend fun getHomeUserInfo(): Flow<HomeUserInfoBean> {
        return request {
            val response = homeApiService.getHomeUserInfo()
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    /**
     * This version takes Int map values, while getNewBannerV2 below takes String values and calls
     * a separate service method. Both emit a list of HomeBannerBean.
     */
    suspend fun getNewBanner(map: Map<String, Int>): Flow<List<HomeBannerBean>> {
        return request {
            val response = homeApiService.getNewBanner(map)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    suspend fun getNewBannerV2(map: Map<String, String>): Flow<List<HomeBannerBean>> {
        return request {
            val response = homeApiService.getNewBannerV2(map)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    suspend fun getActivityTogether(map: Map<String, String>): Flow<HomeActivityTogetherBean> {
        return request {
            val response = homeApiService.getActivityTogether(map)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    /**
     * Emits the Int payload for the given uid. No check on the uid is made here.
     */
    suspend fun getWalk(uid: String): Flow<Int> {
        return request {
            val response = homeApiService.getWalk(uid)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    suspend fun getHomeRecommend(): Flow<List<HomeRecommendBean>> {
        return request {
            val response = homeApiService.getHomeRecommend()
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    suspend fun getHomeCourseColumn(): Flow<List<HomeCourseTypeBean>> {
        return request {
            val response = homeApiService.getHomeCourseColumn()
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    /**
     * Delegates to the service method getNoticeType, whose name differs from this wrapper's.
     */
    suspend fun getHomeNoticeType():Flow<List<HomeNoticeType>>{
        return request {
            val response = homeApiService.getNoticeType()
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    /**
     * getHomeCourse emits a plain list of HomeNewCourseBean. getHomeCourselist below takes the
     * same kind of map but emits a HomeCoursePageBean.
     */
    suspend fun getHomeCourse(map: Map<String, String>): Flow<List<HomeNewCourseBean>> {
        return request {
            val response = homeApiService.getHomeCourse(map)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    suspend fun getHomeCourselist(map: Map<String, String>): Flow<HomeCoursePageBean> {
        return request {
            val response = homeApiService.getHomeCourselist(map)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    suspend fun getHomeIcon(): Flow<List<HomeIconBean>> {
        return request {
            val response = homeApiService.getHomeIcon()
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    suspend fun getHomeDayWork(): Flow<List<HomeMarketBean>> {
        return request {
            val response = homeApiService.getHomeDayWork()
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    /**
     * Like upLoadLocation, this emits the response code rather than data. It is the only signal
     * the caller gets that the sign-in call passed the handler.
     */
    suspend fun getSignIn(): Flow<String> {
        return request {
            val response = homeApiService.getSignIn()
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.code)
        }
    }

    suspend fun getScore(): Flow<HomeScoreBean> {
        return request {
            val response = homeApiService.getScore()
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    /**
     * The mobile string goes to the service as given. The Flow yields only the response code, not
     * any code text from the body.
     */
    suspend fun getSmsCode(mobile: String): Flow<String> {
        return request {
            val response = homeApiService.getSmsCode(mobile)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.code)
        }
    }

    /**
     * There is no responseCodeExceptionHandler call here. Whatever getWeather returns is emitted
     * as a CommonWeatherBean with no status check in this method.
     */
    suspend fun getWeather(location: String): Flow<CommonWeatherBean> {
        return request {
            val bean = homeApiService.getWeather(location)
            emit(bean)
        }
    }

    /**
     * getMessageNum and msgNums below both emit an Int but call different service methods,
     * getMessageNum and msgNums.
     */
    suspend fun getMessageNum(): Flow<Int> {
        return request {
            val response = homeApiService.getMessageNum()
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    suspend fun getHomeCity(): Flow<List<HomeCityBean>> {
        return request {
            val response = homeApiService.getHomeCity()
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    /**
     * Emits the FenweiText payload once the code check passes.
     */
    suspend fun fenwei(): Flow<FenweiText>{
        return request {
            val response = homeApiService.fenwei()
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    /**
     * Passes url to fenweiText and emits a single String. fenweiDongtai2 below does the same
     * through fenweiText2 but emits a List<String>.
     */
    suspend fun fenweiDongtai(url: String):Flow<String>{
        return request {
            val response = homeApiService.fenweiText(url)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    /**
     * Emits the whole list as one value, not one emission per string.
     */
    suspend fun fenweiDongtai2(url: String):Flow<List<String>>{
        return request {
            val response = homeApiService.fenweiText2(url)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }

    suspend fun msgNums():Flow<Int>{
        return request {
            val response = homeApiService.msgNums()
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }
    }
}
