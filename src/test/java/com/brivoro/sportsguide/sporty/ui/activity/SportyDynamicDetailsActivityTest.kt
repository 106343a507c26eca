/*
 * Opens the text post with communityId "1" through ARouter and waits for its author and its single
 * comment. It then sends a comment, likes the post and unfollows its author, waiting after each
 * step for the page to reflect the backend's reply. The blank comment is checked only indirectly,
 * because the count after the next send must be 2, not 3.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.click
import com.brivoro.sportsguide.main.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.type
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.sporty.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SportyDynamicDetailsActivityTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun aPostShowsItsCommentsTakesANewOneALikeAndAnUnfollow() {
        server.logIn()
        restartARouter()
        // As "my posts" and the push links open it.
        ARouter.getInstance().build("/module_sporty/SportyDynamicDetailsActivity").withString("communityId", "1").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(SportyDynamicDetailsActivity::class.java, intent).setup().get()
        val comments = activity.findViewById<RecyclerView>(R.id.sporty_recycle_comment)
        // The author name and the comment list arrive separately, so both are part of the wait.
        waitFor { activity.text(R.id.sporty_text_name) == "爱跑步的阿杰" && comments.adapter!!.itemCount == 1 }
        assertEquals("今天在江边跑了十公里，风很大", activity.text(R.id.sporty_text_content))
        // The comment count is rendered as 评论（n） with full-width parentheses.
        assertEquals("评论（1）", activity.text(R.id.sporty_text_comment_count))
        assertEquals("已关注", activity.text(R.id.sporty_text_attention))

        // A blank comment is not sent.
        activity.type(R.id.sporty_edit_input_comment, "   ")
        // sporty_text_run_btn here is this activity's comment send button.
        activity.findViewById<View>(R.id.sporty_text_run_btn).performClick()
        activity.type(R.id.sporty_edit_input_comment, "一起跑！")
        activity.findViewById<View>(R.id.sporty_text_run_btn).performClick()
        // One comment before plus the one non-blank send gives 2; had the whitespace-only comment
        // been sent as well, both the label and the row count would read 3.
        waitFor { activity.text(R.id.sporty_text_comment_count) == "评论（2）" && comments.adapter!!.itemCount == 2 }

        activity.click(R.id.sporty_image_like)
        // The post already carries one like, so a single click takes the count to 2.
        waitFor { activity.text(R.id.sporty_text_like_count) == "2" }
        activity.click(R.id.sporty_text_attention)
        // The author was followed at the start ("已关注"), so this click unfollows and the label goes
        // back to "关注".
        waitFor { activity.text(R.id.sporty_text_attention) == "关注" }
    }
}
