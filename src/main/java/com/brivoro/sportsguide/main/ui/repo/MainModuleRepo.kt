/*
 * Wraps calls on the injected MainApiService into flows for the main module's UI layer. Each
 * method hands a block to the inherited request builder. Inside that block it calls one API
 * method, passes the response's code and message to responseCodeExceptionHandler, then emits
 * either the payload or the code. The methods share no state except mApi, which must be injected
 * before any call.
 */
package com.brivoro.sportsguide.main.ui.repo

import com.bralaro.androidbaseframemvvm.base.mvvm.m.BaseRepository
import com.bralaro.androidbaseframemvvm.common.bean.ApkUpdateInfo
import com.bralaro.androidbaseframemvvm.common.helper.responseCodeExceptionHandler
import com.brivoro.sportsguide.main.bean.HobbyBean
import com.brivoro.sportsguide.main.bean.HomeBannerBean
import com.brivoro.sportsguide.main.bean.LoginResultBean
import com.brivoro.sportsguide.main.bean.MainPrizeBean
import com.brivoro.sportsguide.main.net.MainApiService
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import javax.inject.Inject

class MainModuleRepo @Inject constructor() : BaseRepository() {

    /**
     * The constructor leaves this unset, so it is filled by field injection. Calling any method
     * before the injector has filled it fails on the uninitialised lateinit property.
     */
    @Inject
    lateinit var mApi: MainApiService

    suspend fun getHobbyAndVenueListData(type: Int): Flow<List<HobbyBean>> = request {
        val result = mApi.getLikeList(type)
        // The check runs before emit, so a value is only emitted once responseCodeExceptionHandler
        // has returned normally.
        responseCodeExceptionHandler(result.code, result.message)
        emit(result.data)
    }

    suspend fun setUserInformation(
        userHeight: Float,
        userWeight: Float,
        selectSportsVenueIds: String,
        selectHobbyIds: String,
        selectSportsBasicsPosition: Int
    ): Flow<String> = request {
        val result = mApi.setUserInformation(userHeight, userWeight, selectSportsVenueIds, selectHobbyIds, selectSportsBasicsPosition)
        responseCodeExceptionHandler(result.code, result.message)
        // Emits the response code rather than data. The same holds for bindPhone, getSmsCode and
        // sendMobileModel, whose callers receive only the code string.
        emit(result.code)
    }


    suspend fun smsLogin(phone: String, smsCode: String): Flow<LoginResultBean> = request {
        val result = mApi.login(phone, smsCode)
        responseCodeExceptionHandler(result.code, result.message)
        emit(result.data)
    }

    suspend fun wxLogin(wxCode: String): Flow<LoginResultBean> = request {
        // Reuses the same login API method as smsLogin, choosing the WeChat path by naming
        // loginType "wx" and passing only wxCode.
        val result = mApi.login(loginType = "wx", wxCode = wxCode)
        responseCodeExceptionHandler(result.code, result.message)
        emit(result.data)
    }

    suspend fun bindPhone(mobile: String, smsCode: String): Flow<String> = request {
        val result = mApi.bindPhone(mobile, smsCode)
        responseCodeExceptionHandler(result.code, result.message)
        emit(result.code)
    }

    suspend fun getSmsCode(mobile: String): Flow<String> {
        return request {
            val result = mApi.getSmsCode(mobile)
            responseCodeExceptionHandler(result.code, result.message)
            emit(result.code)
        }
    }

    suspend fun updateRegisterPushId(regId: String): Flow<Any> {
        return request {
            val result = mApi.updateRegisterPushId(regId)
            responseCodeExceptionHandler(result.code, result.message)
            emit(result.data)
        }
    }

    suspend fun activityNotice(map: Map<String, String>): Flow<List<MainPrizeBean>> {
        return request {
            val result = mApi.activityNotice(map)
            responseCodeExceptionHandler(result.code, result.message)
            emit(result.data)
        }
    }


    suspend fun sendMobileModel(map: Map<String, String>): Flow<Any> = request {
        val result = mApi.sendMobileModel(map)
        responseCodeExceptionHandler(result.code, result.message)
        emit(result.code)
    }


    suspend fun getApkVersion(): Flow<ApkUpdateInfo> = request {
        val result = mApi.getApkVersion("YOUR_APP_KEY", "YOUR_API_KEY")
        // Unlike most methods here, the whole response object is emitted with no call to
        // responseCodeExceptionHandler.
        emit(result)
    }

    suspend fun getNewBannerV2(map: Map<String, String>): Flow<List<HomeBannerBean>> =
        request {
            val result = mApi.getNewBannerV2(map)
            responseCodeExceptionHandler(result.code, result.message)
            emit(result.data)
        }

    suspend fun downImage(filePath: String): Flow<ResponseBody> = request {
        val result = mApi.downImage(filePath)
        // The raw ResponseBody is emitted as returned, also without any response-code check.
        emit(result)
    }

}
