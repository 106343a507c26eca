/*
 * Fetches live-streaming data from LiveApiService and returns each result as a Flow built by the
 * inherited request builder. Every method takes the same path: it calls mApi with its arguments,
 * passes the response's code and message to responseCodeExceptionHandler, and then emits one
 * value. The only shared state is mApi, which must be injected before any method runs.
 */
package com.brivoro.sportsguide.live.ui.repo

import com.bralaro.androidbaseframemvvm.base.mvvm.m.BaseRepository
import com.bralaro.androidbaseframemvvm.common.helper.responseCodeExceptionHandler
import com.brivoro.sportsguide.live.bean.LiveJoinLiveResultBean
import com.brivoro.sportsguide.live.bean.LiveReportDetailBean
import com.brivoro.sportsguide.live.bean.LiveReportListBean
import com.brivoro.sportsguide.live.bean.LiveRoomListBean
import com.brivoro.sportsguide.live.bean.LiveWatchDetailBean
import com.brivoro.sportsguide.live.bean.LiveWatchListBean
import com.brivoro.sportsguide.live.net.LiveApiService
import im.zego.roomkit.service.ZegoRoomKit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LiveModuleRepo @Inject constructor() : BaseRepository() {

    /**
     * Injected as a field, not through the empty constructor. Because it is lateinit, reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: LiveApiService

    /**
     * 获取直播列表
     */
    suspend fun getLiveList(
        pageNum: Int,
        pageSize: Int = 10,
    ): Flow<LiveRoomListBean> = request {
        // Builds the query map with the keys pageNum and pageSize. For example, asking for page 2
        // with the default size sends pageNum=2 and pageSize=10.
        mApi.getLiveList(mapOf(Pair("pageNum", pageNum), Pair("pageSize", pageSize))).run {
            // The check runs before emit, so the handler sees each response before any value
            // reaches collectors.
            responseCodeExceptionHandler(code, message)
            emit(data)
        }
    }

    /**
     * 获取 SDK 的 token
     */
    suspend fun getSdkToken(): Flow<String> = request {
        // Sends the Zego SDK's device ID together with the fixed platform value "8".
        mApi.getSdkToken(mapOf(Pair("device_id", ZegoRoomKit.deviceID), Pair("platform", "8"))).run {
            responseCodeExceptionHandler(code, message)
            emit(data)
        }
    }

    /**
     * 报名直播
     */
    suspend fun enrollLive(map: Map<String, String>): Flow<String> = request {
        mApi.enrollLive(map).run {
            responseCodeExceptionHandler(code, message)
            // Unlike the other methods, this one emits the response code rather than its data.
            emit(code)
        }
    }

    /**
     * 获取报名列表
     */
    suspend fun reportList(map: Map<String, String>): Flow<LiveReportListBean> = request {
        mApi.reportList(map).run {
            responseCodeExceptionHandler(code, message)
            emit(data)
        }
    }

    /**
     * 获取观看列表
     */
    suspend fun getWatchList(map: Map<String, String>): Flow<LiveWatchListBean> = request {
        mApi.getWatchList(map).run {
            responseCodeExceptionHandler(code, message)
            emit(data)
        }
    }


    /**
     * 观看详情
     */
    suspend fun getWatchDetail(id: Int): Flow<LiveWatchDetailBean> = request {
        mApi.getWatchDetail(id).run {
            responseCodeExceptionHandler(code, message)
            emit(data)
        }
    }

    /**
     * 获取报名详情
     */
    suspend fun getReportDetail(roomId: String): Flow<LiveReportDetailBean> = request {
        mApi.getReportDetail(roomId).run {
            responseCodeExceptionHandler(code, message)
            emit(data)
        }
    }

    /**
     * 通过 roomId 加入直播
     */
    suspend fun joinLiveByRoomId(roomId: String,userName: String): Flow<LiveJoinLiveResultBean> = request {
        mApi.joinLiveByRoomId(roomId,userName).run {
            responseCodeExceptionHandler(code, message)
            emit(data)
        }
    }

    /**
     * 加入直播时校验密码
     */
    suspend fun joinLiveCheckPwd(map: Map<String, String>): Flow<String> = request {
        mApi.joinLiveCheckPwd(map).run {
            responseCodeExceptionHandler(code, message)
            emit(data)
        }
    }
}
