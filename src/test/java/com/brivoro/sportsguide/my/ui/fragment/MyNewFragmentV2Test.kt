/*
 * Brings up the "me" tab inside MainHomeActivity and checks it in both login states. Logged in,
 * the tab shows the user's profile, score and activity count, and its menu rows and edit button
 * start the matching activities, with the edit screen receiving the user as a JSON extra. Logged
 * out, the login layout replaces the profile, a row that needs an account leads to the login
 * screen, and settings still opens directly. The login state must be set before meTab is called,
 * because the tab is built inside it.
 */
package com.brivoro.sportsguide.my.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.MainHomeActivity
import com.brivoro.sportsguide.main.ui.activity.MainLoginActivity
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.lastStarted
import com.brivoro.sportsguide.my.clickRow
import com.brivoro.sportsguide.my.texts
import com.brivoro.sportsguide.my.ui.activity.MySetActivity
import com.brivoro.sportsguide.my.ui.activity.MyUpdateUserInfoActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.mob.MobSDK
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyNewFragmentV2Test {

    @get:Rule
    val server = BackendRule()

    @Before
    fun setUp() = restartARouter()

    /** The "me" tab as the bottom navigation shows it. */
    private fun meTab(): View {
        // The start registers the push service (CommonApplication.initByBackstage), which the shell asks for its id.
        MobSDK.init(RuntimeEnvironment.getApplication(), "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET")
        // setup() takes the activity through create, start and resume, so the bottom navigation
        // exists before its item is selected.
        val home = Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.BottomNavigationView).selectedItemId = R.id.vNavMe
        // The fragment is attached after the selection, so the wait lasts until one
        // MyNewFragmentV2 has a view.
        waitFor { home.supportFragmentManager.fragments.any { it is MyNewFragmentV2 && it.view != null } }
        // The result is discarded so that starts made while the home screen came up do not answer
        // the later lastStarted() checks.
        lastStarted()
        // single throws unless exactly one MyNewFragmentV2 is present.
        return home.supportFragmentManager.fragments.single { it is MyNewFragmentV2 }.requireView()
    }

    /**
     * tab is a View rather than an Activity, so this local helper reads a TextView's text inside
     * it.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()


    @Test
    fun theTabShowsTheUserAndItsMenusWhichOpenTheirScreens() {
        server.logIn()
        val tab = meTab()
        waitFor { tab.text(R.id.txt_real_name) == "晨跑的小周" }
        assertEquals("男", tab.text(R.id.txt_sex))
        // The invite score is awaited on its own, since it is not filled together with the name.
        waitFor { tab.text(R.id.txt_invite_more_score) == "50积分" }
        assertEquals("我已参与0次活动", tab.text(R.id.txt_join_activity))
        val icons = tab.findViewById<RecyclerView>(R.id.rcy_activity)
        val settings = tab.findViewById<RecyclerView>(R.id.rcy_set)
        // Both menus must have three rows before their texts are read or a row is clicked.
        waitFor { icons.adapter!!.itemCount == 3 && settings.adapter!!.itemCount == 3 }
        waitFor { settings.texts(R.id.txt_name) == listOf("个人信息", "隐私设置", "设置") }
        assertEquals(listOf("我的关注", "引领员认证", "去运动"), icons.texts(R.id.home_text_type))

        settings.clickRow(2)
        assertEquals(MySetActivity::class.java.name, lastStarted()?.component?.className)
        tab.findViewById<View>(R.id.img_edit).performClick()
        // A non-null intent is required here, because the edit button must have started something.
        val edit = lastStarted()!!
        assertEquals(MyUpdateUserInfoActivity::class.java.name, edit.component?.className)
        // The user is passed as a JSON string under userCenterBeanStr and decoded with Gson into
        // CommonUserCenterBean.
        val user = Gson().fromJson(edit.getStringExtra("userCenterBeanStr"), CommonUserCenterBean::class.java)
        assertEquals("晨跑的小周", user.nickName)
    }

    @Test
    fun loggedOutTheTabAsksToLogInAndItsMenusThatNeedAnAccountToo() {
        // The token is removed before meTab, so the tab is built in its logged-out state.
        SpUtils.remove("USER_TOKEN")
        val tab = meTab()
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.lay_not_login).visibility)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.lay_logined).visibility)
        val settings = tab.findViewById<RecyclerView>(R.id.rcy_set)
        waitFor { settings.adapter!!.itemCount == 3 }
        // Row 0 needs an account, so without a token it leads to the login screen.
        settings.clickRow(0)
        assertEquals(MainLoginActivity::class.java.name, lastStarted()?.component?.className)
        // Row 2 opens settings whether or not a token is present, as the two tests together show.
        settings.clickRow(2)
        assertEquals(MySetActivity::class.java.name, lastStarted()?.component?.className)
    }
}
