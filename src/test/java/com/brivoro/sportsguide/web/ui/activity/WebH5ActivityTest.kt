/*
 * Opens the web screens and reads what their system WebView loaded: the token and parameters added
 * to a page URL, the button shown for one title, the JS bridge's payment, map and share calls, the
 * consent dialog's privacy link and a push link. start logs in, stores tenantId 510100, restarts
 * ARouter and navigates by route. It then builds the activity from the intent that the navigation
 * recorded, so each page goes through the app's own route. page() gives the Robolectric shadow of
 * the WebView behind getWebView().
 */
package com.brivoro.sportsguide.web.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.waitFor
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import android.content.pm.PackageInfo
import com.bralaro.androidbaseframemvvm.common.util.WeChatUtil
import com.brivoro.sportsguide.wxapi.WXPayEntryActivity
import android.view.View
import com.brivoro.sportsguide.main.R as MainR
import com.brivoro.sportsguide.web.R as WebR
import android.widget.TextView
import com.brivoro.sportsguide.main.ui.activity.MainSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebH5ActivityTest {

    @get:Rule
    val server = BackendRule()

    /** Opens [url] through the route that the app's screens use, logged in as user 1001 in city 510100. */
    private fun open(url: String): WebH5Activity = start(url).get()

    /**
     * start returns the controller, so a test can save its state and build a restored copy; open
     * keeps only the activity.
     */
    private fun start(url: String): ActivityController<WebH5Activity> {
        server.logIn()
        SpUtils.put("tenantId", "510100")
        restartARouter()
        ARouter.getInstance().build("/module_web/WebH5Activity").withString("url", url).navigation()
        // Navigating from the application context only records the intent on the application's
        // shadow; the test takes it and builds the activity itself.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(WebH5Activity::class.java, intent).setup()
    }

    /** The system WebView that the X5 view shows here (no X5 core is loaded). */
    private fun WebH5Activity.page() = shadowOf(getWebView().view as android.webkit.WebView)

    @Test
    fun aPageIsLoadedWithATokenOfItsOwnForTheUser() {
        val activity = open("https://h5.app.example/apph5/index.html#/pages/activity/detail")
        // The URL with the token is loaded asynchronously, hence the poll.
        waitFor { activity.page().lastLoadedUrl?.contains("token=") == true }
        val url = activity.page().lastLoadedUrl
        // Group 1 takes the value up to the next & or the end. For example,
        // "…detail?version=5&token=abc&Uid=1001&tenantId=510100" gives "abc".
        val token = Regex("[?&]token=([^&]*)").find(url)!!.groupValues[1]
        assertEquals("1001", server.backend.accounts.user(token).get("id").asString)
        // The token resolves to user 1001 yet differs from the stored USER_TOKEN, so the page gets
        // a token of its own.
        assertNotEquals(SpUtils.getString("USER_TOKEN", ""), token)
        // The version value itself is not compared; only the part up to "version=" is.
        assertEquals("https://h5.app.example/apph5/index.html#/pages/activity/detail?version=", url.substringBefore("version=") + "version=")
        assertEquals("&Uid=1001&tenantId=510100", url.substringAfter(token))
    }

    @Test
    fun onlyTheWalkPageShowsItsButton() {
        val activity = open("https://h5.app.example/apph5/index.html#/pages/activity/detail")
        val button = activity.findViewById<TextView>(WebR.id.sporty_text_run_btn)
        assertFalse(button.isShown)
        // The title is delivered straight to the chrome client, as the page would report it, and
        // that title makes the button show.
        activity.page().webChromeClient.onReceivedTitle(activity.getWebView().view as android.webkit.WebView, "工行杯健步走")
        assertTrue(button.isShown)
        assertEquals("同步微信步数", button.text)
    }

    @Test
    fun aFreeOrderIsPaidAtOnceAndThePageToldAndAPaidOneRefused() {
        val activity = open("https://h5.app.example/apph5/index.html#/pages/order/pay")
        // "androidPullUps" is the name the bridge object is registered under in the WebView.
        val js = activity.page().getJavascriptInterface("androidPullUps") as BaseWebH5Activity.JsObject
        js.toPay("9002", "wxPay")
        // Order 9002 is paid at once; the page's payResult gets an empty order number and 1.
        // Paying the same order again brings the toast instead.
        waitFor { activity.page().lastLoadedUrl == "javascript:payResult(',1')" }
        js.toPay("9002", "wxPay")
        waitFor { ShadowToast.getTextOfLatestToast() == "订单已支付" }
    }

    @Test
    fun aWeChatPaymentComesBackUnpaidAndThePageIsToldSo() {
        val app = RuntimeEnvironment.getApplication()
        // With com.tencent.mm installed, isWXAppInstalled returns true. Without it, sendReq
        // returns false and no pay screen starts.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        WeChatUtil.initWx(app)
        val activity = open("https://h5.app.example/apph5/index.html#/pages/order/pay")
        val js = activity.page().getJavascriptInterface("androidPullUps") as BaseWebH5Activity.JsObject
        js.toPay("9001", "wxPay")
        var answer: Intent? = null
        // The WeChat API answers a PayReq by starting WXPayEntryActivity; the poll keeps the first
        // intent that is recorded.
        waitFor { shadowOf(app).nextStartedActivity?.also { answer = it } != null }
        assertEquals(WXPayEntryActivity::class.java.name, answer!!.component!!.className)
        // Building WXPayEntryActivity from that intent runs handleIntent, which reports
        // ERR_USER_CANCEL. The page then gets the order number with 2.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).setup()
        waitFor { activity.page().lastLoadedUrl == "javascript:payResult('SG202403010001,2')" }
    }

    @Test
    fun thePagesMapAndShareChoicesAreClosedWhenTheKilledAppIsRestored() {
        val page = start("https://h5.app.example/apph5/index.html#/pages/activity/detail")
        val js = page.get().page().getJavascriptInterface("androidPullUps") as BaseWebH5Activity.JsObject
        js.goToNavigation("30.66", "104.06", "天府广场")
        js.shareContent("https://h5.app.example/apph5/index.html#/pages/news/detail")
        // Gives the tags of the dialog fragments currently added to the activity.
        fun WebH5Activity.shown() = supportFragmentManager.fragments.filterIsInstance<DialogFragment>().map { it.tag }
        waitFor { page.get().shown() == listOf("SelectMapDialog", "ShareDialog") }
        // The controller's saved state is fed to a new activity, as when the app is restored after
        // being killed; the dialogs restored from it must close.
        val state = Bundle().also { page.saveInstanceState(it) }
        val restored = Robolectric.buildActivity(WebH5Activity::class.java, page.intent).setup(state).get()
        waitFor { restored.shown().isEmpty() }
    }

    @Test
    fun theConsentsPrivacyLinkOpensItsPageWithoutAToken() {
        // Without IS_FIRST_LAUNCH the splash screen shows its consent dialog.
        SpUtils.remove("IS_FIRST_LAUNCH")
        restartARouter()
        Robolectric.buildActivity(MainSplashActivity::class.java).setup()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(MainR.id.main_text_privacy_policy).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The link's intent opens WebSplashH5Activity, and its URL carries no token or Uid.
        val page = Robolectric.buildActivity(WebSplashH5Activity::class.java, intent).setup().get()
        assertEquals("https://h5.sportsapp.example/apph5/index.html#/pages/richText/index?name=隐私协议",
            shadowOf(page.getWebView().view as android.webkit.WebView).lastLoadedUrl)
    }

    @Test
    fun aPushLinkOpensItsPageWithTheUsersToken() {
        server.logIn()
        // The push extra holds the page URL and isLoadToken=true.
        val push = Intent(RuntimeEnvironment.getApplication(), WebLinkActivity::class.java)
            .putExtra("mobpush_link_v", "url=https://h5.app.example/apph5/index.html#/pages/news/detail&isLoadToken=true")
        val activity = Robolectric.buildActivity(WebLinkActivity::class.java, push).setup().get()
        val page = shadowOf(activity.getWebView().view as android.webkit.WebView)
        waitFor { page.lastLoadedUrl != null }
        // The token is taken between "?token=" and the next "&".
        val token = page.lastLoadedUrl.substringAfter("?token=").substringBefore("&")
        assertEquals("https://h5.app.example/apph5/index.html#/pages/news/detail?token=$token&Uid=1001", page.lastLoadedUrl)
        assertEquals("1001", server.backend.accounts.user(token).get("id").asString)
    }
}
