/*
 * Handles a failure in the second banner-text flow with parseThrowable, then addRequestCount.
 * fenweiTxt2 on the banner bean is left untouched.
 */
package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

internal class FenweiDongtai2ErrorHandler(private val vm: HomeNewMainFragmentVMV2) :
    suspend (FlowCollector<List<String>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<String>>, e: Throwable) {
        vm.run {
            parseThrowable(e)
            addRequestCount()
        }
    }

}
