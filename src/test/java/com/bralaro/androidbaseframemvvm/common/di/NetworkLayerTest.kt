/*
 * Robolectric tests of how the address list screen handles its requests. A good answer fills the
 * list; a refused session sends the user to login with the stored session cleared; a 503 shows a
 * toast with its code and url. ARouter is restarted before each test so that routes resolve
 * against this test's application, and BackendRule supplies the accounts.
 */
package com.bralaro.androidbaseframemvvm.common.di

import androidx.recyclerview.widget.RecyclerView
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.MainLoginActivity
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.my.ui.activity.MyAddressListActivity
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {

    @get:Rule
    val server = BackendRule()

    @Before
    fun setUp() = restartARouter()

    @Test
    fun aSuccessfulAnswerReachesTheScreenWithTheTokenSent() {
        // Logging in stores a token and user id before the address is added to account 1001 as a
        // one-element JSON array.
        server.logIn()
        val address = """{"id":1,"uid":1001,"deleted":0,"name":"小周","phone":"13800000001","province":"浙江省","city":"杭州市",
            "area":"西湖区","addr":"文三路1号","sex":1,"status":1,"gmtCreate":"2024-03-01 09:00:00","gmtModified":"2024-03-01 09:00:00"}"""
        server.backend.accounts.find("id", "1001").add("addresses", JsonParser.parseString("[$address]"))
        val activity = Robolectric.buildActivity(MyAddressListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.my_recycle_address)
        // The list fills asynchronously; exactly one row means the stored address arrived.
        waitFor { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun aRefusedSessionIsClearedAndTheUserSentToLogin() {
        // A token set without logIn, so the backend has no session for it.
        SpUtils.put("USER_TOKEN", "expired")
        SpUtils.put("USER_ID", "1001")
        val activity = Robolectric.buildActivity(MyAddressListActivity::class.java).setup().get()
        // The screen must finish itself once the session is refused, and the next started activity
        // must be login.
        waitFor { activity.isFinishing }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainLoginActivity::class.java.name, next.component!!.className)
        // Both session keys must read back as empty strings.
        assertEquals("", SpUtils.getString("USER_TOKEN"))
        assertEquals("", SpUtils.getString("USER_ID"))
    }

    @Test
    fun anAnswerOtherThan200IsReportedWithItsCodeAndUrl() {
        // Port 0 lets the system choose a free port; every path answers 503 with no body, which
        // the length −1 requests.
        val down = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        down.createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
        down.start()
        // The url check at the end expects requests to reach this server through MAIN_URL.
        System.setProperty("MAIN_URL", "http://127.0.0.1:${down.address.port}/")
        server.logIn()
        Robolectric.buildActivity(MyAddressListActivity::class.java).setup()
        // The toast must begin with code= 503, space included.
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("code= 503") == true }
        // The bound port can still be read after stop, so the url check below can use it.
        down.stop(0)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("url=http://127.0.0.1:${down.address.port}/chuanti-ucs/"))
    }
}
