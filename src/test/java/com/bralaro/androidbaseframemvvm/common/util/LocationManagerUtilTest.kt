/*
 * Robolectric tests of one-shot location. LocationManagerUtil is started, the shadow
 * LocationManager is fed two GPS fixes three seconds and 500 m apart, and EventsRule collects the
 * MessageEvents flagged LocationManagerUtil. With location permission, just the first fix must be
 * posted; without it, nothing is. The singleton is reset by reflection before each test.
 */
package com.bralaro.androidbaseframemvvm.common.util

import android.Manifest
import android.location.LocationManager
import com.amap.api.location.AMapLocation
import com.bralaro.androidbaseframemvvm.common.EventsRule
import com.bralaro.androidbaseframemvvm.common.gpsFix
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LocationManagerUtilTest {

    @get:Rule
    val events = EventsRule()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun forgetTheContextOfEarlierTests() {
        // The singleton keeps the first caller's context, which an earlier test's application would be.
        LocationManagerUtil::class.java.getDeclaredField("locationManagerUtil").apply { isAccessible = true }.set(null, null)
    }

    private fun locate(): List<AMapLocation> {
        LocationManagerUtil.getInstance(app).initLocation()
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.simulateLocation(gpsFix(0.0, 0))
        // Idling the main looper delivers this fix and any event it posts before the next fix is
        // simulated.
        ShadowLooper.idleMainLooper()
        gps.simulateLocation(gpsFix(500.0, 3))
        ShadowLooper.idleMainLooper()
        // Each flagged bundle carries its AMapLocation under aMapLocation; !! fails on a bundle
        // without one.
        return events.flagged("LocationManagerUtil").map { it.getParcelable("aMapLocation")!! }
    }

    @Test
    fun oneFixIsPostedAndLocatingStops() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val posted = locate()
        // One event for two fixes shows that locating stopped after the first.
        assertEquals(1, posted.size)
        // Compared with the first fix's latitude to within 1e-9 degrees, so the second fix's
        // latitude, 500 m further north, would fail.
        assertEquals(gpsFix(0.0, 0).latitude, posted[0].latitude, 1e-9)
    }

    @Test
    fun withoutLocationPermissionNothingIsPosted() {
        // With both location permissions denied, the same two fixes must yield no events.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertEquals(0, locate().size)
    }
}
