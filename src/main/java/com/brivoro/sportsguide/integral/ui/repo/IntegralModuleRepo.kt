/*
 * Turns each call on the injected IntegralApiService into a Flow of that response's data payload,
 * built with the base repository's request helper. Every method takes the same path: call the API,
 * hand the response code and message to responseCodeExceptionHandler, then emit the data field
 * into the flow. mApi is a lateinit field filled by injection after construction, so calling any
 * method before injection has run throws instead of reaching the network.
 */
package com.brivoro.sportsguide.integral.ui.repo

import com.bralaro.androidbaseframemvvm.base.mvvm.m.BaseRepository
import com.bralaro.androidbaseframemvvm.common.bean.TencentOssBean
import com.bralaro.androidbaseframemvvm.common.helper.responseCodeExceptionHandler
import com.brivoro.sportsguide.integral.bean.IntegralAreaBean
import com.brivoro.sportsguide.integral.bean.IntegralCityBean
import com.brivoro.sportsguide.integral.bean.IntegralProvinceBean
import com.brivoro.sportsguide.integral.bean.IntegralScoreBean
import com.brivoro.sportsguide.integral.bean.IntegralScoreListBean
import com.brivoro.sportsguide.integral.bean.IntegralTaskBean
import com.brivoro.sportsguide.integral.net.IntegralApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * 积分模块仓库类
 */
class IntegralModuleRepo @Inject constructor() : BaseRepository() {

    // 为该仓库分配API
    @Inject
    lateinit var mApi: IntegralApiService

    suspend fun getIntegralTaskDetail(): Flow<IntegralTaskBean> {
        return request {
            // The handler runs before emit, so if it throws for a response code, the flow ends
            // without emitting any payload.
            mApi.getIntegralTaskDetail().also {
                responseCodeExceptionHandler(it.code, it.message)
                emit(it.data)
            }
        }
    }


    suspend fun getIntegralScore(): Flow<IntegralScoreBean> {
        return request {
            // This method has no parameters, so every call makes the same request; only the server
            // decides which score comes back.
            mApi.getIntegralScore().also {
                responseCodeExceptionHandler(it.code, it.message)
                emit(it.data)
            }
        }
    }


    /**
     * The map goes to the API call unchanged; its keys and values are whatever the caller builds,
     * and nothing here checks or adds to them.
     */
    suspend fun getIntegralScoreList(map: Map<String, Int>): Flow<IntegralScoreListBean> {
        return request {
            mApi.getIntegralScoreList(map).also {
                responseCodeExceptionHandler(it.code, it.message)
                emit(it.data)
            }
        }
    }


    suspend fun getProvince(): Flow<List<IntegralProvinceBean>> {
        return request {
            // The provinces come back as a whole list in a single emission, not one emission per
            // province.
            mApi.getProvince().also {
                responseCodeExceptionHandler(it.code, it.message)
                emit(it.data)
            }
        }
    }

    suspend fun getCity(areaCode: Int): Flow<List<IntegralCityBean>> {
        return request {
            // areaCode is forwarded as is, and the returned city list is emitted as one value.
            mApi.getCity(areaCode).also {
                responseCodeExceptionHandler(it.code, it.message)
                emit(it.data)
            }
        }
    }

    suspend fun getArea(areaCode: Int): Flow<List<IntegralAreaBean>> {
        return request {
            // Same path as getCity, but with the area endpoint for the given areaCode.
            mApi.getArea(areaCode).also {
                responseCodeExceptionHandler(it.code, it.message)
                emit(it.data)
            }
        }
    }

    suspend fun getTencentOssToken(): Flow<TencentOssBean> {
        return request {
            // The token bean is emitted as it arrives from the server; this repository keeps no
            // copy.
            mApi.getTencentOssToken().also {
                responseCodeExceptionHandler(it.code, it.message)
                emit(it.data)
            }
        }
    }

    /**
     * The location ids, name, report image and address fields may be left out and default to null,
     * while remark defaults to an empty string. The result is typed Any because no specific
     * payload type is declared for it.
     */
    suspend fun createActivity(
        activityPicUrl: String,
        applyEndTime: String,
        applyStartTime: String,
        initStock: Int,
        matchEndTime: String,
        matchIntroduceUrl: String,
        matchName: String,
        matchStartTime: String,
        minStock: Int,
        mobile: String,
        sportsItem: String,
        type: Int,
        reportStatus: Int,
        areaId: Int? = null,
        cityId: Int? = null,
        provinceId: Int? = null,
        name: String? = null,
        reportImg: String? = null,
        address: String? = null,
        addressDetail: String? = null,
        remark: String = "",
    ): Flow<Any> {
        return request {
            // Named arguments keep the many same-typed String and Int values matched to the right
            // API parameters, even though reportStatus is listed last here but earlier in this
            // method's own parameters.
            mApi.createActivity(
                activityPicUrl = activityPicUrl,
                applyEndTime = applyEndTime,
                applyStartTime = applyStartTime,
                initStock = initStock,
                matchEndTime = matchEndTime,
                matchIntroduceUrl = matchIntroduceUrl,
                matchName = matchName,
                matchStartTime = matchStartTime,
                minStock = minStock,
                mobile = mobile,
                sportsItem = sportsItem,
                type = type,
                areaId = areaId,
                cityId = cityId,
                provinceId = provinceId,
                name = name,
                reportImg = reportImg,
                address = address,
                addressDetail = addressDetail,
                remark = remark,
                reportStatus = reportStatus
            ).also {
                responseCodeExceptionHandler(it.code, it.message)
                // Emits whatever data the response carries, typed only as Any.
                emit(it.data)
            }
        }
    }


}
