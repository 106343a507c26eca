/*
 * Robolectric tests that run CommonLocationService with GPS fixes fed through the shadow
 * LocationManager. EventsRule catches what the service broadcasts under
 * CommonLocationService.FLAG. Each test grants both location permissions, builds and creates the
 * service, then feeds fixes. It idles the main looper so the posted work and broadcasts have run
 * before it checks the count of broadcasts, the service's listGps track and the "sumDistance" and
 * "distance" values. It then ends the run with onCloseLocation.
 */
package com.bralaro.androidbaseframemvvm.common.service

import android.Manifest
import android.location.LocationManager
import com.bralaro.androidbaseframemvvm.common.EventsRule
import com.bralaro.androidbaseframemvvm.common.gpsFix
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
class CommonLocationServiceTest {

    /**
     * Records the events sent during a test, so flagged(FLAG) returns the service's broadcasts as
     * Bundles in the order they were sent.
     */
    @get:Rule
    val events = EventsRule()

    @Test
    fun eachFixIsSmoothedSummedAndBroadcastAndADriftIsDropped() {
        val app = RuntimeEnvironment.getApplication()
        // Both permissions are granted before the service is created, so its creation runs with
        // location access.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val service = Robolectric.buildService(CommonLocationService::class.java).create().get()
        // simulateLocation on this shadow delivers a fix to the location listeners registered with
        // the system LocationManager.
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))

        gps.simulateLocation(gpsFix(0.0, 0))
        gps.simulateLocation(gpsFix(11.0, 3)) // a short step: counted
        gps.simulateLocation(gpsFix(110.0, 6)) // a jump: kept on the track, not counted
        gps.simulateLocation(gpsFix(2000.0, 9)) // a drift: dropped
        // Runs the work posted to the main looper, so every broadcast for the fixes above has been
        // sent before the counts are read.
        ShadowLooper.idleMainLooper()

        val sent = events.flagged(CommonLocationService.FLAG)
        // Four fixes give three broadcasts: the first fix, the short step and the jump, with
        // nothing for the drift.
        assertEquals(3, sent.size)
        // The track holds the same three fixes, so the jump is stored even though its distance is
        // not added.
        assertEquals(3, service.listGps.size)
        // The second broadcast carries the sum after the short step; the filtered position lands
        // between 2 and 11 rather than the raw 11.
        val sum = sent[1].getFloat("sumDistance")
        // The Kalman filter pulls the second fix part way back towards the first.
        assertTrue(sum in 2f..11f)
        // The sum after the jump equals the sum after the short step, so the jump added nothing.
        assertEquals(sum, sent[2].getFloat("sumDistance"))
        // The last broadcast's formatted distance is pinned to this exact string, so any change to
        // its rounding or unit shows here.
        assertEquals("0.01", sent[2].getString("distance"))
        service.onCloseLocation()
    }

    @Test
    fun aRestartAfterACloseTracksAFreshRun() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val service = Robolectric.buildService(CommonLocationService::class.java).create().get()
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))

        gps.simulateLocation(gpsFix(0.0, 0))
        gps.simulateLocation(gpsFix(11.0, 3))
        ShadowLooper.idleMainLooper()
        service.onCloseLocation()
        // onWorking starts tracking again after the close above.
        service.onWorking()
        gps.simulateLocation(gpsFix(11.0, 6))
        ShadowLooper.idleMainLooper()

        val sent = events.flagged(CommonLocationService.FLAG)
        assertEquals(3, sent.size)
        // The fix after the restart is at the same spot as the last fix before the close, yet its
        // sum is 0: the earlier run's sum and track are not carried over.
        assertEquals(0f, sent[2].getFloat("sumDistance"))
        service.onCloseLocation()
    }

    @Test
    fun aWalkWhilePausedIsNotTakenForDriftAfterTheResume() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val service = Robolectric.buildService(CommonLocationService::class.java).create().get()
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))

        gps.simulateLocation(gpsFix(0.0, 0))
        ShadowLooper.idleMainLooper()
        service.onPauseLocation()
        service.onResumeLocation()
        // After the pause and resume, a fix far from the last one and ten minutes later comes in,
        // followed by a close one three seconds after it.
        gps.simulateLocation(gpsFix(1000.0, 600))
        gps.simulateLocation(gpsFix(1010.0, 603))
        ShadowLooper.idleMainLooper()

        // One broadcast from before the pause and both fixes after the resume make three, so
        // neither later fix was dropped as drift.
        assertEquals(3, events.flagged(CommonLocationService.FLAG).size)
        service.onCloseLocation()
    }

    @Test
    fun aRealMoveAfterAGpsGapIsTrackedOnceTheNextFixAgrees() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val service = Robolectric.buildService(CommonLocationService::class.java).create().get()
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))

        gps.simulateLocation(gpsFix(0.0, 0))
        gps.simulateLocation(gpsFix(1000.0, 600)) // ten minutes without a fix: too far, dropped
        gps.simulateLocation(gpsFix(1010.0, 603))
        gps.simulateLocation(gpsFix(1020.0, 606))
        ShadowLooper.idleMainLooper()

        // The first fix, then the two agreeing fixes after the dropped one, make three broadcasts.
        assertEquals(3, events.flagged(CommonLocationService.FLAG).size)
        service.onCloseLocation()
    }
}
