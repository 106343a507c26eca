/*
 * Shows the pre-run screen for a sport whose type arrives as the "sportyType" intent extra: a map,
 * an indoor/outdoor toggle, goal settings and a start button. initRequestData passes that type to
 * the view model's checkSport. Whenever the view model publishes a non-null liveDataHasRunOrWork
 * value, it goes straight back to endSport. The toggle state lives in the view model's
 * isChangeIndoor flag, which the outdoor handler reads to decide whether the paused map must be
 * resumed. The activity is registered for EventBus and finishes itself when a MessageEvent carries
 * the "SportyRunningActivity" flag.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.permissionx.guolindev.PermissionX
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.databinding.SportyActivityReadToRunBinding
import com.brivoro.sportsguide.sporty.ui.vm.SportyReadToRunActivityVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class SportyReadToRunActivity :
    Hilt_SportyReadToRunActivity<SportyActivityReadToRunBinding, SportyReadToRunActivityVM>() {

    /**
     * Filled from the map view in initMap and stays null until initView runs.
     */
    private var aMap: AMap? = null
    override val mViewModel: SportyReadToRunActivityVM by viewModels()

    override fun SportyActivityReadToRunBinding.initView() {
        initMap()
        // Sets a fixed title string on the included top bar.
        mBinding.sportyInclude.commonTextTopTitle.text = "户外"
        initListener()
    }

    override fun initObserve() {
        // Null values are skipped, so only a real string reaches endSport.
        mViewModel.liveDataHasRunOrWork.observe(this) {
            if (it != null) {
                observeHasRunOrWork(it)
            }
        }
    }

    override fun initRequestData() {
        // The !! means that starting this activity without the "sportyType" extra throws a
        // NullPointerException here.
        mViewModel.checkSport(intent.getStringExtra("sportyType")!!)
    }

    /**
     * Overrides the base class hook with this layout's map view.
     */
    override fun getMapView(): MapView = mBinding.sportyMap


    override fun isSaveLocation(): Boolean = true

    private fun checkMobileIsHuaWei() {
        try {
            if (Build.MANUFACTURER == "HUAWEI") {
                PermissionX.init(this)
                    .permissions("com.huawei.permission.external_app_settings.USE_COMPONENT")
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(deniedList, "核心基础是基于这些权限的", "确定")
                    }.request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            LogUtil.d("checkMobileIsHuaWei PermissionX success")
                        } else {
                            LogUtil.d("checkMobileIsHuaWei PermissionX fail")
                        }
                    }
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.component = ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                )
                startActivity(intent)
            }
        } catch (e: Exception) {
            LogUtil.e("checkMobileIsHuaWei  e $e")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        LogUtil.d("onMessageEvent ")
        // An event with no "flag" string defaults to the empty string and matches nothing. Only
        // the running screen's flag closes this pre-run screen.
        when (event.bundle.getString("flag", "")) {
            "SportyRunningActivity" -> {
                this.finish()
            }
        }
    }

    private fun observeHasRunOrWork(it: String) {
        mViewModel.endSport(it)
    }

    private fun initListener() {
        // A single click lambda serves all seven views. Inside it, this is the clicked view,
        // matched by the when below.
        setOnClickListener(
            mBinding.sportyTextIndoor,
            mBinding.sportyTextOutdoor,
            mBinding.sportyTextviewSetGoals,
            mBinding.sportyImageSet,
            mBinding.sportyImageStart,
            mBinding.sportyImageShare,
            mBinding.sportyInclude.commonLineBack,
        ) {
            when (this) {
                mBinding.sportyInclude.commonLineBack -> {
                    finish()
                }

                mBinding.sportyTextviewSetGoals, mBinding.sportyImageSet -> {
                    // Opens the goal screen and forwards the same sportyType extra. Any exception
                    // from startActivity is logged and swallowed.
                    try {
                        startActivity(
                            Intent(this@SportyReadToRunActivity, SportyRunSetTargetActivity::class.java)
                                .putExtra("sportyType", intent.getStringExtra("sportyType"))
                        )
                    } catch (e: Exception) {
                        LogUtil.d("e $e")
                    }
                }

                mBinding.sportyTextIndoor -> {
                    onClickIndoor()
                }

                mBinding.sportyTextOutdoor -> {
                    onClickOutdoor()
                }

                mBinding.sportyImageStart -> {
                    onClickStart()
                }
            }
        }
    }

    private fun onClickStart() {
        // Forwards sportyType unchanged. This screen stays open and is closed later through
        // onMessageEvent.
        startActivity(
            Intent(this, SportyStartBgActivity::class.java)
                .putExtra("sportyType", intent.getStringExtra("sportyType"))
        )
    }

    private fun onClickOutdoor() {
        // The map is resumed only if indoor mode had paused it, so repeated outdoor taps do not
        // call onResume on a map that is already running.
        if (mViewModel.isChangeIndoor) {
            LogUtil.d("initListener 重新渲染地图")
            mBinding.sportyMap.onResume()
        }
        mViewModel.isChangeIndoor = false
        // Outdoor mode hides the notice, shows the map, dims the indoor label and gives the
        // outdoor label full white.
        mBinding.sportyLineNotice.visibility = View.GONE
        mBinding.sportyMap.visibility = View.VISIBLE
        mBinding.sportyTextIndoor.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.common_text50_white
            )
        )
        mBinding.sportyTextOutdoor.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.common_text_white
            )
        )
    }

    private fun onClickIndoor() {
        LogUtil.e("onClickIndoor mViewModel $mViewModel")
        // Indoor mode pauses map rendering and hides the map with INVISIBLE, which keeps its
        // layout space, rather than GONE. It then swaps the label colours the other way.
        mBinding.sportyMap.onPause()
        mViewModel.isChangeIndoor = true
        mBinding.sportyLineNotice.visibility = View.VISIBLE
        mBinding.sportyMap.visibility = View.INVISIBLE
        mBinding.sportyTextIndoor.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.common_text_white
            )
        )
        mBinding.sportyTextOutdoor.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.common_text50_white
            )
        )
    }

    private fun initMap() {
        // The guard keeps the first AMap instance if initView runs again.
        if (aMap == null) {
            aMap = mBinding.sportyMap.map
        }
    }
}
