/*
 * Hosts an H5 page in a bridged WebView and picks the screen title and call button from the
 * incoming URL, and later from page titles. onCreate reads the URL extra, chooses the referer by
 * build type and sets the view state. It then has initWebView register the "commonJump" bridge
 * handler, a client that sends each navigation to another app, the dialer, a download or an
 * in-place load, and a chrome client that drives progress, title and fullscreen video. Back
 * presses go through close(), and activity results and EventBus events are forwarded to
 * CommonJsJump.
 */
package com.brivoro.sportsguide.ui.h5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import com.google.gson.Gson
import com.brivoro.sportsguide.BuildConfig
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.base.BaseActivity
import com.brivoro.sportsguide.config.UserManager
import com.brivoro.sportsguide.entity.CommonJsBean
import com.brivoro.sportsguide.jsbridge.BridgeWebViewClient
import com.brivoro.sportsguide.jsbridge.DefaultHandler
import com.brivoro.sportsguide.jump.CommonJsJump
import com.brivoro.sportsguide.ui.me.bean.UpLoadEventBean
import com.brivoro.sportsguide.utils.FileUtil
import com.brivoro.sportsguide.utils.L
import com.brivoro.sportsguide.utils.location.AMapOneUtil

import java.io.File
import java.util.HashMap

import android.widget.Button
import android.widget.ProgressBar
import com.brivoro.sportsguide.jsbridge.BridgeWebView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BrowserActivity : BaseActivity() {
    /**
     * Views are looked up again on every access through these getters, so they only resolve after
     * setContentView has run in onCreate.
     */
    private val pb_web get() = findViewById<ProgressBar>(R.id.pb_web)
    private val mWebView get() = findViewById<BridgeWebView>(R.id.mWebView)
    private val btn_call get() = findViewById<Button>(R.id.btn_call)
    private var phoneNum: String = ""
    private var mUrl = ""

    /**
     * Non-null only while a fullscreen custom view is shown; onShowCustomView uses it to refuse a
     * second one, and closeFullVideo uses it to decide whether there is anything to tear down.
     */
    private var myFullVideoView: View? = null
    /**
     * Kept so closeFullVideo can tell the WebView that its custom view has been hidden.
     */
    var customViewCallback: WebChromeClient.CustomViewCallback? = null

    private var mOriginalSystemUiVisibility: Int? = null

    /**
     * Shared params that make both the fullscreen holder and the video inside it fill the decor
     * view.
     */
    protected val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    var fullscreenContainer: FullscreenHolder? = null

    /**
     * Set to this in onCreate; the fullscreen handling returns early while it is still null.
     */
    private var resultActivity: Activity? = null
    private var isCloseWebview = false
    /**
     * Origin chosen by build type in initReferer; it is sent as the referer header and its host
     * marks URLs as app pages in isAppPage.
     */
    private var mReferer = ""
    companion object {
        const val LOAD_URL = "load_url"
        /**
         * Prefix for agreement pages; the appended agreementId is what setViewState matches to
         * pick the title.
         */
        const val BASE_BROWURL = "https://h5.app.example/page/userAgree/index.html?agreementId="
        /**
         * setViewState compares the whole URL against this to show the call button, and its host
         * also counts as an app page.
         */
        const val BASE_CALL_URL = "https://h5.app.example/page/helpManage/helpList.html"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser_web)
        if (intent != null) {
            mUrl = intent.getStringExtra(LOAD_URL)
        }
        // Order matters: initReferer must run before initWebView, because isAppPage and the
        // referer header both read mReferer.
        resultActivity = this
        initReferer()
        setViewState()
        initWebView()
        EventBus.getDefault().register(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun initReferer() {
        if (BuildConfig.DEBUG) {
            mReferer = "https://h5-test.app.example"
        } else {
            mReferer = "https://h5.app.example"
        }
    }

    override fun onClickBack(v: View) {
        close()
    }

    /**
     * Checks run in order and the first match wins; for example "...index.html?agreementId=2" gets
     * the second title and a hidden call button. An empty URL leaves the title and button
     * unchanged.
     */
    private fun setViewState() {
        if (!TextUtils.isEmpty(mUrl)) {
            if (mUrl.contains("agreementId=1")) {
                setTitleText("用户协议")
                btn_call.visibility = View.GONE
            } else if (mUrl.contains("agreementId=2")) {
                setTitleText("隐私协议")
                btn_call.visibility = View.GONE
            } else if (mUrl.contains("agreementId=3")) {
                setTitleText("安全须知")
                btn_call.visibility = View.GONE
            } else if (mUrl == BASE_CALL_URL) {
                setTitleText("客服中心")
                btn_call.visibility = View.VISIBLE
            } else {
                setTitleText("")
                btn_call.visibility = View.GONE
            }
        }
    }

    /**
     * Back steps through WebView history until none is left and then finishes; once the last
     * in-place load set isCloseWebview, it finishes at once.
     */
    private fun close() {
        if (!isCloseWebview) {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key always goes through close(), and every other key falls through to the
        // default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            close()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun initWebView() {
        // The bridge handler is registered before any settings or loads, so it already exists when
        // the first page runs.
        initBridge()
        val localWebSettings = mWebView!!.settings
        mWebView.requestFocus(View.FOCUS_DOWN)
        mWebView.isEnabled = true
        mWebView.requestFocusFromTouch()
        // Every load skips the HTTP cache and goes to the network.
        mWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        localWebSettings.setSupportZoom(true)
        localWebSettings.textZoom = 100
        localWebSettings.javaScriptEnabled = true
        localWebSettings.domStorageEnabled = true
        localWebSettings.allowFileAccess = true
        localWebSettings.setAppCacheEnabled(true)
        localWebSettings.javaScriptCanOpenWindowsAutomatically = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            localWebSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // Routing order: the payment host is reloaded with the referer header, and the listed
        // schemes go to an external VIEW intent. Any exception in those branches, such as no app
        // for the scheme, is logged and the URL is still consumed. After that come "tel:" to the
        // dialer, http URLs (apk, store, in place) and finally the bridge client.
        mWebView.webViewClient = object : BridgeWebViewClient(mWebView) {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.i("BrowserActivity", "--->>>shouldOverrideUrlLoading url：$url")
                try {
                    // WeChat pay pages need the app's referer header
                    if (url.startsWith("https://wx.tenpay.com")) {
                        // When mReferer is empty, the same load runs with an empty header map.
                        val extraHeaders = HashMap<String, String>()
                        if (!TextUtils.isEmpty(mReferer)) {
                            extraHeaders["referer"] = mReferer
                            view.loadUrl(url, extraHeaders)
                        } else {
                            view.loadUrl(url, extraHeaders)
                        }
                        return true
                    } else if (url.startsWith("weixin://") || url.startsWith("alipays://")
                            || url.startsWith("mailto://") || url.startsWith("tel://") ||
                            url.startsWith("bilibili://") ||
                            url.startsWith("dianping://")) {
                        Log.i("BrowserActivity", "--->>>shouldOverrideUrlLoading  111")
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    Log.i("BrowserActivity", "--->>>shouldOverrideUrlLoading  222")
                    e.printStackTrace()
                    return true
                }
                if (url.startsWith("tel:")) {
                    // DIAL opens the dialer with the number filled in and does not place the call.
                    val intent = Intent("android.intent.action.DIAL", Uri.parse(url))
                    startActivity(intent)
                    return true
                } else {
                    if (url.startsWith("http")) {
                        // This is a suffix match on the raw URL, so ".../app.apk" is handed to the
                        // system as a browsable intent and is not downloaded inside the WebView.
                        if (url.endsWith("apk")) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.data = Uri.parse(url)
                            startActivity(intent)
                            return true
                        } else if (url.contains("apps.apple.com")) {
                            // Links containing the store host are consumed and never loaded.
                            return true
                        }
                        // Loading in place keeps the page in WebView history, so close() can step
                        // back to it.
                        view.loadUrl(url)
                        // a page flagged with isOk=1 closes the activity on back instead of navigating back
                        isCloseWebview = url.contains("isOk=1")
                        return true
                    } else {
                        // Non-http URLs that matched nothing above are left to
                        // BridgeWebViewClient.
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }
        }
        mWebView.webChromeClient = webChromeClient
        // A token is appended only to https app-host URLs that lack one. "helpList.html" becomes
        // "helpList.html?token=T", while "index.html?agreementId=1" becomes
        // "index.html?agreementId=1&token=T", because of the "html?" check.
        if (!TextUtils.isEmpty(mUrl)) {
            if (!mUrl.contains("token=") && isAppPage(mUrl)) {
                if (mUrl.contains("html?")) {
                    mUrl += "&token=" + UserManager.getToken()
                } else {
                    mUrl += "?token=" + UserManager.getToken()
                }
            }
            // The token value is masked before logging.
            Log.i("BrowserActivity", "--->>>mUrl：" + mUrl.replace(Regex("token=[^&]*"), "token=***"))
            mWebView?.loadUrl(mUrl)
        }
    }

    /**
     * Scheme and host are compared case-insensitively, and a URL without a host is never an app
     * page.
     */
    private fun isAppPage(url: String): Boolean {
        val uri = Uri.parse(url)
        val host = uri.host ?: return false
        return uri.scheme.equals("https", true) &&
                (host.equals(Uri.parse(mReferer).host, true) || host.equals(Uri.parse(BASE_CALL_URL).host, true))
    }

    private fun initBridge() {
        mWebView.setDefaultHandler(DefaultHandler())
        // The message data is parsed from JSON into CommonJsBean and passed with the response
        // function and the WebView to CommonJsJump.jump. Empty data returns without calling jump,
        // and parse or jump exceptions are only printed.
        mWebView.registerHandler("commonJump") { data, function ->
            Log.i("BrowserActivity", "--->>>shouldOverrideUrlLoading data：$data")
            if (TextUtils.isEmpty(data)) return@registerHandler
            try {
                val gson = Gson()
                val mCommonJsBean = gson.fromJson(data, CommonJsBean::class.java)
                CommonJsJump.jump(mCommonJsBean, this@BrowserActivity, function, mWebView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This property initializer runs while the activity is constructed, before onCreate, so it is
     * already set when initWebView assigns it.
     */
    private val webChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (view != null && !TextUtils.isEmpty(title)) {
                // A title contained in the current URL is skipped; this covers the case where the
                // WebView reports the address itself as the title.
                if (title != null && !view.url.contains(title)) {
                    setTitleText(title)
                    // Matching the call-center title literal shows the button, so a page reached
                    // by navigation gets the same button as setViewState gives on open.
                    if (title == "客服中心") {
                        btn_call.visibility = View.VISIBLE
                    } else {
                        btn_call.visibility = View.GONE
                    }
                }
            }
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // The bar is hidden at 100 and otherwise shown again and updated, so every new load
            // makes it reappear.
            if (newProgress == 100) {
                pb_web.visibility = View.GONE
            } else {
                if (pb_web.visibility == View.GONE)
                    pb_web.visibility = View.VISIBLE
                pb_web.progress = newProgress
            }
            super.onProgressChanged(view, newProgress)
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            L.i("----onShowCustomView----")
            super.onShowCustomView(view, callback)
            // If a view is already shown, the new one is declined at once through its callback.
            // Otherwise the view is wrapped in a FullscreenHolder on top of the decor view, the
            // view and callback are stored, and the screen is forced to landscape.
            if (resultActivity == null) {
                return
            }
            if (myFullVideoView != null) {
                callback.onCustomViewHidden()
                return
            }
            // The decor view is cast to FrameLayout so the holder can be added over all content.
            val decor = resultActivity?.window?.decorView as FrameLayout
            fullscreenContainer = FullscreenHolder(resultActivity!!)
            fullscreenContainer?.addView(view, COVER_SCREEN_PARAMS)
            decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS)

            myFullVideoView = view
            customViewCallback = callback

            resultActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        override fun onHideCustomView() {
            L.i("----onHideCustomView----")
            super.onHideCustomView()
            closeFullVideo()
        }
    }

    private fun closeFullVideo() {
        // Does nothing when no custom view is shown. Otherwise it clears the state before
        // notifying the callback, forces portrait rather than restoring the earlier orientation,
        // and gives focus back to the WebView.
        if (myFullVideoView != null) {
            val decor = resultActivity?.window?.decorView as FrameLayout
            decor.removeView(this.fullscreenContainer)
            fullscreenContainer = null
            myFullVideoView = null
            customViewCallback?.onCustomViewHidden()
            resultActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            mWebView.requestFocus(View.FOCUS_DOWN)
            mWebView.isEnabled = true
        }
    }


    /**
     * Black backdrop for fullscreen video that consumes every touch, so touches never reach the
     * WebView underneath.
     */
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }

        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }
    }

    override fun onDestroy() {
        // The WebView is hidden, emptied and destroyed before super.onDestroy. The location helper
        // is then stopped and the EventBus registration from onCreate is removed.
        mWebView?.let {
            it.visibility = View.GONE
            it.removeAllViews()
            it.destroy()
        }
        super.onDestroy()
        AMapOneUtil.instance?.stop()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        L.i("TAG", "--->>>requestCode:$requestCode,resultCode:$resultCode,data:$data")
        // Only RESULT_OK results for request codes 33, 44 and 55 are forwarded, and all others are
        // ignored. For 33 the returned Uri is resolved to a file path, and both are passed to
        // clipByAlarm.
        if (requestCode == 33 && resultCode == Activity.RESULT_OK) {
            val realUri = data?.data
            val filePath = FileUtil.getFilePathByUri(this, realUri)
            CommonJsJump.clipByAlarm(this, realUri, File(filePath))
        } else if (requestCode == 44 && resultCode == Activity.RESULT_OK) {
            CommonJsJump.clipPhoto(this)
        } else if (requestCode == 55 && resultCode == Activity.RESULT_OK) {
            CommonJsJump.upload(this)
        }
    }

    /**
     * EventBus subscriber that is active between register in onCreate and unregister in onDestroy.
     * Only events whose type is 98 reach CommonJsJump.callBack.
     */
    @Subscribe
    fun onEvent(event: UpLoadEventBean) {
        if (event.type == 98) {
            CommonJsJump.callBack(event, this)
        }
    }

}
