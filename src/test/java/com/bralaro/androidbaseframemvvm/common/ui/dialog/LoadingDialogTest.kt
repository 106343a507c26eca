package com.bralaro.androidbaseframemvvm.common.ui.dialog

import android.view.View
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.logIn
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.my.ui.activity.MyAddressListActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun aScreensLoadingDialogShowsUntilItsRequestHasAnswered() {
        server.logIn()
        val activity = Robolectric.buildActivity(MyAddressListActivity::class.java).setup().get()
        val loading = ShadowDialog.getShownDialogs().single { it.findViewById<View>(R.id.common_loading) != null }
        waitFor { !loading.isShowing && activity.supportFragmentManager.findFragmentByTag("LoadingDialog") == null }
    }
}
