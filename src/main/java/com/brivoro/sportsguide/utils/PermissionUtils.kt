/*
 * Requests runtime permissions one name at a time through RxPermissions and turns each answer into
 * a listener callback or a dialog. All three request functions share the same loop: each entry in
 * the array gets its own requestEach subscription. A grant always calls onSucc. A denial that can
 * still be asked again either shows a cancelable CommonDialog or calls onForbid. A permanent
 * denial either shows a non-cancelable dialog whose confirm button calls onForbidNever, or calls
 * onForbidNever directly. The caller's BaseDialogBean is written to and shared by every permission
 * in the array.
 */
package com.brivoro.sportsguide.utils

import android.Manifest
import com.brivoro.sportsguide.dialog.CommonDialog
import com.brivoro.sportsguide.dialog.factroy.CommonDialogFactroy
import com.brivoro.sportsguide.dialog.factroy.NoCancleFactroy
import com.brivoro.sportsguide.entity.BaseDialogBean
import com.tbruyelle.rxpermissions2.RxPermissions

object PermissionUtils {

    //请求权限
    fun permissionRequest(rxPermissions: RxPermissions,
                          baseBean: BaseDialogBean,
                          permissions: Array<String>,
                          listener: OnClickForbidListener) {
        // Permissions are not requested as a group, so the listener gets one callback per name;
        // for two names it may see onSucc and then onForbidNever.
        for (id in permissions) {
            // requestEach emits a result for the requested name, and the lambda runs only once the
            // user has answered or the permission is already settled.
            rxPermissions.requestEach(id).subscribe {
                when {
                    //允许
                    it.granted -> {
                        listener?.onSucc()
                    }
                    //拒绝，但是暂时还可以再获取权限
                    it.shouldShowRequestPermissionRationale -> {
                        // A true rationale flag means the user denied the request but the system
                        // will still prompt again, so a cancelable dialog built from the bean as
                        // given is shown and the listener is not called.
                        val commonFactroy = CommonDialogFactroy()
                        val createDailog: CommonDialog? = commonFactroy.createDailog(baseBean) as CommonDialog
                        createDailog!!.show()
                    }
                    //永久拒绝
                    else -> {
                        val NeverFactroy = NoCancleFactroy()
                        // Permanent denial overwrites the confirm text and dialog listener on the
                        // caller's bean, and these values stay on it after this call.
                        baseBean.sureText = "前往设置"
                        baseBean.listener = object : CommonDialog.OnDialogListener {
                            override fun onClickCancel() {
                            }

                            // Only the confirm button reaches the caller, as onForbidNever; cancel
                            // and the close image do nothing.
                            override fun onClickSure() {
                                listener?.onForbidNever()
                            }

                            override fun onClickImgCancel() {
                            }
                        }
                        val creatDailog = NeverFactroy.createDailog(baseBean)
                        creatDailog!!.show()
                    }
                }
            }
        }
    }

    //登陆页申请权限
    fun permissionRequestForLogin(rxPermissions:RxPermissions,
                          baseBean: BaseDialogBean,
                          permissions: Array<String>,
                          listener: OnClickForbidListener){
        // Only CAMERA and ACCESS_FINE_LOCATION change the description; any other name keeps
        // whatever dec the bean already holds.
        for (id in permissions){
            if(id==Manifest.permission.CAMERA){
                baseBean.dec = "使用该功能需要打开相机权限"
            }else if(id == Manifest.permission.ACCESS_FINE_LOCATION){
                baseBean.dec = "使用该功能需要打开定位权限"
            }
            rxPermissions.requestEach(id).subscribe {
                when {
                    //允许
                    it.granted -> {
                        listener?.onSucc()
                    }
                    //拒绝，但是暂时还可以再获取权限
                    it.shouldShowRequestPermissionRationale -> {
                        val commonFactroy = CommonDialogFactroy()
                        val createDailog: CommonDialog? = commonFactroy.createDailog(baseBean) as CommonDialog
                        createDailog!!.show()
                    }
                    //永久拒绝
                    else -> {
                        // Unlike permissionRequest, a permanent denial here shows no dialog and
                        // leaves the reaction to the caller.
                        listener?.onForbidNever()
                    }
                }
            }
        }
    }


    //拍照申请
    fun permissionRequestByPhoto(rxPermissions: RxPermissions,
                          baseBean: BaseDialogBean,
                          permissions: Array<String>,
                          listener: OnClickForbidListener){
        for (id in permissions){
            if(id==Manifest.permission.CAMERA){
                baseBean.dec = "使用该功能需要打开相机权限"
            }else if(id == Manifest.permission.ACCESS_FINE_LOCATION){
                baseBean.dec = "使用该功能需要打开定位权限"
            }
            rxPermissions.requestEach(id).subscribe {
                when {
                    //允许
                    it.granted -> {
                        listener?.onSucc()
                    }
                    //拒绝，但是暂时还可以再获取权限
                    it.shouldShowRequestPermissionRationale -> {
                        // A denial that can be asked again is reported to the caller through
                        // onForbid instead of a dialog.
                        listener?.onForbid()
                    }
                    //永久拒绝
                    else -> {
                        val NeverFactroy = NoCancleFactroy()
                        baseBean.sureText = "前往设置"
                        baseBean.listener = object : CommonDialog.OnDialogListener {
                            override fun onClickCancel() {
                            }

                            override fun onClickSure() {
                                listener?.onForbidNever()
                            }
                            override fun onClickImgCancel() {
                            }
                        }
                        val creatDailog = NeverFactroy.createDailog(baseBean)
                        creatDailog!!.show()
                    }
                }
            }
        }
    }

    /**
     * onForbid is called only from permissionRequestByPhoto; onForbidNever comes either directly
     * or from the confirm button of the non-cancelable dialog.
     */
    interface OnClickForbidListener {
        fun onSucc()
        fun onForbid()
        fun onForbidNever()
    }
}
