/*
 * Covers the run target screen without a backend. The first test sets a custom 5 km target through
 * the customize screen and checks that the start screen receives it together with the run type.
 * The other two read the distance wheel: its first centred row must match the header's 0.8, and a
 * simulated drag of three rows must settle on the "3.00公里" row, colour it red and update the
 * header. Touches are dispatched by hand and the main looper is advanced by set amounts, so the
 * wheel's animations run on the test's clock.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.brivoro.sportsguide.main.ui.activity.click
import com.brivoro.sportsguide.main.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.type
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.sporty.R
import com.wx.wheelview.widget.WheelView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SportyRunSetTargetActivityTest {

    @Test
    fun aCustomDistanceBecomesTheRunsTarget() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SportyRunSetTargetActivity::class.java).putExtra("sportyType", "1")
        val activity = Robolectric.buildActivity(SportyRunSetTargetActivity::class.java, intent).setup().get()
        assertEquals("开始跑步", activity.text(R.id.sporty_text_run_btn))
        // The customize entry is not present right after setup, so it is awaited.
        waitFor { activity.findViewById<View>(R.id.sporty_text_customize_target) != null }
        activity.click(R.id.sporty_text_customize_target)
        val customize = shadowOf(activity).nextStartedActivity
        assertEquals(SportyCustomizeTargetActivity::class.java.name, customize.component!!.className)

        // Confirming on this screen updates the target screen, which is still open; no result is
        // delivered by hand here.
        val custom = Robolectric.buildActivity(SportyCustomizeTargetActivity::class.java, customize).setup().get()
        custom.type(R.id.sporty_edit_num, "5")
        custom.click(R.id.common_top_right_txt)
        // The typed 5 is shown with two decimals as "5.00".
        assertEquals("5.00", activity.text(R.id.sporty_text_target_data))

        activity.click(R.id.sporty_text_run_btn)
        val start = shadowOf(activity).nextStartedActivity
        assertEquals(SportyStartBgActivity::class.java.name, start.component!!.className)
        // -1f is the default value, so a missing extra fails this assertion instead of passing
        // unnoticed.
        assertEquals(5f, start.getFloatExtra("selectDistance", -1f))
        assertEquals("1", start.getStringExtra("sportyType"))
    }

    @Test
    fun theWheelFirstShowsTheRowTheHeaderShows() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SportyRunSetTargetActivity::class.java).putExtra("sportyType", "1")
        val activity = Robolectric.buildActivity(SportyRunSetTargetActivity::class.java, intent).setup().get()
        // The wheel adds its row views after setup, so the test waits for at least one child.
        waitFor { (activity.findViewById<WheelView>(R.id.sporty_wheel_view)?.childCount ?: 0) > 0 }
        val wheel = activity.findViewById<WheelView>(R.id.sporty_wheel_view)!!
        val centre = (0 until wheel.childCount).map { wheel.getChildAt(it) as TextView }
            .minBy { Math.abs((it.top + it.bottom) / 2 - wheel.height / 2) }
        assertEquals("0.8", activity.text(R.id.sporty_text_target_data))
        // The header's 0.8 km and the centred row's 800m are the same distance in different units.
        assertEquals("800m", centre.text.toString())
    }

    @Test
    fun aDraggedWheelStopsOnTheRowItReaches() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SportyRunSetTargetActivity::class.java).putExtra("sportyType", "1")
        val activity = Robolectric.buildActivity(SportyRunSetTargetActivity::class.java, intent).setup().get()
        waitFor { (activity.findViewById<WheelView>(R.id.sporty_wheel_view)?.childCount ?: 0) > 0 }
        val wheel = activity.findViewById<WheelView>(R.id.sporty_wheel_view)!!
        val row = wheel.getChildAt(0).height
        // Seven rows fill the wheel exactly, so when the middle row sits at rows 3r to 4r, (3r +
        // 4r) / 2 and 7r / 2 are the same integer; the exact comparison below relies on this.
        assertEquals(7 * row, wheel.height)
        // A finger drags three rows (and the touch slop) up, holds still and lifts.
        val start = SystemClock.uptimeMillis()
        val down = wheel.height / 2f
        // Every event shares the same down time and is placed at the wheel's horizontal centre.
        fun touch(action: Int, y: Float) = wheel.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, wheel.width / 2f, y, 0))
        touch(MotionEvent.ACTION_DOWN, down)
        for (step in 1..10) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            // Ten moves, 16 ms apart, each add a tenth of the distance; with rows of 40 px, for
            // example, the finger goes from y = 140 to 140 − 130 = 10.
            touch(MotionEvent.ACTION_MOVE, down - step * (3 * row + 10) / 10f)
        }
        // Holding still for 300 ms, then moving to the same spot, leaves no speed at the lift, so
        // the wheel settles on the row it reached instead of flinging past it.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        touch(MotionEvent.ACTION_MOVE, down - (3 * row + 10))
        touch(MotionEvent.ACTION_UP, down - (3 * row + 10))
        // Two seconds of looper time let the settle animation finish before the rows are read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val centre = (0 until wheel.childCount).map { wheel.getChildAt(it) as TextView }
            .first { (it.top + it.bottom) / 2 == wheel.height / 2 }
        assertEquals("3.00公里", centre.text.toString())
        // The selected row is drawn in common_text_redCE3036.
        assertEquals(activity.getColor(R.color.common_text_redCE3036), centre.currentTextColor)
        assertEquals("3.00", activity.text(R.id.sporty_text_target_data))
    }
}
