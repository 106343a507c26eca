/*
 * Handles a failure in the FenweiText flow. It passes the throwable to parseThrowable and calls
 * addRequestCount, but posts nothing to liveDataFenweiText.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.FenweiText

import kotlinx.coroutines.flow.FlowCollector

internal class FenweiErrorHandler(private val vm: HomeNewMainFragmentVMV2) :
    suspend (FlowCollector<FenweiText>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FenweiText>, e: Throwable) {
        vm.run {
            parseThrowable(e)
            addRequestCount()
        }
    }

}
