/*
 * Signs in as user 1002 through a backend sms login and deletes that user's only post from the "my
 * posts" list, confirming the dialog. It then calls the backend directly to check that the feed
 * lost the river run but kept the park walk. It also checks that deleting post 2, which belongs to
 * 1003, is refused with code A0403 and leaves that post in the feed.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.clickRow
import com.brivoro.sportsguide.my.confirm
import com.brivoro.sportsguide.my.open
import com.brivoro.sportsguide.my.ui.vm.MyDynamicListActivityVM
import com.brivoro.sportsguide.my.vm
import com.brivoro.sportsguide.sporty.ui.activity.call
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyDynamicListActivityTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun oneDeletesOnesOwnPostButNotAnothers() {
        // 1002 wrote the river run (post 1); 1003 the park walk (post 2).
        SpUtils.put("USER_TOKEN", server.backend.accounts.login(server.backend.accounts.find("id", "1002"), "sms").get("access_token").asString)
        val page = open(MyDynamicListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyDynamicListActivity::class.java))
        // listCommunity is read from the screen's own view model, and the waits below watch this
        // list change.
        val posts = page.vm<MyDynamicListActivityVM>().listCommunity
        waitFor { posts.size == 1 }
        page.findViewById<RecyclerView>(R.id.my_recycle_dynamic).clickRow(0, R.id.my_image_del)
        // Presses the dialog's right-hand button.
        page.confirm()
        waitFor { posts.isEmpty() }
        val feed = server.call("/chuanti-ccs/app-api/v1/trends/get/page?type=0&pageNum=1&pageSize=10")
        // On failure the feed text itself is the message, so the assertion shows what the backend
        // returned.
        assertTrue(feed, !feed.contains("江边") && feed.contains("公园健步走"))
        val refused = server.call("/chuanti-ccs/app-api/v1/trends/deleted?trendId=2")
        // Post 2 belongs to 1003, so the delete is refused with A0403.
        assertTrue(refused, refused.contains("A0403"))
        assertTrue(server.call("/chuanti-ccs/app-api/v1/trends/get/page?type=0&pageNum=1&pageSize=10").contains("公园健步走"))
    }
}
