/*
 * Shows a ZegoAlertDialog through a transaction on an activity that has been paused and stopped,
 * so its state counts as saved. It then starts and resumes the activity and expects that dialog to
 * be the latest shown and to be showing.
 */
package im.zego.roomkit.widget.dialog

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ZegoBaseDialogFragmentTest {

    @Test
    fun aDialogShownInATransactionAfterTheStateIsSavedShowsOnReturn() {
        // After stop, the fragment manager reports its state as saved, and a plain commit then
        // throws IllegalStateException.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().pause().stop()
        val dialog = ZegoAlertDialog.newInstance("标题", "内容")
        dialog.show(screen.get().supportFragmentManager.beginTransaction(), ZegoAlertDialog.TAG)
        screen.start().resume()
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowDialog.getLatestDialog() === dialog.dialog && dialog.dialog!!.isShowing)
    }
}
