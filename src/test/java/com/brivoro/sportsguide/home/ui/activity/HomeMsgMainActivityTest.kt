/*
 * Opens the message centre through its ARouter path and builds it from the intent that navigation
 * started. It checks that the platform button starts HomePlatformMsgActivity. It then builds
 * HomeDynamicMsgActivity from the dynamic button's intent and checks its three tabs and their link
 * to the page pager.
 */
package com.brivoro.sportsguide.home.ui.activity

import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.brivoro.sportsguide.home.R
import com.brivoro.sportsguide.main.ui.activity.click
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeMsgMainActivityTest {

    @Test
    fun theMessageCentreOpensTheDynamicAndPlatformMessages() {
        restartARouter()
        ARouter.getInstance().build("/module_home/HomeMsgMainActivity").navigation()
        // navigation() only records the start intent under Robolectric, so the screen is built
        // here from that intent to receive its extras.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val centre = Robolectric.buildActivity(HomeMsgMainActivity::class.java, opened).setup().get()

        centre.click(R.id.home_image_msg_platform)
        // The platform screen is checked by class name only and is never built.
        assertEquals(HomePlatformMsgActivity::class.java.name, shadowOf(centre).nextStartedActivity.component!!.className)
        centre.click(R.id.home_image_msg_dynamic)
        val dynamic = Robolectric.buildActivity(HomeDynamicMsgActivity::class.java, shadowOf(centre).nextStartedActivity).setup().get()
        // One page a tab: all, comments, likes.
        val tabs = dynamic.findViewById<TabLayout>(R.id.home_tab_top)
        assertEquals(listOf("全部", "评论", "赞"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Selecting the third tab must move the pager to index 2.
        tabs.getTabAt(2)!!.select()
        assertEquals(2, dynamic.findViewById<ViewPager2>(R.id.home_vp_frame).currentItem)
    }
}
