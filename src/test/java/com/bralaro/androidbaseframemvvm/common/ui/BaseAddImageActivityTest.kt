package com.bralaro.androidbaseframemvvm.common.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.web.ui.activity.WebH5Activity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import java.time.Duration
import org.junit.Assert.assertEquals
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

    /** What a page's file input asks for: one image. */
    private val anImage = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = 0
        override fun getAcceptTypes() = arrayOf("image/*")
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent()
    }

    @Test
    fun aPagesFileInputOpensTheGalleryAndGetsThePicturesCroppedCopy() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = Intent(app, WebH5Activity::class.java).putExtra("url", "${server.backend.url()}files/trend_park.png")
        val activity = Robolectric.buildActivity(WebH5Activity::class.java, intent).setup().get()
        val web = activity.getWebView()
        var chosen: Array<Uri>? = null
        // The gallery refuses a tap within 0.6 s of the last (or of boot): the user reads the page first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        web.webChromeClient.onShowFileChooser(web, ValueCallback { chosen = it }, anImage)

        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", gallery.intent.component!!.className)
        val picked = LocalMedia().apply {
            realPath = "/sdcard/DCIM/run.jpg"
            mimeType = "image/jpeg"
            isCompressed = true
            compressPath = "/sandbox/CMP_run.jpg"
            isCut = true
            cutPath = "/sandbox/CROP_run.jpg"
        }
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        assertEquals("/sandbox/CROP_run.jpg", chosen!!.single().toString())
    }
}
