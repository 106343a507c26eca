/*
 * Reports a failed course column request through parseThrowable and addRequestCount.
 */
package com.brivoro.sportsguide.home.ui.vm

/**
 * 首页课程列信息异常处理器
 */
internal class HomeCourseColumnErrorHandler(private val vm: HomeNewMainFragmentVM) {
    fun handle(e: Throwable) {
        vm.parseThrowable(e)
        vm.addRequestCount()
    }
}
