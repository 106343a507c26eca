package com.brivoro.sportsguide.home.ui.vm

/**
 * 首页用户信息异常处理器
 */
internal class HomeUserInfoErrorHandler(private val vm: HomeNewMainFragmentVM) {
    fun handle(e: Throwable) {
        vm.parseThrowable(e)
        // A failed user info request is still counted toward the request tally.
        vm.addRequestCount()
    }
}
