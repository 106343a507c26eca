/*
 * Reports a failed daily works request through parseThrowable and addRequestCount.
 */
package com.brivoro.sportsguide.home.ui.vm

/**
 * 首页每日作品信息异常处理器
 */
internal class HomeDayWorkErrorHandler(private val vm: HomeNewMainFragmentVM) {
    fun handle(e: Throwable) {
        vm.parseThrowable(e)
        vm.addRequestCount()
    }
}
