/*
 * Reports a failed function icon request through parseThrowable and addRequestCount.
 */
package com.brivoro.sportsguide.home.ui.vm

/**
 * 首页功能栏异常处理器
 */
internal class HomeIconErrorHandler(private val vm: HomeNewMainFragmentVM) {
    fun handle(e: Throwable) {
        vm.parseThrowable(e)
        vm.addRequestCount()
    }
}
