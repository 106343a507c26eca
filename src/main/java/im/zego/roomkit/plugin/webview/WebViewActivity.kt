/*
 * Shows a full-screen web page for the URL passed in the "url" intent extra. The app bar's back
 * button steps back through page history before closing, and its close button finishes
 * immediately. Page navigations to http or https stay in the view, while other schemes go to an
 * ACTION_VIEW intent. A progress bar follows loading, the page title appears shortened in the app
 * bar, and the activity forwards pause, resume and destroy to the WebView.
 */
package im.zego.roomkit.plugin.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import im.zego.roomkit.R
import im.zego.roomkit.widget.ZegoAppBarLayout
import im.zego.roomkitcore.Logger.Logger

/**
 * Activity hosting a WebView.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var mZegoAppbarLayout: ZegoAppBarLayout
    /**
     * These lateinit fields are assigned in onCreate and parseUrl; reading them earlier throws.
     */
    lateinit var mUrl: String
    lateinit var mWebView: WebView
    lateinit var mProgressBar: ProgressBar

    companion object {
        /**
         * parseUrl reads the same key as the literal "url".
         */
        const val KEY_URL = "url"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context such
         * as the application context.
         */
        @JvmStatic
        fun startWebView(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mWebView.destroy()
    }

    override fun onPause() {
        super.onPause()
        mWebView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mWebView.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are looked up first because initWebView needs mWebView. parseUrl runs last, so
        // loading starts only after the settings, clients and script interface are in place.
        setContentView(R.layout.roomkit_webview_layout)
        mWebView = findViewById(R.id.webview)
        mProgressBar = findViewById(R.id.webview_progressbar)
        mZegoAppbarLayout = findViewById(R.id.zego_appbar_layout)
        mZegoAppbarLayout.setBackPressedCallback {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
            } else {
                finish()
            }
        }
        mZegoAppbarLayout.setClosePressedCallback {
            finish()
        }
        mZegoAppbarLayout.showCloseBtn(true)
        initWebView()
        parseUrl()
    }

    private fun initWebView() {
        val settings: WebSettings = mWebView.settings
        settings.javaScriptEnabled = true
        // Set the webpage to fit the resolution of the current device
        settings.useWideViewPort = true
        // Can be zoomed to fit the entire webpage in the current window
        settings.loadWithOverviewMode = true
        // Support Zoom
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        // Hide the on-screen zoom controls
        settings.displayZoomControls = false
        // Enable file access
        settings.setAllowFileAccess(true)
        //  Make JavaScript to open the window
        settings.javaScriptCanOpenWindowsAutomatically = true;
        // Load images automatically
        settings.loadsImagesAutomatically = true;
        //Document text encoding
        settings.defaultTextEncodingName = "utf-8"
        //select cache policy
        settings.cacheMode = WebSettings.LOAD_DEFAULT;

        // Both clients are property initialisers that run at construction, so they are already set
        // when onCreate reaches this line even though they are declared below.
        mWebView.webViewClient = mWebViewClient
        mWebView.webChromeClient = mWebChromeClient
        injectJsObjects()
    }

    private fun injectJsObjects() {
        val jsCallback = JsCallbackClass()
        // Page script can reach JsCallbackClass under the global name demo, for example
        // demo.onJsCallback().
        mWebView.addJavascriptInterface(jsCallback, "demo")
    }

    private val mWebViewClient = object : WebViewClient() {

        // Returning true means the URL was handled here. http and https reload in this view; other
        // schemes open externally. If the external start throws, for instance because no app
        // handles the scheme, it returns false and the WebView loads the URL itself.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                view?.run {
                    try {
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url)
                        } else {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                        }
                        return true
                    } catch (e: Exception) {
                    }
                    return false
                }
            }
            return super.shouldOverrideUrlLoading(view, url as String)
        }
    }

    private val mWebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (newProgress == 100) {
                mProgressBar.progress = 100
                // The full bar stays visible for 200 ms before it hides.
                view?.postDelayed(Runnable {
                    mProgressBar.visibility = View.GONE
                }, 200)
            } else {
                // Any progress below 100 makes the bar visible again, including on a new page
                // load.
                mProgressBar.visibility = View.VISIBLE
                mProgressBar.progress = newProgress
            }
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            title?.let {
                // Titles longer than 17 characters are cut to their first 15 plus "...", so a
                // 20-character title shows as 18 characters. Titles of 17 or fewer are shown
                // whole.
                if (it.length > 17) {
                    mZegoAppbarLayout.setCenterText(it.subSequence(0, 15).toString() + "...")
                } else {
                    mZegoAppbarLayout.setCenterText(it)
                }
            }
        }
    }

    /**
     * The hardware back key steps back through page history before falling through to the default
     * behaviour, which finishes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun parseUrl() {
        // The !! throws if the extra is missing.
        mUrl = intent.getStringExtra("url")!!
        if (mUrl == null) return
        mWebView.loadUrl(mUrl)
    }

    /**
     * Loads another URL into this screen's view.
     */
    fun loadUrl(url: String) {
        mWebView.loadUrl(url)
    }

    class JsCallbackClass : JsCallback {
        @JavascriptInterface
        override fun onJsCallback(): String {
            Logger.i("WebView", "JsCallbackClass - onJsCallback")
            return "this is from java"
        }
    }

    /**
     * JsCallbackClass implements this; the script-facing annotation sits on the implementing
     * method.
     */
    interface JsCallback {
        fun onJsCallback(): String
    }
}
