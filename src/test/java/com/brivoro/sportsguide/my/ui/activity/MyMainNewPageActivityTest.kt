/*
 * Opens the logged-in user's own homepage through its ARouter path and checks the profile figures
 * and the medal row once the backend data has arrived.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.lastStarted
import com.brivoro.sportsguide.my.open
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyMainNewPageActivityTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun theUsersCardOpensTheirOwnHomepage() {
        restartARouter()
        server.logIn()
        // The "me" tab's user card.
        ARouter.getInstance().build("/module_my/MyMainNewPageActivity").navigation()
        val page = open(MyMainNewPageActivity::class.java, lastStarted())
        // The name is awaited because the profile loads asynchronously; the fields after it are
        // read without waiting, so they must be filled no later than the name.
        waitFor { page.text(R.id.my_text_real_name) == "晨跑的小周" }
        assertEquals("男", page.text(R.id.my_text_sex_address))
        assertEquals("2", page.text(R.id.my_text_fan_count))
        assertEquals("1", page.text(R.id.my_text_focus_on))
        assertEquals("0", page.text(R.id.my_text_dynamic_count))
        // The medal row: the user's three medals, their images fetched.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.my_include_medal).visibility)
        // The medal count is shown with the 枚 suffix, so three medals read "3枚".
        assertEquals("3枚", page.text(R.id.common_text_medal_expand))
        // Medal images load asynchronously, so the third-level image's drawable is awaited rather
        // than asserted.
        waitFor { page.findViewById<ImageView>(R.id.common_image_three_level).drawable != null }
    }
}
