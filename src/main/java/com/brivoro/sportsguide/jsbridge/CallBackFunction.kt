package com.brivoro.sportsguide.jsbridge

/**
 * Answers one call that a page made through the bridge.
 */
fun interface CallBackFunction {
    /**
     * In BridgeWebView this goes back to the page, with null sent as an empty string.
     */
    fun onCallBack(data: String?)
}
