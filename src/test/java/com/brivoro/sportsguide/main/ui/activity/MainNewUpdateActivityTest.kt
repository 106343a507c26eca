/*
 * Robolectric tests of the update screen, which is built from a JSON intent extra. It lists the
 * release notes line by line. A button press downloads the APK from the backend's files path and
 * then offers an install, also across recreation. A missing file ends in a toast, and no install
 * is started.
 */
package com.brivoro.sportsguide.main.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.brivoro.sportsguide.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainNewUpdateActivityTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun showsTheNotesAndDownloadsTheNewVersion() {
        // The Kotlin text "\\n" puts a backslash and n into the JSON, which parsing reads as a
        // newline. The content therefore has two lines, and the list has two rows.
        val activity = updateScreen("新增课程频道\\n修复已知问题", "sportsguide-1.1.apk").get()

        assertEquals("发现新版本 V2", activity.text(R.id.main_text_version))
        val notes = activity.findViewById<RecyclerView>(R.id.main_recycle_update)
        waitFor { notes.childCount == 2 }
        assertEquals(listOf("新增课程频道", "修复已知问题"), (0 until 2).map { (notes.getChildAt(it) as TextView).text.toString() })

        activity.click(R.id.sporty_text_run_btn)
        // The progress bar shows as soon as the download is started.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progressbar1).visibility)
        // The button text changing marks the finished download. The install intent is then the
        // next started activity, with the APK MIME type.
        waitFor { activity.text(R.id.sporty_text_run_btn) == "立即安装" }
        val install = shadowOf(activity).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun aDownloadRunningWhenTheScreenTurnsGoesOnOnTheNewScreen() {
        val controller = updateScreen("新增课程频道\\n修复已知问题", "sportsguide-1.1.apk")
        controller.get().click(R.id.sporty_text_run_btn)
        // The download is started, then the activity is recreated before it finishes. The new
        // screen must still reach the install state, show the progress bar and rebuild the two-row
        // notes list.
        val activity = controller.recreate().get()
        waitFor { activity.text(R.id.sporty_text_run_btn) == "立即安装" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progressbar1).visibility)
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.main_recycle_update).adapter!!.itemCount)
    }

    @Test
    fun aDownloadThatIsNotThereFailsAndInstallsNothing() {
        // No file of this name is on the backend, so the download request fails.
        val activity = updateScreen("修复已知问题", "sportsguide-9.9.apk").get()
        activity.click(R.id.sporty_text_run_btn)
        waitFor { ShadowToast.getTextOfLatestToast() == "下载失败，请重试" }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** The update screen as the check opens it, for version 2 with these notes and this download. */
    private fun updateScreen(notes: String, apk: String): ActivityController<MainNewUpdateActivity> {
        // The extra is assembled by string template, so the notes go in as raw JSON text; version
        // 2 is what makes the header read V2.
        val info = """{"version":"2","content":"$notes","downloadUrl":"${server.backend.url()}files/$apk"}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), MainNewUpdateActivity::class.java).putExtra("data", info)
        return Robolectric.buildActivity(MainNewUpdateActivity::class.java, intent).setup()
    }
}
