/*
 * Robolectric tests for the "LoadingDialog" shown while a screen's or a tab's requests are
 * pending. Each test either waits for it to go once the requests are answered or restores,
 * recreates and finishes the screen while it is up. addressesAnsweredAfter holds the address
 * request in the backend handler until a CountDownLatch counts down. That keeps the loading dialog
 * showing while the test saves state or recreates the activity, then releases the answer to show
 * the dialog does not linger.
 */
package com.bralaro.androidbaseframemvvm.common.ui.dialog

import android.os.Bundle
import android.view.View
import backend.Backend
import com.google.gson.JsonArray
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.brivoro.sportsguide.home.ui.fragment.HomeNewMainFragmentV2
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.MainHomeActivity
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.my.ui.activity.MyAddressListActivity
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun aScreensLoadingDialogShowsUntilItsRequestHasAnswered() {
        server.logIn()
        val activity = Robolectric.buildActivity(MyAddressListActivity::class.java).setup().get()
        // Exactly one shown dialog holds the common_loading view; single fails if there are none
        // or several.
        val loading = ShadowDialog.getShownDialogs().single { it.findViewById<View>(R.id.common_loading) != null }
        // Done means both that the Dialog is no longer showing and that the fragment tagged
        // "LoadingDialog" is gone.
        waitFor { !loading.isShowing && activity.supportFragmentManager.findFragmentByTag("LoadingDialog") == null }
    }

    @Test
    fun aScreensLoadingDialogIsClosedWhenTheKilledAppIsRestored() {
        // The addresses are answered only once the screen has been restored.
        val answer = CountDownLatch(1)
        val screen = addressesAnsweredAfter(answer)
        // The latch has not counted down, so the request is still unanswered and the loading
        // fragment is present.
        assertNotNull(screen.get().supportFragmentManager.findFragmentByTag("LoadingDialog"))
        val state = Bundle().also { screen.saveInstanceState(it) }
        val restored = Robolectric.buildActivity(MyAddressListActivity::class.java).setup(state).get()
        // The answer is released only after the restored screen exists, so it arrives to the new
        // screen.
        answer.countDown()
        waitFor { restored.supportFragmentManager.findFragmentByTag("LoadingDialog") == null }
    }

    @Test
    fun aScreensLoadingDialogIsClosedWhenTheScreenIsRotatedOrFinished() {
        val answer = CountDownLatch(1)
        val screen = addressesAnsweredAfter(answer)
        // recreate stands in for a rotation and returns the new activity; the controller then
        // drives that new activity.
        val rotated = screen.recreate().get()
        answer.countDown()
        waitFor { rotated.supportFragmentManager.findFragmentByTag("LoadingDialog") == null }
        // The screen is finished with a fresh loading dialog up; the test passes if showing it and
        // then destroying the screen throw nothing.
        rotated.showLoading()
        ShadowLooper.idleMainLooper()
        screen.pause().stop().destroy()
    }

    @Test
    fun aTabsLoadingDialogShowsUntilAllItsRequestsHaveAnswered() {
        restartARouter()
        // With the token removed, the home tab loads as a guest.
        SpUtils.remove("USER_TOKEN")
        val home = Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val tab = home.supportFragmentManager.fragments.single { it is HomeNewMainFragmentV2 }
        val loading = ShadowDialog.getShownDialogs().single { it.findViewById<View>(R.id.common_loading) != null }
        // The tab's dialog lives in the tab's child fragment manager, not the activity's.
        waitFor { !loading.isShowing && tab.childFragmentManager.findFragmentByTag("LoadingDialog") == null }
    }

    /** Opens the address list of a logged-in user, whose addresses are answered once [answer] counts down. */
    private fun addressesAnsweredAfter(answer: CountDownLatch): ActivityController<MyAddressListActivity> {
        server.logIn()
        // The handler blocks on the latch for up to 10 seconds before answering an empty list, so
        // a test that never counts down cannot hang.
        server.backend.route("POST", "/chuanti-ucs/app-api/v1/usercenter/get/express") { answer.await(10, TimeUnit.SECONDS); Backend.ok(JsonArray()) }
        return Robolectric.buildActivity(MyAddressListActivity::class.java).setup()
    }
}
