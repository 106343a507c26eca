/*
 * Opens another user's page by intent with a userId extra and checks the header's name, post count
 * and fan count, and that the follow button unfollows. A second test opens the page without a
 * userId and expects the logged-in user's own name. Every header read goes through
 * sporty_con_info, because the post rows reuse the same ids.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralaro.androidbaseframemvvm.common.logIn
import com.brivoro.sportsguide.main.ui.activity.BackendRule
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
        // The posts' rows reuse the header's ids, so the header's views are looked up in the header.
        fun header(id: Int) = activity.findViewById<ViewGroup>(R.id.sporty_con_info).findViewById<TextView>(id)
        // The header name and the post list arrive separately, so both are awaited together; the
        // single row matches the post count of 1 in the header.
        waitFor { header(R.id.sporty_text_real_name).text == "爱跑步的阿杰" && posts.adapter!!.itemCount == 1 }
        assertEquals("1", header(R.id.sporty_text_dynamic_count).text.toString())
        assertEquals("1", header(R.id.sporty_text_fan_count).text.toString())
        // The follow state is awaited separately, since it can be filled after the name and the
        // counts.
        waitFor { header(R.id.sporty_text_attention).text == "已关注" }
        // Clicking while the state reads "已关注" unfollows the user.
        header(R.id.sporty_text_attention).performClick()
        waitFor { header(R.id.sporty_text_attention).text == "关注" }
    }

    @Test
    fun aPageOpenedWithoutAUserIdShowsTheOwnPage() {
        server.logIn()
        // No userId extra is put on this intent.
        val intent = Intent(RuntimeEnvironment.getApplication(), SportyFriendPageNewActivity::class.java)
        val activity = Robolectric.buildActivity(SportyFriendPageNewActivity::class.java, intent).setup().get()
        val name = activity.findViewById<ViewGroup>(R.id.sporty_con_info).findViewById<TextView>(R.id.sporty_text_real_name)
        waitFor { name.text == "晨跑的小周" }
    }
}
