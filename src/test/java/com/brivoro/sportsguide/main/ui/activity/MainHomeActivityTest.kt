/*
 * Robolectric tests of the main shell activity: its four bottom tabs, how the shown tab survives
 * recreation, the update screen and notice it opens at start, the dialogs it drops when restored
 * from saved state, and the double-back exit. Most tests go through shell(), which logs a backend
 * user in and stores the token before the activity is built. The shell's start-up requests
 * therefore run as that user against the BackendRule server. Fragments are then checked by tag or
 * type in the support fragment manager.
 */
package com.brivoro.sportsguide.main.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.brivoro.sportsguide.main.R
import com.brivoro.sportsguide.home.bean.HomeCityBean
import com.brivoro.sportsguide.home.ui.dialog.HomeChangeCityDialog
import com.brivoro.sportsguide.main.ui.dialog.DialogFragmentWindow
import com.brivoro.sportsguide.main.ui.dialog.MainPrizeDialog
import com.brivoro.sportsguide.main.ui.dialog.SetUserInfoDialog
import com.brivoro.sportsguide.main.ui.fragment.MainFragmentPrize
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mob.MobSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainHomeActivityTest {

    /**
     * JUnit builds a new test instance for each test, so every test works against its own
     * BackendRule; accounts and logins below are read from server.backend.
     */
    @get:Rule
    val server = BackendRule()

    /** Opens the shell logged in, as the splash does. */
    private fun home(): MainHomeActivity = shell().get()

    /**
     * Order matters: the token is stored and MobSDK is set up before setup() drives the activity
     * through create, start and resume, so both are in place as it comes up.
     */
    private fun shell(): ActivityController<MainHomeActivity> {
        val user = server.backend.accounts.find("mobile", "13800000001")
        // The login answer is JSON; only its access_token string is kept, under the USER_TOKEN
        // key.
        SpUtils.put("USER_TOKEN", server.backend.accounts.login(user, "sms").get("access_token").asString)
        MobSDK.init(RuntimeEnvironment.getApplication(), "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET") // as initByBackstage does after consent
        return Robolectric.buildActivity(MainHomeActivity::class.java).setup()
    }

    @Test
    fun theBottomNavigationSwitchesTheHomeSportCommunityAndMeTabs() {
        val activity = home()
        val nav = activity.findViewById<BottomNavigationView>(R.id.BottomNavigationView)
        // Titles are read in menu index order, so this also fixes the order of the four tabs.
        assertEquals(listOf("首页", "运动", "社区", "我的"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        // Tabs are shown in mainFrameLayout under their tags.
        fun shown() = activity.supportFragmentManager.fragments
            .filter { it.isAdded && !it.isHidden && it.id == R.id.mainFrameLayout }.map { it.tag }
        // shown() lists the tags of added, unhidden fragments in the container. Expecting a
        // one-element list checks that a switch hides the previous tab rather than leaving two
        // visible.
        waitFor { shown() == listOf("HomeNewMainFragment") }
        // Setting selectedItemId selects the item as a tap would, so the navigation listener runs.
        nav.selectedItemId = R.id.vNavSporty
        waitFor { shown() == listOf("SportyFragment") }
        nav.selectedItemId = R.id.vNavCommunity
        waitFor { shown() == listOf("SportyCommunityFragment") }
        nav.selectedItemId = R.id.vNavMe
        waitFor { shown() == listOf("MyNewFragment") }
        nav.selectedItemId = R.id.vNavHome
        waitFor { shown() == listOf("HomeNewMainFragment") }
    }

    @Test
    fun recreatedOnTheSportTabItKeepsThatTabAlone() {
        // Unlike shell(), no token is stored here; only MobSDK is set up before the activity is
        // built.
        MobSDK.init(RuntimeEnvironment.getApplication(), "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET")
        val screen = Robolectric.buildActivity(MainHomeActivity::class.java).setup()
        screen.get().findViewById<BottomNavigationView>(R.id.BottomNavigationView).selectedItemId = R.id.vNavSporty
        // recreate() saves state, destroys the activity and rebuilds it. The check is that the
        // restore shows just the sport fragment, without the default home tab beside it, and that
        // the bar's selection comes back too.
        val activity = screen.recreate().get()
        val shown = activity.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden && it.id == R.id.mainFrameLayout }
        assertEquals(listOf("SportyFragment"), shown.map { it.tag })
        assertEquals(R.id.vNavSporty, activity.findViewById<BottomNavigationView>(R.id.BottomNavigationView).selectedItemId)
    }

    @Test
    fun theStartOpensTheUpdateAndThePrizeNotice() {
        // The backend has version 2, newer than this build's 1, and one notice for everyone.
        val activity = home()
        // peekNextStartedActivity looks without consuming, so repeated checks don't drop the
        // intent being waited for.
        waitFor { shadowOf(activity).peekNextStartedActivity()?.component?.className == MainNewUpdateActivity::class.java.name }
        waitFor { activity.supportFragmentManager.findFragmentByTag("DialogFragmentWindow") is DialogFragmentWindow }
        val notice = activity.supportFragmentManager.findFragmentByTag("DialogFragmentWindow")!!
        waitFor { notice.view?.findViewById<View>(R.id.main_image_close) != null }
        // Closed, the notice takes its pages with it.
        notice.requireView().findViewById<View>(R.id.main_image_close).performClick()
        // The notice and every MainFragmentPrize page must be gone from the fragment manager, not
        // merely hidden.
        waitFor { activity.supportFragmentManager.fragments.none { it is DialogFragmentWindow || it is MainFragmentPrize } }
    }

    @Test
    fun theShellsDialogsAreClosedWhenTheKilledAppIsRestored() {
        val shell = shell()
        val activity = shell.get()
        waitFor { activity.supportFragmentManager.findFragmentByTag("DialogFragmentWindow") is DialogFragmentWindow }
        // Three more dialogs are shown over the notice, so the restore covers each kind.
        MainPrizeDialog.Builder(activity).build().show()
        SetUserInfoDialog.Builder(activity).build().show()
        HomeChangeCityDialog.Builder(activity).build(listOf(HomeCityBean("510100", 0, "成都"))).show()
        // Runs pending main-looper tasks so the dialogs are really added before state is saved.
        ShadowLooper.idleMainLooper()
        // Restored without their builders they are closed (the notice pops up once for a user).
        val state = Bundle().also { shell.saveInstanceState(it) }
        // A new controller given the saved Bundle mimics the system restoring a killed app. The
        // fragment manager brings the dialogs back, and the test expects none of them to remain.
        val restored = Robolectric.buildActivity(MainHomeActivity::class.java).setup(state).get()
        waitFor { restored.supportFragmentManager.fragments.none { it is DialogFragment } }
    }

    @Test
    fun backTwiceEndsTheApp() {
        val activity = home()
        // One ACTION_DOWN event is reused for both presses, and the two calls follow each other at
        // once.
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        // The first press only shows the toast and keeps the activity running.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(activity.isFinishing)
    }
}
