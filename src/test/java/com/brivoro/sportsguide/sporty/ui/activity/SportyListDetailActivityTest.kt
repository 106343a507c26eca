/*
 * Covers the sports record screen in two forms: the default one reached through ARouter, which
 * shows walking with today's steps, and sportyType "1", which shows running totals and a ranking
 * and opens a tapped session's detail. The third test creates a run directly through the backend,
 * starting it with a paused first point and then sending its totals, and checks that its detail
 * still opens with the sent distance. Each wait covers every field asserted right after it,
 * because separate requests fill them.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.sporty.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SportyListDetailActivityTest {

    @get:Rule
    val server = BackendRule()

    /**
     * The application is read once when the test instance is created; every test here uses it to
     * build intents or to read started activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theHomeOpensTheWalkRecordsWithTodaysSteps() {
        server.logIn()
        restartARouter()
        ARouter.getInstance().build("/module_sporty/SportyListDetailActivity").navigation()
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(SportyListDetailActivity::class.java, intent).setup().get()
        // 6532 steps today for user 1001, 0.7 m a step.
        // The ranking comes from a request of its own.
        waitFor { activity.text(R.id.sporty_text_step_count) == "6532步" && activity.text(R.id.sporty_text_sport_day) == "4.57" && activity.text(R.id.sporty_text_ranking) != "" }
        assertEquals("未上榜", activity.text(R.id.sporty_text_ranking))
    }

    @Test
    fun theRunRecordsShowTotalsAndASessionOpensItsDetail() {
        server.logIn()
        val intent = Intent(app, SportyListDetailActivity::class.java).putExtra("sportyType", "1")
        val activity = Robolectric.buildActivity(SportyListDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.sporty_recycle)
        waitFor { activity.text(R.id.sporty_text_sport_count) == "1" && list.adapter!!.itemCount == 1 && activity.text(R.id.sporty_text_ranking) != "" && activity.text(R.id.sporty_text_sport_farthest_distance) != "" }
        assertEquals("5.2", activity.text(R.id.sporty_text_sport_farthest_distance))
        assertEquals("2", activity.text(R.id.sporty_text_ranking))
        // The list has to be measured and laid out before it creates view holders; without this,
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(SportySingleSportDetailActivity::class.java.name, open.component!!.className)
        // The detail screen learns which session to show only from the id string extra.
        assertEquals("1", open.getStringExtra("id"))

        val detail = Robolectric.buildActivity(SportySingleSportDetailActivity::class.java, open).setup().get()
        waitFor { detail.text(R.id.sporty_text_kilometer) == "5.2" }
        assertEquals("340", detail.text(R.id.sporty_text_calorie))
        assertEquals("00:32:10", detail.text(R.id.sporty_text_time))
        // 32 min 10 s is 1930 s, and over 5.2 km that is about 371 s per kilometre, or 6 minutes
        // 11 seconds, written 6'11".
        assertEquals("6'11\"", detail.text(R.id.sporty_text_speed))
    }

    @Test
    fun aRunPausedBeforeItsFirstPointOpensItsDetail() {
        server.logIn()
        // The start request carries three points, the first marked paused. The new run's id is cut
        // out of the raw JSON reply as the text between "data":" and the next quote, so the
        // reply's data must be a string.
        val id = server.call("/chuanti-mcs/app-api/v1/sport/start", """{"sportType": "1", "longitude": [{"isPause": 1, "latitude": 30.65, "longitude": 104.07},
            {"isPause": 0, "latitude": 30.651, "longitude": 104.07}, {"isPause": 0, "latitude": 30.652, "longitude": 104.07}]}""").substringAfter("\"data\":\"").substringBefore("\"")
        // The send call closes the run under the same id with 0.22 km over 90 s.
        server.call("/chuanti-mcs/app-api/v1/sport/send", """{"id": "$id", "kilometers": 0.22, "times": 90, "endTime": "2024-03-01 10:00:00"}""")
        val open = Intent(app, SportySingleSportDetailActivity::class.java).putExtra("id", id)
        val detail = Robolectric.buildActivity(SportySingleSportDetailActivity::class.java, open).setup().get()
        // The detail shows the distance exactly as sent, "0.22".
        waitFor { detail.text(R.id.sporty_text_kilometer) == "0.22" }
    }
}
