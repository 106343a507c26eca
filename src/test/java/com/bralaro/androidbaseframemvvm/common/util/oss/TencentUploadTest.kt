/*
 * Robolectric tests of the Tencent upload helpers. A picture upload posts its accessUrl in an
 * event flagged TencentOssUtil plus the caller's tag. An upload of a missing file posts under
 * TencentOssUtilOnFail. A video upload reports through the ITXVideoPublishListener passed in. Each
 * success test reads the uploaded content back through the path of the returned address and
 * compares it with the text it wrote. The rule events collects the posted events, and waitFor
 * idles the main looper until they arrive.
 */
package com.bralaro.androidbaseframemvvm.common.util.oss

import android.app.Activity
import android.net.Uri
import com.bralaro.androidbaseframemvvm.common.EventsRule
import com.bralaro.androidbaseframemvvm.common.bean.TencentOssBean
import com.bralaro.androidbaseframemvvm.common.util.oss.videoupload.TXUGCPublishTypeDef
import com.brivoro.sportsguide.main.ui.activity.waitFor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TencentUploadTest {

    @get:Rule
    val events = EventsRule()

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The expiry is in epoch seconds, one hour after now. For example, currentTimeMillis
     * 1,700,000,000,000 gives 1,700,000,000 + 3600 = 1,700,003,600.
     */
    private val oss = TencentOssBean("tmpId", "tmpKey", "tmpToken", System.currentTimeMillis() / 1000 + 3600)

    /**
     * Creates or overwrites a file under the activity's cache directory with the given text, and
     * returns that file.
     */
    private fun file(name: String, text: String) = File(activity.cacheDir, name).apply { writeText(text) }

    /**
     * Reads the file at the Uri's path. The !! throws if the Uri has no path.
     */
    private fun Uri.text() = File(path!!).readText()

    @Test
    fun aPictureIsUploadedAndItsAddressPostedUnderTheCallersFlag() {
        TencentOssUtil.getInstance(activity, oss).upLoadFile(file("avatar.jpg", "jpeg bytes").path, "avatar")
        // The flag joins TencentOssUtil with the tag passed as the second argument. Here avatar
        // gives TencentOssUtilavatar.
        waitFor { events.flagged("TencentOssUtilavatar").isNotEmpty() }
        val url = Uri.parse(events.flagged("TencentOssUtilavatar")[0].getString("accessUrl"))
        assertEquals("jpeg bytes", url.text())
    }

    @Test
    fun aFailedUploadIsPostedAsSuch() {
        // This file is never written, so the upload has nothing to read.
        TencentOssUtil.getInstance(activity, oss).upLoadFile(File(activity.cacheDir, "gone.jpg").path, "avatar")
        waitFor { events.flagged("TencentOssUtilOnFail").isNotEmpty() }
        // No success event under the caller's flag may be posted alongside the failure.
        assertEquals(0, events.flagged("TencentOssUtilavatar").size)
    }

    @Test
    fun aVideoAndItsCoverAreUploadedWithTheSignature() {
        var result: TXUGCPublishTypeDef.TXPublishResult? = null
        val video = TencentVideoUtil.getInstance(activity)
        video.uploadVideo(file("run.mp4", "video bytes").path, file("run.jpg", "cover bytes").path, "signature",
            object : TXUGCPublishTypeDef.ITXVideoPublishListener {
                override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {}
                override fun onPublishComplete(r: TXUGCPublishTypeDef.TXPublishResult) { result = r }
            })
        // result is set from the publish listener. waitFor idles the main looper until the result
        // is set, and fails after ten seconds.
        waitFor { result != null }
        video.close()
        // The test expects retCode 0 together with both addresses pointing at the written content.
        assertEquals(0, result!!.retCode)
        assertEquals("video bytes", Uri.parse(result!!.videoURL).text())
        assertEquals("cover bytes", Uri.parse(result!!.coverURL).text())
    }
}
