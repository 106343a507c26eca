package com.bralaro.androidbaseframemvvm.common.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.util.big_view.viewer.FullScreenImageViewerDialogFragment
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.sporty.ui.activity.SportyDynamicDetailsActivity
import java.time.Duration
import org.junit.Assert.assertEquals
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
class FullScreenImageViewerTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun aPostsPictureOpensFullScreenAndATapClosesIt() {
        server.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), SportyDynamicDetailsActivity::class.java)
            .putExtra("communityId", "1")
        val activity = Robolectric.buildActivity(SportyDynamicDetailsActivity::class.java, intent).setup().get()
        val images = activity.findViewById<RecyclerView>(R.id.recycle_images)
        waitFor { images.adapter?.itemCount == 1 }
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); images.findViewHolderForAdapterPosition(0) != null }
        images.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()

        val viewer = activity.supportFragmentManager.findFragmentByTag("ImageViewerDialogFragment")
        assertTrue(viewer is FullScreenImageViewerDialogFragment)
        val pager = viewer!!.requireView().find(ViewPager2::class.java)!!
        assertEquals(1, pager.adapter!!.itemCount)
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        page.findViewById<View>(R.id.photoView).performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("ImageViewerDialogFragment") == null }
    }

    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(type) } }
}
