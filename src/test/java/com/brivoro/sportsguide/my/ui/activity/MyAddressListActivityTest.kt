/*
 * Drives the address list and the add/edit screen against the backend as the logged-in user. The
 * first test walks the add form's checks in order, sex and then region. It fills them through
 * MySelectSexActivity and the province, city and area popups, then reads the saved row. The second
 * test seeds two addresses on account 1001 before the list opens. It edits one, makes it the
 * default, and deletes the other through the message dialog. Screens are built from lastStarted
 * intents, and rows are read through texts, which lays out each row in turn.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.bralaro.androidbaseframemvvm.common.logIn
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.click
import com.brivoro.sportsguide.main.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.type
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.clickRow
import com.brivoro.sportsguide.my.confirm
import com.brivoro.sportsguide.my.lastStarted
import com.brivoro.sportsguide.my.open
import com.brivoro.sportsguide.my.shown
import com.brivoro.sportsguide.my.texts
import com.brivoro.sportsguide.my.ui.vm.MyAddAddressActivityVM
import com.brivoro.sportsguide.my.ui.vm.MyAddressListActivityVM
import com.brivoro.sportsguide.my.vm
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyAddressListActivityTest {

    @get:Rule
    val server = BackendRule()

    /** The address list as the "me" pages open it. */
    private fun addresses(): MyAddressListActivity {
        // Logs in before the screen is opened, so the list's requests are made as that user.
        server.logIn()
        return open(MyAddressListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyAddressListActivity::class.java))
    }

    private fun MyAddressListActivity.rows() = findViewById<RecyclerView>(R.id.my_recycle_address)

    /**
     * Reads one cell by building the texts of every row, so each call lays out the whole list.
     */
    private fun MyAddressListActivity.row(position: Int, id: Int) = rows().texts(id)[position]

    @Test
    fun anAddressIsAddedWithItsRecipientSexAndRegion() {
        val list = addresses()
        // Waits for the first list load to finish before the add button is pressed.
        waitFor { list.vm<MyAddressListActivityVM>().liveDataLoadFinish.value == true }
        list.click(R.id.my_text_add_address_btn)
        val add = open(MyAddAddressActivity::class.java, lastStarted())
        add.type(R.id.my_edit_input_name, "小周")
        add.type(R.id.my_edit_input_phone, "13800000001")
        add.type(R.id.my_edit_input_detail_address, "文三路1号")
        add.click(R.id.sporty_text_run_btn)
        // Name, phone and detail are filled in, so sex is the first missing field reported.
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast())

        add.click(R.id.my_line_select_sex)
        val sex = open(MySelectSexActivity::class.java, lastStarted())
        sex.click(R.id.my_line_select_women)
        sex.click(R.id.common_top_right_txt)
        // Picking women and pressing the top-right button carries 女 back into the add form.
        assertEquals("女", add.text(R.id.my_text_select_sex))
        add.click(R.id.sporty_text_run_btn)
        // With sex set, the region is the next missing field.
        assertEquals("选择省市区", ShadowToast.getTextOfLatestToast())

        // Waits for the provinces the backend serves, two of them, before the popup is opened.
        waitFor { add.vm<MyAddAddressActivityVM>().listProvince.size == 2 }
        add.click(R.id.my_line_select_addr)
        // shown searches every window, so the popup's lists are found without a reference to the
        // popup itself.
        shown<RecyclerView>(R.id.my_recycle_pop_province).clickRow(0)
        waitFor { shown<RecyclerView>(R.id.my_recycle_pop_city).adapter!!.itemCount == 2 }
        shown<RecyclerView>(R.id.my_recycle_pop_city).clickRow(0)
        waitFor { shown<RecyclerView>(R.id.my_recycle_pop_area).adapter!!.itemCount == 2 }
        shown<RecyclerView>(R.id.my_recycle_pop_area).clickRow(1)
        // Province 0, city 0 and area 1 are joined with spaces into 浙江省 杭州市 滨江区.
        assertEquals("浙江省 杭州市 滨江区", add.text(R.id.my_text_select_area))

        add.click(R.id.sporty_text_run_btn)
        waitFor { add.isFinishing }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        waitFor { list.rows().adapter!!.itemCount == 1 }
        // The row shows the name and the sex joined by a space, here 小周 and 女.
        assertEquals("小周 女", list.row(0, R.id.my_text_name))
        assertEquals("浙江省 杭州市 滨江区 文三路1号", list.row(0, R.id.my_text_address))
    }

    @Test
    fun anAddressIsEditedMadeTheDefaultAndDeleted() {
        // The addresses are added to account 1001's record before the list opens, so the first
        // load returns both.
        val mine = server.backend.accounts.find("id", "1001")
        // The expected results below treat status 1 as the default address, so id 1 starts as the
        // default and id 2 does not.
        mine.add("addresses", JsonParser.parseString("""[
            {"id":1,"uid":1001,"deleted":0,"name":"小周","phone":"13800000001","province":"浙江省","city":"杭州市","area":"西湖区",
             "addr":"文三路1号","sex":1,"status":1,"gmtCreate":"2024-03-01 09:00:00","gmtModified":"2024-03-01 09:00:00"},
            {"id":2,"uid":1001,"deleted":0,"name":"老周","phone":"13800000002","province":"江苏省","city":"南京市","area":"玄武区",
             "addr":"中山路2号","sex":1,"status":0,"gmtCreate":"2024-03-01 09:00:00","gmtModified":"2024-03-01 09:00:00"}]"""))
        val list = addresses()
        waitFor { list.rows().adapter!!.itemCount == 2 }

        list.rows().clickRow(1, R.id.my_line_update)
        val edit = open(MyAddAddressActivity::class.java, lastStarted())
        // The edit form shows the region without spaces, unlike the add form after the popup.
        assertEquals("江苏省南京市玄武区", edit.text(R.id.my_text_select_area))
        edit.type(R.id.my_edit_input_detail_address, "中山路8号")
        edit.click(R.id.sporty_text_run_btn)
        waitFor { edit.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // Row 1 is id 2, the 老周 address. The list reloads after the edit.
        waitFor { list.row(1, R.id.my_text_address).endsWith("中山路8号") }

        list.rows().clickRow(1, R.id.my_line_default_address)
        // Making row 1 the default swaps the statuses to 0 for id 1 and 1 for id 2.
        waitFor { list.vm<MyAddressListActivityVM>().listAddress.map { it.status } == listOf(0, 1) }

        list.rows().clickRow(0, R.id.my_line_del)
        // In this dialog the delete goes through the left-hand button, common_text_cancel.
        list.confirm(right = false)
        waitFor { list.rows().adapter!!.itemCount == 1 }
        // Only id 2 remains in 1001's addresses on the backend.
        assertEquals(listOf(2), mine.getAsJsonArray("addresses").map { it.asJsonObject.get("id").asInt })
        assertTrue(list.row(0, R.id.my_text_name).startsWith("老周"))
    }
}
