/*
 * Runs the location-permission flow that subclasses start with requestLocation and finish in their
 * own readyLocation override. The method builds the permission list for the running API level and
 * checks every entry. If all are granted, it calls readyLocation at once. Otherwise it shows a
 * banner explaining why location is needed and asks through PermissionX. A full grant hides the
 * banner and calls readyLocation. Any denial opens a dialog that can send the user to this app's
 * system settings page.
 */
package com.brivoro.sportsguide.sporty.ui.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.viewbinding.ViewBinding
import com.permissionx.guolindev.PermissionX
import com.bralaro.androidbaseframemvvm.common.ui.BaseFragment
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseMessageDialog
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.R
import com.tapadoo.alerter.Alerter
import me.jessyan.autosize.utils.AutoSizeUtils

abstract class BaseMapLoactionFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseFragment<VB, VM>() {

    protected var locationShouldShowRequest: Boolean = false

    /**
     * 申请定位权限
     */
    fun requestLocation() {
        showLocation()
    }


    /**
     * 开始定位
     */
    private fun showLocation() {
        val mActivity = requireActivity()
        // The prompt is skipped only when every permission in the list is already granted.
        if (checkPermissions(mActivity, getPermissions())) {
            readyLocation()
        } else {
            // The banner goes up before the system prompt, so its explanation stays on screen
            // during the request. It stays until Alerter.hide runs in the grant branch or from
            // either dialog button.
            showLocationUI()
            PermissionX.init(mActivity)
                .permissions(getPermissions())
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        Alerter.hide()
                        readyLocation()
                    } else {
                        // A partial grant also lands here, because allGranted needs every entry.
                        // For example, on API 29+ a refused background location reaches this
                        // branch even when fine location was granted.
                        showSystemSetDialog(
                            "申请定位权限",
                            "为了正常使用该功能，请前往系统应用设置中，允许访问手机定位权限,设置为始终允许！"
                        )
                    }
                }

        }
    }

    /**
     * 准备开始定位
     */
    open fun readyLocation() {

    }

    /**
     * 显示定位权限用途的提示条
     */
    private fun showLocationUI() {
        val mActivity = requireActivity()
        Alerter.create(mActivity)
            .setTitle("设备位置信息权限申明")
            .setText("使用目的：仅用于在地图绘制你的运动轨迹，换算运动时长")
            .setBackgroundColorRes(R.color.subcolor)
            .setDuration(10 * 60 * 1000)
            .disableOutsideTouch()
            .setOnShowListener {
            }
            .setOnHideListener {
            }.show()
    }

    private fun hideLocationUI() {
        Alerter.hide()
    }

    private fun getPermissions(type: Int = 0): List<String> {
        // ACCESS_BACKGROUND_LOCATION is added only from API 29 (Q) upward. Lower versions request
        // fine location, coarse location and wake lock only.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            listOf(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WAKE_LOCK
            )
        } else {
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WAKE_LOCK
            )
        }
    }

    /**
     * 显示需要去系统设置界面设置的提示
     */
    protected fun showSystemSetDialog(title: String, content: String) {
        val mActivity = requireActivity()
        // Both buttons dismiss the dialog and the banner. Only the right button also opens the
        // app's settings page.
        BaseMessageDialog.Builder(mActivity)
            .setOnClickLeft { dialog, _ ->
                LogUtil.d("不允许")
                dialog.dismiss()
                Alerter.hide()
            }
            .setOnClickRight { dialog, _ ->
                LogUtil.d("去设置")
                dialog.dismiss()
                goSystemSet()
                Alerter.hide()
            }
            .setWidth_2(AutoSizeUtils.dp2px(activity, 270f))
            .build()
            .setTitleStr(title)
            .setLeftBtnTxt("不允许")
            .setRightBtnTxt("去设置")
            .setContentTxt(content)
            .show()
    }

    /**
     * 去系统设置界面
     */
    fun goSystemSet() {
        // The package-scheme URI built from this app's package name points the settings intent at
        // this app's own details page.
        var intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", requireActivity().packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * 验证是否授权所有的权限
     *
     * @return true 所有权限已经授权 否则 false
     */
    protected fun checkPermissions(mContexts: Context, mPermissions: List<String>): Boolean {
        // The loop returns false at the first ungranted entry. An empty list falls through and
        // returns true.
        for (i in mPermissions.indices) {
            val permission = mPermissions[i]
            val isAuth = PermissionX.isGranted(mContexts, permission)
            if (!isAuth) {
                return false
            }
        }
        return true
    }


}
