/*
 * Base fragment for pages that show web content in the WebView from the com.tencent.smtt SDK.
 * During initView it sets up the subclass's WebView: it enables JavaScript, DOM storage and
 * related settings, registers a JsObject bridge, and installs clients that log and then defer to
 * the default handling. Each page title it receives goes to changeTitleTxt. Subclasses supply the
 * WebView and the title handling. onClickTopLeftTxt steps back through web history and, once none
 * is left, posts an EventBus message.
 */
package com.brivoro.sportsguide.web.ui.fragment

import android.content.Context
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.viewbinding.ViewBinding
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.BaseFragment
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

abstract class BaseWebH5Fragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>() {

    override fun VB.initView() {
        initWebView()
    }

    private fun initWebView() {
        with(getWebView()) {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                pluginState = WebSettings.PluginState.ON
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true //支持自动加载图片
                useWideViewPort = true
                allowFileAccess = true //设置可以访问文件
            }
            addJavascriptInterface(JsObject(requireActivity()), "")
            // Each override logs the URL and returns the superclass result, so loading and
            // navigation behave as they would with a plain WebViewClient.
            webViewClient = object : WebViewClient() {
                override fun onLoadResource(p0: WebView?, url: String) {
                    super.onLoadResource(p0, url)
                    LogUtil.d("onLoadResource url= $url")
                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(
                    p0: WebView?,
                    url: String?
                ): Boolean {
                    LogUtil.d("shouldOverrideUrlLoading url= $url")
                    return super.shouldOverrideUrlLoading(p0, url)
                }

                override fun shouldOverrideUrlLoading(
                    p0: WebView?,
                    p1: WebResourceRequest
                ): Boolean {
                    LogUtil.d("shouldOverrideUrlLoading p1= ${p1.url}")
                    return super.shouldOverrideUrlLoading(p0, p1)
                }
            }
            // Every title the page reports, including a new one after each navigation, goes to the
            // subclass through changeTitleTxt.
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(p0: WebView?, title: String) {
                    super.onReceivedTitle(p0, title)
                    LogUtil.d("title $title")
                    changeTitleTxt(title)
                }
            }
        }
    }

    abstract fun changeTitleTxt(title: String)
    abstract fun getWebView(): WebView

    /**
     * Meant for the subclass's top-left control. getWebView() is called again here, so it must
     * return the same instance that initWebView configured.
     */
    fun onClickTopLeftTxt() {
        with(getWebView()) {
            if (this.canGoBack()) {
                this.goBack()
            } else {
                // With no history left, the back action is posted as a MessageEvent whose bundle
                // holds the flag "WebH5FragmentBack". A receiver must match that exact string to
                // react.
                val bundle = Bundle()
                bundle.putString("flag", "WebH5FragmentBack")
                EventBusUtils.postEvent(MessageEvent(bundle))
            }
        }
    }

    class JsObject(var ctx: Context) {
        @JavascriptInterface
        fun call(n: String) {
        }
    }
}
