/*
 * Robolectric tests of picking media through the gallery. A web page's file input and a post's add
 * tile each start the PictureSelector activity for a result, and a hand-built LocalMedia result is
 * fed back to check what the app does with it. Before each test, the gallery's static last-open
 * time is set by reflection to Long.MIN_VALUE / 2: that is far enough back that any current time
 * counts as a fresh open, and subtracting it can't wrap the way subtracting Long.MIN_VALUE would.
 * anImage supplies the parameters a page's file input passes to onShowFileChooser.
 */
package com.bralaro.androidbaseframemvvm.common.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.logIn
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.sporty.ui.activity.SportyAddCommunityActivity
import com.brivoro.sportsguide.web.ui.activity.WebH5Activity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseAddImageActivityTest {

    @get:Rule
    val server = BackendRule()

    /** The gallery refuses an open within 0.6 s of the last, kept in a static across this sandbox's tests. */
    @Before
    fun forgetTheLastGalleryOpen() =
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)

    /** What a page's file input asks for: one image. */
    private val anImage = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = 0
        override fun getAcceptTypes() = arrayOf("image/*")
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        // An empty Intent; the assertions look at the activity the app starts, not at this one.
        override fun createIntent() = Intent()
    }

    @Test
    fun aPagesFileInputOpensTheGalleryAndGetsThePicturesCompressedCopy() {
        val app = RuntimeEnvironment.getApplication()
        // Both storage permissions are granted app-wide before the screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = Intent(app, WebH5Activity::class.java).putExtra("url", "${server.backend.url()}files/trend_park.png")
        val activity = Robolectric.buildActivity(WebH5Activity::class.java, intent).setup().get()
        val web = activity.getWebView()
        var chosen: Array<Uri>? = null
        // Calls the page's chooser hook directly, as a file input would; the callback keeps
        // whatever Uris it is handed.
        web.webChromeClient.onShowFileChooser(web, ValueCallback { chosen = it }, anImage)

        // Popping the started request gives the intent that receiveResult must answer.
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", gallery.intent.component!!.className)
        // Marked compressed, with a compressPath distinct from realPath, so the assertion can tell
        // which path reached the page.
        val picked = LocalMedia().apply {
            realPath = "/sdcard/DCIM/run.jpg"
            mimeType = "image/jpeg"
            width = 1080
            height = 1440
            isCompressed = true
            compressPath = "/sandbox/CMP_run.jpg"
        }
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        // single fails unless exactly one Uri came back, and !! fails if the callback never ran.
        assertEquals("/sandbox/CMP_run.jpg", chosen!!.single().toString())
    }

    @Test
    fun aPostsAddTileOpensTheGalleryAndAPickedVideoShowsWithItsLength() {
        server.logIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(SportyAddCommunityActivity::class.java).setup().get()
        val tiles = activity.findViewById<RecyclerView>(R.id.sporty_recycle_images)
        // Tiles are bound asynchronously; position 0 is the tile clicked to open the gallery.
        waitFor { tiles.findViewHolderForAdapterPosition(0) != null }
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", gallery.intent.component!!.className)
        val picked = LocalMedia().apply {
            path = "/sdcard/DCIM/run.mp4"
            realPath = "/sdcard/DCIM/run.mp4"
            mimeType = "video/mp4"
            // 65 000 ms is 65 s, which the screen must show as minutes and seconds, 01:05.
            duration = 65_000
            videoThumbnailPath = "/sandbox/thumbnails_run.jpg"
            width = 720
            height = 1280
        }
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        // The video area must become visible once the pick is received.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.sporty_con_video).visibility)
        assertEquals("01:05", activity.text(R.id.sporty_text_video_duration))
    }
}
