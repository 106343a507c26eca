/*
 * Hosts the main screen: a bottom navigation bar switches among fragments held by the view model,
 * hiding the previous one and showing the selected one. At startup it registers a MobPush receiver
 * and asks for the APK version. Only for logged-in users does it also fetch the activity notice
 * and report the device. Observed LiveData then opens the update screen or a prize dialog.
 * EventBus messages carrying a "flag" string in a Bundle change tabs, show or hide the bar, prompt
 * for location and handle back, and this activity posts flagged events of its own. lastIndex is
 * shared state: setFragmentPosition reads it as the tab to hide and then overwrites it.
 */
package com.brivoro.sportsguide.main.ui.activity

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.kerwin.carsh_tools.tool.NetDeviceUtils
import com.kerwin.carsh_tools.tool.ToolAppManager
import com.mob.MobSDK
import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushCustomMessage
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushReceiver
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.bean.ApkUpdateInfo
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.BaseActivity
import com.bralaro.androidbaseframemvvm.common.util.AppUtil
import com.bralaro.androidbaseframemvvm.common.util.LocationManagerUtil
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.main.R
import com.brivoro.sportsguide.main.bean.MainPrizeBean
import com.brivoro.sportsguide.main.databinding.MainActivityMainBinding
import com.brivoro.sportsguide.main.ui.dialog.DialogFragmentWindow
import com.brivoro.sportsguide.main.ui.vm.MainHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class MainHomeActivity : Hilt_MainHomeActivity() {

    /**
     * Obtained through viewModels(), so the same MainHomeViewModel, with its fragment list and
     * dialogWindow, outlives a recreation of the activity.
     */
    override val mViewModel: MainHomeViewModel by viewModels()

    override fun MainActivityMainBinding.initView() {
        // After a recreation the tab restored as shown stays shown, as the navigation restores its
        // selection; on a first start it is the home tab.
        lastIndex = mViewModel.fragmentsTag.indexOfFirst {
            supportFragmentManager.findFragmentByTag(it)?.isHidden == false
        }.coerceAtLeast(0)
        setFragmentPosition(lastIndex)
        initBottomNavigation()

        SpUtils.remove("tenantId")
    }

    override fun initObserve() {
        mViewModel.apply {
            // Null emissions are ignored; a non-null list is copied into a mutable list before
            // observePrize checks its size.
            liveDataPrize.observe(this@MainHomeActivity) {
                it?.let { observePrize(it.toMutableList()) }
            }
            liveDataApkUpdateInfo.observe(this@MainHomeActivity) {
                it?.let { observeApkUpdateInfo(it) }
            }
        }
    }

    /**
     * 监听App更新信息
     */
    private fun observeApkUpdateInfo(apkUpdateInfo: ApkUpdateInfo?) {
        apkUpdateInfo ?: return
        // hasNewApp compares the running app with apkUpdateInfo; only when it reports a newer app
        // is the info serialized with gson and handed as a string to MainNewUpdateActivity.
        if (!AppUtil.hasNewApp(this, apkUpdateInfo)) {
            // 当前版本就为最新版，无需更新
            LogUtil.d("当前版本就为最新版，无需更新")
            return
        }
        val data = gson.toJson(apkUpdateInfo)
        MainNewUpdateActivity.start(this, data)
    }

    override fun initRequestData() {
        // The push receiver and the version request run before the login check, so logged-out
        // users get them too; the notice and the device report below need a login.
        initRegisterMobSDK()
        // 获取APK版本信息
        mViewModel.getApkVersion()
        if (this.isNotLogin()) {
            return
        }
        mViewModel.activityNotice()
        sendMobileModel()
    }


    private fun sendMobileModel() {
        // LinkedHashMap keeps insertion order, so the logged JSON lists the keys in the order they
        // are put here.
        val hashMap = LinkedHashMap<String, String>()
        hashMap["type"] = "1"
        hashMap["sysVersion"] = "Android " + NetDeviceUtils.getSDKVersionName()
        hashMap["brand"] = NetDeviceUtils.getBrand()
        hashMap["model"] = NetDeviceUtils.getModel()
        hashMap["appVersion"] = AppUtil.getAppVersionName(this)
        mViewModel.sendMobileModel(hashMap)
        LogUtil.d("sendMobileModel ${gson.toJson(hashMap)}")
    }


    private fun observePrize(listPrize: MutableList<MainPrizeBean>) {
        // An empty list opens no dialog. The dialog itself is filled from mViewModel.listPrize, so
        // this list only decides whether it is shown.
        if (listPrize.size == 0) {
            return
        }
        initPrizeDialog()
    }


    fun goToMsgActivity() {
        // Opens the message page in the web view, then closes any prize dialog still open.
        goToWebH5Activity("https://h5.app.example/apph5/index.html#/pages/newInformation/index?")
        disDialog()
    }

    fun disDialog() {
        // With no dialog stored nothing happens; after dismissing, the reference is cleared so a
        // second call does nothing.
        mViewModel.dialogWindow?.apply {
            this.dismiss()
            mViewModel.dialogWindow = null
        }
    }

    private fun initPrizeDialog() {
        // The shown dialog is kept in the view model so disDialog can dismiss it later.
        mViewModel.dialogWindow = DialogFragmentWindow.Builder(this).build().setData(
            mViewModel.listPrize
        ).show()
    }


    private fun initRegisterMobSDK() {
        LogUtil.d("initRegisterMobSDK getAppkey= ${MobSDK.getAppkey()}")
        // Turns on badge display, then adds a receiver whose callbacks log the custom,
        // notification, tag and alias results MobPush reports.
        MobPush.setShowBadge(true)
        MobPush.addPushReceiver(object : MobPushReceiver {
            override fun onCustomMessageReceive(context: Context?, message: MobPushCustomMessage) {
                LogUtil.d("initRegisterMobSDK   onCustomMessageReceive:$message")
            }

            override fun onNotifyMessageReceive(context: Context?, message: MobPushNotifyMessage) {
                LogUtil.d("initRegisterMobSDK   MobPush onNotifyMessageReceive:$message")
                val msg = Message()
                msg.what = 1
                msg.obj = "Message Receive:$message"
            }

            override fun onNotifyMessageOpenedReceive(
                context: Context?,
                message: MobPushNotifyMessage,
            ) {
                LogUtil.d("initRegisterMobSDK   MobPush onNotifyMessageOpenedReceive:$message")
                val msg = Message()
                msg.what = 1
                msg.obj = "Click Message:$message"
            }

            override fun onTagsCallback(
                context: Context?,
                tags: Array<out String>?,
                operation: Int,
                errorCode: Int,
            ) {
                LogUtil.d("initRegisterMobSDK   onTagsCallback:$operation  $errorCode")
            }

            override fun onAliasCallback(
                context: Context?,
                alias: String,
                operation: Int,
                errorCode: Int,
            ) {
                LogUtil.d("initRegisterMobSDK   onAliasCallback:$alias  $operation  $errorCode")
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // The registration ID is requested on every resume, so a user who logs in elsewhere and
        // comes back here has the push ID sent then.
        getRegistration()
    }

    private fun getRegistration() {
        // 获取当前设备的唯一标识ID
        MobPush.getRegistrationId { s ->
            LogUtil.d("initRegisterMobSDK RegistrationId: $s")
            // The login check runs inside the callback, when the ID arrives; for logged-out users
            // the ID is only logged.
            if (isNotLogin()) {
                return@getRegistrationId
            }
            mViewModel.updateRegisterPushId(s)
        }
    }

    private fun removeTaggedFragments() {
        var isAdded = false
        val trans = supportFragmentManager.beginTransaction()
        mViewModel.fragmentsTag.forEach {
            val fragment = supportFragmentManager.findFragmentByTag(it) ?: return@forEach
            supportFragmentManager.beginTransaction().remove(fragment)
            isAdded = true
        }
        if (isAdded) {
            supportFragmentManager.beginTransaction().commitAllowingStateLoss()
        }
    }


    override fun readLocation() {
        //请求 定位
        val locationManagerUtil = LocationManagerUtil.getInstance(applicationContext)
        // The shared LocationManagerUtil is obtained with the application context rather than the
        // activity.
        locationManagerUtil.initLocation()
    }


    private fun initBottomNavigation() {
        mBinding.BottomNavigationView.apply {
            // A null tint list lets the menu icons keep their own colors instead of a single tint.
            itemIconTintList = null
            setOnNavigationItemSelectedListener {
                // Only the home item also posts an event. Any other id changes no fragment, but
                // the listener still returns true, which marks the tapped item as selected.
                when (it.itemId) {
                    R.id.vNavHome -> {
                        setFragmentPosition(0)
                        onClickHomePostEvent()
                    }
                    R.id.vNavSporty -> {
                        setFragmentPosition(2)
                    }
                    R.id.vNavCommunity -> {
                        setFragmentPosition(3)
                    }
                    R.id.vNavMe -> {
                        setFragmentPosition(4)
                    }
                }
                true
            }
            val bottomNavigation = this as ViewGroup
            val childCount: Int = bottomNavigation.childCount
            // Each child gets a long-click listener that only logs the view id and returns false,
            // so the long click is not consumed.
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val v: View = bottomNavigation.getChildAt(i)
                    LogUtil.d("initBottomNavigation ${v.id}")
                    v.setOnLongClickListener { view ->
                        LogUtil.d("initBottomNavigation ${view.id}")
                        false
                    }
                }
            }
        }
    }

    /**
     * 点击首页的时候,发送事件通知首页
     */
    private fun onClickHomePostEvent() {
        val bundle = Bundle()
        // Receivers match on this exact flag text, so it must stay as the subscribers expect it.
        bundle.putString("flag", "MainHomeActivity_onClickHomePostEvent")
        EventBusUtils.postEvent(MessageEvent(bundle))
    }

    /**
     * Index into fragmentsTag of the tab shown now. On a first start it is 0 when initView calls
     * setFragmentPosition(0), so fragment 0 is hidden, added and shown in one transaction, and
     * ends up shown.
     */
    private var lastIndex: Int = 0

    /**
     * Switches tabs by hiding the last shown fragment and showing the one at position in one
     * transaction, adding it under its tag on first use. Positions index mViewModel.fragments and
     * fragmentsTag, so both must have an entry for 0, 2, 3 and 4.
     */
    private fun setFragmentPosition(position: Int) {
        val trans = supportFragmentManager.beginTransaction()
        // After a recreation the manager holds the tabs it restored under their tags; the view
        // model's instances can't be added again.
        val currentFragment = supportFragmentManager.findFragmentByTag(mViewModel.fragmentsTag[position])
            ?: mViewModel.fragments[position]
        val fromFragment = supportFragmentManager.findFragmentByTag(mViewModel.fragmentsTag[lastIndex])
            ?: mViewModel.fragments[lastIndex]
        lastIndex = position
        trans.hide(fromFragment)
        // A fragment not yet added is added to mainFrameLayout with its tag so findFragmentByTag
        // can locate it later.
        if (!currentFragment.isAdded) {
            trans.add(
                mBinding.mainFrameLayout.id,
                currentFragment,
                mViewModel.fragmentsTag[position]
            )
        }
        trans.addToBackStack(null)
        // commitAllowingStateLoss lets the switch go through even after state is saved, at the
        // risk of the change being lost if that state is restored.
        trans.show(currentFragment).commitAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val bundle = event.bundle
        // A bundle without a flag falls back to an empty string, and it and any unknown flag match
        // no case and are ignored; for WebH5Fragment, a missing isShow counts as true and shows
        // the bar.
        when (bundle.getString("flag", "")) {
            "CrashHandler" -> uploadCrashTxt()
            "WebH5Fragment" -> showOrHideBottom(
                bundle.getBoolean("isShow", true)
            )
            "requestLocation" -> {
                showLocationPermission(
                    "设备位置信息权限申明",
                    "使用目的：获取当地的运动指数"
                )
            }
            "WebH5FragmentBack" -> onClickBack()
            "HomeNewMainFragment_onClickStartSport" -> postChangeBottomNavigation(1)
            "IntegralTaskActivity_finishCommunity" -> postChangeBottomNavigation(2)
        }
    }

    private fun postChangeBottomNavigation(position: Int) {
        lifecycleScope.launch {
            // The change waits 100 ms on lifecycleScope, so it is dropped if the activity is
            // destroyed first. Setting selectedItemId runs the selection listener, which switches
            // the fragment as a tap would.
            delay(100)
            // position is a menu index, not a fragment index: getItem(1) is the second menu item,
            // while the listener maps item ids to fragment positions 0, 2, 3 and 4.
            mBinding.BottomNavigationView.selectedItemId =
                mBinding.BottomNavigationView.menu.getItem(position).itemId
        }
    }


    private fun uploadCrashTxt() {
        // Only logs; no file is read or sent here.
        LogUtil.d("uploadCrashTxt 准备上传崩溃文件")
    }

    private fun showOrHideBottom(isShow: Boolean) {
        if (isShow) {
            mBinding.BottomNavigationView.visibility = View.VISIBLE
            return
        }
        // GONE rather than INVISIBLE also frees the space the bar takes in the layout.
        mBinding.BottomNavigationView.visibility = View.GONE
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back presses are consumed here and routed to onClickBack, so they never reach the
        // default back handling; other keys go to super.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            onClickBack()
            true
        } else
            super.onKeyDown(keyCode, event)
    }

    /**
     * Time of the last back press that did not exit. Starting at 0 means the first press always
     * shows the toast only.
     */
    private var lastTime = 0L
    private fun postBackEvent() {
        val bundle = Bundle()
        bundle.putString("flag", "MainHomeActivity_Back")
        EventBusUtils.postEvent(MessageEvent(bundle))
    }

    private fun onClickBack() {
        val curTime = System.currentTimeMillis()
        // Two presses less than 2000 ms apart exit. A press at 5000 after one at 3500 gives 1500
        // and exits; a press at 6000 after 3500 gives 2500, shows the toast again and moves
        // lastTime to 6000.
        if (curTime - lastTime < 2000) {
            //退出应用程序
            ToolAppManager.getAppManager().AppExit()
            return
        }
        lastTime = curTime
        toast("再按一次退出程序")
    }

}
