/*
 * A Robolectric test of the update screen's download button. A second tap during a download must
 * show the 正在下载中，请勿重复点击 toast. Once the button reads 立即安装, a further tap downloads again and
 * starts an activity for the APK MIME type with no toast.
 */
package com.bralaro.androidbaseframemvvm.common.util

import android.content.Intent
import android.widget.TextView
import com.bralaro.androidbaseframemvvm.common.R
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.MainNewUpdateActivity
import com.brivoro.sportsguide.main.ui.activity.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CheckUpdateUtilTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun aTapWhileDownloadingIsRefusedAndOneAfterItDownloadsAgain() {
        // The download url points at a file under the backend's url; the screen reads this JSON
        // from the data extra.
        val info = """{"version":"2","content":"新版本","downloadUrl":"${server.backend.url()}files/sportsguide-1.1.apk"}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), MainNewUpdateActivity::class.java).putExtra("data", info)
        val activity = Robolectric.buildActivity(MainNewUpdateActivity::class.java, intent).setup().get()
        val button = activity.findViewById<TextView>(R.id.sporty_text_run_btn)

        button.performClick()
        // The second tap comes right after the first, while that download is still running.
        button.performClick()
        assertEquals("正在下载中，请勿重复点击", ShadowToast.getTextOfLatestToast())
        waitFor { button.text == "立即安装" }

        // Drains what the first download started, so the final wait can only match a start caused
        // by the third tap.
        while (shadowOf(activity).nextStartedActivity != null) continue
        // Cleared so that assertNull proves the third tap shows no toast.
        ShadowToast.reset()
        button.performClick()
        // application/vnd.android.package-archive is the APK MIME type, so an activity for
        // installing the package must start.
        waitFor { shadowOf(activity).nextStartedActivity?.type == "application/vnd.android.package-archive" }
        assertNull(ShadowToast.getLatestToast())
    }
}
