package com.brivoro.sportsguide.jsbridge

/**
 * Takes calls to handler names that nothing registered: it answers with an empty string.
 */
class DefaultHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        // The page still gets its callback, with an empty answer. data is ignored.
        function?.onCallBack("")
    }
}
