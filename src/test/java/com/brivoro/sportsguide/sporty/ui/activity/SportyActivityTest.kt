/*
 * Robolectric tests of SportyActivity, which hosts a walk page and a run page in
 * sporty_framelayout. The file also defines call(), which sends GET or POST requests to the
 * BackendRule backend with the stored token; the tests use it both to set up state and to check
 * it. The main test opens a walk session and then opens the activity. It reads each page's own
 * labels, leaving out any inside a RecyclerView, and checks the totals and rankings and that the
 * leftover session was closed. Last, it switches to the run page and starts an outdoor run. The
 * other tests cover recreation while on the run page, and a logged-out start.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.MainLoginActivity
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.ui.fragment.SportyRunFragment
import com.brivoro.sportsguide.sporty.ui.fragment.SportyWalkFragment
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Calls a backend path as user 1001, as the app's client does, and answers the reply's text. */
fun BackendRule.call(path: String, body: String? = null): String {
    val c = URL(backend.url().trimEnd('/') + path).openConnection() as HttpURLConnection
    // The token is read from the "USER_TOKEN" preference; when none is stored the header is just
    // "Bearer ".
    c.setRequestProperty("Authorization", "Bearer " + SpUtils.getString("USER_TOKEN", ""))
    // A null body leaves HttpURLConnection's default GET; a body turns the request into a JSON
    // POST.
    if (body != null) {
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // use closes the output stream after writing, which completes the request body.
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    // Reading the input stream is what sends the request, and HttpURLConnection throws an
    // IOException here for an error status, so a failing call fails the test.
    return c.inputStream.use { it.readBytes().decodeToString() }
}

@RunWith(RobolectricTestRunner::class)
class SportyActivityTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun walkAndRunShowTheirTotalsAndRankingsCloseAnOpenSessionAndStartOutdoors() {
        server.logIn()
        // A walk left open (the app was killed) is closed when the walk page opens.
        server.call("/chuanti-mcs/app-api/v1/sport/start", """{"sportType":"2"}""")
        // setup() drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(SportyActivity::class.java).setup().get()
        // Each page is added under its tag with its view in sporty_framelayout.
        fun shown(type: Class<*>) = activity.supportFragmentManager.findFragmentByTag(type.simpleName)?.view
            ?.takeIf { (it.parent as View).id == R.id.sporty_framelayout }
        // The rank rows repeat sporty_text_first_distance: the page's own views are read outside its rank list.
        fun View.own(id: Int): TextView? = when {
            // A view whose id matches is cast to TextView, so a matching non-text view throws
            // rather than being skipped.
            this.id == id -> this as TextView
            // The search is depth first and returns the first match, never entering a
            // RecyclerView, so repeated ids in the rank rows are never reached.
            this is ViewGroup && this !is RecyclerView -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).own(id) }
            else -> null
        }
        // Returns null while the page has no view or is not attached under sporty_framelayout;
        // waitFor simply keeps polling then.
        fun text(type: Class<*>, id: Int) = shown(type)?.own(id)?.text?.toString()
        val walk = SportyWalkFragment::class.java
        val run = SportyRunFragment::class.java
        // Polling waits for the walk total to arrive from the backend before anything else is
        // read.
        waitFor { text(walk, R.id.sporty_text_first_distance) == "3.10" }
        assertEquals("今日APP累计步行距离", text(walk, R.id.sporty_text_remark))
        // The check reply holds "sportId":null once the session opened above has been closed.
        waitFor { server.call("/chuanti-mcs/app-api/v1/sport/check", """{"sportType":"2"}""").contains("\"sportId\":null") }

        activity.findViewById<View>(R.id.sporty_imageview_run).performClick()
        // The rank and the run total come in separate requests, in either order.
        waitFor { text(run, R.id.sporty_text_second_distance) == "5.20" && text(run, R.id.sporty_textview_run_distance) != "" }
        assertEquals("10.00", text(run, R.id.sporty_text_first_distance))
        assertEquals("5.20", text(run, R.id.sporty_textview_run_distance))

        // Location and wake-lock permissions are granted on the application before the run page's
        // start is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WAKE_LOCK
        )
        shown(run)!!.findViewById<View>(R.id.sporty_image_run).performClick()
        // The ready screen must be the next activity started, and it must receive sportyType "1"
        // for a run.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SportyReadToRunActivity::class.java.name, started.component!!.className)
        assertEquals("1", started.getStringExtra("sportyType"))
    }

    @Test
    fun recreatedOnTheRunPageItShowsTheWalkPageAlone() {
        restartARouter()
        val screen = Robolectric.buildActivity(SportyActivity::class.java).setup()
        screen.get().findViewById<View>(R.id.sporty_imageview_run).performClick()
        // recreate() destroys the activity and builds a new one from its saved state, just after
        // the run page was selected.
        val activity = screen.recreate().get()
        // Only fragments that have a view, are not hidden and sit in sporty_framelayout count as
        // shown; the run page must not remain among them.
        val shown = activity.supportFragmentManager.fragments.filter { it.view != null && !it.isHidden && it.id == R.id.sporty_framelayout }
        assertEquals(listOf("SportyWalkFragment"), shown.map { it.tag })
    }

    @Test
    fun loggedOutAStartGoesToTheLogin() {
        restartARouter()
        val activity = Robolectric.buildActivity(SportyActivity::class.java).setup().get()
        // The walk page's view is added asynchronously, so the test waits for it before pressing
        // start.
        waitFor { activity.supportFragmentManager.fragments.any { it is SportyWalkFragment && it.view != null } }
        val walk = activity.supportFragmentManager.fragments.first { it is SportyWalkFragment }.requireView()
        walk.findViewById<View>(R.id.sporty_image_run).performClick()
        // The login screen's intent is read from the application's shadow.
        val login = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainLoginActivity::class.java.name, login.component!!.className)
    }
}
