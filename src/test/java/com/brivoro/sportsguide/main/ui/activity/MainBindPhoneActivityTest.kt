/*
 * Binds a phone number to an account that has only a WeChat login, against the backend. The test
 * requests an SMS code, reads the code the backend recorded for the number and types it back.
 * After the screen finishes, it checks the account's mobile field, the stored binding flag and the
 * start of MainHomeActivity.
 */
package com.brivoro.sportsguide.main.ui.activity

import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.brivoro.sportsguide.main.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainBindPhoneActivityTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun bindsAPhoneWithAnSmsCode() {
        // A user signed in through WeChat, with no phone yet.
        val user = server.backend.accounts.create()
        user.addProperty("wxCode", "wx-code-1")
        // The access token from this wx login is stored after the screen is built but before any
        // button is pressed, so every request made from the clicks carries it.
        val login = server.backend.accounts.login(user, "wx")
        val activity = Robolectric.buildActivity(MainBindPhoneActivity::class.java).setup().get()
        SpUtils.put("USER_TOKEN", login.get("access_token").asString)

        activity.type(R.id.main_edit_phone, "13700001111")
        activity.click(R.id.main_text_get_sms_code)
        // Waits until the backend has recorded a code for this number, then types that same code.
        waitFor { server.backend.accounts.sentCode("13700001111") != null }
        activity.type(R.id.main_edit_sms_code, server.backend.accounts.sentCode("13700001111"))
        activity.click(R.id.sporty_text_run_btn)

        // The account and the stored flag are checked only once the screen is finishing.
        waitFor { activity.isFinishing }
        assertEquals("13700001111", user.get("mobile").asString)
        assertEquals(true, SpUtils.getBoolean("USER_MOBILE_BINDING_STATUS"))
        assertEquals(MainHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
