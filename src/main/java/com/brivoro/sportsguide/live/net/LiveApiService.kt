/*
 * Suspend Retrofit calls against the live-streaming backend, covering SDK tokens, enrollment, room
 * and watch lists, detail lookups and joining a room. Every call returns the shared BaseResponse
 * envelope, so callers unwrap the payload and check the server result themselves. POST calls send
 * their filters or form fields as a body map. GET calls pass identifiers as query parameters.
 * getLiveList alone takes a map with Int values, so it cannot carry string filters.
 */
package com.brivoro.sportsguide.live.net

import com.bralaro.androidbaseframemvvm.common.bean.BaseResponse
import com.brivoro.sportsguide.live.bean.LiveJoinLiveResultBean
import com.brivoro.sportsguide.live.bean.LiveReportDetailBean
import com.brivoro.sportsguide.live.bean.LiveReportListBean
import com.brivoro.sportsguide.live.bean.LiveRoomListBean
import com.brivoro.sportsguide.live.bean.LiveWatchDetailBean
import com.brivoro.sportsguide.live.bean.LiveWatchListBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL has. The ids also differ in type: report detail is keyed by
 * a String roomId, while watch detail takes an Int id.
 */
interface LiveApiService {
    /**
     * 获取sdk token
     */
    @POST("/chuanti-ucs/app-api/v1/live/get/sdk/token")
    suspend fun getSdkToken(@Body map: Map<String, String>): BaseResponse<String>

    /**
     * 获取报告详情
     */
    @GET("/chuanti-ucs/app-api/v1/live/get/live/enroll/info")
    suspend fun getReportDetail(@Query("roomId") roomId: String): BaseResponse<LiveReportDetailBean>

    /**
     * 获取报名列表
     */
    @POST("/chuanti-ucs/app-api/v1/live/get/live/enroll/list")
    suspend fun reportList(@Body map: Map<String, String>): BaseResponse<LiveReportListBean>

    /**
     * 获取观看详情
     */
    @GET("/chuanti-ucs/app-api/v1/live/get/live/course/info")
    suspend fun getWatchDetail(@Query("id") id: Int): BaseResponse<LiveWatchDetailBean>

    /**
     * 获取房间列表
     */
    @POST("/chuanti-ucs/app-api/v1/live/get/live/list")
    suspend fun getLiveList(@Body map: Map<String, Int>): BaseResponse<LiveRoomListBean>

    /**
     * 获取能观看的房间列表
     */
    @POST("/chuanti-ucs/app-api/v1/live/get/live/watch/list")
    suspend fun getWatchList(@Body map: Map<String, String>): BaseResponse<LiveWatchListBean>

    /**
     * app端报名直播
     */
    @POST("/chuanti-ucs/app-api/v1/live/enroll/live")
    suspend fun enrollLive(@Body map: Map<String, String>): BaseResponse<Any>

    /**
     * app端加入直播间前校验房间密码
     */
    @POST("/chuanti-ucs/app-api/v1/live/join/live/course/check")
    suspend fun joinLiveCheckPwd(@Body map: Map<String, String>): BaseResponse<String>

    /**
     * app端加入直播间
     */
    @GET("/chuanti-ucs/app-api/v1/live/join/init/course")
    suspend fun joinLiveByRoomId(
        @Query("roomId") roomId: String,
        @Query("userName") userName: String
    ): BaseResponse<LiveJoinLiveResultBean>

}
