package com.brivoro.sportsguide.home.ui.vm

/**
 * 首页城市异常处理器
 */
internal class HomeCityErrorHandler(private val vm: HomeNewMainFragmentVM) {
    fun handle(e: Throwable) {
        vm.parseThrowable(e)
        // The failed request still counts toward the request tally, so a city error does not hold
        // back whatever waits on that count.
        vm.addRequestCount()
    }
}
