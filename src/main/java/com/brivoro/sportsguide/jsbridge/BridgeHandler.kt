package com.brivoro.sportsguide.jsbridge

/**
 * Handles the calls that a page makes to one handler name.
 */
fun interface BridgeHandler {
    /**
     * data arrives as the page sent it, or as JSON text; answer through function.
     */
    fun handler(data: String?, function: CallBackFunction?)
}
