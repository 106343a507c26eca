/*
 * Robolectric tests of SportyAddCommunityActivity, the screen for composing a post. The first test
 * checks the empty-input toasts, hands back two pictures, publishes, and reads the post from the
 * backend feed. The second replaces Geocoder with PlacesGeocoder, whose answers come from one
 * static list built with place(). Through it, the test checks the city label, the nearby list in
 * the address popup, the popup's search, and the address given to the post. The third adds a topic
 * through the topic popup, then deletes it. Popups are reached through the shadow application's
 * latestPopupWindow.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bralaro.androidbaseframemvvm.common.EventsRule
import com.bralaro.androidbaseframemvvm.common.gpsFix
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.util.LocationManagerUtil
import com.brivoro.sportsguide.integral.ui.activity.bound
import com.brivoro.sportsguide.integral.ui.activity.rows
import com.brivoro.sportsguide.integral.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.type
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.ui.vm.SportyAddCommunityActivityVM
import com.google.gson.JsonParser
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

/**
 * The device's Geocoder, answering every Geocoder from [places] (Robolectric's ShadowGeocoder keeps its
 * answers on one Geocoder, and the location and search stand-ins make one for each fix and search).
 */
@Implements(Geocoder::class)
class PlacesGeocoder {
    /**
     * The list lives in the companion, so every Geocoder created by the app reads the same
     * answers. It is static and never reset, so a test must set it before opening the screen.
     */
    companion object {
        var places = listOf<Address>()

        /**
         * Static shadow of Geocoder.isPresent, which always reports a geocoder.
         */
        @JvmStatic
        @Implementation
        fun isPresent() = true
    }

    /**
     * The coordinates are ignored: the first maxResults places are returned in list order, so with
     * three places and maxResults 2 the first two come back.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = places.take(maxResults)

    /**
     * The listener form of the call answers at once, on the calling thread.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(places.take(maxResults))

    /**
     * The name search matches by substring of featureName: "广场" matches only "天府广场" among the
     * three places in the test.
     */
    @Implementation
    fun getFromLocationName(name: String, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(places.filter { it.featureName.contains(name) }.take(maxResults))
}

/**
 * Every place is in the same province and city, and its address line is the province, the city and
 * the name run together.
 */
fun place(name: String, latitude: Double, longitude: Double) = Address(Locale.CHINA).apply {
    featureName = name
    adminArea = "四川省"
    locality = "成都市"
    setAddressLine(0, "四川省成都市$name")
    this.latitude = latitude
    this.longitude = longitude
}

@RunWith(RobolectricTestRunner::class)
class SportyAddCommunityActivityTest {

    @get:Rule
    val server = BackendRule()

    @get:Rule
    val events = EventsRule()

    @Test
    // The upload util reads Robolectric's clock, which stands still: both pictures start in one millisecond.
    @Config(instrumentedPackages = ["com.bralaro.androidbaseframemvvm.common.util.oss"])
    fun aPostWithPicturesIsUploadedAndPublished() {
        server.logIn()
        val activity = Robolectric.buildActivity(SportyAddCommunityActivity::class.java).setup().get()
        // With nothing entered, the content is checked first; the media check comes only once text
        // is present.
        activity.findViewById<View>(R.id.sporty_text_run_btn).performClick()
        assertEquals("请输入发布内容", ShadowToast.getTextOfLatestToast())
        activity.type(R.id.sporty_edit_content, "晚上绕湖跑了一圈")
        activity.findViewById<View>(R.id.sporty_text_run_btn).performClick()
        assertEquals("请上传图片或视频", ShadowToast.getTextOfLatestToast())

        // A blue and a green picture as the gallery hands them back (picking itself is BaseAddImageActivityTest's).
        val files = listOf(Color.BLUE, Color.GREEN).map { color ->
            File(RuntimeEnvironment.getApplication().cacheDir, "$color.png").apply {
                // Each file is an 8×8 PNG filled with one colour. PNG is lossless, so pixel (0,0)
                // decodes back to exactly that colour.
                outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        // Both path and realPath point at the file, and the list is passed straight to
        // imageResult.
        activity.imageResult(ArrayList(files.map { LocalMedia().apply { path = it.path; realPath = it.path; mimeType = "image/png" } }))
        activity.findViewById<View>(R.id.sporty_text_run_btn).performClick()
        // The screen finishes only after the publish has succeeded, so the toast and the event are
        // checked after that.
        waitFor { activity.isFinishing }
        assertEquals("动态发布成功！", ShadowToast.getTextOfLatestToast())
        // Exactly one event carries FLAG, so the publish is announced once.
        assertEquals(1, events.flagged(SportyAddCommunityActivity.FLAG).size)
        val feed = server.call("/chuanti-ccs/app-api/v1/trends/get/page?type=4")
        // The post is the first record of data.records in the type=4 feed.
        val post = JsonParser.parseString(feed).asJsonObject["data"].asJsonObject["records"].asJsonArray[0].asJsonObject
        assertEquals("晚上绕湖跑了一圈", post["content"].asString)
        // Each picture keeps its own file.
        assertEquals(listOf(Color.BLUE, Color.GREEN), post["picUrl"].asString.split(",").map { BitmapFactory.decodeFile(Uri.parse(it).path).getPixel(0, 0) })
    }

    @Test
    @Config(shadows = [PlacesGeocoder::class])
    fun theAddressPopupShowsTheCityAndNearbyPlacesSearchesAndGivesThePostItsAddress() {
        server.logIn()
        val app = RuntimeEnvironment.getApplication()
        // Near the fix (30.5, 104.06): the lake 220 m away, the park 500 m; the square 17 km away is no neighbour.
        PlacesGeocoder.places = listOf(place("孵化园", 30.5045, 104.06), place("锦城湖公园", 30.502, 104.061), place("天府广场", 30.6574, 104.0659))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WAKE_LOCK)
        // The locator keeps the first caller's context, which an earlier test's application would be.
        LocationManagerUtil::class.java.getDeclaredField("locationManagerUtil").apply { isAccessible = true }.set(null, null)
        val activity = Robolectric.buildActivity(SportyAddCommunityActivity::class.java).setup().get()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(gpsFix(0.0, 0))
        // The label is built from Address fields: adminArea "四川省" and locality "成都市" become
        // "四川丨成都".
        waitFor { activity.text(R.id.sporty_text_tips_location) == "四川丨成都" }

        activity.findViewById<View>(R.id.sporty_line_tips_location).performClick()
        val popup = shadowOf(app).latestPopupWindow.contentView
        val list = popup.findViewById<RecyclerView>(R.id.sporty_recycle_address)
        fun titles() = bound(list).map { it.text(R.id.sporty_text_addr_title) }
        // Only two of the three places are listed, with the nearer one first.
        waitFor { titles() == listOf("锦城湖公园", "孵化园") }
        // The city heading shows the locality as it stands, "成都市".
        assertEquals("成都市", popup.findViewById<TextView>(R.id.sporty_location_city).text.toString())
        // Setting the search text starts a name search; titles() then holds only the places whose
        // names contain "广场".
        popup.findViewById<TextView>(R.id.sporty_edit_popup_search).text = "广场"
        waitFor { titles() == listOf("天府广场") }

        // Without a measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking a row gives its place name to the post's location label.
        assertEquals("天府广场", activity.text(R.id.sporty_text_tips_location))
    }

    @Test
    fun deletingEveryChosenTopicInThePopupTakesThemOffThePost() {
        server.logIn()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SportyAddCommunityActivity::class.java).setup().get()
        // The hot topics arrive asynchronously, so the test waits until the view model holds three
        // of them.
        waitFor { ViewModelProvider(activity)[SportyAddCommunityActivityVM::class.java].listHotTopicData.size == 3 }
        // Topic chips sit two levels down: each child of sporty_group_tips is a group, and its
        // children are the chips.
        fun tips(root: View) = root.findViewById<ViewGroup>(R.id.sporty_group_tips).let { group ->
            (0 until group.childCount).flatMap { (group.getChildAt(it) as ViewGroup).children.toList() }
        }
        fun popup(): View {
            activity.findViewById<View>(R.id.sporty_line_tips).performClick()
            return shadowOf(app).latestPopupWindow.contentView
        }
        var popup = popup()
        // Picking the first row adds the topic that then shows as "晨跑打卡".
        rows(popup.findViewById(R.id.sporty_recycle_tips))[0].performClick()
        popup.findViewById<View>(R.id.sporty_text_popup_close).performClick()
        assertEquals(listOf("晨跑打卡"), tips(activity.window.decorView).map { it.text(R.id.text) })

        // Opened again with that topic chosen, the user deletes it and closes.
        popup = popup()
        // single() also checks that the reopened popup starts with exactly the one chosen topic.
        tips(popup).single().findViewById<View>(R.id.common_image_del).performClick()
        popup.findViewById<View>(R.id.sporty_text_popup_close).performClick()
        // Closing after the delete leaves no chip on the post.
        assertEquals(0, tips(activity.window.decorView).size)
    }
}
