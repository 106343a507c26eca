/*
 * Robolectric tests for the full-screen picture viewer opened from MySetActivity's
 * onItemImageClick, with pictures served from BackendRule's local backend. Each test opens the
 * viewer, finds the ViewPager2 inside the "ImageViewerDialogFragment" view tree with the recursive
 * find helper, and reaches a page through the pager's inner RecyclerView. From there the tests
 * cover three things: a tap closes the viewer; a long press followed by the save choice and a
 * granted permission writes the picture to the media store; and a saved-and-restored activity does
 * not show the "SaveImageDialog" again.
 */
package com.bralaro.androidbaseframemvvm.common.ui

import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.util.big_view.viewer.FullScreenImageViewerDialogFragment
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.my.ui.activity.MySetActivity
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FullScreenImageViewerTest {

    @get:Rule
    val server = BackendRule()

    /** As the screens' picture grids call it: all pictures, the tapped one and its place. */
    @Test
    fun aTappedPictureOpensFullScreenAtItsPlaceAndATapClosesIt() {
        val activity = Robolectric.buildActivity(MySetActivity::class.java).setup().get()
        // Picture URLs point at the backend's files path, so the viewer loads them from the test
        // server.
        val urls = listOf("trend_park.png", "course_cover.png").map { "${server.backend.url()}files/$it" }
        activity.onItemImageClick(urls, urls[1], 1)
        ShadowLooper.idleMainLooper()

        val viewer = activity.supportFragmentManager.findFragmentByTag("ImageViewerDialogFragment")
        assertTrue(viewer is FullScreenImageViewerDialogFragment)
        // The pager is found by type, walking the viewer's view tree depth-first.
        val pager = viewer!!.requireView().find(ViewPager2::class.java)!!
        assertEquals(1, pager.currentItem)
        // ViewPager2's first child is its inner RecyclerView, and the holder at adapter position 1
        // is the page for the second URL, which is the current one.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        page.findViewById<View>(R.id.photoView).performClick()
        // The viewer's removal is polled for rather than asserted at once.
        waitFor { activity.supportFragmentManager.findFragmentByTag("ImageViewerDialogFragment") == null }
    }

    @Test
    fun aLongPressSavesThePictureOnceStorageIsAllowed() {
        val activity = Robolectric.buildActivity(MySetActivity::class.java).setup().get()
        // The phone's picture collection: the first picture inserted lands at .../media/1.
        val saved = ByteArrayOutputStream()
        // Writes to this content URI go into `saved`, so the test can see that bytes were written.
        shadowOf(activity.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        val url = "${server.backend.url()}files/trend_park.png"
        activity.onItemImageClick(listOf(url), url, 0)
        ShadowLooper.idleMainLooper()
        // The long press on the only page's photo view brings up the save choice.
        val pager = activity.supportFragmentManager.findFragmentByTag("ImageViewerDialogFragment")!!.requireView().find(ViewPager2::class.java)!!
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.photoView).performLongClick()
        ShadowLooper.idleMainLooper()
        // Tapping the save text in the save choice starts the save, which first asks for
        // permission.
        activity.supportFragmentManager.findFragmentByTag("SaveImageDialog")!!.requireView().findViewById<View>(R.id.common_text_save).performClick()
        ShadowLooper.idleMainLooper()

        val ask = shadowOf(activity).lastRequestedPermission
        // Grants exactly the permissions the activity asked for, then reports a result array of
        // zeros, which equals PackageManager.PERMISSION_GRANTED for each permission.
        shadowOf(activity.application).grantPermissions(*ask.requestedPermissions)
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size))
        // Waits for the toast text the save shows on success, then checks the registered stream
        // received bytes.
        waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" }
        assertTrue(saved.size() > 0)
    }

    @Test
    fun theSaveChoiceIsClosedWhenTheKilledAppIsRestored() {
        val screen = Robolectric.buildActivity(MySetActivity::class.java).setup()
        val url = "${server.backend.url()}files/trend_park.png"
        screen.get().onItemImageClick(listOf(url), url, 0)
        ShadowLooper.idleMainLooper()
        val pager = screen.get().supportFragmentManager.findFragmentByTag("ImageViewerDialogFragment")!!.requireView().find(ViewPager2::class.java)!!
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.photoView).performLongClick()
        ShadowLooper.idleMainLooper()
        // The save choice must be showing before the state is saved, or the check after the
        // restore would prove nothing.
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("SaveImageDialog") != null)
        val state = Bundle().also { screen.saveInstanceState(it) }
        // A new activity is set up from the saved Bundle, as when the process was killed and the
        // screen restored.
        val restored = Robolectric.buildActivity(MySetActivity::class.java).setup(state).get()
        waitFor { restored.supportFragmentManager.findFragmentByTag("SaveImageDialog") == null }
    }

    /**
     * Depth-first search: returns this view if it is an instance of `type`, otherwise the first
     * match among the children in child order, or null when a leaf or a whole subtree has none.
     */
    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(type) } }
}
