/*
 * Shows an HTML fragment passed in the "webStr" intent extra inside a WebView, as a detail page
 * titled 详情. initView hands off to initWebView, which wraps the fragment in a full page through
 * getHtmlData before loading it. The request and observe hooks are empty, and the view model holds
 * no data.
 */
package com.brivoro.sportsguide.home.ui.activity

import androidx.activity.viewModels

import com.bralaro.androidbaseframemvvm.common.ui.vm.EmptyViewModel
import com.brivoro.sportsguide.home.databinding.HomeActivityLoadH5TextBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * description :内容详情
 */
@AndroidEntryPoint
class HomeLoadH5TextActivity : Hilt_HomeLoadH5TextActivity() {

    override val mViewModel: EmptyViewModel by viewModels()

    override fun HomeActivityLoadH5TextBinding.initView() { initWebView() }

    override fun initRequestData() {}

    override fun initObserve() {}

    private fun initWebView() {
        val webStr = intent.getStringExtra("webStr")
        // A missing or empty extra returns early, leaving the WebView blank.
        if (webStr.isNullOrEmpty()) {
            return
        }
        mBinding.homeWebView.apply {
            settings.javaScriptEnabled = true
            settings.setSupportZoom(false) // 不支持放大缩小
            settings.builtInZoomControls = false // 不支持缩放按钮
            settings.displayZoomControls = false // 不显示缩放按钮
            // The base URL and history URL are null, and the wrapped page is loaded as text/html
            // in utf-8.
            loadDataWithBaseURL(
                null,
                getHtmlData(webStr),
                "text/html",
                "utf-8",
                null
            )
        }
    }

    // 重新定义WebView显示的数据行为
    private fun getHtmlData(bodyHTML: String): String {
        // The viewport tag fixes the scale at 1.0 and blocks pinch zoom. The style stretches every
        // image to the full width with proportional height and removes the default margins from
        // all elements.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>$bodyHTML</body></html>"
    }

    override fun getTitleTxt(): String = "详情"
}
