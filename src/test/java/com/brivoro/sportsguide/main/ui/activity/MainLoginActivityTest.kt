package com.brivoro.sportsguide.main.ui.activity

import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.brivoro.sportsguide.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainLoginActivityTest {

    @get:Rule
    val server = BackendRule()

    private val phone = "13912345678"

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
        activity.type(R.id.main_edit_sms_code, server.backend.accounts.sentCode(phone))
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
        val wrongCode = "%06d".format((server.backend.accounts.sentCode(phone).toInt() + 1) % 1_000_000)
        activity.type(R.id.main_edit_sms_code, wrongCode)
        activity.click(R.id.image_is_check)
        activity.click(R.id.sporty_text_run_btn)
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
