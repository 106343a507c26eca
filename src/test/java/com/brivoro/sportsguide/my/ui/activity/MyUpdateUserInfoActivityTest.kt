/*
 * Robolectric tests of the profile edit screen. Each test opens MyUpdateUserInfoActivity with a
 * user given as JSON in the "userCenterBeanStr" extra and checks the labels it shows. It then
 * drives one edit: the nickname input, or the sex picker in MySelectSexActivity. Saving is
 * asynchronous, so each test polls with waitFor until the label changes. After that it reads
 * account 1001 from server.backend to confirm the value was stored. The EventsRule records flagged
 * events, so a test can also check that the change was announced under
 * MyUpdateUserInfoActivity.FLAG.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.content.Intent
import android.widget.EditText
import com.bralaro.androidbaseframemvvm.common.EventsRule
import com.bralaro.androidbaseframemvvm.common.logIn
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.click
import com.brivoro.sportsguide.main.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.lastStarted
import com.brivoro.sportsguide.my.open
import com.brivoro.sportsguide.my.shown
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyUpdateUserInfoActivityTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own backend
     * through this rule.
     */
    @get:Rule
    val server = BackendRule()

    /**
     * Collects posted events; events.flagged(flag) lists those carrying a given flag.
     */
    @get:Rule
    val events = EventsRule()

    /** The edit screen with the user as the "me" tab hands it on. */
    private fun editScreen(): MyUpdateUserInfoActivity {
        // Logging in comes before the screen opens, so the saves made later in each test reach
        // account 1001 in server.backend.
        server.logIn()
        // The id "1001" is the account the tests look up afterwards. With sex "1", sports 0,
        // height "170" and two likes, the first test expects the labels "男", "零基础", "170cm" and
        // "跑步、羽毛球".
        val user = """{"id":"1001","nickName":"晨跑的小周","sex":"1","height":"170","weight":"60","sports":0,
            "likes":[{"id":1,"content":"跑步"},{"id":2,"content":"羽毛球"}]}"""
        // The JSON is passed as a string extra, and its key must be the one the activity reads.
        val intent = Intent(RuntimeEnvironment.getApplication(), MyUpdateUserInfoActivity::class.java)
            .putExtra("userCenterBeanStr", user)
        return open(MyUpdateUserInfoActivity::class.java, intent)
    }

    @Test
    fun theScreenShowsTheUserAndANewNickNameIsSaved() {
        val activity = editScreen()
        // The expected labels show the conversions: the likes are joined by "、" in list order,
        // sports 0 becomes a word, and the height gains a "cm" suffix.
        assertEquals("晨跑的小周", activity.text(R.id.my_text_nick_name))
        assertEquals("男", activity.text(R.id.my_text_sex))
        assertEquals("跑步、羽毛球", activity.text(R.id.my_text_hobby))
        assertEquals("零基础", activity.text(R.id.my_text_sports_basics))
        assertEquals("170cm", activity.text(R.id.my_text_user_height))

        // The nickname input and its OK button are looked up with shown rather than on activity.
        activity.click(R.id.my_line_nick_name)
        shown<EditText>(R.id.my_edit_input_nick_name).setText("夜跑的小周")
        shown<android.view.View>(R.id.my_text_ok).performClick()
        // Polling for the new label ensures the save has come back before the backend is queried.
        waitFor { activity.text(R.id.my_text_nick_name) == "夜跑的小周" }
        assertEquals("夜跑的小周", server.backend.accounts.find("id", "1001").get("nickName").asString)
        // The "me" tab and the other pages hear of it.
        waitFor { events.flagged(MyUpdateUserInfoActivity.FLAG).isNotEmpty() }
    }

    @Test
    fun theSexPickedOnItsScreenIsSaved() {
        val activity = editScreen()
        activity.click(R.id.my_line_sex)
        // lastStarted gives the intent the edit screen fired, so the picker is built exactly as it
        // was asked for.
        val pick = open(MySelectSexActivity::class.java, lastStarted())
        pick.click(R.id.my_line_select_women)
        pick.click(R.id.common_top_right_txt)
        waitFor { activity.text(R.id.my_text_sex) == "女" }
        // Picking the women's line shows "女" but stores "0", the other value beside the "1" used
        // for "男".
        assertEquals("0", server.backend.accounts.find("id", "1001").get("sex").asString)
    }

    @Test
    fun aUserWithNoSexYetCanPickOneAndConfirmingUnchangedSavesTheSexShown() {
        server.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), MyUpdateUserInfoActivity::class.java)
            .putExtra("userCenterBeanStr", """{"id":"1001","nickName":"晨跑的小周","sex":"","sports":0,"likes":[]}""")
        val activity = open(MyUpdateUserInfoActivity::class.java, intent)
        // An empty sex still shows "男" before anything is picked.
        assertEquals("男", activity.text(R.id.my_text_sex))
        activity.click(R.id.my_line_sex)
        val started = lastStarted()
        assertEquals(MySelectSexActivity::class.java.name, started?.component?.className)
        // Confirming on the picker without touching either line.
        open(MySelectSexActivity::class.java, started).click(R.id.common_top_right_txt)
        // Polls until the stored account has a sex key at all, then checks that it holds "1", the
        // code of the "男" that was shown.
        waitFor { server.backend.accounts.find("id", "1001").has("sex") }
        assertEquals("1", server.backend.accounts.find("id", "1001").get("sex").asString)
    }
}
