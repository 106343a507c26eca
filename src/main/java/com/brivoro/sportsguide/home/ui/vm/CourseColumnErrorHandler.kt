/*
 * Handles a failure in the course-type flow by passing the throwable to parseThrowable. It then
 * calls addRequestCount, so a failed load is counted as a successful one is.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeCourseTypeBean

import kotlinx.coroutines.flow.FlowCollector

internal class CourseColumnErrorHandler(private val vm: HomeNewMainFragmentVMV2) :
    suspend (FlowCollector<List<HomeCourseTypeBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<HomeCourseTypeBean>>, e: Throwable) {
        vm.run {
            parseThrowable(e)
            addRequestCount()
        }
    }

}
