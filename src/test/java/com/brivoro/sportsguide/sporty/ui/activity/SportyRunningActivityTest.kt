package com.brivoro.sportsguide.sporty.ui.activity

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bralaro.androidbaseframemvvm.common.EventsRule
import com.bralaro.androidbaseframemvvm.common.gpsFix
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.service.CommonLocationService
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.ui.vm.SportyRunningActivityVM
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SportyRunningActivityTest {

    @get:Rule
    val server = BackendRule()

    @get:Rule
    val events = EventsRule()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theReadyScreenAndTheCountdownLeadToTheRun() {
        server.logIn()
        val intent = Intent(app, SportyReadToRunActivity::class.java).putExtra("sportyType", "1")
        val ready = Robolectric.buildActivity(SportyReadToRunActivity::class.java, intent).setup().get()
        assertEquals("户外", ready.findViewById<TextView>(R.id.common_text_top_title).text.toString())
        ready.findViewById<View>(R.id.sporty_text_indoor).performClick()
        assertEquals(View.INVISIBLE, ready.findViewById<View>(R.id.sporty_map).visibility)
        assertEquals(View.VISIBLE, ready.findViewById<View>(R.id.sporty_line_notice).visibility)
        ready.findViewById<View>(R.id.sporty_text_outdoor).performClick()
        assertEquals(View.VISIBLE, ready.findViewById<View>(R.id.sporty_map).visibility)
        ready.findViewById<View>(R.id.sporty_image_start).performClick()
        val countdown = shadowOf(ready).nextStartedActivity
        assertEquals(SportyStartBgActivity::class.java.name, countdown.component!!.className)

        val start = Robolectric.buildActivity(SportyStartBgActivity::class.java, countdown).setup().get()
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("GO", start.findViewById<TextView>(R.id.sporty_text_start_num).text.toString())
        waitFor { start.isFinishing }
        val run = shadowOf(start).nextStartedActivity
        assertEquals(SportyRunningActivity::class.java.name, run.component!!.className)
        assertEquals("1", run.getStringExtra("sportyType"))
        assertEquals(-1f, run.getFloatExtra("selectDistance", 0f))
    }

    @Test
    fun aRunIsTrackedUploadedAndEndedIntoItsRecord() {
        server.logIn()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WAKE_LOCK
        )
        // The location service the screen binds, with positions fed through the LocationManager.
        val service = Robolectric.buildService(CommonLocationService::class.java).create().get()
        val serviceIntent = Intent(app, CommonLocationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            serviceIntent, ComponentName(app, CommonLocationService::class.java), service.onBind(serviceIntent)
        )
        val intent = Intent(app, SportyRunningActivity::class.java).putExtra("sportyType", "1")
        val activity = Robolectric.buildActivity(SportyRunningActivity::class.java, intent).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("跑步", text(R.id.sporty_text_title))

        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        for (i in 0..8) {
            gps.simulateLocation(gpsFix(15.0 * i, 3L * i))
        }
        ShadowLooper.idleMainLooper()
        val sent = events.flagged(CommonLocationService.FLAG)
        assertEquals(9, sent.size)
        assertEquals(sent.last().getString("distance"), text(R.id.sporty_text_distance))
        // The minute's upload opens the session at the backend (its id follows the seed's three).
        val vm = ViewModelProvider(activity)[SportyRunningActivityVM::class.java]
        vm.liveDataReadSendSportyBean.postValue(true)
        waitFor { vm.sportyKey == "4" }

        // The map page shows the run so far and follows the next fix.
        activity.findViewById<View>(R.id.sporty_image_run_map).performClick()
        val map = Robolectric.buildActivity(SportyRunMapActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(sent.last().getString("distance"), map.findViewById<TextView>(R.id.sporty_text_distance).text.toString())
        gps.simulateLocation(gpsFix(135.0, 27))
        ShadowLooper.idleMainLooper()
        assertEquals(events.flagged(CommonLocationService.FLAG).last().getString("distance"), map.findViewById<TextView>(R.id.sporty_text_distance).text.toString())
        map.finish()

        activity.findViewById<View>(R.id.sporty_constraintLayout_pause).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.sporty_start_end_constraintLayout).visibility)
        // A long press on "end" asks first.
        val end = activity.findViewById<View>(R.id.sporty_image_running_end)
        end.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        val dialog = activity.supportFragmentManager.findFragmentByTag("EndSportWarnDialog")!!
        dialog.requireView().findViewById<View>(R.id.sporty_text_end_sport).performClick()
        waitFor { activity.isFinishing }

        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        val detail = started.first { it.component?.className == SportySingleSportDetailActivity::class.java.name }
        assertEquals("4", detail.getStringExtra("id"))
        assertEquals(1, events.flagged(SportyRunningActivity.FLAG).size)
        val record = server.call("/chuanti-mcs/app-api/v1/sport/get/detail?id=4")
        assertTrue(record, record.contains("\"kilometers\":" + events.flagged(CommonLocationService.FLAG).last().getString("distance")!!.toDouble()))
        assertTrue(record, !record.contains("\"endTime\":null"))
    }
}
