/*
 * Drives the feedback flow end to end under Robolectric against the BackendRule backend: settings
 * opens the feedback record, the record opens the form, and the form is refused with its own toast
 * for each missing field before it finally submits. The record activity stays open throughout, so
 * once the form has finished, the same record list is checked for one new entry carrying the
 * chosen type and the typed remark.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralaro.androidbaseframemvvm.common.logIn
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.click
import com.brivoro.sportsguide.main.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.type
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.lastStarted
import com.brivoro.sportsguide.my.open
import com.brivoro.sportsguide.my.shown
import com.brivoro.sportsguide.my.texts
import com.brivoro.sportsguide.my.ui.vm.MyHelpAndFeedBackActivityVM
import com.brivoro.sportsguide.my.vm
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyFeedBackListActivityTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun feedbackIsSentWithItsTypeAndShownInTheRecord() {
        server.logIn()
        // Each screen is opened from the intent its predecessor started, so the chain settings →
        // record → form depends on every click before it.
        val settings = open(MySetActivity::class.java, null)
        settings.click(R.id.my_line_help_and_feedback)
        val record = open(MyFeedBackListActivity::class.java, lastStarted())
        record.click(R.id.sporty_text_run_btn)
        val form = open(MyHelpAndFeedBackActivity::class.java, lastStarted())
        form.type(R.id.my_edit_remark, "跑步记录没有保存")
        // With only the remark filled in, submission stops at the type check.
        form.click(R.id.sporty_text_run_btn)
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast())

        // The type popup is opened only once the three types have loaded; opening it earlier would
        // leave nothing to confirm.
        waitFor { form.vm<MyHelpAndFeedBackActivityVM>().listFeedBackType.size == 3 }
        form.click(R.id.my_line_report_type)
        assertEquals("请选择问题类型", shown<android.widget.TextView>(R.id.my_text_title).text.toString())
        // The popup's confirm button shares the form's id sporty_text_run_btn, so it is reached
        // through shown rather than through form; confirming without moving the list takes the
        // first type.
        shown<View>(R.id.sporty_text_run_btn).performClick()
        assertEquals("功能异常", form.text(R.id.my_text_type))
        form.click(R.id.sporty_text_run_btn)
        // With the type now set, the phone check is the next to fail.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        form.type(R.id.my_edit_phone, "13800000001")
        form.click(R.id.sporty_text_run_btn)
        // The form finishes itself on a successful submit, and this wait detects that before the
        // toast is read.
        waitFor { form.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())

        val list = record.findViewById<RecyclerView>(R.id.my_recycle_feed_back)
        // The record list refreshes without being reopened; one item means the submission was
        // stored exactly once.
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("功能异常"), list.texts(R.id.my_text_feed_type))
        assertEquals(listOf("跑步记录没有保存"), list.texts(R.id.my_text_feed_content))
    }
}
