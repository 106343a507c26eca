/*
 * Checks ACCESS_FINE_LOCATION through PermissionUtils.permissionRequest and turns the outcome into
 * one of three OnLocationGrantedListener callbacks. The check runs only when the context is a
 * BaseActivity. Any other context returns silently and never calls the listener. A permanent
 * refusal opens this app's system settings page before the listener is told.
 */
package com.brivoro.sportsguide.utils.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brivoro.sportsguide.base.BaseActivity
import com.brivoro.sportsguide.dialog.CommonDialog
import com.brivoro.sportsguide.entity.BaseDialogBean
import com.brivoro.sportsguide.utils.PermissionUtils
import com.tbruyelle.rxpermissions2.RxPermissions

object AMapPersmissionUtil {
    val TAG = AMapPersmissionUtil::class.java!!.getSimpleName()

    /**
     * 校验高德地图 定位 权限
     */
    fun judgeHaveLocationPermission(context: Context, listener: OnLocationGrantedListener?) {
        if (context is BaseActivity) {
            val rxPermissions = RxPermissions(context)
            // Dialog passed to PermissionUtils. Its confirm button reruns this whole check with
            // the same listener. Both cancel handlers are empty, so no listener callback follows
            // them.
            val startDialogBean = BaseDialogBean(context,
                "温馨提示",
                "开启定位权限为您提供附近活动和课程",
                "稍后开启",
                "开启",
                object : CommonDialog.OnDialogListener {
                    override fun onClickImgCancel() {

                    }

                    override fun onClickCancel() {

                    }

                    override fun onClickSure() {
                        judgeHaveLocationPermission(context, listener)
                    }
                }, false)
            PermissionUtils.permissionRequest(
                RxPermissions(context),
                startDialogBean,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                object : PermissionUtils.OnClickForbidListener {
                    override fun onSucc() {
                        listener?.onGrantedSucc()
                    }

                    override fun onForbid() {
                        listener?.onGrantedFailed()
                    }

                    override fun onForbidNever() {
                        val intent = Intent()
                        // Opens this package's application details screen so the user can grant
                        // the permission by hand, then reports onForbidNever.
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        intent.data = Uri.parse("package:" + (context as Activity).packageName)
                        context.startActivity(intent)
                        listener?.onForbidNever()
                    }
                }
            )
        }
    }

    /**
     * Grant, plain denial, and denial with no further prompting.
     */
    interface OnLocationGrantedListener {
        fun onGrantedSucc()
        fun onGrantedFailed()
        fun onForbidNever()
    }
}
