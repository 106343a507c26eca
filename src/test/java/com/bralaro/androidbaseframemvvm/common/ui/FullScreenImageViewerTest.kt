package com.bralaro.androidbaseframemvvm.common.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.util.big_view.viewer.FullScreenImageViewerDialogFragment
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.my.ui.activity.MySetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FullScreenImageViewerTest {

    @get:Rule
    val server = BackendRule()

    /** As the screens' picture grids call it: all pictures, the tapped one and its place. */
    @Test
    fun aTappedPictureOpensFullScreenAtItsPlaceAndATapClosesIt() {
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
