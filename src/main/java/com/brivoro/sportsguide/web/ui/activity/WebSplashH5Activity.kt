/*
 * Loads url, which the ARouter injector sets, into the binding's web view from initRequestData.
 * getWebView gives the base class that same view, and the title is empty.
 */
package com.brivoro.sportsguide.web.ui.activity

import androidx.activity.viewModels
import com.brivoro.sportsguide.web.ui.vm.WebSplashH5ActivityVM
import com.tencent.smtt.sdk.WebView
import dagger.hilt.android.AndroidEntryPoint

/**
 * 启动页的用户协议、隐私协议页面：同意之前打开，不带token
 */
@AndroidEntryPoint
class WebSplashH5Activity : Hilt_WebSplashH5Activity() {

    lateinit var url: String//链接

    override val mViewModel by viewModels<WebSplashH5ActivityVM>()

    override fun initObserve() {
    }

    override fun initRequestData() {
        // Throws UninitializedPropertyAccessException if url was never set.
        mBinding.webView.loadUrl(url)
    }

    override fun getWebView(): WebView {
        return mBinding.webView
    }

    override fun isBigBack(): String {
        return "false"
    }

    override fun getTitleTxt(): String {
        return ""
    }
}
