/*
 * Tests the live-class history screen, opened from the class list's history icon. The screen keeps
 * two pages as fragments tagged "f0" and "f1", each with its own RecyclerView. page and titles
 * read a page's rows; both return null until that page has a view, so a wait comparing titles
 * stays false until the page exists. The tests open a watched class's details and an enrolment's
 * screen, filter both pages with the search box, and check that filtering still works after the
 * screen is recreated.
 */
package com.brivoro.sportsguide.live.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivoro.sportsguide.live.R
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.type
import com.brivoro.sportsguide.main.ui.activity.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveHistoryActivityTest {

    @get:Rule
    val server = BackendRule()

    /**
     * The live backend setup runs before every test.
     */
    @Before
    fun setUp() = server.liveReady()

    /** Opens the history from the class list's history icon. */
    private fun history(): LiveHistoryActivity {
        val home = Robolectric.buildActivity(LiveHomeActivity::class.java).setup().get()
        // The icon is inside the class-list fragment's view, which shown returns.
        home.shown("LiveAllFragment").findViewById<View>(R.id.live_image_history).performClick()
        return next(home, LiveHistoryActivity::class.java)
    }

    @Test
    fun aWatchedClassOpensItsDetails() {
        val history = history()
        val row = history.row(R.id.live_recycle_history, 0)
        // The title is compared with the full-width spaces it is displayed with.
        assertEquals("　　　 游泳换气技巧", row.findViewById<TextView>(R.id.live_text_live_title).text.toString())
        assertEquals("已结束", row.findViewById<TextView>(R.id.live_text_status).text.toString())
        row.performClick()
        val detail = next(history, LiveHistoryDetailActivity::class.java)
        waitFor { detail.text(R.id.live_text_live_name) == "游泳换气技巧" }
        assertEquals("课程已结束", detail.text(R.id.live_text_status))
        assertEquals("880004", detail.text(R.id.live_text_room))
        assertEquals("赵教练", detail.text(R.id.live_text_teacher))
    }

    @Test
    fun theEnrolmentsTabOpensAnEnrolmentAndSearchFilters() {
        val history = history()
        // Moving the pager to page 1 is what creates the enrolments page.
        history.findViewById<ViewPager2>(R.id.live_frame).currentItem = 1
        waitFor { history.titles("f0") == listOf("　　　 游泳换气技巧") && history.titles("f1") == listOf("瑜伽拉伸入门") }
        history.type(R.id.live_edit_search, "瑜伽")
        // One search term filters both pages at once: the watched page empties while the enrolment
        // stays.
        waitFor { history.titles("f0") == listOf<String>() && history.titles("f1") == listOf("瑜伽拉伸入门") }
        history.page("f1")!!.rows()[0].performClick()
        val info = next(history, LiveReportInfoActivity::class.java)
        waitFor { info.text(R.id.live_code_edit) == "135790" }
    }

    @Test
    fun theSearchStillFiltersAfterTheScreenIsRecreated() {
        val home = Robolectric.buildActivity(LiveHomeActivity::class.java).setup().get()
        home.shown("LiveAllFragment").findViewById<View>(R.id.live_image_history).performClick()
        // The history is built from the started intent on a kept controller, so the same screen
        // can be recreated below.
        val screen = Robolectric.buildActivity(LiveHistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        waitFor { screen.get().titles("f0") == listOf("　　　 游泳换气技巧") }
        // After the recreate the search box must drive the new pages, not those of the destroyed
        // screen.
        val history = screen.recreate().get()
        waitFor { history.titles("f0") == listOf("　　　 游泳换气技巧") }
        history.type(R.id.live_edit_search, "瑜伽")
        waitFor { history.titles("f0") == listOf<String>() }
    }

    // The pages are the fragments "f0" (watched) and "f1" (enrolments).
    private fun LiveHistoryActivity.page(tag: String) = supportFragmentManager.findFragmentByTag(tag)?.view?.findViewById<RecyclerView>(R.id.live_recycle_history)
    private fun LiveHistoryActivity.titles(tag: String) = page(tag)?.rows()?.map { it.findViewById<TextView>(R.id.live_text_live_title).text.toString() }
}
