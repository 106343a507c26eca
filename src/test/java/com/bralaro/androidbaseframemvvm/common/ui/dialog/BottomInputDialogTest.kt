package com.bralaro.androidbaseframemvvm.common.ui.dialog

import android.widget.EditText
import com.bralaro.androidbaseframemvvm.common.R
import com.brivoro.sportsguide.my.ui.activity.MySetActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BottomInputDialogTest {

    @Test
    fun theDraftIsShownAndTheTrimmedTextReachesTheCaller() {
        val activity = Robolectric.buildActivity(MySetActivity::class.java).setup().get()
        var sent: String? = null
        var typed: String? = null
        val dialog = BottomInputDialog.Builder(activity)
            .setOnClickComment { _, _, input -> sent = input }
            .setOnInputComment { _, input -> typed = input }
            .build()
            .show("draft")
        ShadowLooper.idleMainLooper()

        val edit = dialog.requireView().findViewById<EditText>(R.id.common_edit_input_comment)
        assertEquals("draft", edit.text.toString())
        edit.setText("  great run!  ")
        assertEquals("  great run!  ", typed)
        dialog.requireView().findViewById<android.view.View>(R.id.common_add_text_comment).performClick()
        assertEquals("great run!", sent)
    }
}
