package com.brivoro.sportsguide.utils.location

import android.Manifest
import android.util.Log
import com.brivoro.sportsguide.base.BaseActivity
import com.tbruyelle.rxpermissions2.RxPermissions

object PermissionUtil {
    val TAG = PermissionUtil::class.java!!.getSimpleName()

    /**
     * check Permission
     */
    fun requestPermission(activity: BaseActivity) {
        val rxPermissions = RxPermissions(activity)
        // Only logs the result; callers get no callback and cannot act on the outcome.
        rxPermissions.requestEach(Manifest.permission.CAMERA)
            .subscribe { permission ->
                if (permission.granted) {
                    // `permission.name` is granted !
                    Log.d(TAG, permission.name + " is granted.")
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied permission without ask never again
                    Log.d(TAG, permission.name + " is denied. More info should be provided.")
                } else {
                    // Denied permission with ask never again
                    // Need to go to the settings
                    Log.d(TAG, permission.name + " is denied.")
                }
            }
    }

    /**
     * check Permission
     */
    fun requestPermission(rxPermissions: RxPermissions, listener: OnPermissionListener?, vararg permissions: String) {
        // requestEach emits once for each permission, so the listener may be called several times
        // in one request with mixed results.
        rxPermissions.requestEach(*permissions)
            .subscribe{ permission ->
                if (permission.granted) {
                    // `permission.name` is granted !
                    Log.d(TAG, "--> rxPermissions:" + permission.name + " is granted.")
                    listener?.onGranted()

                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied permission without ask never again
                    Log.d(TAG, "--> rxPermissions:" + permission.name + " is denied. More info should be provided.")

                    listener?.onNoClickNoAsker()
                } else {
                    // Denied permission with ask never again
                    // Need to go to the settings
                    Log.d(TAG, "--> rxPermissions:" + permission.name + " is denied.")
                    listener?.onClickAsker()
                }
            }
    }

    /**
     * 权限申请接口
     */
    interface OnPermissionListener {
        /**
         * Called once for each granted permission, not once for the whole set.
         */
        fun onGranted()
        fun onClickAsker()
        fun onNoClickNoAsker()
    }
}
