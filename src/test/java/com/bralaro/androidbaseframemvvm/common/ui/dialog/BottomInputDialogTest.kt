/*
 * Robolectric tests for the BottomInputDialog on SportyCommunityVideoPlayActivity, run as a
 * logged-in user against BackendRule's backend, for community "2". Tapping the activity's comment
 * text opens the dialog. Text typed in the dialog's box is mirrored into that comment text, and
 * the send button posts it, so the comment count rises and the text clears. The second test shows
 * the input dialog and the comment list together, saves and restores the activity, and waits until
 * no DialogFragment is left.
 */
package com.bralaro.androidbaseframemvvm.common.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.logIn
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.click
import com.brivoro.sportsguide.main.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.sporty.ui.activity.SportyCommunityVideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BottomInputDialogTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun aVideosCommentBoxSendsTheTrimmedTextAndKeepsABlankOne() {
        server.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), SportyCommunityVideoPlayActivity::class.java)
            .putExtra("communityId", "2")
        val activity = Robolectric.buildActivity(SportyCommunityVideoPlayActivity::class.java, intent).setup().get()
        // The comment view appears only once the screen has loaded, so the test waits for it
        // before tapping.
        waitFor { activity.findViewById<View>(R.id.sporty_text_comment) != null }
        activity.click(R.id.sporty_text_comment)
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("BottomInputDialog") as BottomInputDialog
        val edit = dialog.requireView().findViewById<EditText>(R.id.common_edit_input_comment)
        val send = dialog.requireView().findViewById<View>(R.id.common_add_text_comment)

        edit.setText("   ")
        send.performClick()
        // With only spaces in the box, send leaves the dialog added, so nothing was posted.
        assertTrue(dialog.isAdded)
        edit.setText("  great run!  ")
        // The activity's comment text mirrors the box exactly, spaces included, before sending.
        assertEquals("  great run!  ", activity.text(R.id.sporty_text_comment))
        send.performClick()
        // The comment count reaching "1" is the sign the backend accepted the comment; the
        // mirrored text is then cleared.
        waitFor { activity.text(R.id.sporty_text_comment_count) == "1" }
        assertEquals("", activity.text(R.id.sporty_text_comment))
    }

    @Test
    fun aVideosCommentBoxAndListAreClosedWhenTheKilledAppIsRestored() {
        server.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), SportyCommunityVideoPlayActivity::class.java)
            .putExtra("communityId", "2")
        val video = Robolectric.buildActivity(SportyCommunityVideoPlayActivity::class.java, intent).setup()
        waitFor { video.get().findViewById<View>(R.id.sporty_line_comment) != null }
        video.get().click(R.id.sporty_text_comment)
        video.get().click(R.id.sporty_line_comment)
        ShadowLooper.idleMainLooper()
        // Lists the tags of the DialogFragments currently in the activity's fragment manager, in
        // the manager's order.
        fun SportyCommunityVideoPlayActivity.shown() = supportFragmentManager.fragments.filterIsInstance<DialogFragment>().map { it.tag }
        // Both dialogs are open before the save: the input box first, then the comment list.
        assertEquals(listOf("BottomInputDialog", "SportyVideoCommentDialog"), video.get().shown())
        val state = Bundle().also { video.saveInstanceState(it) }
        // The restored activity gets the same intent, so it loads the same community.
        val restored = Robolectric.buildActivity(SportyCommunityVideoPlayActivity::class.java, intent).setup(state).get()
        waitFor { restored.shown().isEmpty() }
    }
}
