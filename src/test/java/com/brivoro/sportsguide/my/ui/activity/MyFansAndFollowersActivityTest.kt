/*
 * Opens the fans-and-follows screen through ARouter as the logged-in user and checks both of its
 * modes. With initType given as the string "1", it shows the fans under 我的粉丝. Following a fan back
 * turns that row's button to 互相关注, adds "1003" to 1001's follows on the backend, and posts an
 * event flagged MyFansAndFollowersActivity.FLAG. With no initType, it shows the follows under
 * 我的关注, and unfollowing empties 1001's follows. setUp restarts ARouter and logs in before each
 * test.
 */
package com.brivoro.sportsguide.my.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bralaro.androidbaseframemvvm.common.EventsRule
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.clickRow
import com.brivoro.sportsguide.my.lastStarted
import com.brivoro.sportsguide.my.open
import com.brivoro.sportsguide.my.texts
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyFansAndFollowersActivityTest {

    @get:Rule
    val server = BackendRule()

    @get:Rule
    val events = EventsRule()

    @Before
    fun setUp() {
        // ARouter is restarted before the login and before any navigation in the test.
        restartARouter()
        server.logIn()
    }

    @Test
    fun aFanIsFollowedBackFromTheFansList() {
        // A push link opens the fans with initType as a String.
        ARouter.getInstance().build("/module_my/MyFansAndFollowersActivity").withString("initType", "1").navigation()
        val fans = open(MyFansAndFollowersActivity::class.java, lastStarted())
        assertEquals("我的粉丝", fans.text(R.id.common_text_top_title))
        val list = fans.findViewById<RecyclerView>(R.id.my_recycle_fans_follows)
        waitFor { list.texts(R.id.my_text_nick_name) == listOf("爱跑步的阿杰", "骑行少女") }
        // 阿杰 is followed already (the sporty seed), 骑行少女 not.
        assertEquals(listOf("互相关注", "回关"), list.texts(R.id.my_text_attention))

        list.clickRow(1, R.id.my_text_attention)
        waitFor { list.texts(R.id.my_text_attention) == listOf("互相关注", "互相关注") }
        // The backend keeps follows as JSON strings, so 1003 is matched as "1003".
        assertTrue(server.backend.accounts.find("id", "1001").getAsJsonArray("follows").contains(JsonPrimitive("1003")))
        // The event is posted after the follow, and its presence is all the test checks.
        waitFor { events.flagged(MyFansAndFollowersActivity.FLAG).isNotEmpty() }
    }

    @Test
    fun aFollowedUserIsUnfollowedFromTheFollowsList() {
        // 1001 is made to follow 1004 before the screen opens, and 1004 is listed as 游泳健将.
        server.backend.accounts.find("id", "1001").add("follows", JsonParser.parseString("""["1004"]"""))
        // The "me" tab's menu opens the follows without an initType.
        ARouter.getInstance().build("/module_my/MyFansAndFollowersActivity").navigation()
        val follows = open(MyFansAndFollowersActivity::class.java, lastStarted())
        assertEquals("我的关注", follows.text(R.id.common_text_top_title))
        val list = follows.findViewById<RecyclerView>(R.id.my_recycle_fans_follows)
        waitFor { list.texts(R.id.my_text_nick_name) == listOf("游泳健将") }
        // 已关注 marks a one-way follow. After the unfollow the button reads 关注.
        assertEquals(listOf("已关注"), list.texts(R.id.my_text_attention))

        list.clickRow(0, R.id.my_text_attention)
        waitFor { list.texts(R.id.my_text_attention) == listOf("关注") }
        // The unfollow removes 1004, leaving 1001's follows empty on the backend.
        assertEquals(0, server.backend.accounts.find("id", "1001").getAsJsonArray("follows").size())
    }
}
