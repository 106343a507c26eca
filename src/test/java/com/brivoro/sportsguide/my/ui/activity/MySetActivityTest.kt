/*
 * Robolectric tests of the settings screen and the screens it opens: logout and account deletion,
 * each behind a confirmation, the push switches stored on the backend, and the
 * personalised-content switch kept in SpUtils. Screens are reached the way the app reaches them,
 * by an ARouter route or a click. Each is then opened from the last started intent, so the routing
 * is exercised as well. Several tests recreate or restore a screen to check which dialogs remain
 * afterwards.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.alibaba.android.arouter.launcher.ARouter
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseMessageDialog
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.MainLoginActivity
import com.brivoro.sportsguide.main.ui.activity.click
import com.brivoro.sportsguide.main.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.confirm
import com.brivoro.sportsguide.my.lastStarted
import com.brivoro.sportsguide.my.open
import com.brivoro.sportsguide.my.ui.dialog.DestroyMessageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MySetActivityTest {

    @get:Rule
    val server = BackendRule()

    /**
     * restartARouter runs before each test, so every test navigates with a freshly set up router.
     */
    @Before
    fun setUp() = restartARouter()

    /** Settings as the "me" tab's menu opens them. */
    private fun settings(): MySetActivity {
        // navigation() only starts the activity; open then builds the screen from that started
        // intent.
        ARouter.getInstance().build("/module_my/MySetActivity").navigation()
        return open(MySetActivity::class.java, lastStarted())
    }

    @Test
    fun loggingOutAsksFirstThenForgetsTheSessionAndGoesToLogin() {
        server.logIn()
        val activity = settings()
        // The version row must at least carry its fixed prefix.
        assertTrue(activity.text(R.id.my_text_version).startsWith("当前版本"))
        activity.click(R.id.my_text_un_login)
        // Declining keeps the session, so the token is still stored.
        activity.confirm(right = false)
        assertTrue(SpUtils.getString("USER_TOKEN", "")!!.isNotEmpty())
        activity.click(R.id.my_text_un_login)
        activity.confirm()
        assertEquals(MainLoginActivity::class.java.name, lastStarted()?.component?.className)
        // Confirming empties both the token and the user id and starts the login screen.
        assertEquals("", SpUtils.getString("USER_TOKEN", ""))
        assertEquals("", SpUtils.getString("USER_ID", ""))
    }

    @Test
    fun loggedOutThereIsNothingToLogOutOrDelete() {
        // With no token stored, the screen hides both the logout and the deletion rows.
        SpUtils.remove("USER_TOKEN")
        val activity = settings()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.my_text_un_login).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.my_line_destroy).visibility)
    }

    @Test
    fun pushSettingsShowAndKeepEachSwitch() {
        server.logIn()
        settings().click(R.id.my_line_push_setting)
        val push = open(MyPushSetActivity::class.java, lastStarted())
        val comment = push.findViewById<CompoundButton>(R.id.my_switch_push_comment)
        // The comment switch is checked once the stored state has been shown.
        waitFor { comment.isChecked }
        // Showing the stored state sends it back once (the switches' listeners): let that land first.
        Thread.sleep(500)
        comment.performClick()
        // The account with id 1001 holds msgConfig on the backend. Turning one switch off sets
        // only comment to 0, while praise stays 1.
        val config = server.backend.accounts.find("id", "1001").getAsJsonObject("msgConfig")
        waitFor { config.get("comment").asInt == 0 }
        assertEquals(1, config.get("praise").asInt)
    }

    @Test
    fun personalisedContentIsTurnedOffOnlyOnceConfirmed() {
        server.logIn()
        settings().click(R.id.my_line_set_privacy_setting)
        val privacy = open(MyPrivacySetActivity::class.java, lastStarted())
        val switch = privacy.findViewById<CompoundButton>(R.id.my_switch_privacy_set)
        // The switch starts on, and flipping it asks before anything is stored.
        assertTrue(switch.isChecked)
        switch.performClick()
        privacy.confirm(right = false)
        // Declining puts the switch back on and leaves PRIVACY_SET_ACTIVITY true.
        assertTrue(switch.isChecked && SpUtils.getBoolean("PRIVACY_SET_ACTIVITY", true)!!)
        switch.performClick()
        privacy.confirm()
        // Confirming stores false and closes the screen.
        assertEquals(false, SpUtils.getBoolean("PRIVACY_SET_ACTIVITY", true))
        assertTrue(privacy.isFinishing)
    }

    @Test
    fun personalisedContentIsAskedOnceAfterARotationAndTheAnswerStays() {
        server.logIn()
        settings().click(R.id.my_line_set_privacy_setting)
        // Built through a controller so the screen can be recreated below.
        val privacy = Robolectric.buildActivity(MyPrivacySetActivity::class.java, lastStarted()).setup()
        privacy.get().findViewById<CompoundButton>(R.id.my_switch_privacy_set).performClick()
        // Rotated, the screen asks again itself; the question of the destroyed screen is closed.
        val rotated = privacy.recreate().get()
        rotated.confirm(right = false)
        // Only one question is answered, so no BaseMessageDialog may be left; a restored copy from
        // before the rotation would still be here.
        waitFor { rotated.supportFragmentManager.fragments.none { it is BaseMessageDialog } }
        assertTrue(rotated.findViewById<CompoundButton>(R.id.my_switch_privacy_set).isChecked && SpUtils.getBoolean("PRIVACY_SET_ACTIVITY", true)!!)
    }

    @Test
    fun deletingTheAccountAsksFirstThenLogsOut() {
        server.logIn()
        settings().click(R.id.my_line_destroy)
        val destroy = open(MyDestroyActivity::class.java, lastStarted())
        destroy.click(R.id.sporty_text_run_btn)
        // The deletion question is a dialog fragment; single below also requires that exactly one
        // is present.
        waitFor { destroy.supportFragmentManager.fragments.any { it is DestroyMessageDialog } }
        val dialog = destroy.supportFragmentManager.fragments.single { it is DestroyMessageDialog } as DestroyMessageDialog
        dialog.requireView().findViewById<View>(R.id.common_text_ok).performClick()
        // The toast comes as soon as OK is pressed; the token is cleared afterwards.
        assertEquals("申请注销账号成功，即将退出登录", ShadowToast.getTextOfLatestToast())
        waitFor { SpUtils.getString("USER_TOKEN", "") == "" }
        assertEquals(MainLoginActivity::class.java.name, lastStarted()?.component?.className)
    }

    @Test
    fun theDeletionQuestionIsClosedWhenTheKilledAppIsRestored() {
        server.logIn()
        settings().click(R.id.my_line_destroy)
        val destroy = Robolectric.buildActivity(MyDestroyActivity::class.java, lastStarted()).setup()
        destroy.get().click(R.id.sporty_text_run_btn)
        waitFor { destroy.get().supportFragmentManager.fragments.any { it is DestroyMessageDialog } }
        val state = Bundle().also { destroy.saveInstanceState(it) }
        // The same intent plus the saved Bundle mimics restoring a killed app; the deletion
        // question must not come back.
        val restored = Robolectric.buildActivity(MyDestroyActivity::class.java, destroy.intent).setup(state).get()
        waitFor { restored.supportFragmentManager.fragments.none { it is DestroyMessageDialog } }
    }
}
