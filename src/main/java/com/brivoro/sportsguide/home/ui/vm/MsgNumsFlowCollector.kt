/*
 * Receives the message count, calls addRequestCount, logs the count, then publishes it on
 * liveDataMsgNum.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.bralaro.androidbaseframemvvm.common.util.LogUtil

import kotlinx.coroutines.flow.FlowCollector

class MsgNumsFlowCollector(private val vm: HomeNewMainFragmentVMV2) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        vm.addRequestCount()
        LogUtil.d("msgNums:$value")
        // postValue lets emit run off the main thread; observers get the value later.
        vm.liveDataMsgNum.postValue(value)
    }
}
