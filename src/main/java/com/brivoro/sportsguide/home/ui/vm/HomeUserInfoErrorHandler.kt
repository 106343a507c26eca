/*
 * Reports a failed user info request to its home view model through parseThrowable and
 * addRequestCount. The operator invoke lets an instance be called with a collector and an error,
 * like a flow error callback.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeUserInfoBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 首页用户信息异常处理器
 */
internal class HomeUserInfoErrorHandler private constructor(
    private val vm: HomeNewMainFragmentVM?,
    private val vmV2: HomeNewMainFragmentVMV2?
) {

    constructor(vm: HomeNewMainFragmentVM) : this(vm, null)

    constructor(vm: HomeNewMainFragmentVMV2) : this(null, vm)

    /**
     * This covers only the first view model; for vmV2 the steps run only through invoke.
     */
    fun handle(e: Throwable) {
        vm?.let { vm ->
            vm.parseThrowable(e)
            vm.addRequestCount()
        }
    }

    /**
     * Calls handle first, then applies the same two steps to vmV2. The collector receives nothing.
     */
    suspend operator fun invoke(
        collector: FlowCollector<HomeUserInfoBean>,
        e: Throwable
    ) {
        handle(e)
        vmV2?.let { vm ->
            vm.parseThrowable(e)
            vm.addRequestCount()
        }
    }
}
