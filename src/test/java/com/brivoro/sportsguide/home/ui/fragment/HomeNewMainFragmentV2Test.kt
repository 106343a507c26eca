/*
 * Robolectric tests for the home tab of MainHomeActivity, driven against BackendRule's seeded
 * backend. They cover the user's name and certification, the hot news and open activities, a
 * leader's daily sign-in, switching news types, the pinned badge, a guest's redirect to login, the
 * menu entries and the upload of a location fix. homeTab sets up routing and MobSDK and waits
 * until both lists are filled. It drains the started activities, so each later nextStartedActivity
 * call reads only what the test itself triggered. tapSecondNewsType watches the view model's
 * liveDataNoticeHot so it can wait past the posted update, not just the list size.
 */
package com.brivoro.sportsguide.home.ui.fragment

import android.Manifest
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.util.LocationManagerUtil
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.brivoro.sportsguide.home.R
import com.brivoro.sportsguide.home.ui.vm.HomeNewMainFragmentVMV2
import com.brivoro.sportsguide.integral.ui.activity.IntegralTaskActivity
import com.brivoro.sportsguide.integral.ui.activity.bound
import com.brivoro.sportsguide.integral.ui.activity.rows
import com.brivoro.sportsguide.integral.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.MainHomeActivity
import com.brivoro.sportsguide.main.ui.activity.MainLoginActivity
import com.brivoro.sportsguide.main.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.sporty.ui.activity.call
import com.brivoro.sportsguide.web.ui.activity.WebH5Activity
import com.mob.MobSDK
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeNewMainFragmentV2Test {

    @get:Rule
    val server = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    /** Opens the app's shell on its home tab and waits for the news and the open activities. */
    private fun homeTab(): MainHomeActivity {
        restartARouter()
        // As after the user's consent (the push id is asked for at the start).
        MobSDK.init(app, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET")
        val activity = Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()
        // The activity list is looked up with ?. because it may not be in the view tree yet on the
        // first polls; once it has one row, the news list must show two.
        waitFor {
            activity.findViewById<RecyclerView>(R.id.home_recycler_hot_actvity)?.adapter?.itemCount == 1 &&
                activity.findViewById<RecyclerView>(R.id.home_recycler_information).adapter!!.itemCount == 2
        }
        // Empties the queue of started activities so that launches made while loading are not
        // mistaken for ones a test triggers.
        while (shadowOf(app).nextStartedActivity != null) continue
        return activity
    }

    /**
     * Taps the second news type and waits until the fragment is told of its one news: the page is filled
     * on an IO thread, then posted, so the list's size alone comes before the fragment knows. Returns the types.
     */
    private fun tapSecondNewsType(activity: MainHomeActivity): RecyclerView {
        val news = activity.findViewById<RecyclerView>(R.id.home_recycler_information)
        val types = activity.findViewById<RecyclerView>(R.id.home_recycler_notice_type)
        waitFor { types.adapter!!.itemCount == 3 }
        // A holder at position 1 must exist for the click below, so the list is scrolled there and
        // its rows read first.
        types.scrollToPosition(1)
        rows(types)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HomeNewMainFragmentV2>().single()
        var posted = false
        // observeForever may deliver the current value at once, so the flag is reset right after
        // registering and only an update after the click sets it.
        ViewModelProvider(fragment)[HomeNewMainFragmentVMV2::class.java].liveDataNoticeHot.observeForever { posted = true }
        posted = false
        types.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Waiting on both the posted update and the list size covers the gap where the list has
        // changed before the fragment is told.
        waitFor { posted && news.adapter!!.itemCount == 1 }
        return types
    }

    @Test
    fun theHomeTabShowsTheUserNewsAndOpenActivitiesAndOpensOne() {
        server.logIn()
        val activity = homeTab()
        // Waits for the seeded user's name to replace the initial text.
        waitFor { activity.text(R.id.home_text_real_name) == "晨跑的小周" }
        assertEquals("去认证引领员", activity.text(R.id.home_text_certification))
        // Published hot news only (the draft is left out), the pinned one first.
        val news = rows(activity.findViewById(R.id.home_recycler_information))
        assertEquals("社区健步走周六上午开走", news[0].text(R.id.home_text_name))
        // The soonest activity still open; a press opens its page.
        val activities = rows(activity.findViewById(R.id.home_recycler_hot_actvity))
        assertEquals(listOf("社区羽毛球友谊赛", "进行中"), listOf(activities[0].text(R.id.home_text_item_title), activities[0].text(R.id.txt_status_name)))
        activities[0].performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebH5Activity::class.java.name, page.component!!.className)
        // The detail page URL carries the tapped activity's id.
        assertEquals("https://h5.app.example/apph5/index.html#/pages/activity/detail?id=2", page.getStringExtra("url"))
    }

    @Test
    fun aLeadersHomeSignsThemInForTheDay() {
        // 1003 is a certified leader who has not signed in today.
        SpUtils.put("USER_TOKEN", server.backend.accounts.login(server.backend.accounts.find("id", "1003"), "sms").get("access_token").asString)
        val activity = homeTab()
        waitFor { activity.text(R.id.home_text_certification) == "已认证引领员" }
        // Polls the score endpoint until the day's score reads 5, which the home screen's sign-in
        // earns.
        waitFor { server.call("/chuanti-mcs/app-api/v1/user/score/get/user/score", "{}").contains("\"dayScore\":5") }
        // The task centre counts the sign-in as today's.
        val centre = Robolectric.buildActivity(IntegralTaskActivity::class.java).setup().get()
        val tasks = centre.findViewById<RecyclerView>(com.brivoro.sportsguide.integral.R.id.integral_recycle_task)
        // All six tasks must be bound before the sign-in row is looked up.
        waitFor { tasks.adapter!!.itemCount == 6 }
        val signIn = bound(tasks).single { it.text(com.brivoro.sportsguide.integral.R.id.integral_text_task_name) == "每日签到" }
        assertEquals("已完成", signIn.text(com.brivoro.sportsguide.integral.R.id.integral_text_btn_status))
    }

    @Test
    fun aNewsTypeShowsItsNewsAndANewsOpensItsPage() {
        val activity = homeTab()
        val news = activity.findViewById<RecyclerView>(R.id.home_recycler_information)
        val types = tapSecondNewsType(activity)
        rows(news)[0].performClick()
        assertEquals("https://h5.portal.example/apph5/index.html#/pages/guidanceDetail/index?id=4",
            shadowOf(app).nextStartedActivity.getStringExtra("url"))
        // The news types the app asks pages of, as the backend answers them.
        @Suppress("UNCHECKED_CAST")
        val routes = Backend::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(server.backend) as Map<String, Backend.Handler>
        val page = routes.getValue("POST /chuanti-ucs/app-api/v1/notice/get/page")
        val asked = mutableListOf<String>()
        // Replaces the page route with one that records each asked newType and then answers as
        // before; the lock is shared with the test thread that reads `asked`.
        synchronized(server.backend) { server.backend.route("POST", "/chuanti-ucs/app-api/v1/notice/get/page") { asked += it.param("newType"); page.handle(it) } }
        // A tap on the bottom bar's 首页 reloads the page: the first type again, and only its news is asked and shown.
        activity.findViewById<View>(R.id.vNavHome).performClick()
        waitFor { synchronized(server.backend) { "0" in asked } && rows(news).map { it.text(R.id.home_text_name) } == listOf("社区健步走周六上午开走", "春季跑步如何预防运动损伤") }
        // After the reload, exactly one page request was made, for type "0".
        assertEquals(listOf("0"), synchronized(server.backend) { asked.toList() })
        // The selected type is the one whose label is white, and it must be the first type again.
        assertEquals("热门资讯", rows(types).single { it.findViewById<TextView>(R.id.home_item_text_type).currentTextColor == Color.WHITE }.text(R.id.home_item_text_type))
    }

    @Test
    fun aNewsWithoutACoverInThePinnedNewsRowShowsNoTopBadge() {
        // Blanks the cover of the fourth seeded notice, the one shown under the second type.
        server.backend.seed("home").getAsJsonArray("notices")[3].asJsonObject.addProperty("cover", "")
        val activity = homeTab()
        val news = activity.findViewById<RecyclerView>(R.id.home_recycler_information)
        // In the default list the pinned news shows its top badge.
        assertEquals(View.VISIBLE, rows(news)[0].findViewById<View>(R.id.home_text_top_status).visibility)
        tapSecondNewsType(activity)
        val row = rows(news)[0]
        assertEquals(View.GONE, row.findViewById<View>(R.id.home_image).visibility)
        // With an empty cover, the row hides both the picture and the top badge.
        assertEquals(View.GONE, row.findViewById<View>(R.id.home_text_top_status).visibility)
    }

    @Test
    fun aGuestIsAVisitorAndAnActivitySendsThemToLogIn() {
        val activity = homeTab()
        assertEquals("游客", activity.text(R.id.home_text_real_name))
        // As a guest, tapping an activity opens the login screen instead of the page.
        rows(activity.findViewById(R.id.home_recycler_hot_actvity))[0].performClick()
        assertEquals(MainLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theMenusRunEntryShowsTheSportTabAndItsCourseEntryItsPage() {
        server.logIn()
        val activity = homeTab()
        val menu = activity.findViewById<RecyclerView>(R.id.home_recycler_mainPage_areamenu)
        // The menu has two entries: the second opens the course page, and the first switches to
        // the sport tab.
        waitFor { menu.adapter!!.itemCount == 2 }
        rows(menu)[1].performClick()
        assertEquals("https://h5.portal.example/apph5/index.html#/pages/course/index", shadowOf(app).nextStartedActivity.getStringExtra("url"))
        rows(menu)[0].performClick()
        // Lets 200 ms of delayed main-looper work run before the tab switch is checked.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        waitFor { activity.supportFragmentManager.fragments.any { it.tag == "SportyFragment" && it.isAdded && !it.isHidden } }
    }

    @Test
    fun aLocationFixIsUploadedAndTheCitiesAsked() {
        server.logIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The locator keeps the first caller's context, which an earlier test's application would be.
        LocationManagerUtil::class.java.getDeclaredField("locationManagerUtil").apply { isAccessible = true }.set(null, null)
        homeTab()
        // A screen starts locating (as the post editor does); a fix in Chongqing arrives.
        SpUtils.remove("tenantId")
        LocationManagerUtil.getInstance(app).initLocation()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 29.6
            longitude = 106.5
            accuracy = 5f
            time = System.currentTimeMillis()
            // Both clocks are set to now, so the fix carries no age.
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        val user = server.backend.accounts.find("id", "1001")
        // Waits until the backend's user 1001 has a stored latitude from the upload and the app
        // has saved a tenantId.
        waitFor { user.has("latitude") && SpUtils.getString("tenantId", "") != "" }
        assertEquals(29.6, user.get("latitude").asDouble, 0.0)
        // The current location is stored as "latitude,longitude".
        assertEquals("29.6,106.5", SpUtils.getString("LOCATION_CURR", ""))
    }
}
