/*
 * Tests which screen MainJumpLinkActivity starts for a push link passed in the extra
 * mobpush_link_v. The link is a query string with jumpType and an optional jumpPath. The splash is
 * started when no path is given, when no token is stored, and for SportyHome, which also sets
 * IS_CLICK_START_SPORTY. A jumpPath holding a web address starts WebH5Activity with the whole
 * address in the url extra. The web-link tests restart ARouter first.
 */
package com.brivoro.sportsguide.main.ui.activity

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.brivoro.sportsguide.web.ui.activity.WebH5Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainJumpLinkActivityTest {

    /** Opens the screen with a push whose link is [link], as the push SDK hands it over. */
    private fun openPush(link: String, loggedIn: Boolean = true): Intent? {
        // With loggedIn false no token is written here.
        if (loggedIn) SpUtils.put("USER_TOKEN", "token")
        val intent = Intent(RuntimeEnvironment.getApplication(), MainJumpLinkActivity::class.java)
            .putExtra("mobpush_link_v", link)
        val activity = Robolectric.buildActivity(MainJumpLinkActivity::class.java, intent).setup().get()
        // Null if the screen started nothing.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aLinkOpensTheNativeScreenItNames() {
        val started = openPush("jumpType=2&jumpPath=SportyHome")
        // The home is not open: it is started again through the splash, to start a sport.
        assertEquals(MainSplashActivity::class.java.name, started!!.component!!.className)
        assertEquals(true, SpUtils.getBoolean("IS_CLICK_START_SPORTY"))
    }

    @Test
    fun aLinkWithoutAPathGoesToTheSplash() {
        assertEquals(MainSplashActivity::class.java.name, openPush("jumpType=1")!!.component!!.className)
    }

    @Test
    fun anH5LinkOpensItsPage() {
        restartARouter()
        val started = openPush("jumpType=1&jumpPath=https://h5.example/pages/news?id=3")!!
        assertEquals(WebH5Activity::class.java.name, started.component!!.className)
        assertEquals("https://h5.example/pages/news?id=3", started.getStringExtra("url"))
    }

    @Test
    fun anH5LinkKeepsEveryParameterOfItsPage() {
        restartARouter()
        // The page's own & separators must stay part of jumpPath rather than be split off as link
        // parameters. The url extra must keep id, tab and from.
        val started = openPush("jumpType=1&jumpPath=https://h5.example/pages/news?id=3&tab=2&from=push")!!
        assertEquals("https://h5.example/pages/news?id=3&tab=2&from=push", started.getStringExtra("url"))
    }

    @Test
    fun aLinkGoesToTheSplashWhenNotLoggedIn() {
        val started = openPush("jumpType=2&jumpPath=SportyHome", loggedIn = false)
        assertEquals(MainSplashActivity::class.java.name, started!!.component!!.className)
    }
}
