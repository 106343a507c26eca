/*
 * Robolectric test of the sport tab on the home screen, driven against the BackendRule set up for
 * each test. It opens MainHomeActivity, switches the bottom navigation to the sport item and waits
 * for the fragment tagged SportyFragment to get its view. It then checks the step count, the
 * course lists and the atmosphere texts, clicks the second course column, and clicks the go-sport
 * image. Every check that depends on loaded data polls through waitFor instead of asserting at
 * once.
 */
package com.brivoro.sportsguide.sporty.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mob.MobSDK
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.MainHomeActivity
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.ui.activity.SportyActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SportyFragmentV2Test {

    @get:Rule
    val server = BackendRule()

    @Test
    fun theSportTabShowsCoursesTheAtmosphereAndTodaysStepsAndGoesToSport() {
        server.logIn()
        restartARouter()
        // The push SDK is started by the app start (the consent), which this test skips.
        MobSDK.init(RuntimeEnvironment.getApplication(), "key", "secret")
        // setup() takes the activity through create, start and resume in one call, so login,
        // router and SDK setup have to come before it.
        val home = Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()
        // Setting selectedItemId runs the navigation's item listener just as a tap would; the
        // fragment it shows is then looked up by its tag.
        home.findViewById<BottomNavigationView>(com.brivoro.sportsguide.main.R.id.BottomNavigationView).selectedItemId =
            com.brivoro.sportsguide.main.R.id.vNavSporty
        waitFor { home.supportFragmentManager.findFragmentByTag("SportyFragment")?.view != null }
        val tab = home.supportFragmentManager.findFragmentByTag("SportyFragment")!!.requireView()
        fun text(id: Int) = tab.findViewById<TextView>(id).text.toString()
        fun count(id: Int) = tab.findViewById<RecyclerView>(id).adapter!!.itemCount
        // Seed: 6532 steps today for user 1001, two course columns, the first with two courses.
        waitFor { text(R.id.txt_walk) == "6532" && count(R.id.home_recycler_course) == 2 }
        assertEquals(2, count(R.id.home_recycler_course_type))
        assertEquals("今天已有", text(R.id.txt_fenwei_prex))
        assertEquals("人在运动，快来加入吧", text(R.id.txt_fenwei_after))

        // Picking the second column loads its one course.
        val types = tab.findViewById<RecyclerView>(R.id.home_recycler_course_type)
        types.scrollToPosition(1)
        // Under Robolectric a RecyclerView that was never measured and laid out has no view
        // holders, so it is given an exact 1080×300 size; without this
        // findViewHolderForAdapterPosition gives null and the !! fails the test.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        types.layout(0, 0, 1080, 300)
        types.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { count(R.id.home_recycler_course) == 1 }

        tab.findViewById<View>(R.id.img_go_sport).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity gives null once its queue is empty, which ends the sequence;
        // draining every start means any other activity started first cannot hide SportyActivity.
        val started = generateSequence { app.nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), SportyActivity::class.java.name in started)
    }
}
