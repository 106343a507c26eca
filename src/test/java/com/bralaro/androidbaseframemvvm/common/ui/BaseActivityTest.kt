package com.bralaro.androidbaseframemvvm.common.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.bralaro.androidbaseframemvvm.common.util.big_view.viewer.FullScreenImageViewerDialogFragment
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.MainHomeActivity
import com.brivoro.sportsguide.main.ui.activity.MainLoginActivity
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.my.ui.activity.MyAddressListActivity
import com.brivoro.sportsguide.my.ui.activity.MyFeedBackListActivity
import com.brivoro.sportsguide.my.ui.activity.MySetActivity
import com.brivoro.sportsguide.my.ui.fragment.MyNewFragmentV2
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @get:Rule
    val server = BackendRule()

    @Before
    fun setUp() = restartARouter()

    private val app = RuntimeEnvironment.getApplication()

    private fun nextScreen() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun withoutATokenScreensAndTabsSendTheUserToLogin() {
        SpUtils.remove("USER_TOKEN")
        val settings = Robolectric.buildActivity(MySetActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.my_line_help_and_feedback).performClick()
        assertEquals(MainLoginActivity::class.java.name, nextScreen())

        val home = Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.BottomNavigationView).selectedItemId = R.id.vNavMe
        ShadowLooper.idleMainLooper()
        while (nextScreen() != null) continue
        val me = home.supportFragmentManager.fragments.single { it is MyNewFragmentV2 }
        me.requireView().findViewById<View>(R.id.lay_invite).performClick()
        assertEquals(MainLoginActivity::class.java.name, nextScreen())
    }

    @Test
    fun withATokenTheScreenGoesOn() {
        server.logIn()
        val settings = Robolectric.buildActivity(MySetActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.my_line_help_and_feedback).performClick()
        assertEquals(MyFeedBackListActivity::class.java.name, nextScreen())
    }

    @Test
    fun theLoadingDialogShowsUntilTheScreensRequestHasAnswered() {
        server.logIn()
        val activity = Robolectric.buildActivity(MyAddressListActivity::class.java).setup().get()
        val loading = ShadowDialog.getShownDialogs().single { it.findViewById<View>(R.id.common_loading) != null }
        waitFor { !loading.isShowing && activity.supportFragmentManager.findFragmentByTag("LoadingDialog") == null }
    }

    @Test
    fun aPictureOpensFullScreenAtItsPlaceAndATapClosesIt() {
        val activity = Robolectric.buildActivity(MySetActivity::class.java).setup().get()
        val urls = listOf("trend_park.png", "course_cover.png").map { "${server.backend.url()}files/$it" }
        activity.onItemImageClick(urls, urls[1], 1)
        ShadowLooper.idleMainLooper()

        val viewer = activity.supportFragmentManager.findFragmentByTag("ImageViewerDialogFragment")
        assertTrue(viewer is FullScreenImageViewerDialogFragment)
        val pager = viewer!!.requireView().find(ViewPager2::class.java)!!
        assertEquals(1, pager.currentItem)
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        page.findViewById<View>(R.id.photoView).performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("ImageViewerDialogFragment") == null }
    }

    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(type) } }
}
