package com.bralaro.androidbaseframemvvm.common

import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/** Keeps the bundles of the MessageEvents the app posts while a test runs. */
class EventsRule : ExternalResource() {
    /**
     * Copy-on-write, because EventBus may deliver on the posting thread while a test reads the
     * list.
     */
    private val bundles = CopyOnWriteArrayList<Bundle>()

    @Subscribe
    fun onMessageEvent(event: MessageEvent) {
        bundles.add(event.bundle)
    }

    /**
     * Bundles come back in posting order.
     */
    fun flagged(flag: String) = bundles.filter { it.getString("flag") == flag }

    /**
     * Registered per test and unregistered after it, so one test's events never reach the next.
     */
    override fun before() = EventBus.getDefault().register(this)

    override fun after() = EventBus.getDefault().unregister(this)
}

/** A GPS fix [north] metres north of 30.5N 104.06E, [seconds] after the first. */
fun gpsFix(north: Double, seconds: Long) = Location(LocationManager.GPS_PROVIDER).apply {
    // Uses 111195 m per degree of latitude. Example: 11 m north adds about 0.0000989°.
    latitude = 30.5 + north / 111_195.0
    longitude = 104.06
    accuracy = 5f
    time = 1_700_000_000_000 + seconds * 1000
    // Wall time and elapsed time both move by the same number of seconds per fix.
    elapsedRealtimeNanos = TimeUnit.SECONDS.toNanos(100 + seconds)
}

/** Logs user 1001 in at the backend stand-in and keeps the session as the login screen does. */
fun BackendRule.logIn() {
    val session = backend.accounts.login(backend.accounts.find("id", "1001"), "sms")
    // Kept under the keys the app's screens read for the session.
    SpUtils.put("USER_TOKEN", session.get("access_token").asString)
    SpUtils.put("USER_ID", "1001")
}

/**
 * ARouter keeps the Application it was first started with, and each Robolectric test has its own:
 * it is started again with this test's, so that routes opened without a context reach this test.
 */
fun restartARouter() {
    for (type in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
        // Both flags are cleared so that init runs again in full.
        type.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
    }
    ARouter.init(RuntimeEnvironment.getApplication())
}
