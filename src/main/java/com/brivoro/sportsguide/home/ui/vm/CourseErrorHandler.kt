/*
 * Handles a failure in the course-page flow. The throwable goes to parseThrowable, then
 * addRequestCount runs, matching CourseCollector's success path, and listCourseBean is left as it
 * was.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeCoursePageBean

import kotlinx.coroutines.flow.FlowCollector

internal class CourseErrorHandler(private val vm: HomeNewMainFragmentVMV2) :
    suspend (FlowCollector<HomeCoursePageBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HomeCoursePageBean>, e: Throwable) {
        vm.run {
            parseThrowable(e)
            addRequestCount()
        }
    }

}
