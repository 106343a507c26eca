/*
 * Robolectric tests of the running flow: the ready screen, the countdown, the running screen, its
 * map page and the end dialog. running() creates a CommonLocationService, registers that service's
 * binder for bind intents, and opens SportyRunningActivity with a sportyType extra. Fixes
 * simulated through the LocationManager shadow then reach this service. Each fix yields an event
 * under CommonLocationService.FLAG whose "distance" string the tests compare with the labels.
 * askToEnd() pauses and long-presses end, and it must run on a screen that is still running. The
 * tests check what reaches the backend through call(): a session id, a detail record, or no record
 * at all.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.model.LatLng
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.common.EventsRule
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SportyRunningActivityTest {

    @get:Rule
    val server = BackendRule()

    @get:Rule
    val events = EventsRule()

    /**
     * Fixed per test instance, and thus per test, so the grants and service bindings are made on
     * the application under test.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Lazy, so the LocationManager shadow is fetched only when a test first simulates a fix.
     */
    private val gps by lazy { shadowOf(app.getSystemService(LocationManager::class.java)) }

    /** Opens the running screen for [type] as the countdown does, bound to a location service fed through the LocationManager. */
    private fun start(type: String): SportyRunningActivity = running(type).get()

    private fun running(type: String): ActivityController<SportyRunningActivity> {
        server.logIn()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WAKE_LOCK
        )
        // The service is built by hand, and its onBind binder is registered for the bind intent.
        // bindService from the activity therefore connects to this instance.
        val service = Robolectric.buildService(CommonLocationService::class.java).create().get()
        val serviceIntent = Intent(app, CommonLocationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            serviceIntent, ComponentName(app, CommonLocationService::class.java), service.onBind(serviceIntent)
        )
        val intent = Intent(app, SportyRunningActivity::class.java).putExtra("sportyType", type)
        // setup() takes the activity to resumed, and the controller is returned so a caller can
        // save and restore its state.
        return Robolectric.buildActivity(SportyRunningActivity::class.java, intent).setup()
    }

    /** Pauses, then long-presses "end": answers the warning dialog's view. */
    private fun askToEnd(activity: SportyRunningActivity): View {
        // Pausing reveals the layout holding the end button, and the next line checks that it is
        // visible.
        activity.findViewById<View>(R.id.sporty_constraintLayout_pause).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.sporty_start_end_constraintLayout).visibility)
        val end = activity.findViewById<View>(R.id.sporty_image_running_end)
        // Only ACTION_DOWN is sent, never an up event, so the press stays held.
        end.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Two seconds of main-looper time cover the hold before the end button reacts; without it
        // no dialog is added.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        // !! fails the test outright if the warning dialog was not shown.
        return activity.supportFragmentManager.findFragmentByTag("EndSportWarnDialog")!!.requireView()
    }

    @Test
    fun theReadyScreenAndTheCountdownLeadToTheRun() {
        server.logIn()
        val intent = Intent(app, SportyReadToRunActivity::class.java).putExtra("sportyType", "1")
        val ready = Robolectric.buildActivity(SportyReadToRunActivity::class.java, intent).setup().get()
        assertEquals("户外", ready.findViewById<TextView>(R.id.common_text_top_title).text.toString())
        // Indoor mode hides the map as INVISIBLE and shows the notice; pressing outdoor makes the
        // map visible again.
        ready.findViewById<View>(R.id.sporty_text_indoor).performClick()
        assertEquals(View.INVISIBLE, ready.findViewById<View>(R.id.sporty_map).visibility)
        assertEquals(View.VISIBLE, ready.findViewById<View>(R.id.sporty_line_notice).visibility)
        ready.findViewById<View>(R.id.sporty_text_outdoor).performClick()
        assertEquals(View.VISIBLE, ready.findViewById<View>(R.id.sporty_map).visibility)
        ready.findViewById<View>(R.id.sporty_image_start).performClick()
        val countdown = shadowOf(ready).nextStartedActivity
        assertEquals(SportyStartBgActivity::class.java.name, countdown.component!!.className)

        val start = Robolectric.buildActivity(SportyStartBgActivity::class.java, countdown).setup().get()
        // Four seconds of looper time run the countdown down to "GO", and then the screen finishes
        // and starts the run.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("GO", start.findViewById<TextView>(R.id.sporty_text_start_num).text.toString())
        waitFor { start.isFinishing }
        val run = shadowOf(start).nextStartedActivity
        assertEquals(SportyRunningActivity::class.java.name, run.component!!.className)
        assertEquals("1", run.getStringExtra("sportyType"))
        // The default passed is 0f, so reading -1f shows that the countdown put -1 in the extra
        // itself.
        assertEquals(-1f, run.getFloatExtra("selectDistance", 0f))
    }

    @Test
    fun theEndWarningIsClosedWhenTheKilledAppIsRestored() {
        val run = running("1")
        askToEnd(run.get())
        // The state is saved while the warning dialog is up, and the restored activity shares the
        // intent; the dialog must then be dismissed.
        val state = Bundle().also { run.saveInstanceState(it) }
        val restored = Robolectric.buildActivity(SportyRunningActivity::class.java, run.intent).setup(state).get()
        waitFor { restored.supportFragmentManager.findFragmentByTag("EndSportWarnDialog") == null }
    }

    @Test
    fun aRunIsTrackedUploadedAndEndedIntoItsRecord() {
        val activity = start("1")
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("跑步", text(R.id.sporty_text_title))

        // Nine fixes are sent, i from 0 to 8, and one event per fix is expected below.
        for (i in 0..8) {
            gps.simulateLocation(gpsFix(15.0 * i, 3L * i))
        }
        ShadowLooper.idleMainLooper()
        val sent = events.flagged(CommonLocationService.FLAG)
        assertEquals(9, sent.size)
        // The distance label shows the last event's distance string unchanged.
        assertEquals(sent.last().getString("distance"), text(R.id.sporty_text_distance))
        // The minute's upload opens the session at the backend (its id follows the seed's three).
        val vm = ViewModelProvider(activity)[SportyRunningActivityVM::class.java]
        // Posting true triggers the upload the timer would otherwise start each minute; the
        // session key must become "4".
        vm.liveDataReadSendSportyBean.postValue(true)
        waitFor { vm.sportyKey == "4" }

        // The map page shows the run so far and follows the next fix.
        activity.findViewById<View>(R.id.sporty_image_run_map).performClick()
        // The map activity is built from the intent the running screen started, so it receives the
        // same run.
        val map = Robolectric.buildActivity(SportyRunMapActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(sent.last().getString("distance"), map.findViewById<TextView>(R.id.sporty_text_distance).text.toString())
        // A tenth fix after the map opens must update the map's distance to the newest event.
        gps.simulateLocation(gpsFix(135.0, 27))
        ShadowLooper.idleMainLooper()
        assertEquals(events.flagged(CommonLocationService.FLAG).last().getString("distance"), map.findViewById<TextView>(R.id.sporty_text_distance).text.toString())
        map.finish()

        askToEnd(activity).findViewById<View>(R.id.sporty_text_end_sport).performClick()
        waitFor { activity.isFinishing }

        // generateSequence drains every started intent until nextStartedActivity gives null.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        val detail = started.first { it.component?.className == SportySingleSportDetailActivity::class.java.name }
        assertEquals("4", detail.getStringExtra("id"))
        assertEquals(1, events.flagged(SportyRunningActivity.FLAG).size)
        val record = server.call("/chuanti-mcs/app-api/v1/sport/get/detail?id=4")
        // The record's kilometers must equal the last distance read as a Double, so "0.12" is
        // matched as 0.12. The record itself is the failure message.
        assertTrue(record, record.contains("\"kilometers\":" + events.flagged(CommonLocationService.FLAG).last().getString("distance")!!.toDouble()))
        assertTrue(record, !record.contains("\"endTime\":null"))
    }

    @Test
    fun aPaceOfFiveAndAHalfMinutesAKilometreShowsAsFiveMinutesThirtySeconds() {
        val activity = start("1")
        val vm = ViewModelProvider(activity)[SportyRunningActivityVM::class.java]
        // Cancelling the timer job keeps the elapsed time at 330 000 ms instead of letting it
        // count on.
        vm.job!!.cancel()
        vm.timerCurrentTimeMillis = 330_000
        // The first fix only marks the start; the second has come one kilometre in five and a half minutes.
        repeat(2) {
            EventBusUtils.postEvent(MessageEvent(Bundle().apply {
                putString("flag", CommonLocationService.FLAG)
                putParcelable("currentLatLng", LatLng(30.509, 104.06))
                putFloat("sumDistance", 1000f)
            }))
        }
        assertEquals("5'30\"", activity.findViewById<TextView>(R.id.sporty_text_speed).text.toString())
    }

    @Test
    fun aWalkUnderFiftyMetresOpensNoSessionAndEndsWithoutARecordAfterAResume() {
        // Type "2" is a walk, shown under the title "步行".
        val activity = start("2")
        assertEquals("步行", activity.findViewById<TextView>(R.id.sporty_text_title).text.toString())
        for (i in 0..2) {
            gps.simulateLocation(gpsFix(10.0 * i, 3L * i))
        }
        ShadowLooper.idleMainLooper()
        val vm = ViewModelProvider(activity)[SportyRunningActivityVM::class.java]
        // An upload is asked for, yet the asserts below show that no session key is set.
        vm.liveDataReadSendSportyBean.postValue(true)
        ShadowLooper.idleMainLooper()

        // Going on from the warning resumes the walk.
        val warning = askToEnd(activity)
        assertEquals("本次运动时间或距离过短，无法保存记录，确定结束吗？",
            warning.findViewById<TextView>(R.id.sporty_text_content).text.toString())
        // Choosing to go on closes the warning and brings back the pause control.
        warning.findViewById<View>(R.id.sporty_text_restart_sport).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.sporty_constraintLayout_pause).visibility)

        // Ending from a second warning after the resume.
        askToEnd(activity).findViewById<View>(R.id.sporty_text_end_sport).performClick()
        waitFor { activity.isFinishing }
        assertEquals(null, vm.sportyKey)
        // One finish event is sent, although the first warning was left by resuming.
        assertEquals(1, events.flagged(SportyRunningActivity.FLAG).size)
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        // No detail screen opens, and the backend's walk page reports a total of 0, so no record
        // was kept.
        assertTrue(started.toString(), SportySingleSportDetailActivity::class.java.name !in started)
        assertTrue(server.call("/chuanti-mcs/app-api/v1/sport/get/page?sportType=2").contains("\"total\":0"))
    }
}
