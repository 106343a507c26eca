/*
 * Hosts an H5 page in an X5 WebView and connects it to native features: image upload for file
 * inputs, fullscreen video, back handling, WeChat sharing, map navigation and payments. The base
 * class calls initView, which configures the WebView and registers JsObject as the page's
 * JavaScript bridge. Page calls on that bridge reach this activity through the WebH5Activity
 * subclass, by way of the showOrHideBack, payment and login hooks. A file input stores a pending
 * ValueCallback in uploadMessage, and the image picker flow later completes it. Fullscreen video
 * is tracked through customView and customViewCallback, and the Back key and onKeyUp both check
 * that state first.
 */
package com.brivoro.sportsguide.web.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.icbc.ndf.jft.PayActivity
import com.icbc.ndf.jft.contants.PayResultVO
import com.icbc.ndf.jft.utils.OrderResultCallBack
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.ui.BaseAddImageActivity
import com.bralaro.androidbaseframemvvm.common.ui.dialog.ShareDialog
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.bralaro.androidbaseframemvvm.common.util.WeChatUtil
import com.brivoro.sportsguide.web.R
import com.brivoro.sportsguide.web.ui.dialog.SelectMapDialog
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebStorage
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.yalantis.ucrop.util.MediaStoreUtils
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseWebH5Activity<VB : ViewBinding, VM : BaseViewModel> : BaseAddImageActivity<VB, VM>() {
    /**
     * Written by the toNewPay bridge call before it invokes the toNewPay hook; openSdkPay later
     * reads both values to build the payment page path and the JavaScript result call.
     */
    protected var mOrderId: String? = null
    protected var mPayOrderId: String? = null
    /**
     * The file-chooser callback from the page that is still waiting for a result; the WebView
     * expects one answer per request, so it is always either completed with a Uri array or with
     * null and then cleared.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Non-null only while a fullscreen video view is attached to the decor view; hideCustomView
     * and the Back key use customView to decide whether to leave fullscreen first.
     */
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null
    private var customView: View? = null
    private var fullscreenContainer: FrameLayout? = null

    /**
     * Subclasses supply the WebView from their binding; every WebView operation here goes through
     * this call.
     */
    abstract fun getWebView(): WebView
    /**
     * Only the exact string "true" changes behaviour: the top-left button then closes the screen
     * instead of walking back through page history.
     */
    abstract fun isBigBack(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        // 路由参数（url 等）须在 initRequestData 之前注入
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun isCrop(): Boolean {
        return false
    }

    override fun showcloseBtn(): Boolean {
        return true
    }


    /**
     * Runs from the base class setup after onCreate, so the route fields injected there are
     * already available when the WebView is configured.
     */
    override fun VB.initView() {
        initWebView()
    }

    override fun getAspectRatio(): Array<Float> {
        return arrayOf(16F, 9F)
    }

    /**
     * The bridge may call this off the main thread, so the view change is posted to the main
     * dispatcher; any status other than "hide" shows the back control.
     */
    fun showOrHideBack(status: String, isBigBack: String? = null) {
        LogUtil.d("showOrHideBack status $status")
        lifecycleScope.launch(Dispatchers.Main) {
            if ("hide" == status) {
                hideBack()
            } else {
                showBack(isBigBack)
            }
        }
    }

    open fun aliPay(orderNo: String) {
    }

    open fun wxPay(orderNo: String) {

    }

    open fun toNewPay(orderNo: String) {

    }

    /**
     * Opens the payment SDK's mini-program page, with mPayOrderId placed in the page query, so
     * toNewPay must have stored the ids before this runs.
     */
    fun openSdkPay(params: String) {
        LogUtil.d("openSdkPay  正式版本小程序 go XXX")
        LogUtil.d("openSdkPay  params=$params")
        LogUtil.d("openSdkPay  mPayOrderId=$mPayOrderId")
        PayActivity.openPayActivityMini(this, params, "pages/ICBCPay/index?orderId=$mPayOrderId", 0, "YOUR_MINI_PROGRAM_ID", "YOUR_WECHAT_APP_ID", object : OrderResultCallBack {
            // On success the SDK page is closed on the main thread, and the WebView is told the
            // result through the page's payResult function.
            override fun onSuccess(result: PayResultVO) {
                LogUtil.d("openSdkPay onSuccess =${gson.toJson(result)}")
                lifecycleScope.launch(Dispatchers.Main) {
                    PayActivity.finishPayActivity()
                    // Order id and status code go in one quoted string, e.g. mOrderId "A1" yields
                    // javascript:payResult('A1,2'), so the page must split the argument itself.
                    val url = "javascript:payResult('$mOrderId,2')"
                    LogUtil.d("openSdkPay  BAIDU 2 url=$url")
                    getWebView().loadUrl(url)
                }

            }

            // Errors are only logged; the page receives no payResult call in this case.
            override fun onError(result: PayResultVO) {
                LogUtil.d("openSdkPay onError =${gson.toJson(result)}")
            }
        })
    }

    /**
     * Subclasses may use isBigBack to pick a different back control; by default it is ignored.
     */
    open fun showBack(isBigBack: String?) {
        showBack()
    }


    /**
     * The picker allows one image, which matches imageResult, since that method passes only the
     * first item to the page.
     */
    override fun getMaxSizeImage(): Int {
        return 1
    }

    override fun addImageType(): Int {
        return SelectMimeType.ofImage()
    }

    private val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    private fun initWebView() {
        val webView = getWebView()
        // Clears all web storage each time the WebView is set up, so page data in local storage
        // from earlier visits is gone.
        WebStorage.getInstance().deleteAllData()
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.useWideViewPort = true
        webSettings.allowFileAccess = true
        // Together with app cache being disabled, every load fetches fresh content from the
        // network.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.setSupportZoom(true)
        webSettings.setAppCacheEnabled(false)
        val useragent = webSettings.userAgentString
        // The marker is appended with no separator, e.g. "...Safari/537.36" becomes
        // "...Safari/537.36UAH5"; pages can test for the suffix to detect this container.
        webSettings.setUserAgent("${useragent}UAH5")
        /**允许自动播放音乐*/
        webSettings.mediaPlaybackRequiresUserGesture = false
        // Page scripts reach JsObject under the name androidPullUps, e.g. androidPullUps.goBack().
        webView.addJavascriptInterface(JsObject(this),"androidPullUps")

        webView.webViewClient = object : WebViewClient() {

        }
        webView.webChromeClient = object : WebChromeClient() {


            // Each new page title updates the toolbar text and decides whether the home link
            // shows; canGoBack is read from the outer WebView at that moment.
            override fun onReceivedTitle(p0: WebView?, p1: String) {
                super.onReceivedTitle(p0, p1)
                val webTitle = p1
                LogUtil.d("title $webTitle  can go back ${webView.canGoBack()}")
                showOrHideHomeTxt(webTitle,webView.canGoBack())

                changeTitleTxt(webTitle)
            }


            override fun onProgressChanged(p0: WebView?, p1: Int) {
                super.onProgressChanged(p0, p1)
            }

            // Returning true tells the engine the app owns this chooser; the callback is answered
            // later by imageResult or onActivityResult.
            override fun onShowFileChooser(p0: WebView?, p1: ValueCallback<Array<Uri>>?,p2: FileChooserParams): Boolean {
                return this@BaseWebH5Activity.onShowFileChooser(p1, p2)
            }


            // Returns an empty full-size frame, so no loading indicator is drawn while the video
            // buffers.
            override fun getVideoLoadingProgressView(): View? {
                val frameLayout = FrameLayout(this@BaseWebH5Activity)
                frameLayout.setLayoutParams(FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                return frameLayout
            }


            // The engine gives the fullscreen video view here; showCustomView either adopts it or
            // refuses it at once.
            override fun onShowCustomView(paramView: View, paramCustomViewCallback: IX5WebChromeClient.CustomViewCallback) {
                super.onShowCustomView(paramView, paramCustomViewCallback)
                LogUtil.d("onShowCustomView----------------->>>>>")
                showCustomView(paramView, paramCustomViewCallback)
            }

            override fun onHideCustomView() {

                super.onHideCustomView()
                LogUtil.d("onHideCustomView----------------->>>>>")
                hideCustomView()
            }
        }
    }

    /**
     * 显示返回首页按钮
     */
    private fun showOrHideHomeTxt(title:String,canGoBack:Boolean) {
        // Any back history hides the home link. With no history it shows only for the four listed
        // titles, e.g. a first page titled "培训机构" shows it, and any other title hides it.
        if (canGoBack){
            hideHomeTxt()
        }else{
            when(title){
                "职业培训","我的职业培训","培训机构","培训课程"->{
                    showHomeTxt()
                }else->{
                    hideHomeTxt()
                }
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun getSelectedData() {
        // Reads the page's current selection through whichever selection API the page supports and
        // passes the text to the script's getText function; the result callback is null, so
        // nothing returns here.
        getWebView().evaluateJavascript(
                "javascript:"
                        + "(function getSelectedText() {"
                        + "var txt;"
                        + "if (window.getSelection) {"
                        + "txt = window.getSelection().toString();"
                        + "} else if (window.document.getSelection) {"
                        + "txt = window.document.getSelection().toString();"
                        + "} else if (window.document.selection) {"
                        + "txt = window.document.selection.createRange().text;"
                        + "}"
                        + "JSInterface.getText(txt);"
                        + "})()",
                null
        )
    }

    private fun setStatusBarVisibility(visible: Boolean) {
        // FLAG_FULLSCREEN is the mask, so passing 0 clears the flag and passing the flag sets it;
        // other window flags are left alone.
        val flag = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private fun showCustomView(paramView: View, paramCustomViewCallback: IX5WebChromeClient.CustomViewCallback) {
        //view已经存在直接隐藏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Orientation is already forced to landscape. A second view, or one that already has a
        // parent, is refused so that only one fullscreen view is attached at a time.
        if (customView == null && paramView.parent == null) {
            val paramFrameLayout = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            (window.decorView as FrameLayout).addView(paramView, paramFrameLayout)
            customView = paramView
            setStatusBarVisibility(false)
            customViewCallback = paramCustomViewCallback
            // Also hides the navigation bar, so the video covers the whole screen; hideCustomView
            // restores the bars.
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        } else {
            // Tells the engine the view was not shown, so it does not wait for a hide event.
            paramCustomViewCallback.onCustomViewHidden()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes WebView rendering and JavaScript timers when the activity returns to the
        // foreground.
        getWebView().onResume()
        getWebView().resumeTimers()
    }

    fun hideCustomView() {
        // Portrait is restored even when no fullscreen view is present, so calling this with no
        // video open still resets the orientation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (customView == null) {
            return
        }

        setStatusBarVisibility(true)
        (window.decorView as FrameLayout).removeView(customView)
        customView = null
        if (customViewCallback != null) {
            // The engine is told the view is gone only after it is removed from the decor view and
            // the status bar is back.
            customViewCallback!!.onCustomViewHidden()
        }
        getWebView().visibility = View.VISIBLE
        ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).init()
    }

    /**
     * 全屏容器，黑色背景并拦截触摸事件
     */
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        init {
            setBackgroundColor(ctx.resources.getColor(R.color.common_black_000))
        }

        /**
         * Consumes every touch so that input never reaches the views beneath the black holder.
         */
        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.d("onActivityResult requestCode${requestCode} resultCode${resultCode}")
        // A cancelled picker or permission screen still answers the pending chooser with null;
        // otherwise the page's file input would stay blocked.
        if (resultCode == Activity.RESULT_CANCELED) {
            sendFileNull()
        }
    }

    private fun sendFileNull() {
        // Completes any pending chooser with no file and clears it, so each callback is answered
        // at most once.
        if (uploadMessage != null) {
            uploadMessage!!.onReceiveValue(null)
            uploadMessage = null
        }
    }


    private fun onShowFileChooser(uploadMsg: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
        // A new request first cancels any earlier request that was never answered, before the new
        // callback is stored.
        sendFileNull()
        uploadMessage = uploadMsg
        checkStoragePermission()
        return true
    }

    override fun onClickTopLeftTxt() {
        // A "true" value from isBigBack closes the screen even when the page has history.
        if ("true" == isBigBack()) {
            finish()
            return
        }
        if (getWebView().canGoBack()) {
            getWebView().goBack()
        } else {
            finish()
        }
    }

    override fun imageResult(result: ArrayList<LocalMedia>) {
        // An empty result returns early and leaves uploadMessage pending, so it is answered later
        // by a cancel or the next chooser request.
        if (result.isEmpty()) {
            return
        }
        if (uploadMessage != null) {
            // Only the first selected item is turned into a Uri, e.g. a local file path parsed as
            // a one-element array.
            val image = result[0]
            val imagePath = getImagePath(image)
            val imagePathList = arrayOf<Uri>(Uri.parse(imagePath))
            uploadMessage!!.onReceiveValue(imagePathList)
            uploadMessage = null
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back works in order: leave fullscreen video, then go back in page history, then close
        // the screen. It is consumed in every case, so the base class never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                hideCustomView()
            } else if (getWebView().canGoBack()) {
                getWebView().goBack()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Methods marked JavascriptInterface are callable from page scripts. Most of them start UI
     * work on the main dispatcher, because bridge calls can arrive on another thread.
     */
    class JsObject(var ctx: FragmentActivity) {

        @JavascriptInterface
        fun goToIntegral() {
            ARouter.getInstance().build("/module_integral/IntegralTaskActivity").navigation()
        }

        @JavascriptInterface
        fun goToWechatApplet() {
            // Page scripts can call either overload; the one with a path forwards it so a specific
            // page can be opened.
            GlobalScope.launch(Dispatchers.Main) {
                WeChatUtil.goToWechatApplet(ctx)
            }
        }

        @JavascriptInterface
        fun goToWechatApplet(wxPath: String) {
            GlobalScope.launch(Dispatchers.Main) {
                WeChatUtil.goToWechatApplet(ctx, wxPath)
            }
        }

        @JavascriptInterface
        fun shareWXMedia(path: String, type: Int, title: String, description: String, thumbData: String) {
            LogUtil.d("shareWXMedia path $path")
            LogUtil.d("shareWXMedia thumbData $thumbData")
            WeChatUtil.shareWXMedia(ctx, path, type, title, description, thumbData)
        }

        @JavascriptInterface
        fun shareWx(h5Url: String) {
            // Page scripts can call this one-argument form; it passes null so the default title is
            // used.
            shareWx(h5Url, null)
        }

        @JavascriptInterface
        fun shareWx(h5Url: String, title: String? = null) {
            LogUtil.d("BaseWebH5Activity title shareWx $h5Url title=$title")
            var shareTitle = title
            // A null or empty title falls back to the fixed default text; the same rule applies to
            // shareFriendPage and shareContent.
            if (shareTitle.isNullOrEmpty()) {
                shareTitle = "分享内容"
            }
            GlobalScope.launch(Dispatchers.Main) {
                WeChatUtil.shareWeb(ctx, h5Url, 1, shareTitle)
            }
        }

        @JavascriptInterface
        fun shareFriendPage(h5Url: String) {
            shareFriendPage(h5Url, null)
        }

        @JavascriptInterface
        fun shareFriendPage(h5Url: String, title: String? = null) {
            LogUtil.d("BaseWebH5Activity title shareFriendPage $h5Url title=$title")
            var shareTitle = title
            if (shareTitle.isNullOrEmpty()) {
                shareTitle = "分享内容"
            }
            GlobalScope.launch(Dispatchers.Main) {
                WeChatUtil.shareWeb(ctx, h5Url, 0, shareTitle)
            }
        }

        @JavascriptInterface
        fun shareContent(h5Url: String) {
            shareContent(h5Url, null)
        }

        @JavascriptInterface
        fun shareContent(h5Url: String, title: String? = null) {
            LogUtil.d("BaseWebH5Activity title shareContent $h5Url title=$title")
            var shareTitle = title
            if (shareTitle.isNullOrEmpty()) {
                shareTitle = "分享内容"
            }
            GlobalScope.launch(Dispatchers.Main) {
                // Lets the user choose the target in a dialog; the two buttons call shareWeb with
                // scene values 1 and 0, the same values that shareWx and shareFriendPage use.
                ShareDialog.Builder(ctx)
                        .setOnClickShareWx { dialog, view ->
                            WeChatUtil.shareWeb(ctx, h5Url, 1, shareTitle)
                        }
                        .setOnClickFriendPage { dialog, view ->
                            WeChatUtil.shareWeb(ctx, h5Url, 0, shareTitle)
                        }
                        .build()
                        .show()
            }
        }

        @JavascriptInterface
        fun goBack() {
            // Both goBack and examBack close the hosting activity outright, without walking back
            // through page history.
            ctx.finish()
        }

        @JavascriptInterface
        fun examBack() {
            ctx.finish()
        }


        @JavascriptInterface
        fun showOrHideBack(status: String) {
            showOrHideBack(status, null)
        }

        @JavascriptInterface
        fun showOrHideBack(status: String, isBigBack: String? = null) {
            // Acts only when the host is a WebH5Activity; in any other host the call is silently
            // ignored.
            if (ctx is WebH5Activity) {
                (ctx as WebH5Activity).showOrHideBack(status, isBigBack)
            }
        }

        @JavascriptInterface
        fun call(n: String) {
        }

        @JavascriptInterface
        fun saveImage(imageUrl: String) {
            LogUtil.d("saveImage imageUrl=$imageUrl")
            ctx.let { fragment ->
                Glide.with(fragment).asBitmap().load(imageUrl).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Runs after Glide has loaded the bitmap; the returned message is shown as
                        // a toast only when it is non-empty.
                        val result = MediaStoreUtils.saveImages(fragment, resource)
                        if (result.isNotEmpty()) {
                            toast(result)
                        }
                    }
                })
            }
        }

        @JavascriptInterface
        open fun toPay(orderNo: String, payType: String) {
            LogUtil.d("toPay orderNo= $orderNo  payType=$payType ")
            if (ctx is WebH5Activity) {
                // The match is exact and case-sensitive: "wxPay" and "Alipay" are the only values
                // routed, and any other payType does nothing.
                if ("wxPay" == payType) {
                    (ctx as WebH5Activity).wxPay(orderNo)
                } else if ("Alipay" == payType) {
                    (ctx as WebH5Activity).aliPay(orderNo)
                }
            }

        }

        @JavascriptInterface
        open fun toNewPay(payOrderId: String,orderId: String) {
            // Stores both ids on the activity before calling the hook, so openSdkPay can read
            // mPayOrderId and mOrderId when the SDK returns.
            LogUtil.d("toNewPay payOrderId=$payOrderId")
            (ctx as WebH5Activity).mPayOrderId = payOrderId
            (ctx as WebH5Activity).mOrderId = orderId
            (ctx as WebH5Activity).toNewPay(payOrderId)
        }

        @JavascriptInterface
        open fun goToLogin() {
            if (ctx is WebH5Activity) {
                (ctx as WebH5Activity).unLogin()
            }
        }

        @JavascriptInterface
        open fun onHideCustomView() {
        }

        @JavascriptInterface
        fun openCommunityDetail(communityId: String) {
            openCommunityDetail(communityId, 1)
        }

        @JavascriptInterface
        open fun openCommunityDetail(communityId: String, type: Int = 1) {
            GlobalScope.launch(Dispatchers.Main) {
                // Type 1 opens the dynamic details route; any other value, e.g. 2, opens the video
                // play route.
                val path = when (type) {
                    1 -> {
                        "/module_sporty/SportyDynamicDetailsActivity"
                    }
                    else -> {
                        "/module_sporty/SportyCommunityVideoPlayActivity"
                    }
                }
                ARouter.getInstance()
                        .build(path)
                        .withString("communityId", communityId)
                        .navigation()
            }
        }

        @JavascriptInterface
        open fun goToNavigation(latitude: String, longitude: String, addressInfo: String) {
            LogUtil.d("goToNavigation latitude=$latitude longitude=$longitude  addressInfo=$addressInfo")
            GlobalScope.launch(Dispatchers.Main) {
                // Shows a dialog with three map choices. Each button builds a route to the given
                // coordinates and address in one map app.
                SelectMapDialog.Builder(ctx)
                        .setOnClickTX { dialog, view ->
                            onClickTx(latitude, longitude, addressInfo)
                        }
                        .setOnClickBaiDu { dialog, view ->
                            onClickBaiDu(latitude, longitude, addressInfo)
                        }
                        .setOnClickGaoDe { dialog, view ->
                            onClickGaoDe(latitude, longitude, addressInfo)
                        }
                        .build()
                        .show()
            }
        }

        private fun onClickGaoDe(latitude: String, longitude: String, addressInfo: String) {
            // Each map handler builds an ACTION_VIEW intent from that app's URI scheme, with the
            // destination coordinates and name placed into the query.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat=$latitude&dlon=$longitude&dname=${addressInfo}&dev=0&t=0"))
            startMapActivity(intent)
        }

        private fun onClickBaiDu(latitude: String, longitude: String, addressInfo: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?destination=latlng:$latitude,$longitude|name:${addressInfo}&coord_type=bd09ll&mode=driving&src=andr.baidu.openAPIdemo"))
            startMapActivity(intent)
        }

        private fun onClickTx(latitude: String, longitude: String, addressInfo: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=${addressInfo}&tocoord=$latitude,$longitude&policy=0&referer=appName"))
            startMapActivity(intent)
        }

        private fun startMapActivity(intent: Intent) {
            // If no installed app handles the scheme, startActivity throws
            // ActivityNotFoundException, which is caught here and turned into a toast instead of a
            // crash.
            try {
                ctx.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                toast("未安装该地图应用")
            }
        }
    }
}
