/*
 * Hosts a web page on the home screen. It loads the "url" argument into the binding's web view
 * and, on each title change, posts an event saying whether the web view still has history to go
 * back through.
 */
package com.brivoro.sportsguide.web.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.brivoro.sportsguide.web.ui.vm.WebH5FragmentVM
import com.tencent.smtt.sdk.WebView
import dagger.hilt.android.AndroidEntryPoint

/**
 * H5 页面作为首页的一个 Fragment，链接由路由参数 url 传入。
 * 页面可以返回时通知首页隐藏底部导航，回到第一页时再显示。
 */
@AndroidEntryPoint
class WebH5Fragment : Hilt_WebH5Fragment() {

    override val mViewModel: WebH5FragmentVM by viewModels()

    override fun initObserve() {
    }

    override fun initRequestData() {
        // With no arguments or no "url" entry, nothing is loaded.
        arguments?.getString("url")?.let { getWebView().loadUrl(it) }
    }

    override fun changeTitleTxt(title: String) {
        val bundle = Bundle()
        bundle.putString("flag", "WebH5Fragment")
        bundle.putBoolean("isShow", !getWebView().canGoBack())
        EventBusUtils.postEvent(MessageEvent(bundle))
    }

    override fun getWebView(): WebView {
        return mBinding.webView
    }
}
