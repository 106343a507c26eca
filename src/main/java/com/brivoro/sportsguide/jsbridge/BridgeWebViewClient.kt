package com.brivoro.sportsguide.jsbridge

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The client of a [BridgeWebView]: gives each loaded page the bridge object.
 */
open class BridgeWebViewClient(private val webView: BridgeWebView) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Runs after every page load. The script skips pages that already have the bridge.
        webView.injectBridge()
    }
}
