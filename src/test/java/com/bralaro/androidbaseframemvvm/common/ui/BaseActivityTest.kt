/*
 * Robolectric tests of the login gate. With no token, a settings row and the Me tab's invite entry
 * both lead to login; with a logged-in token, the settings row opens the feedback list. nextScreen
 * pops Robolectric's queue of started activities, so each check sees the next start in order.
 */
package com.bralaro.androidbaseframemvvm.common.ui

import android.view.View
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.MainHomeActivity
import com.brivoro.sportsguide.main.ui.activity.MainLoginActivity
import com.brivoro.sportsguide.my.ui.activity.MyFeedBackListActivity
import com.brivoro.sportsguide.my.ui.activity.MySetActivity
import com.brivoro.sportsguide.my.ui.fragment.MyNewFragmentV2
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @get:Rule
    val server = BackendRule()

    @Before
    fun setUp() = restartARouter()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Null once the queue is empty.
     */
    private fun nextScreen() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun withoutATokenScreensAndTabsSendTheUserToLogin() {
        SpUtils.remove("USER_TOKEN")
        val settings = Robolectric.buildActivity(MySetActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.my_line_help_and_feedback).performClick()
        assertEquals(MainLoginActivity::class.java.name, nextScreen())

        val home = Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.BottomNavigationView).selectedItemId = R.id.vNavMe
        // Runs the work posted by the tab switch, so the Me fragment is attached before it is
        // looked up.
        ShadowLooper.idleMainLooper()
        // Drains starts caused by building home and switching tabs, so the next check sees only
        // the invite click's start.
        while (nextScreen() != null) continue
        // single fails the test unless exactly one such fragment is attached.
        val me = home.supportFragmentManager.fragments.single { it is MyNewFragmentV2 }
        me.requireView().findViewById<View>(R.id.lay_invite).performClick()
        assertEquals(MainLoginActivity::class.java.name, nextScreen())
    }

    @Test
    fun withATokenTheScreenGoesOn() {
        // Unlike the first test, a session for user 1001 is stored before the screen opens.
        server.logIn()
        val settings = Robolectric.buildActivity(MySetActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.my_line_help_and_feedback).performClick()
        assertEquals(MyFeedBackListActivity::class.java.name, nextScreen())
    }
}
