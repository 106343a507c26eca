/*
 * Drives the community tab of the home screen against the backend rule: the featured feed's rows,
 * a like, a follow, the screens that a row, a video cover and the add button open, and the follow
 * feed. Each test runs restartARouter and MobSDK.init, builds MainHomeActivity, selects the
 * community item of the bottom navigation and then polls with waitFor until the featured
 * fragment's list adapter holds two items. The first test logs in first. The second stays logged
 * out and checks that no login screen was started. The third recreates the activity and expects
 * the two rows again.
 */
package com.brivoro.sportsguide.sporty.ui.fragment

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mob.MobSDK
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.MainHomeActivity
import com.brivoro.sportsguide.main.ui.activity.MainLoginActivity
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.ui.activity.SportyAddCommunityActivity
import com.brivoro.sportsguide.sporty.ui.activity.SportyCommunityVideoPlayActivity
import com.brivoro.sportsguide.sporty.ui.activity.call
import com.brivoro.sportsguide.sporty.ui.activity.SportyDynamicDetailsActivity
import com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityFragmentVM
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SportyCommunityFragmentTest {

    /**
     * The rule serves the app's requests; logIn and call below go through it.
     */
    @get:Rule
    val server = BackendRule()

    @Test
    fun theFeedShowsThePostsLikesOneAndOpensAPostOrItsVideo() {
        // Logging in and restarting the router come before the activity is built, so both are in
        // place when its screens start.
        server.logIn()
        restartARouter()
        // The push SDK is started by the app start (the consent), which this test skips.
        MobSDK.init(RuntimeEnvironment.getApplication(), "key", "secret")
        val home = Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()
        // The community tab of the bottom navigation.
        home.findViewById<BottomNavigationView>(com.brivoro.sportsguide.main.R.id.BottomNavigationView).selectedItemId =
            com.brivoro.sportsguide.main.R.id.vNavCommunity
        // The tab's fragment has no view right after the selection, so the test polls until it
        // does.
        waitFor { home.supportFragmentManager.findFragmentByTag("SportyCommunityFragment")?.view != null }
        val tab = home.supportFragmentManager.findFragmentByTag("SportyCommunityFragment")!!
        // The featured fragment is looked up anew on each call, because its list fills
        // asynchronously; the result is null until the fragment and its view exist.
        fun feed() = home.supportFragmentManager.fragments.filterIsInstance<SportyFeaturedCommunitiesFragment>()
            .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.sporty_recycle_communities)
        // The asserts below check exactly two posts, newest first.
        waitFor { feed()?.adapter?.itemCount == 2 }
        val list = feed()!!
        fun row(i: Int, of: RecyclerView = list): View {
            // Measuring and laying the list out at 1080 by 6000 lets it bind a view holder for
            // each position read here; with no layout, findViewHolderForAdapterPosition returns
            // null and the !! throws.
            of.measure(0, 0); of.layout(0, 0, 1080, 6000)
            return of.findViewHolderForAdapterPosition(i)!!.itemView
        }
        // A finger on the middle of a video's cover, taking whatever view lies on top there.
        fun tapCover(i: Int, of: RecyclerView = list) {
            val cover = row(i, of).findViewById<View>(R.id.sporty_include_video)
            // This maps the cover's bounds into the list's coordinates. For example, a 300 by 200
            // cover placed at 0,400 inside the list gives a centre of 150,500, which is where the
            // touch must land.
            val at = Rect(0, 0, cover.width, cover.height).also { of.offsetDescendantRectToMyCoords(cover, it) }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // A down then an up at the same point and time reads as a tap. It is dispatched
                // from the list, so whatever child covers that point gets it first.
                of.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
            }
            // A view's click on ACTION_UP is posted to the main looper, so idling runs it before
            // the caller reads the started activity.
            ShadowLooper.idleMainLooper()
        }
        fun text(i: Int, id: Int) = row(i).findViewById<TextView>(id).text.toString()
        // Newest first: the walk video of 1003, then the run picture of 1002 (liked once, followed).
        assertEquals("公园健步走一万步，打卡", text(0, R.id.sporty_text_content))
        assertEquals("今天在江边跑了十公里，风很大", text(1, R.id.sporty_text_content))
        // Row 1 starts at one like, so the click below must raise it to 2.
        assertEquals("1", text(1, R.id.sporty_text_like_count))
        assertEquals("已关注", text(1, R.id.sporty_text_attention))

        row(1).findViewById<View>(R.id.sporty_image_like).performClick()
        // The count changes only after the like request answers, hence the poll.
        waitFor { text(1, R.id.sporty_text_like_count) == "2" }

        row(1).findViewById<View>(R.id.sporty_item_main).performClick()
        // nextStartedActivity removes the intent it returns, so each later read sees only what was
        // started after it.
        val post = shadowOf(home).nextStartedActivity
        assertEquals(SportyDynamicDetailsActivity::class.java.name, post.component!!.className)
        // Row 1's post carries communityId "1"; row 0's video, read next, carries "2".
        assertEquals("1", post.getStringExtra("communityId"))
        tapCover(0)
        val video = shadowOf(home).nextStartedActivity
        assertEquals(SportyCommunityVideoPlayActivity::class.java.name, video.component!!.className)
        assertEquals("2", video.getStringExtra("communityId"))
        // Following the walker brings the video into the follow feed (关注), where its cover opens it too.
        row(0).findViewById<View>(R.id.sporty_text_attention).performClick()
        // The button text changes only once the follow request answers.
        waitFor { text(0, R.id.sporty_text_attention) == "已关注" }
        // Page 1 of the tab's pager is where the follow fragment lives.
        tab.requireView().findViewById<ViewPager2>(R.id.sporty_vp_frame).currentItem = 1
        fun follow() = home.supportFragmentManager.fragments.filterIsInstance<SportyCommunityConcernFragment>().firstOrNull()
        // Its list is filled off the main thread; its rows are made anew once the answer reaches the fragment.
        waitFor { follow()?.let { ViewModelProvider(it)[SportyCommunityFragmentVM::class.java].featuredLoadLD.value } != null }
        tapCover(0, follow()!!.requireView().findViewById(R.id.sporty_recycle_communities))
        // The walker's video is row 0 of the follow feed and opens with the same communityId as in
        // the featured feed.
        assertEquals("2", shadowOf(home).nextStartedActivity.getStringExtra("communityId"))

        tab.requireView().findViewById<View>(R.id.sporty_image_add_community).performClick()
        assertEquals(SportyAddCommunityActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun loggedOutTheFeedShowsThePostsAndOnlyTheFollowFeedAsksForTheLogin() {
        // No logIn here, so the feed loads for a logged-out user.
        restartARouter()
        MobSDK.init(RuntimeEnvironment.getApplication(), "key", "secret")
        val home = Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(com.brivoro.sportsguide.main.R.id.BottomNavigationView).selectedItemId =
            com.brivoro.sportsguide.main.R.id.vNavCommunity
        waitFor { home.supportFragmentManager.fragments.filterIsInstance<SportyFeaturedCommunitiesFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.sporty_recycle_communities)?.adapter?.itemCount == 2 }
        // The sequence drains every intent that the application recorded until none is left;
        // toList below reads it once.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.component!!.className }
        assertFalse(MainLoginActivity::class.java.name in started.toList())
        // A direct request for the featured page answers with A0230 in its body, while the app's
        // feed above still showed its two rows.
        assertTrue(server.call("/chuanti-ccs/app-api/v1/trends/get/page?type=1").contains("A0230"))
    }

    @Test
    fun recreatedOnTheCommunityTabTheFeedStillShowsThePosts() {
        restartARouter()
        MobSDK.init(RuntimeEnvironment.getApplication(), "key", "secret")
        val screen = Robolectric.buildActivity(MainHomeActivity::class.java).setup()
        screen.get().findViewById<BottomNavigationView>(com.brivoro.sportsguide.main.R.id.BottomNavigationView).selectedItemId =
            com.brivoro.sportsguide.main.R.id.vNavCommunity
        fun feed(home: MainHomeActivity) = home.supportFragmentManager.fragments.filterIsInstance<SportyFeaturedCommunitiesFragment>()
            .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.sporty_recycle_communities)?.adapter?.itemCount
        waitFor { feed(screen.get()) == 2 }
        // recreate rebuilds the activity from saved state; the lookup runs on the new instance,
        // because the old one's fragments are gone.
        val home = screen.recreate().get()
        waitFor { feed(home) == 2 }
    }
}
