/*
 * Checks the "liked me" and "commented on me" page for a seeded account. The test logs in by hand
 * as account 1002 instead of through server.logIn, opens the page and reads the likes list. It
 * then switches the page to comments through the title popup and waits for the same RecyclerView
 * to show the comment.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.click
import com.brivoro.sportsguide.main.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.clickRow
import com.brivoro.sportsguide.my.open
import com.brivoro.sportsguide.my.shown
import com.brivoro.sportsguide.my.texts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyLikeCommentsActivityTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun theLikesAndCommentsOnMyPostsAreListedByType() {
        // 阿杰 (1002) wrote the seeded post that 骑行少女 liked and commented on.
        val user = server.backend.accounts.find("id", "1002")
        // The token and the user id are both stored before the activity is created, so the page's
        // requests are made as this account.
        SpUtils.put("USER_TOKEN", server.backend.accounts.login(user, "sms").get("access_token").asString)
        SpUtils.put("USER_ID", "1002")
        val intent = Intent(RuntimeEnvironment.getApplication(), MyLikeCommentsActivity::class.java)
        val page = open(MyLikeCommentsActivity::class.java, intent)
        assertEquals("点赞我的", page.text(R.id.common_text_top_title))
        val list = page.findViewById<RecyclerView>(R.id.my_recycle_like_comment)
        // The list loads asynchronously, so its rows are awaited before their other columns are
        // asserted.
        waitFor { list.texts(R.id.my_text_nick_name) == listOf("骑行少女") }
        assertEquals(listOf("点赞了我的动态"), list.texts(R.id.my_text_content_dynamic))
        assertEquals(listOf("今天在江边跑了十公里，风很大"), list.texts(R.id.my_text_content))

        page.click(R.id.common_text_top_title)
        // Row 2 of the title popup switches the type; the title changes at once, while the list
        // contents still have to be awaited.
        shown<RecyclerView>(R.id.my_recycle_title).clickRow(2)
        assertEquals("评论我的", page.text(R.id.common_text_top_title))
        // In the comments view, the content_dynamic column holds the comment text itself rather
        // than the fixed phrase used in the likes view.
        waitFor { list.texts(R.id.my_text_content_dynamic) == listOf("太厉害了！") }
    }
}
