package im.zego.zegodocs.layout

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import im.zego.zegodocs.IZegoDocsViewAnimationListener
import im.zego.zegodocs.IZegoDocsViewCurrentStepChangeListener
import im.zego.zegodocs.IZegoDocsViewLoadListener
import im.zego.zegodocs.IZegoDocsViewScrollCompleteListener
import im.zego.zegodocs.ZegoDocsViewManager
import im.zego.zegodocs.sdk.ZegoSize
import im.zego.zegodocs.sdk.log.Logger2
import org.json.JSONObject
import kotlin.math.max
import kotlin.math.min

class DocsWebView(context: Context) : WebView(context) {
    private val tag = "ZegoWebView"
    /**
     * Message ids for handler. stepMessage is what sendPageMessage posts, and pageMessage is
     * queued after a step report for a goto action. Either id must also sit in messageQueue for
     * the handler to act on it.
     */
    private val stepMessage = 1
    private val pageMessage = 2

    /**
     * First-in-first-out list over an ArrayList with no locking. add appends, while poll removes
     * and peek reads index 0; both return null instead of throwing when the queue is empty. It
     * holds both the navigation actions and the message ids that the handler consumes.
     */
    class ActionQueue<T> {
        private val items = ArrayList<T>()

        fun size(): Int {
            return items.size
        }

        fun add(item: T): Boolean {
            return items.add(item)
        }

        fun poll(): T? {
            return if (!isEmpty2()) {
                items.removeAt(0)
            } else {
                null
            }
        }

        fun isEmpty2(): Boolean {
            return items.isEmpty()
        }

        fun hasItems(): Boolean {
            return items.isNotEmpty()
        }

        fun peek(): T? {
            return if (!isEmpty2()) {
                items.first()
            } else {
                null
            }
        }

        override fun toString(): String {
            return items.toString()
        }
    }

    /**
     * One navigation request. Each public method sets at most one of the four flags. When none is
     * set, the action is an absolute goto to the 0-based pageIndex and stepIndex, which
     * processActionQueue2 re-runs until both match. The listener gets true or false once when
     * flipSuccess2, flipFail2 or the flip timeout polls the action.
     */
    class PageStepAction {
        var pageIndex: Int = 0
        var stepIndex: Int = 0
        var nextStep: Boolean = false
        var prevStep: Boolean = false
        var nextPage: Boolean = false
        var prevPage: Boolean = false
        var timestamp: Long = 0
        var listener: IZegoDocsViewScrollCompleteListener? = null

        override fun toString(): String {
            return "PageStepAction(pageIndex=$pageIndex, stepIndex=$stepIndex, timestamp=$timestamp, nextStep=$nextStep, prevStep=$prevStep, nextPage=$nextPage, prevPage=$prevPage, listener=$listener)"
        }
    }

    /**
     * Methods called by page JavaScript. As JavascriptInterface methods they run on a
     * WebView-owned thread rather than the main thread, so most follow-up work that starts loads,
     * notifies listeners or advances the queue is posted to handler.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun syncCurrentError(errorCode: String) {
            Logger2.logInfo(
                "KEY_DOCSVIEW",
                "syncCurrentError()",
                984,
                logTag,
                "errorCode = $errorCode"
            )

            // Only code 2000003 triggers a retry, and the retry runs on the main thread. The
            // pending load timeout is cancelled, and retryNextUrl2 either loads the next entry of
            // urls or reports 2000004 when none are left.
            if (errorCode == "2000003") {
                Logger2.logInfo(
                    "KEY_DOCSVIEW",
                    "syncCurrentError()",
                    997,
                    "",
                    "mCurrentUrlIndex = ${mUrlIndex}, mUrls=${urls.joinToString()}"
                )

                handler.post {
                    handler.removeCallbacks(loadTimeoutTask)
                    retryNextUrl2("syncCurrentError()")
                }
            }
        }

        @JavascriptInterface
        fun syncCurrentElement(targetInfo: String) {
            Logger2.logInfo(
                "KEY_DOCSVIEW",
                "syncCurrentElement()",
                497,
                "",
                "targetInfo = $targetInfo"
            )

            // Forwards the page's element info unchanged, on the bridge thread and without posting
            // to handler.
            animationListener?.onPlayAnimation(targetInfo)
        }

        @JavascriptInterface
        fun log(message: String) {
            Logger2.logInfo("KEY_DOCSVIEW", "log()", 433, logTag, "jsLog -> $message")
        }

        @JavascriptInterface
        fun syncCurrentStep(stepIndex: String) {
            // 忽略此通知
        }

        /**
         * Used for dynamic documents only, where the page sends a 0-based step. A string that is
         * not an integer is dropped silently by the catch.
         */
        @JavascriptInterface
        fun syncCurrentStep(stepIndex: String, isLocal: Boolean) {
            Logger2.logInfo(
                "KEY_DOCSVIEW",
                "syncCurrentStep()",
                1036,
                logTag,
                "isDynamicPPT:${isDynamicPPT},stepIndex = $stepIndex, local = $isLocal"
            )

            if (!isDynamicPPT) {
                return
            }

            try {
                val currentStepIdx = stepIndex.toInt()
                notifyCurrentPageStepInfo(currentStepIdx, isLocal)
            } catch (e: Exception) {
            }
        }

        /**
         * Used for non-dynamic documents only, which send 1-based numbers: page "3" and step "1"
         * become mCurrentPageIdx 2 and mCurrentStepIdx 0. The page is applied first because
         * notifyCurrentPageInfo resets the step to 0.
         */
        @JavascriptInterface
        fun syncCurrentPageStep(pageIndex: String, stepIndex: String, isLocal: Boolean) {
            Logger2.logInfo(
                "KEY_DOCSVIEW",
                "syncCurrentPageStep()",
                930,
                logTag,
                "isDynamicPPT:${isDynamicPPT},pageIndex = $pageIndex,stepIndex = $stepIndex, local = $isLocal,stepCountMap.isEmpty():${stepCountMap.isEmpty()} "
            )
            if (isDynamicPPT) {
                return
            }
            try {
                val currentPageIdx = pageIndex.toInt() - 1
                notifyCurrentPageInfo(currentPageIdx)
                val currentStepIdx = stepIndex.toInt() - 1
                notifyCurrentPageStepInfo(currentStepIdx, isLocal)
            } catch (e: Exception) {
            }
        }

        @JavascriptInterface
        fun syncCurrentPage(pageIndex: String) {
            // 忽略此通知
        }

        /**
         * Used for dynamic documents only, with a 0-based page. A pending goto is marked done when
         * the reported page text equals mCurrentGotoPage. The two match as strings because
         * mCurrentGotoPage holds the number exactly as it was sent to gotoPage.
         */
        @JavascriptInterface
        fun syncCurrentPage(pageIndex: String, isLocal: Boolean) {
            Logger2.logInfo(
                "KEY_DOCSVIEW",
                "syncCurrentPage()",
                960,
                logTag,
                "isDynamicPPT:${isDynamicPPT},pageIndex = $pageIndex, local = $isLocal,stepCountMap.isEmpty():${stepCountMap.isEmpty()} "
            )
            if (!isDynamicPPT) {
                return
            }

            if (isGotoPage) {
                if (mCurrentGotoPage.toString() == pageIndex) {
                    isGotoPage = false
                }
            }

            try {
                val currentPageIdx = pageIndex.toInt()
                notifyCurrentPageInfo(currentPageIdx)
            } catch (e: Exception) {
            }
        }

        /**
         * Records a non-negative step and ends the flipping phase. Negative values are ignored,
         * such as a non-dynamic step "0" that became -1. A local report comes from a click inside
         * the page: the step listener is told and the handler is prodded. Otherwise the head
         * action decides. A relative action is complete and succeeds, while a goto gets a
         * pageMessage so that the handler runs processActionQueue2 again and moves toward the
         * target step. onChanged is posted for every accepted step.
         */
        private fun notifyCurrentPageStepInfo(stepIndex: Int, isLocal: Boolean) {
            if (stepIndex >= 0) {
                mCurrentStepIdx = stepIndex
                flipping = false

                if (isLocal) {
                    handler.post {
                        stepChangeListener?.onStepChangeForClick()
                        sendPageMessage()
                    }
                } else {
                    val action = actionQueue.peek()
                    if (action != null) {
                        handler.post {
                            if (action.nextPage || action.prevPage || action.nextStep || action.prevStep){
                                flipSuccess2(action)
                            }else{
                                messageQueue.add(pageMessage)
                                handler.sendEmptyMessage(pageMessage)
                            }
                        }
                    }
                }

                handler.post { stepChangeListener?.onChanged() }
            }
        }

        /**
         * Moving to a page resets the step to 0 until the page reports otherwise. stepCountMap is
         * empty after a new URL or clearWebView2. In that case the step-count query starts, and
         * its completion is what reports a successful load.
         */
        private fun notifyCurrentPageInfo(pageIndex: Int) {
            try {
                mCurrentPageIdx = pageIndex
                mCurrentStepIdx = 0
            } catch (e: Exception) {
            }
            if (stepCountMap.isEmpty()) {
                handler.post(calculateTask)
            }
        }

        /**
         * Fills stepCountMap, then reports load result 0, but only while a load listener is still
         * set. notifyLoadResult2 clears the listener, so a recount after the result has been
         * reported notifies nothing.
         */
        private val calculateTask = Runnable {
            calculateStepCountInPage2 {
                if (loadListener != null) {
                    handler.post {
                        Logger2.logInfo(
                            "KEY_DOCSVIEW",
                            "",
                            981,
                            logTag,
                            "ZegoDocsViewSuccess"
                        )
                        notifyLoadResult2(0)
                    }
                }
            }
        }
    }

    /**
     * Converts pixels to dp with the system density, rounding half up. For example, 1080 px at
     * density 3.0 gives 360.5, which truncates to 360. The branch for Android N and later only
     * logs the stable device density beside it.
     */
    private fun px2dp2(pxVal: Float): Int {
        val systemDensity = Resources.getSystem().displayMetrics.density
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Logger2.logInfo(
                "KEY_DOCSVIEW",
                "px2dp()",
                670,
                logTag,
                "system density:${systemDensity}, app density:${DisplayMetrics.DENSITY_DEVICE_STABLE / 160.0f}"
            )
        }
        return (pxVal / systemDensity + 0.5f).toInt()
    }

    inner class DocsChromeClient : WebChromeClient() {
        /**
         * Two media-playback messages, one about user gestures and one about pause()
         * interruptions, are kept out of the log. Every other message is logged with its line and
         * source. Returning true marks every message as handled.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.let {
                if (!consoleMessage.message().contains("can only be initiated by a user gesture")) {
                    if (!consoleMessage.message().contains("interrupted by a call to pause()")) {
                        Logger2.logInfo(
                            "KEY_DOCSVIEW",
                            "onConsoleMessage()",
                            119,
                            logTag,
                            "${consoleMessage.message()}  -- From line ${consoleMessage.lineNumber()}  of ${consoleMessage.sourceId()}"
                        )
                    }

                }

            }
            return true

        }

        /**
         * Returning true tells WebView that the alert is handled here, so no dialog is shown and
         * its text only reaches the log.
         */
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            Logger2.logInfo(
                "KEY_DOCSVIEW",
                "onJsAlert()",
                113,
                logTag,
                "view = $view, url = $url, message = $message, result = $result"
            )
            return true
        }
    }

    inner class DocsWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            Logger2.logInfo(
                "KEY_DOCSVIEW",
                "onPageStarted()",
                79,
                logTag,
                "view = $view, url = $url, favicon = $favicon"
            )
        }

        /**
         * For dynamic documents, the scale and the video-unload setting are sent once the page
         * finishes, posted to the main thread. initPlatform(1) is called for every document. None
         * of this marks the document loaded; that waits for the page's first page report.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            Logger2.logInfo(
                "KEY_DOCSVIEW",
                "onPageFinished()",
                83,
                logTag,
                "view = $view, url = $url,docLoadListener:$loadListener"
            )
            if (isDynamicPPT) {
                handler.post {
                    dealPageSize(width)
                    setCustomizedConfig2(
                        unloadVideoKey,
                        ZegoDocsViewManager.getInstance().getCustomizedConfig(unloadVideoKey),
                        null
                    )
                }
            }
            executeJs("javascript:initPlatform(1)", null)
        }

        /**
         * Only an error on the document URL itself triggers a retry. Failures of images, scripts
         * and other subresources are only logged.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            Logger2.logError(
                "KEY_ERROR",
                "onReceivedError()",
                90,
                "",
                "request:${request?.url},error:${error?.toString()}"
            )

            if (currentUrl != null && request != null && currentUrl == request.url.toString()) {
                handler.removeCallbacks(loadTimeoutTask)
                retryNextUrl2("onReceivedError")
            }
        }

        /**
         * HTTP error statuses are only logged and start no retry. The load timeout still covers a
         * page that never reports.
         */
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            Logger2.logError(
                "KEY_ERROR",
                "onReceivedHttpError()",
                309,
                "",
                "request:${request?.url} ,${errorResponse?.statusCode},${errorResponse?.reasonPhrase}"
            )
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            Logger2.logError(
                "KEY_ERROR",
                "onReceivedSslError()",
                102,
                "",
                error.toString()
            )
        }

        /**
         * Returning true stops WebView from navigating when the page itself starts a navigation,
         * such as a link click. The loadUrl calls made by this class do not pass through this
         * method.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return true
        }
    }

    /** 页面步骤消息（推进下一页/步骤） */
    private val messageQueue = ActionQueue<Int>()
    /** 页面步骤动作队列（动作待执行/执行中） */
    private val actionQueue = ActionQueue<PageStepAction>()
    /** 已加载页面的步骤数缓存 */
    private var stepCountMap = LinkedHashMap<Int, Int>()
    /** 加载监听（文件加载完成回调） */
    private var loadListener: IZegoDocsViewLoadListener? = null
    /** 步骤变化监听（当前步骤更新回调） */
    private var stepChangeListener: IZegoDocsViewCurrentStepChangeListener? = null
    /** 翻页完成监听（页面/步骤翻页动画完成回调） */
    private var scrollCompleteListener: IZegoDocsViewScrollCompleteListener? = null
    /** 动画事件监听（页面动画/触发动画回调） */
    private var animationListener: IZegoDocsViewAnimationListener? = null
    /** 文件总页数（以网页文件总页数为准） */
    private var pageCount = 0
    /** 是否动态PPT */
    private var isDynamicPPT = true
    /** 页面步骤模式 */
    private var stepMode = "1"
    /**
     * Values of stepMode. Only the multi value changes behaviour: in a dynamic document, stepping
     * past the last step of a page, or back from step 0, then succeeds without leaving the page.
     */
    private val stepModeSingle = "1"
    private val stepModeMulti = "2"

    /** 页面布局信息 */
    private var layout: PageLayout2? = null
    /** 是否本地操作 */
    var localAction: Boolean = false
        /**
         * Passed as the argument of the page's gotoPage, nextPage, previousPage, nextStep and
         * previousStep calls. Only this class can change it.
         */
        private set
    /**
     * Set to the document file id by setLayoutSubFile; until then log entries carry a null tag.
     */
    private var logTag: String? = null
    /**flipping 标记一次 goto / nextStep / previousStep 的“进行中”阶段（超时保护依赖此状态）
      processing 标记 actionQueue 的“消费循环”是否在跑（避免并发调度）
    * */
    private var flipping = false
    private var processing = false

    /**
     * Written from the JavaScript bridge thread and read on the main thread, hence volatile. Both
     * indexes are 0-based.
     */
    @Volatile
    private var mCurrentPageIdx = 0

    @Volatile
    private var mCurrentStepIdx = 0

    /**
     * Set when gotoPageInternal asks the page to change page, and cleared when syncCurrentPage
     * reports that page. mCurrentGotoPage keeps the number in the page's own base, so a
     * non-dynamic page index 2 is stored as 3.
     */
    private var isGotoPage = false
    private var mCurrentGotoPage = -1


    /**
     * Holds the caller's URLs repeated maxRetryTimes + 1 times. mUrlIndex walks the list forward,
     * and only startLoadWithUrls2 moves it back to 0.
     */
    private val urls: MutableList<String> = mutableListOf()
    /**
     * Set once the load result is reported and not reset in this class. Until then the handler
     * ignores every message, so actions queued early wait for the sendPageMessage in
     * notifyLoadResult2.
     */
    private var loaded: Boolean = false
    /**
     * The last URL given to innerLoadUrl2. onReceivedError compares against it to tell document
     * failures from subresource failures, and a change of URL clears the step-count cache.
     */
    private var currentUrl: String? = null
    /**
     * Size of the first page from the layout. dealPageSize divides by its width and falls back to
     * the view width in pixels while it is null.
     */
    private var pageSize: ZegoSize? = null
    private var aspectRatio = 1.0f
    /**
     * setOperationAuth clears it unless scroll is 1. When it is false, stepping off either end of
     * a page fails instead of changing page.
     */
    private var scrollEnabled = true

    private val stepModeKey = "pptStepMode"
    private val unloadVideoKey = "unloadVideoSrc"

    /**
     * Milliseconds before onFlipTimeout fails a flipping action. Page changes get 15 s, as do next
     * steps on a page whose step count is not cached. Other single steps within a page get
     * retryDelay, which is 1 s.
     */
    private val flipTimeout = 15000L
    private val retryDelay = 1000L
    /**
     * Defaults that init replaces from the custom configuration. loadTimeout is in milliseconds,
     * while its setting is given in seconds.
     */
    private var maxRetryTimes = 1
    private var loadTimeout = 60000L

    /**
     * Main-thread handler that runs the action queue one action at a time. It acts only once
     * loaded, and only when messageQueue has an entry. While processing, a stepMessage at the head
     * is consumed and re-sent 100 ms later if actions remain; a pageMessage gets the same re-send
     * but stays in place. Otherwise the head action is started, processing is cleared when its
     * callback fires, and one message is consumed. The head action stays queued until
     * flipSuccess2, flipFail2 or the flip timeout polls it.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            if (!loaded) {
                return
            }
            val msgId = messageQueue.peek() ?: return
            if (processing) {
                if (stepMessage == msgId) {
                    messageQueue.poll()
                    if (actionQueue.hasItems()) {
                        sendEmptyMessageDelayed(stepMessage, 100)
                    }
                } else {
                    if (actionQueue.hasItems()) {
                        sendEmptyMessageDelayed(stepMessage, 100)
                    }
                }
            } else {
                val action = actionQueue.peek()
                if (action != null) {
                    processing = true
                    processActionQueue2(action) {
                        processing = false
                    }
                }
                messageQueue.poll()
            }
        }
    }

    /**
     * Kept as fields so that removeCallbacks can cancel the exact Runnable posted earlier. A fresh
     * lambda passed to postDelayed could not be cancelled this way.
     */
    private val loadTimeoutTask= Runnable {
        onLoadTimeout()
    }

    private val flipTimeoutTask = Runnable {
        onFlipTimeout()
    }


    init {
        // An empty or non-numeric pptMaxRetryTimes leaves one retry round. pptLoadTimeout is read
        // in seconds, so "30" gives 30000 ms, and anything non-numeric gives 60000 ms.
        val maxRetryTimesStr =
            ZegoDocsViewManager.getInstance().getCustomizedConfig("pptMaxRetryTimes")
        maxRetryTimes = maxRetryTimesStr.toIntOrNull() ?: 1

        val loadTimeoutStr =
            ZegoDocsViewManager.getInstance().getCustomizedConfig("pptLoadTimeout")
        loadTimeout = loadTimeoutStr.toIntOrNull()?.let {
            it * 1000L
        } ?: 60000L

        webViewClient = DocsWebViewClient()
        webChromeClient = DocsChromeClient()

        // JavaScript must stay enabled for every executeJs call and for the bridge. Media may
        // start without a user gesture, and a textZoom of 100 keeps the system font scale from
        // changing the page layout.
        settings.apply {
            allowFileAccess = true
            domStorageEnabled = true
            useWideViewPort = false
            loadWithOverviewMode = false
            textZoom = 100
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            cacheMode = WebSettings.LOAD_DEFAULT

            javaScriptEnabled = true
            mediaPlaybackRequiresUserGesture = false
        }

        // Logs the WebView package version when it can be found, and otherwise the user agent
        // string.
        val webviewVersion: String
        val webViewPackageInfo = WebViewPackageUtils.getCurrentWebViewPackage(context)
        if (null != webViewPackageInfo) {
            webviewVersion = webViewPackageInfo.versionName
        } else {
            webviewVersion = settings.userAgentString
        }

        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "webview constructor",
            149,
            logTag,
            "webviewVersion:${webviewVersion},isFinalReleaseVersion:true,this:${this}"
        )

        // Exposes JsBridge to the page as the global object "android", the name the page's scripts
        // call back through.
        addJavascriptInterface(JsBridge(), "android")

        // A non-empty pptStepMode replaces the default single mode. notifyLoadResult2 sends the
        // mode to the page.
        val stepMode = ZegoDocsViewManager.getInstance().getCustomizedConfig(stepModeKey)
        stepMode?.let {
            if (it.isNotEmpty()) {
                this.stepMode = stepMode
            }
        }
    }

    /**
     * Takes the page size from the first page entry, so pageInfos must be non-null and non-empty.
     * Sizes the view to showSize, centred in a FrameLayout parent. The pageCount taken from the
     * layout is later replaced by the page's own count in onPageCountResult.
     */
    fun setLayoutSubFile(layoutSubFile: PageLayout2) {
        layout = layoutSubFile
        pageSize = layoutSubFile.pageInfos!![0].size
        logTag = layoutSubFile.docFileId
        aspectRatio = pageSize!!.width.toFloat() / pageSize!!.height

        val w = layoutSubFile.showSize.width
        val h = layoutSubFile.showSize.height

        val webViewLayoutParams = FrameLayout.LayoutParams(w, h)
        webViewLayoutParams.gravity = Gravity.CENTER
        layoutParams = webViewLayoutParams

        pageCount = layoutSubFile.pageCount
    }

    /**
     * Sends the scale and scroll permissions to the page as JSON, for example
     * {"scale":1,"scroll":0}, and keeps scroll locally. Only the value 1 allows page changes at
     * step boundaries, so a missing scroll key disables them.
     */
    fun setOperationAuth(authInfo: HashMap<String, Int>) {
        val obj = JSONObject()
        obj.put("scale", authInfo["scale"])
        obj.put("scroll", authInfo["scroll"])
        val value = obj.toString()
        executeJs("javascript:setCustomizedConfig(\"pptOperationAuth\",'${value}')", null)

        scrollEnabled = authInfo["scroll"] == 1
    }

    fun setScrollCompleteListener(listener: IZegoDocsViewScrollCompleteListener) {
        scrollCompleteListener = listener
    }

    fun setStepChangeListener(listener: IZegoDocsViewCurrentStepChangeListener) {
        stepChangeListener = listener
    }

    fun setAnimationListener(listener: IZegoDocsViewAnimationListener) {
        animationListener = listener
    }

    /**
     * Resets the retry position and replaces the listener. The step cache is cleared when
     * innerLoadUrl2 sees a new URL. An empty array clears the view and reports 2000004 at once.
     */
    fun startLoadWithUrls2(
        urls: Array<String>,
        isDynamicPPT: Boolean,
        loadListener: IZegoDocsViewLoadListener?
    ) {
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "startLoadWithUrls()",
            377,
            logTag,
            "visible = ${visibility == View.VISIBLE},isAttached:${isAttachedToWindow}, getUrl:${this.url}, urls = ${urls.joinToString()}, loadListener = $loadListener"
        )

        this.isDynamicPPT = isDynamicPPT
        mUrlIndex = 0

        // The whole URL list is appended maxRetryTimes + 1 times. With two URLs and maxRetryTimes
        // 1 the list holds four entries, and retryNextUrl2 walks them in order before reporting
        // 2000004. The list is cleared first, so calling this again drops earlier entries.
        this.urls.clear()
        for (i in 0..maxRetryTimes) {
            this.urls.addAll(urls)
        }
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "startLoadWithUrls()",
            402,
            logTag,
            "mUrls = ${this.urls.joinToString()}"
        )

        this.loadListener = loadListener

        if (urls.isNotEmpty()) {
            innerLoadUrl2(urls[mUrlIndex])
        } else {
            clearWebView2()
            notifyLoadResult2(2000004)
        }
    }

    /**
     * Asks the page for its transition state first, so a step request made during an animation is
     * refused rather than queued.
     */
    fun nextStep2(listener: IZegoDocsViewScrollCompleteListener?) {
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "nextStep()",
            362,
            logTag,
            "actionQueue.size = ${actionQueue.size()}"
        )
        queryTransitionState(ValueCallback {
            onNextStepResult(listener, it)
        })
    }
    private fun queryTransitionState(callback: ValueCallback<String>?) {
        executeJs("javascript:transitionState()", callback)
    }
    private fun onNextStepResult(listener: IZegoDocsViewScrollCompleteListener?, it: String) {
        // evaluateJavascript hands back a JSON value, so a string result arrives wrapped in
        // quotes, which are removed before comparing. A null or any other state fails the listener
        // at once without queuing.
        if ("idle" == it.replace("\"", "")) {
            val action = PageStepAction()
            action.nextStep = true
            action.listener = listener
            Logger2.logInfo(
                "KEY_DOCSVIEW",
                "nextStep()",
                376,
                logTag,
                "actionQueue.peek():${actionQueue.peek()}"
            )
            actionQueue.add(action)
            sendPageMessage()
        } else {
            listener?.onScrollComplete(false)
        }
    }
    /**
     * Records a stepMessage in messageQueue and posts it. The handler acts only on ids present in
     * messageQueue, so both steps are needed.
     */
    private fun sendPageMessage() {
        messageQueue.add(stepMessage)
        handler.sendEmptyMessage(stepMessage)
    }

    /**
     * At step 0, the action fails on the first page or when scrolling is disabled. It succeeds in
     * place for a dynamic document in multi-step mode, and otherwise moves to the previous page.
     * Above step 0 it asks the page for the previous step. Branches that finish without JavaScript
     * call the callback with an empty string so that the handler clears processing.
     */
    private fun processPrevStep(action: PageStepAction, callback: ValueCallback<String>?) {
        if (mCurrentStepIdx <= 0) {
            if (mCurrentPageIdx == 0) {
                flipFail2(action)
                callback?.onReceiveValue("")
                return
            }

            if (!scrollEnabled) {
                flipFail2(action)
                callback?.onReceiveValue("")
                return
            }

            if (isDynamicPPT && stepMode == stepModeMulti) {
                flipSuccess2(action)
                callback?.onReceiveValue("")
                return
            } else {
                gotoPageInternal(mCurrentPageIdx - 1, callback)
                flipping = true
                handler.removeCallbacks(flipTimeoutTask)
                handler.postDelayed(flipTimeoutTask, flipTimeout)
                return
            }
        } else {
            queryPreviousStep(callback)
            flipping = true
            handler.removeCallbacks(flipTimeoutTask)
            handler.postDelayed(flipTimeoutTask, retryDelay)
        }
    }

    /**
     * Converts to the page's numbering before calling gotoPage, so a non-dynamic index 4 becomes
     * 5. When already on that page, it calls back at once and posts a stepMessage without adding
     * it to messageQueue. The handler acts on that message only if messageQueue already has an
     * entry.
     */
    private fun gotoPageInternal(pageIndex: Int, callback: ValueCallback<String>?) {
        if (mCurrentPageIdx == pageIndex) {
            callback?.onReceiveValue("")
            handler.sendEmptyMessage(stepMessage)
        } else {
            isGotoPage = true
            mCurrentGotoPage = if (!isDynamicPPT) pageIndex + 1 else pageIndex
            executeJs("javascript:gotoPage(${mCurrentGotoPage},$localAction)", callback)
        }
    }

    /**
     * With a cached count, the page steps forward while mCurrentStepIdx < count - 1. For a count
     * of 3, step 1 asks for nextStep and step 2 is the last. At the last step the action fails on
     * the last page or when scrolling is disabled, succeeds in place in dynamic multi-step mode,
     * and otherwise moves to the next page. Without a cached count, it asks the page for the next
     * step under the 15 s timeout.
     */
    private fun processNextStep2(action: PageStepAction, callback: ValueCallback<String>?) {
        val stepCount = stepCountMap[mCurrentPageIdx]

        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "processNextStep()",
            292,
            logTag,
            "stepCount = $stepCount,it = $action"
        )

        if (stepCount != null) {
            if (mCurrentStepIdx < stepCount - 1) {
                queryNextStep(callback)
                flipping = true
                handler.removeCallbacks(flipTimeoutTask)
                handler.postDelayed(flipTimeoutTask, retryDelay)
                return
            }

            if (mCurrentPageIdx == pageCount - 1) { // 最后一页且最后一步
                flipFail2(action)
                callback?.onReceiveValue("")
                return
            }

            if (!scrollEnabled) {
                flipFail2(action)
                callback?.onReceiveValue("")
                return
            }

            if (isDynamicPPT && stepMode == stepModeMulti) {
                flipSuccess2(action)
                callback?.onReceiveValue("")
                return
            } else {
                gotoPageInternal(mCurrentPageIdx + 1, callback)
            }
        } else {
            queryNextStep(callback)
        }

        flipping = true
        handler.removeCallbacks(flipTimeoutTask)
        handler.postDelayed(flipTimeoutTask, flipTimeout)
    }

    private fun queryPreviousPage(callback: ValueCallback<String>?) {
        executeJs("javascript:previousPage(${localAction})", callback)
    }

    private fun queryNextPage(callback: ValueCallback<String>?) {
        executeJs("javascript:nextPage(${localAction})", callback)
    }

    private fun queryNextStep(callback: ValueCallback<String>?) {
        executeJs("javascript:nextStep(${localAction})", callback)
    }

    private fun queryPreviousStep(callback: ValueCallback<String>?) {
        executeJs("javascript:previousStep(${localAction})", callback)
    }

    private fun queryCurrentPage(callback: ValueCallback<String>?) {
        executeJs("javascript:currentPage()", callback)
    }

    private fun queryCurrentStep(callback: ValueCallback<String>?) {
        executeJs("javascript:currentStep()", callback)
    }

    /**
     * As with gotoPage, page numbers passed to the page are made 1-based for non-dynamic
     * documents.
     */
    private fun queryPageStepCount(pageIndex: Int, callback: ValueCallback<String>?) {
        executeJs(
            "javascript:getPageStepCount(${if (!isDynamicPPT) {
                pageIndex + 1
            } else {
                pageIndex
            }})",
            callback
        )
    }

    private fun stopPlay2(page: Int, callback: ValueCallback<String>?) {
        executeJs(
            "javascript:stopPlay(${if (!isDynamicPPT) {
                page + 1
            } else {
                page
            }})",
            callback
        )
    }

    /* 以下是内部的一些方法 */
    private var mUrlIndex = 0

    /**
     * Calls the WebView load directly and restarts the load timeout for this URL. The timeout is
     * not cancelled when loading succeeds; by then the listener is null and onLoadTimeout does
     * nothing.
     */
    private fun innerLoadUrl2(url: String) {
        /** 调用父类的loadUrl：webview.load(url)*/
        super.loadUrl(url)

        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "innerLoadUrl()",
            398,
            logTag,
            "visible = ${visibility == View.VISIBLE},url != loadUrl：${url != currentUrl},isAttached:${isAttachedToWindow},url:$url"
        )

        if (url != currentUrl) { // 已加载页面的步骤数缓存清空
            stepCountMap.clear()
        }
        currentUrl = url

        handler.removeCallbacks(loadTimeoutTask)
        handler.postDelayed(loadTimeoutTask, loadTimeout)
    }

    /**
     * Takes 1-based page and step numbers and queues a 0-based absolute action. Pages outside
     * 1..pageCount and steps below 1 are rejected, as is a step beyond a cached count. For
     * example, with stepCountMap {2: 3}, page 3 step 4 becomes indexes 2 and 3, and 3 > 2 fails. A
     * page without a cached count accepts any step.
     */
    @Synchronized
    fun gotoPageWithStep2(
        pageIndex: Int,
        stepIndex: Int,
        listener: IZegoDocsViewScrollCompleteListener?
    ) {
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "gotoPageWithStep()",
            162,
            logTag,
            "pageIndex = $pageIndex, stepIndex = $stepIndex, actionQueue.size = ${actionQueue.size()}"
        )

        if (!isValidPage(pageIndex)) {
            Logger2.logError(
                "KEY_ERROR",
                "gotoPageWithStep()",
                164,
                logTag,
                "invalid page number : $pageIndex, mPageCount = $pageCount"
            )
            listener?.onScrollComplete(false)
            return
        }

        if (stepIndex <= 0) {
            Logger2.logError(
                "KEY_ERROR",
                "gotoPageWithStep()",
                169,
                logTag,
                "invalid stepIdx : $stepIndex"
            )
            listener?.onScrollComplete(false)
            return
        }

        val action = PageStepAction()
        action.pageIndex = pageIndex - 1
        action.stepIndex = stepIndex - 1
        if (!isStepInRange(action)) {
            Logger2.logError(
                "KEY_ERROR",
                "gotoPageWithStep()",
                333,
                logTag,
                "invalid stepIdx : $stepIndex, out of bound"
            )
            listener?.onScrollComplete(false)
            return
        }
        action.listener = listener
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "gotoPageWithStep()",
            183,
            logTag,
            "actionQueue.peek():${actionQueue.peek()}"
        )
        actionQueue.add(action)
        sendPageMessage()
    }

    /**
     * Refuses at once on the last known page. processActionQueue2 sends nextPage without using the
     * stored pageIndex.
     */
    fun nextPage2(listener: IZegoDocsViewScrollCompleteListener?) {
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "nextPage()",
            322,
            logTag,
            "flipListener = $listener"
        )
        if (mCurrentPageIdx >= pageCount - 1) {
            listener?.onScrollComplete(false)
            return
        }
        val action = PageStepAction()
        action.nextPage = true
        action.pageIndex = min(mCurrentPageIdx + 1, pageCount - 1)
        action.listener = listener
        actionQueue.add(action)
        sendPageMessage()
    }

    fun previousPage2(listener: IZegoDocsViewScrollCompleteListener?) {
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "previousPage()",
            341,
            logTag,
            "flipListener = $listener"
        )
        if (mCurrentPageIdx == 0) {
            listener?.onScrollComplete(false)
            return
        }
        val action = PageStepAction()
        action.prevPage = true
        action.pageIndex = max(mCurrentPageIdx - 1, 0)
        action.listener = listener
        actionQueue.add(action)
        sendPageMessage()
    }

    /**
     * Clears the cache and asks the page for its page count, then for all step counts, before
     * calling callback. If the page count is not an integer, the chain stops and callback is not
     * called. A failed parse still calls it, with a partly filled or empty cache.
     */
    fun calculateStepCountInPage2(callback: () -> Unit) {
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "calculateStepCountInPage()",
            595,
            logTag,
            ""
        )
        stepCountMap.clear()

        queryPageCount(ValueCallback {
            onPageCountResult(callback, it)
        })
    }

    private fun queryPageCount(callback: ValueCallback<String>?) {
        executeJs("javascript:pageCount()", callback)
    }

    private fun onPageCountResult(callback: () -> Unit, it: String?) {
        it?.let {
            val c = it.toIntOrNull() ?: return
            pageCount = c
            queryAllStepCounts(ValueCallback { v ->
                parseStepCounts(callback, v)
            })
        }
    }

    /**
     * The result is a JSON-encoded string. The object text is cut from the first "{" to the first
     * "}" and its escape backslashes are removed, so {\"1\":3,\"2\":1} becomes {"1":3,"2":1}.
     * Dynamic keys are 0-based. For a non-dynamic document with pageCount 2, these keys fill
     * stepCountMap as {0: 3, 1: 1}.
     */
    private fun parseStepCounts(callback: () -> Unit, v: String?) {
        v?.let {
            val c = pageCount
            try {
                val startIdx = it.indexOf("{")
                val endIdx = it.indexOf("}")
                val str = it.substring(startIdx, endIdx + 1)
                val s = str.replace("\\", "")
                val obj = org.json.JSONObject(s)
                if (isDynamicPPT) {
                    for (i in 0 until c) {
                        stepCountMap[i] = obj.getInt(i.toString())
                    }
                } else {
                    for (i in 1..c) {
                        stepCountMap[i - 1] = obj.getInt(i.toString())
                    }
                }
                Logger2.logInfo(
                    "KEY_DOCSVIEW",
                    "calculateStepCountInPage()",
                    847,
                    logTag,
                    "stepCountMap:${stepCountMap}"
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Logger2.logError(
                    "KEY_DOCSVIEW",
                    "calculateStepCountInPage()",
                    850,
                    logTag,
                    e.printStackTrace().toString()
                )
            }
        }
        // Runs even when the result is null or could not be parsed.
        callback()
    }

    private fun queryAllStepCounts(callback: ValueCallback<String>?) {
        executeJs("javascript:getAllPageStepCount()", callback)
    }
    /**
     * Both getters convert the 0-based indexes back to 1-based numbers.
     */
    fun getPageNumber() = mCurrentPageIdx + 1
    fun getStepNumber() = mCurrentStepIdx + 1

    fun triggerAnimation(animation: String) {
        triggerElementsClick2(animation)
    }

    fun stopPlayPage(page: Int) {
        stopPlay2(page, null)
    }

    /**
     * Cancels both timeouts and every pending handler message, empties the step cache and blanks
     * the page. actionQueue, messageQueue, loaded and currentUrl keep their values.
     */
    fun clearWebView2() {
        Logger2.logInfo("KEY_DOCSVIEW", "clearWebView()", 210, logTag, "this:${this}")
        handler.removeCallbacks(loadTimeoutTask)
        handler.removeCallbacks(flipTimeoutTask)
        handler.removeCallbacksAndMessages(null)
        stepCountMap.clear()

        loadUrl("about:blank")
    }

    /**
     * Uses the same transition-state check as nextStep2, queuing a previous-step action only when
     * the page is idle.
     */
    fun previousStep2(listener: IZegoDocsViewScrollCompleteListener?) {
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "previousStep()",
            388,
            logTag,
            "actionQueue.size = ${actionQueue.size()}"
        )
        queryTransitionState(ValueCallback {
            onPreviousStepResult(listener, it)
        })
    }
    private fun onPreviousStepResult(listener: IZegoDocsViewScrollCompleteListener?, it: String) {
        if ("idle" == it.replace("\"", "")) {
            val action = PageStepAction()
            action.prevStep = true
            action.listener = listener
            Logger2.logInfo(
                "KEY_DOCSVIEW",
                "previousStep()",
                403,
                logTag,
                "actionQueue.peek():${actionQueue.peek()}"
            )
            actionQueue.add(action)

            sendPageMessage()
        } else {
            listener?.onScrollComplete(false)
        }
    }
    /**
     * Takes a 1-based page number.
     */
    private fun isValidPage(pageIdx: Int): Boolean {
        return pageIdx in 1..pageCount
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            Logger2.logInfo(
                "KEY_DOCSVIEW",
                "dispatchTouchEvent()",
                388,
                logTag,
                "actionQueue.size = ${actionQueue.size()}"
            )
        }
        // 动作队列未处理完时不响应触摸
        if (!actionQueue.isEmpty2()) {
            // Returning false hands the event back to the parent as unhandled.
            return false
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Leaving the window stops the timers and pending messages and loads a blank page.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger2.logInfo("KEY_DOCSVIEW", "onDetachedFromWindow()", 199, logTag, "this:${this}")
        clearWebView2()
    }

    /**
     * Only dynamic documents rescale with the view; dealPageSize sends the new scale to the page.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (isDynamicPPT) {
            val (px2dpWidth, scale) = dealPageSize(w)
            Logger2.logInfo(
                "KEY_DOCSVIEW",
                "onSizeChanged()",
                796,
                logTag,
                "width:$w, height:$h; oldWidth:$oldw, oldHeight:$oldh; px2dp width: $px2dpWidth, scale:$scale"
            )
        }
    }

    ///// 一些内部方法 //////
    private fun onLoadTimeout() {
        // The listener is still set only while the load result is pending, so a timeout after
        // success or failure does nothing. Otherwise the next URL is tried.
        if (loadListener != null) {
            retryNextUrl2("onPageFinished() loadTimeout")
        }
    }

    /**
     * Acts only while an action is flipping. The head action fails with false, and both flags are
     * reset so that the handler can start again. A stepMessage then moves on to the next queued
     * action.
     */
    private fun onFlipTimeout(){
        if (flipping) {
            val action = actionQueue.poll()
            if (action != null) {
                Logger2.logError(
                    "KEY_ERROR",
                    "timeoutRunnable()",
                    310,
                    logTag,
                    "-------timeout------- : $action"
                )
                action.listener?.onScrollComplete(false)
            }
            flipping = false
            processing = false
            sendPageMessage()
        }
    }
    /**
     * Blanks the view, then loads the next entry, and each load restarts the load timeout. With
     * four entries, a failure at index 3 reports 2000004 instead.
     */
    private fun retryNextUrl2(from: String) {
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "retryNextUrl()",
            1027,
            "",
            "from=${from}, mCurrentUrlIndex = ${mUrlIndex}, mUrls=${urls.joinToString()}"
        )
        clearWebView2()
        if (mUrlIndex < urls.size - 1) {
            mUrlIndex += 1
            innerLoadUrl2(urls[mUrlIndex])
        } else {
            notifyLoadResult2(2000004)
        }
    }

    /**
     * Wraps the key and the value in double quotes inside the JavaScript call; a null value is
     * sent as the text null.
     */
    private fun setCustomizedConfig2(key: String, value: String?, callback: ValueCallback<String>?) {
        executeJs("javascript:setCustomizedConfig(\"${key}\",\"${value}\")", callback)
    }

    private fun triggerElementsClick2(arg: String?) {
        executeJs("javascript:triggerElementsClick(${arg})", null)
    }

    /**
     * The scale is the view width in dp divided by the page width. For example, 1080 px at density
     * 3.0 is 360 dp, and a page 960 wide gives 0.375. Non-dynamic documents get the page width
     * divided by itself, which is 1.0 for any non-zero width. The scale reaches the page as a
     * string through setCustomizedConfig2.
     */
    private fun dealPageSize(w: Int): Pair<Int, Float> {
        var scale: Float
        var px2dp2width: Int
        val pageWidth = pageSize?.width ?: this.width
        if (isDynamicPPT) {
            px2dp2width = px2dp2(w.toFloat())
            scale = px2dp2width.toFloat() / pageWidth
        } else {
            px2dp2width = pageWidth
            scale = px2dp2width.toFloat() / pageWidth
        }
        setCustomizedConfig2("scale", "${scale}", ValueCallback { v ->
            onResizeResult(v)
        })
        return Pair(px2dp2width, scale)
    }

    private fun onResizeResult(it: String?) {
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "resizeByJS()",
            789,
            logTag,
            "jsChangeSize call back: ${it}"
        )
    }

    /**
     * Polls the head of actionQueue, which every caller passes in. It then ends flipping, cancels
     * the flip timeout, tells the listener true and posts a stepMessage for the next action.
     */
    private fun flipSuccess2(it: PageStepAction) {
        Logger2.logInfo("KEY_DOCSVIEW", "flipSuccess()", 286, logTag, "action = $it")
        actionQueue.poll()
        flipping = false
        handler.removeCallbacks(flipTimeoutTask)
        it.listener?.onScrollComplete(true)
        sendPageMessage()
    }
    /**
     * Does the same as flipSuccess2, but reports false to the listener.
     */
    private fun flipFail2(it: PageStepAction) {
        Logger2.logError("KEY_DOCSVIEW", "flipFail()", 296, logTag, "action = $it")
        actionQueue.poll()
        flipping = false
        handler.removeCallbacks(flipTimeoutTask)
        it.listener?.onScrollComplete(false)
        sendPageMessage()
    }
    /**
     * Reports at most once per listener. Setting loaded and sending a stepMessage first lets
     * actions queued during loading start; then the listener hears the code and is dropped. The
     * step mode and video setting are pushed to the page on every call, failures included.
     */
    private fun notifyLoadResult2(errorCode: Int) {
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "notifyLoadResult()",
            243,
            logTag,
            "errorCode:${errorCode},docLoadListener is :${loadListener}"
        )
        if (loadListener != null) {
            /** 保障消息队列不为空*/
            loaded = true
            sendPageMessage()

            /** 然后通知*/
            loadListener?.onLoadFile(errorCode)

            /**通知完成，加载状态置为空*/
            loadListener = null
        }
        setCustomizedConfig2(stepModeKey, stepMode, null)
        setCustomizedConfig2(
            unloadVideoKey,
            ZegoDocsViewManager.getInstance().getCustomizedConfig(unloadVideoKey),
            null
        )
    }

    /**
     * Compares 0-based indexes, so a cached count of 3 allows step indexes 0 to 2.
     */
    private fun isStepInRange(action: PageStepAction): Boolean {
        val pageIdx = action.pageIndex
        val stepIdx = action.stepIndex
        /** 是否属于stepCountMap**/
        stepCountMap[pageIdx]?.let {
            return stepIdx <= it - 1
        }
        return true
    }
    /**
     * Relative page moves go straight to the page with a 15 s timeout. A goto first changes page,
     * then on later runs, triggered by step reports, steps forward or back one at a time. When
     * mCurrentStepIdx equals stepIndex it succeeds without JavaScript. For example, at page 0 step
     * 0, a goto to indexes 2 and 1 calls gotoPage, and the page report resets the step to 0. The
     * next run calls nextStep, and the run after that succeeds.
     */
    private fun processActionQueue2(action: PageStepAction, callback: ValueCallback<String>?) {
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "processActionQueue()",
            189,
            logTag,
            "actionQueue.size=${actionQueue.size()},currentPageIdx =${mCurrentPageIdx},currentStepIdx:${mCurrentStepIdx},pageStepAction=${action}"
        )

        if (action.nextPage) {
            queryNextPage(callback)
        } else if (action.prevPage) {
            queryPreviousPage(callback)
        } else if (action.nextStep) {
            processNextStep2(action, callback)
            return
        } else if (action.prevStep) {
            processPrevStep(action, callback)
            return
        } else {
            if (mCurrentPageIdx != action.pageIndex) {
                gotoPageInternal(action.pageIndex, callback)
            } else if (mCurrentStepIdx < action.stepIndex) {
                processNextStep2(action, callback)
                return
            } else if (mCurrentStepIdx > action.stepIndex) {
                processPrevStep(action, callback)
                return
            } else {
                flipSuccess2(action)
                callback?.onReceiveValue("")
                return
            }
        }
        flipping = true
        handler.removeCallbacks(flipTimeoutTask)
        handler.postDelayed(flipTimeoutTask, flipTimeout)
    }

    /**
     * evaluateJavascript is called here from the main thread and delivers its JSON-encoded result
     * back on it. The result is logged and then handed to callback, which may be null.
     */
    private fun executeJs(jsFunction: String, callback: ValueCallback<String>?) {
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "executeJS()",
            1158,
            logTag,
            "jsFunction = $jsFunction"
        )
        evaluateJavascript(jsFunction) {
            Logger2.logInfo(
                "KEY_DOCSVIEW",
                "evaluateJavascript()",
                1167,
                logTag,
                "evaluateJavascript  ${jsFunction}, result: $it"
            )
            callback?.onReceiveValue(it)
        }
    }

}
