/*
 * Robolectric tests of the login screen against the BackendRule server. They cover SMS login with
 * the code the backend recorded, the refusal of a wrong code, and WeChat login, which leads either
 * to phone binding or home. In every path the agreement box must be ticked first. A successful
 * login finishes the screen and starts the next one.
 */
package com.brivoro.sportsguide.main.ui.activity

import android.content.pm.PackageInfo
import com.bralaro.androidbaseframemvvm.common.util.WeChatUtil
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.brivoro.sportsguide.main.R
import com.brivoro.sportsguide.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainLoginActivityTest {

    @get:Rule
    val server = BackendRule()

    private val phone = "13912345678"

    /**
     * Fills in the phone and asks for a code. Waiting for the countdown text means the request
     * went through, so the backend now holds a code for this phone.
     */
    private fun loginScreen(): MainLoginActivity {
        val activity = Robolectric.buildActivity(MainLoginActivity::class.java).setup().get()
        activity.type(R.id.main_edit_phone, phone)
        activity.click(R.id.main_text_get_sms_code)
        waitFor { activity.text(R.id.main_text_get_sms_code).endsWith("秒后可重新获取") }
        return activity
    }

    @Test
    fun smsLoginNeedsTheAgreementAndTheSentCode() {
        val activity = loginScreen()
        // The code is read back from the backend, so it matches whatever the backend generated.
        activity.type(R.id.main_edit_sms_code, server.backend.accounts.sentCode(phone))
        // With the box still unticked, the login is refused with a toast.
        activity.click(R.id.sporty_text_run_btn)
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast())

        activity.click(R.id.image_is_check)
        activity.click(R.id.sporty_text_run_btn)
        waitFor { activity.isFinishing }
        assertEquals(MainHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Later requests carry the access token, which the backend accepts.
        assertNotNull(server.backend.accounts.user(SpUtils.getString("USER_TOKEN")))
        assertEquals(phone, SpUtils.getString("USER_PHONE"))
    }

    @Test
    fun aWrongCodeIsRefusedWithTheBackendsMessage() {
        val activity = loginScreen()
        // Adds one to the sent code and wraps at a million, so the result always differs from it
        // and keeps six digits. For example, 123456 gives 123457 and 999999 gives 000000. This
        // needs the sent code to parse as an Int.
        val wrongCode = "%06d".format((server.backend.accounts.sentCode(phone).toInt() + 1) % 1_000_000)
        activity.type(R.id.main_edit_sms_code, wrongCode)
        activity.click(R.id.image_is_check)
        activity.click(R.id.sporty_text_run_btn)
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // The refusal starts no screen, so nextStartedActivity is null.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun weChatLoginNeedsTheAgreementThenBindsAPhoneOrGoesHome() {
        val app = RuntimeEnvironment.getApplication()
        // Registering this package makes the package manager report WeChat as installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        WeChatUtil.initWx(app) // as the app's initByBackstage does after consent
        // WeChat hands the sign-in back to WXEntryActivity, which posts WX_LOGIN_SUCCESS to the login screen.
        fun wxLogin(): String {
            val screen = Robolectric.buildActivity(MainLoginActivity::class.java).setup()
            val activity = screen.get()
            activity.click(R.id.main_image_wechat_login)
            assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(app).nextStartedActivity)
            activity.click(R.id.image_is_check)
            activity.click(R.id.main_image_wechat_login)
            // Reading nextStartedActivity from the application's shadow consumes it, so each round
            // sees only its own intents.
            val signIn = shadowOf(app).nextStartedActivity
            assertEquals(WXEntryActivity::class.java.name, signIn.component!!.className)
            // Running WXEntryActivity with the very intent the click started completes the sign-in
            // flow.
            Robolectric.buildActivity(WXEntryActivity::class.java, signIn).setup()
            waitFor { activity.isFinishing }
            // The first round's screen is destroyed before returning, so it is gone when the
            // second round posts its result.
            screen.destroy()
            return shadowOf(activity).nextStartedActivity.component!!.className
        }
        // The account behind the WeChat code has no phone yet, so the first login leads to phone
        // binding.
        assertEquals(MainBindPhoneActivity::class.java.name, wxLogin())
        // The code names the account; once it has a phone, the next WeChat login goes home.
        server.backend.accounts.find("wxCode", "YOUR_WX_APP_ID").addProperty("mobile", "13600000002")
        assertEquals(MainHomeActivity::class.java.name, wxLogin())
    }
}
