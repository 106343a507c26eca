/*
 * Robolectric tests of the WeChat sign-in button on the login screen. Without a WeChat package,
 * tapping it starts no screen and shows the toast 微信暂未安装. With a com.tencent.mm package installed,
 * the tap starts WXEntryActivity. Both tests go through signInWithWeChat, which returns the class
 * name of the screen the tap started, or null.
 */
package com.bralaro.androidbaseframemvvm.common.util

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import com.bralaro.androidbaseframemvvm.base.BaseApplication
import com.bralaro.androidbaseframemvvm.common.R
import com.brivoro.sportsguide.main.ui.activity.MainLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WeChatUtilTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Taps WeChat sign-in on the login screen, once WeChat is set up as after the user's consent. */
    private fun signInWithWeChat(): String? {
        WeChatUtil.initWx(BaseApplication.context)
        val login = Robolectric.buildActivity(MainLoginActivity::class.java).setup().get()
        // Drains the intents the login screen started while it came up. Without this, the intent
        // read after the tap could be one of those rather than the one the tap started.
        while (shadowOf(app).nextStartedActivity != null) continue
        // The image_is_check box is clicked before the WeChat button, and the tests depend on that
        // order.
        login.findViewById<View>(R.id.image_is_check).performClick()
        login.findViewById<View>(R.id.main_image_wechat_login).performClick()
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun withoutWeChatTheUserIsTold() {
        // Null here means the tap started no screen at all.
        assertEquals(null, signInWithWeChat())
        assertEquals("微信暂未安装", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withWeChatTheSignInRequestIsSentToIt() {
        val weChat = PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        }
        // Registers com.tencent.mm with the shadow package manager, so a lookup of that package
        // finds it installed.
        shadowOf(app.packageManager).installPackage(weChat)
        assertEquals("com.brivoro.sportsguide.wxapi.WXEntryActivity", signInWithWeChat())
    }
}
