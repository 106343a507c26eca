/*
 * Drives the event-creation screen under Robolectric against the backend rule, working through its
 * real views. The first test fills in the form and checks two validation toasts along the way. It
 * supplies the poster as a gallery result, submits, and then reads the backend's seeded data to
 * confirm both the new event and a single points record. chooseLast and pickToday operate the
 * screen's wheel dialog and date dialog, idling the main looper so posted dialog work has run
 * before the next step. The two remaining tests open the activity-type dialog through
 * choosingTheActivityType. They check that the dialog is gone after a restore from saved state and
 * after a recreate, and that choosing again still updates the new screen.
 */
package com.brivoro.sportsguide.integral.ui.activity

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.bralaro.androidbaseframemvvm.common.logIn
import com.brivoro.sportsguide.integral.R
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.click
import com.brivoro.sportsguide.main.ui.activity.type
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IntegralCreateAnEventActivityTest {

    @get:Rule
    val server = BackendRule()

    /**
     * The Robolectric application: the tests grant permissions on its shadow and write the poster
     * file into its cache directory.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Presses [id], then turns the choice dialog's wheel to its last entry and confirms it. */
    private fun IntegralCreateAnEventActivity.chooseLast(id: Int) {
        click(id)
        // The dialog fragment is added by a pending transaction, so the looper must run before
        // findFragmentByTag can see it.
        ShadowLooper.idleMainLooper()
        // If the dialog was never added, the cast of the null lookup throws here instead of
        // failing later on a missing view.
        val dialog = supportFragmentManager.findFragmentByTag("SelectTypeDialog") as DialogFragment
        // The wheel reports where it settles, as after a drag to its end (it measures no text here to be dragged).
        val wheel = dialog.requireView().findViewById<WheelView>(R.id.common_wheel_type)
        // The private field is read by its exact name, so a WheelView that renames it makes
        // getDeclaredField throw NoSuchFieldException.
        val settled = WheelView::class.java.getDeclaredField("onItemSelectedListener").apply { isAccessible = true }.get(wheel)
        (settled as OnItemSelectedListener).onItemSelected(wheel.itemsCount - 1)
        // The dialog's confirm button has the same id as the screen's submit button, so it is
        // looked up in the dialog's own view, not in the activity.
        dialog.requireView().findViewById<View>(R.id.sporty_text_run_btn).performClick()
        // Lets the posted selection reach the screen's text view before the caller asserts on it.
        ShadowLooper.idleMainLooper()
    }

    /** Presses [id] and confirms the date picker's day (today). */
    private fun IntegralCreateAnEventActivity.pickToday(id: Int) {
        click(id)
        // The looper is not idled first, so the date dialog must already be showing when the click
        // returns; getLatestDialog returns the most recently shown one.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.integral_text_dialog_sure).performClick()
    }

    @Test
    fun aFilledInEventIsUploadedCreatedAndEarnsItsPoints() {
        server.logIn()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // PictureSelector's double-click guard drops clicks that come too soon after the last one.
        // Setting its last time to Long.MIN_VALUE / 2 makes every click pass, and "now minus last"
        // stays in range, where Long.MIN_VALUE itself would overflow to a negative gap.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        val activity = Robolectric.buildActivity(IntegralCreateAnEventActivity::class.java).setup().get()
        // Submitting the empty form first shows that the poster is the first field checked.
        activity.click(R.id.sporty_text_run_btn)
        assertEquals("请上传活动海报", ShadowToast.getTextOfLatestToast())

        // The poster, from the gallery.
        activity.click(R.id.integral_image_add_icon)
        // The add-icon starts the gallery for a result; the shadow hands back that request so the
        // answer can be matched to it.
        val gallery = shadowOf(activity).nextStartedActivityForResult
        // A real file is written so that the uploaded cover can later be compared to it byte for
        // byte.
        val poster = File(app.cacheDir, "poster.jpg").apply { writeText("poster bytes") }
        val picked = LocalMedia().apply {
            path = poster.path
            realPath = poster.path
            mimeType = "image/jpeg"
        }
        // The result intent is built by PictureSelector's own putIntentResult, in the form the
        // screen expects to read back.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        activity.type(R.id.integral_edit_activity_name, "周末湖边夜跑")
        activity.type(R.id.integral_edit_create_name, "跑团")
        activity.type(R.id.integral_edit_create_phone, "13800000001")
        activity.chooseLast(R.id.integral_text_activity_type)
        assertEquals("线下赛", activity.findViewById<android.widget.TextView>(R.id.integral_text_activity_type).text.toString())
        activity.type(R.id.integral_edit_sport_project, "跑步")
        activity.type(R.id.integral_edit_join_min, "20")
        activity.type(R.id.integral_edit_join_max, "10")
        activity.click(R.id.sporty_text_run_btn)
        assertEquals("最小人数不能超过最大人数", ShadowToast.getTextOfLatestToast())
        activity.type(R.id.integral_edit_join_min, "5")
        // All four dates are set to today, so the sign-up period and the event share one day.
        for (id in listOf(R.id.integral_text_join_start_time, R.id.integral_text_join_end_time,
                R.id.integral_text_activity_start_time, R.id.integral_text_activity_end_time)) {
            activity.pickToday(id)
        }
        // Not reported to the police: no report papers are needed.
        activity.chooseLast(R.id.integral_text_police_report)

        activity.click(R.id.sporty_text_run_btn)
        // The submit is followed by a confirm dialog; the test waits until its OK button is shown
        // before pressing it.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.common_text_ok)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.common_text_ok).performClick()
        // Pressing OK runs the creation, and the screen finishes once it has succeeded.
        waitFor { activity.isFinishing }
        assertEquals("活动创建成功", ShadowToast.getTextOfLatestToast())
        // The new event is expected as the last entry of the home seed's "together" array.
        val created = server.backend.seed("home").getAsJsonArray("together").last().asJsonObject
        assertEquals("周末湖边夜跑", created.get("name").asString)
        // The cover is stored as a URI; reading the file at its path must give back the poster's
        // content.
        assertEquals("poster bytes", File(android.net.Uri.parse(created.get("cover").asString).path!!).readText())
        // Creating an activity is a points task (id 15).
        assertEquals(listOf("15"), server.backend.seed("integral").getAsJsonArray("scoreRecords")
            .map { it.asJsonObject }.filter { it.get("uid").asString == "1001" }.map { it.get("sourceId").asString }.filter { it == "15" })
    }

    @Test
    fun theChoiceDialogIsClosedWhenTheKilledAppIsRestored() {
        val screen = choosingTheActivityType()
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("SelectTypeDialog") is DialogFragment)
        // The controller's saveInstanceState puts the open dialog fragment into the bundle, so the
        // restored screen is built with that fragment in its state.
        val state = Bundle().also { screen.saveInstanceState(it) }
        val restored = Robolectric.buildActivity(IntegralCreateAnEventActivity::class.java).setup(state).get()
        waitFor { restored.supportFragmentManager.findFragmentByTag("SelectTypeDialog") == null }
    }

    @Test
    fun theChoiceDialogIsClosedWhenTheScreenIsRotatedAndAskedAgainChoosesForTheNewScreen() {
        // recreate tears down and rebuilds the screen on the same controller, as a rotation does.
        val rotated = choosingTheActivityType().recreate().get()
        waitFor { rotated.supportFragmentManager.findFragmentByTag("SelectTypeDialog") == null }
        // The choice made after the recreate must land in the rotated screen's text view, not in
        // the destroyed one's.
        rotated.chooseLast(R.id.integral_text_activity_type)
        assertEquals("线下赛", rotated.findViewById<android.widget.TextView>(R.id.integral_text_activity_type).text.toString())
    }

    /** A logged-in user's new event, its activity-type choice open. */
    private fun choosingTheActivityType(): ActivityController<IntegralCreateAnEventActivity> {
        server.logIn()
        val screen = Robolectric.buildActivity(IntegralCreateAnEventActivity::class.java).setup()
        screen.get().click(R.id.integral_text_activity_type)
        // Runs the dialog's pending add, so the callers find it under its tag.
        ShadowLooper.idleMainLooper()
        return screen
    }
}
