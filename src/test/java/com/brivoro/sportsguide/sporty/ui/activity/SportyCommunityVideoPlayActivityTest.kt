/*
 * Opens a video post through its ARouter path with communityId "2". The test takes the intent
 * ARouter started from Robolectric's record and builds the activity from it. It then checks the
 * post's text, like count and follow state, and that a like and a follow each update the page once
 * the backend answers.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.restartARouter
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SportyCommunityVideoPlayActivityTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun aVideoPostShowsOnItsPageAndTakesALikeAndAFollow() {
        server.logIn()
        // ARouter is restarted after login and before the navigation below, which depends on it.
        restartARouter()
        // As "my posts" opens a post that has a video.
        ARouter.getInstance().build("/module_sporty/SportyCommunityVideoPlayActivity").withString("communityId", "2").navigation()
        // nextStartedActivity removes and returns the oldest recorded start, which here is the one
        // made by navigation().
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(SportyCommunityVideoPlayActivity::class.java, intent).setup().get()
        // The content view is awaited before its text is read.
        waitFor { activity.findViewById<android.view.View>(R.id.sporty_text_content) != null }
        assertEquals("公园健步走一万步，打卡", activity.text(R.id.sporty_text_content))
        assertEquals("0", activity.text(R.id.sporty_text_like_count))
        assertEquals("关注", activity.text(R.id.sporty_text_attention))

        // The like count changes only after the backend has answered, so it is awaited rather than
        // asserted: 0 before the click, 1 after it.
        activity.click(R.id.sporty_line_like)
        waitFor { activity.text(R.id.sporty_text_like_count) == "1" }
        activity.click(R.id.sporty_text_attention)
        waitFor { activity.text(R.id.sporty_text_attention) == "已关注" }
    }
}
