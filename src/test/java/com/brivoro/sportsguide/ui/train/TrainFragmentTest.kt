/*
 * Adds TrainFatherFragment to a bare BaseActivity, recreates the activity and checks that the
 * child pages restored by the child fragment manager keep their types 1 and 2, in that order.
 */
package com.brivoro.sportsguide.ui.train

import com.brivoro.sportsguide.application.BaseCommApplication
import com.brivoro.sportsguide.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The older version's training tab, in its base activity. */
@RunWith(RobolectricTestRunner::class)
class TrainFragmentTest {

    @Test
    fun recreatedPagesKeepTheirCourseLabels() {
        // The application instance is set before the activity is built, because nothing else in
        // this test sets it.
        BaseCommApplication.instance = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(BaseActivity::class.java).setup()
        screen.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TrainFatherFragment.newInstance(), "train").commitNow()
        // Idling lets the parent attach its child pages before the state is saved by recreate.
        ShadowLooper.idleMainLooper()
        screen.recreate()
        ShadowLooper.idleMainLooper()
        // The "train" tag finds the restored parent, and its child manager holds the restored
        // pages.
        val pages = screen.get().supportFragmentManager.findFragmentByTag("train")!!.childFragmentManager.fragments
        assertEquals(listOf(1, 2), pages.map { (it as TrainFragment).type })
    }
}
