package com.brivoro.sportsguide.my.ui.repo

import com.bralaro.androidbaseframemvvm.common.helper.responseCodeExceptionHandler
import com.brivoro.sportsguide.my.bean.MyFeedBackListBean

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MyModuleRepo.collectFeedBackList(collector: FlowCollector<MyFeedBackListBean>, pageNum: Int, pageSize: Int) {
    // Paging values go into an ordered map, so parameters keep this order.
    val map = linkedMapOf<String, Any>(
        "pageNum" to pageNum,
        "pageSize" to pageSize
    )
    mApi.getFeedBackList(map).let {
        // The response code is checked before emitting, so a failure code stops the flow instead
        // of emitting data.
        it.code.responseCodeExceptionHandler(it.message)
        collector.emit(it.data)
    }
}
