/*
 * Sends the sport type and paging values to repo.mApi.sportPageList as a string map. The response
 * code and message go to responseCodeExceptionHandler, and then the response data is emitted into
 * the flow, even if it is null.
 */
package com.brivoro.sportsguide.sporty.ui.repo

import com.bralaro.androidbaseframemvvm.common.helper.responseCodeExceptionHandler
import com.brivoro.sportsguide.sporty.bean.SportyPageListDataBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 运动分页列表
 *
 * @param sportType String 运动类型
 * @param pageNum Int 页数
 * @param pageSize Int 每页展示数
 */
suspend fun FlowCollector<SportyPageListDataBean?>.sportPageList(
    repo: SportyModuleRepo,
    sportType: String,
    pageNum: Int,
    pageSize: Int,
) {
    val parameters = HashMap<String?, String?>().also {
        it["sportType"] = sportType
        // Numbers travel as text; for example, pageNum 1 becomes "1".
        it["pageNum"] = pageNum.toString()
        it["pageSize"] = pageSize.toString()
    }
    val response = repo.mApi.sportPageList(parameters)
    responseCodeExceptionHandler(response.code, response.message)
    emit(response.data)
}
