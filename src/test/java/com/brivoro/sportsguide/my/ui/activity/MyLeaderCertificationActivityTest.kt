/*
 * Exercises the leader-certification form reached through its ARouter path. The first test fills
 * every field through the picker popups and the three-level province, city and district popup,
 * whose later levels load only after the earlier choice. It then submits and follows the success
 * popup to the certificate page, which echoes the account's details. The second test checks that
 * after a selection near the end of a long list, the same popup shown with a short list still
 * yields one of its own items.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.click
import com.brivoro.sportsguide.main.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.type
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.clickRow
import com.brivoro.sportsguide.my.lastStarted
import com.brivoro.sportsguide.my.open
import com.brivoro.sportsguide.my.shown
import com.brivoro.sportsguide.my.ui.vm.MyLeaderCertificationActivityVM
import com.brivoro.sportsguide.my.vm
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyLeaderCertificationActivityTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun theFormCertifiesTheUserAndShowsTheirLeaderInfo() {
        // ARouter is restarted before any build(...).navigation() call, since navigation goes
        // through it.
        restartARouter()
        server.logIn()
        // The "me" tab's menu item.
        ARouter.getInstance().build("/module_my/MyLeaderCertificationActivity").navigation()
        val form = open(MyLeaderCertificationActivity::class.java, lastStarted())
        form.type(R.id.my_edit_input_name, "周晨")
        // Only the name and the ID number are filled, so the first check to fail is the
        // nationality one.
        form.type(R.id.my_edit_input_id_code, "330106199001011234")
        form.click(R.id.sporty_text_run_btn)
        assertEquals("请输入你的民族", ShadowToast.getTextOfLatestToast())

        val vm = form.vm<MyLeaderCertificationActivityVM>()
        // The backend serves three nations and two provinces here; waiting on both lists keeps the
        // pickers and the region popup from opening empty.
        waitFor { vm.listNationStr.size == 3 && vm.listProvince.size == 2 }
        // Each of the three lines opens a picker popup, and confirming at once takes its first
        // entry, as the nationality assertion shows.
        for (line in listOf(R.id.my_text_select_nationality, R.id.my_text_political_status, R.id.my_text_guide_pages)) {
            form.click(line)
            shown<View>(R.id.sporty_text_run_btn).performClick()
        }
        assertEquals("汉族", form.text(R.id.my_text_select_nationality))
        form.type(R.id.my_edit_input_profession, "教练")
        form.type(R.id.my_edit_input_address, "文三路1号")
        form.click(R.id.my_text_province_city_district)
        shown<RecyclerView>(R.id.my_recycle_pop_province).clickRow(0)
        // The city list fills only after a province row is clicked, and the district list only
        // after a city row, so each level is awaited before its first row is chosen.
        waitFor { shown<RecyclerView>(R.id.my_recycle_pop_city).adapter!!.itemCount == 2 }
        shown<RecyclerView>(R.id.my_recycle_pop_city).clickRow(0)
        waitFor { shown<RecyclerView>(R.id.my_recycle_pop_area).adapter!!.itemCount == 2 }
        shown<RecyclerView>(R.id.my_recycle_pop_area).clickRow(0)
        // The three chosen names are joined with single spaces in province, city, district order.
        assertEquals("浙江省 杭州市 西湖区", form.text(R.id.my_text_province_city_district))

        form.click(R.id.sporty_text_run_btn)
        // Certified: the popup leads on to the leader's info.
        waitFor { runCatching { shown<View>(R.id.my_image_leader) }.isSuccess }
        shown<View>(R.id.sporty_text_run_btn).performClick()
        val info = open(MyViewCertificatesActivity::class.java, lastStarted())
        waitFor { info.text(R.id.my_text_real_name) == "周晨" }
        assertEquals("330106199001011234", info.text(R.id.my_text_id_card))
        // No phone was typed in the form, so this number comes from the logged-in account.
        assertEquals("13800000001", info.text(R.id.my_text_phone))
        // The certificate image loads asynchronously, so its drawable is awaited rather than
        // asserted at once.
        waitFor { info.findViewById<ImageView>(R.id.my_image_certificates).drawable != null }
    }

    @Test
    fun aShortListPicksOneOfItsOwnItemsAfterALongerOne() {
        restartARouter()
        server.logIn()
        ARouter.getInstance().build("/module_my/MyLeaderCertificationActivity").navigation()
        val form = open(MyLeaderCertificationActivity::class.java, lastStarted())
        // The wheel settles on the last of the twelve political statuses (the stand-in's rows have
        // no height under Robolectric, so its listener is told as a drag would tell it).
        form.click(R.id.my_text_political_status)
        val wheel = shown<WheelView>(R.id.my_wheel_type)
        // The listener is a private field of WheelView, read by reflection with access forced on.
        val settled = WheelView::class.java.getDeclaredField("onItemSelectedListener").apply { isAccessible = true }
        (settled.get(wheel) as OnItemSelectedListener).onItemSelected(11)
        shown<View>(R.id.sporty_text_run_btn).performClick()
        assertEquals("群众", form.text(R.id.my_text_political_status))
        // The same popup then offers 是/否, confirmed as it opens.
        form.click(R.id.my_text_guide_pages)
        // The popup is confirmed without any wheel movement, and the test expects "否", one of the
        // two rows offered, rather than anything tied to index 11, which the two-row list does not
        // have.
        shown<View>(R.id.sporty_text_run_btn).performClick()
        assertEquals("否", form.text(R.id.my_text_guide_pages))
    }
}
