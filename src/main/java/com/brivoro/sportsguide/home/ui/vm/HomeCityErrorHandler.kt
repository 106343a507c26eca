/*
 * Reports a failed city-list request to the home view model it was built for by passing the error
 * to parseThrowable and then calling addRequestCount. It is typed as a suspend function of a
 * collector and an error, so an instance can be passed wherever such a flow error callback is
 * expected.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeCityBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 首页城市异常处理器
 */
internal class HomeCityErrorHandler private constructor(
    private val vm: HomeNewMainFragmentVM?,
    private val vmV2: HomeNewMainFragmentVMV2?
) : suspend (FlowCollector<List<HomeCityBean>>, Throwable) -> Unit {

    constructor(vm: HomeNewMainFragmentVM) : this(vm, null)

    constructor(vm: HomeNewMainFragmentVMV2) : this(null, vm)

    /**
     * This acts only on the first view model, so a handler built for vmV2 does nothing here.
     */
    fun handle(e: Throwable) {
        vm?.let { vm ->
            vm.parseThrowable(e)
            vm.addRequestCount()
        }
    }

    /**
     * Runs handle first, then repeats the two steps for vmV2; nothing is emitted to the collector.
     */
    override suspend fun invoke(collector: FlowCollector<List<HomeCityBean>>, e: Throwable) {
        handle(e)
        vmV2?.run {
            parseThrowable(e)
            addRequestCount()
        }
    }
}
