package com.brivoro.sportsguide.sporty.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.bralaro.androidbaseframemvvm.common.logIn
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.click
import com.brivoro.sportsguide.main.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.sporty.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SportyFriendPageNewActivityTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun anotherUsersPageShowsTheirFiguresAndPostsAndTakesAnUnfollow() {
        server.logIn()
        // As a post's avatar opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), SportyFriendPageNewActivity::class.java).putExtra("userId", "1002")
        val activity = Robolectric.buildActivity(SportyFriendPageNewActivity::class.java, intent).setup().get()
        val posts = activity.findViewById<RecyclerView>(R.id.sporty_recycle_dynamic)
        waitFor { activity.text(R.id.sporty_text_real_name) == "爱跑步的阿杰" && posts.adapter!!.itemCount == 1 }
        assertEquals("1", activity.text(R.id.sporty_text_fan_count))
        assertEquals("1", activity.text(R.id.sporty_text_dynamic_count))
        waitFor { activity.text(R.id.sporty_text_sport_sum) == "10.0km" && activity.text(R.id.sporty_text_attention) == "已关注" }
        activity.click(R.id.sporty_text_attention)
        waitFor { activity.text(R.id.sporty_text_attention) == "关注" }
    }
}
