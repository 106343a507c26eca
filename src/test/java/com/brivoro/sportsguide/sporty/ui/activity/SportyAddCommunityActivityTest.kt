package com.brivoro.sportsguide.sporty.ui.activity

import android.graphics.Bitmap
import android.view.View
import com.bralaro.androidbaseframemvvm.common.EventsRule
import com.bralaro.androidbaseframemvvm.common.logIn
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.type
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.sporty.R
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SportyAddCommunityActivityTest {

    @get:Rule
    val server = BackendRule()

    @get:Rule
    val events = EventsRule()

    @Test
    fun aPostWithAPictureIsUploadedAndPublished() {
        server.logIn()
        val activity = Robolectric.buildActivity(SportyAddCommunityActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.sporty_text_run_btn).performClick()
        assertEquals("请输入发布内容", ShadowToast.getTextOfLatestToast())
        activity.type(R.id.sporty_edit_content, "晚上绕湖跑了一圈")
        activity.findViewById<View>(R.id.sporty_text_run_btn).performClick()
        assertEquals("请上传图片或视频", ShadowToast.getTextOfLatestToast())

        // A picture as the gallery hands it back (picking itself is BaseAddImageActivityTest's).
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "lake.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.imageResult(arrayListOf(LocalMedia().apply {
            path = file.path
            realPath = file.path
            mimeType = "image/png"
        }))
        activity.findViewById<View>(R.id.sporty_text_run_btn).performClick()
        waitFor { activity.isFinishing }
        assertEquals("动态发布成功！", ShadowToast.getTextOfLatestToast())
        assertEquals(1, events.flagged(SportyAddCommunityActivity.FLAG).size)
        val feed = server.call("/chuanti-ccs/app-api/v1/trends/get/page?type=4")
        assertTrue(feed, feed.contains("晚上绕湖跑了一圈") && feed.contains("/cos/"))
    }
}
