/*
 * Reports a failed course request through parseThrowable and addRequestCount.
 */
package com.brivoro.sportsguide.home.ui.vm

/**
 * 首页课程信息异常处理器
 */
internal class HomeCourseErrorHandler(private val vm: HomeNewMainFragmentVM) {
    fun handle(e: Throwable) {
        vm.parseThrowable(e)
        vm.addRequestCount()
    }
}
