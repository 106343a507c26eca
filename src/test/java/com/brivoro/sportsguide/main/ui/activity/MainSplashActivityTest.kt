/*
 * Robolectric tests of the splash screen. On a first launch it shows a consent dialog. Agreeing
 * stores the launch flag and opens home, and disagreeing ends the app. Later launches skip the
 * dialog. The splash also caches a backend banner image for the next start. firstLaunch clears
 * both keys, so each test begins as a first launch with no cached banner.
 */
package com.brivoro.sportsguide.main.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.brivoro.sportsguide.main.R
import com.brivoro.sportsguide.main.bean.StartImage
import com.google.gson.Gson
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MainSplashActivityTest {

    @get:Rule
    val server = BackendRule()

    @Before
    fun firstLaunch() {
        SpUtils.remove("IS_FIRST_LAUNCH")
        SpUtils.remove("START_IMAGE")
    }

    private fun start() = Robolectric.buildActivity(MainSplashActivity::class.java).setup().get()

    /** The consent dialog's view once the splash has waited its two seconds. */
    private fun consent(): View {
        // The latest dialog can be null until the splash shows it, hence the safe call; only a
        // dialog that is showing counts.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun cachesTheBackendsSplashBannerAndShowsItOnTheNextStart() {
        start()
        // START_IMAGE holds a StartImage as JSON; the empty default means nothing is cached yet.
        waitFor { SpUtils.getString("START_IMAGE", "") != "" }
        val image = Gson().fromJson(SpUtils.getString("START_IMAGE", ""), StartImage::class.java)
        waitFor { File(image.loaclPath).length() > 0 }
        // The stored file must match the bytes fetched again from serverPath exactly.
        assertArrayEquals(URL(image.serverPath).readBytes(), File(image.loaclPath).readBytes())

        // A second splash, on the same preferences, should load the cached file into image_id.
        val next = start().findViewById<ImageView>(R.id.image_id)
        waitFor { next.drawable != null }
    }

    @Test
    fun agreeingStoresTheFlagAndOpensTheHomeScreen() {
        val splash = start()
        consent().findViewById<View>(R.id.sporty_text_run_btn).performClick()
        // The default is true, so reading false proves agreeing wrote the flag.
        assertFalse(SpUtils.getBoolean("IS_FIRST_LAUNCH", true)!!)
        assertEquals(MainHomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun theConsentShownAgainAfterTheKilledAppIsRestoredIsTheSplashsOwn() {
        val splash = Robolectric.buildActivity(MainSplashActivity::class.java).setup()
        consent()
        val state = Bundle().also { splash.saveInstanceState(it) }
        // Clears the dialogs recorded so far, so consent() can only find the restored splash's own
        // dialog.
        ShadowDialog.reset()
        val restored = Robolectric.buildActivity(MainSplashActivity::class.java).setup(state).get()
        consent().findViewById<View>(R.id.sporty_text_run_btn).performClick()
        assertEquals(MainHomeActivity::class.java.name, shadowOf(restored).nextStartedActivity.component!!.className)
    }

    @Test
    fun disagreeingEndsTheApp() {
        val splash = start()
        consent().findViewById<View>(R.id.main_text_not).performClick()
        assertTrue(splash.isFinishing)
        // Disagreeing starts no other screen.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun aLaterStartSkipsTheDialog() {
        // With the flag already false, the splash goes home without a dialog, as the null
        // getLatestDialog confirms.
        SpUtils.put("IS_FIRST_LAUNCH", false)
        val splash = start()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainHomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
