package com.brivoro.sportsguide.home.ui.vm

internal class MessageNumErrorHandler(private val vm: HomeNewMainFragmentVM) {
    /**
     * This error is not counted toward the request tally, unlike the other home requests.
     */
    fun handle(e: Throwable) {
        vm.parseThrowable(e)
    }
}
