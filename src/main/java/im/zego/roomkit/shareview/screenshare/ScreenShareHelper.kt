/*
 * Runs the local screen-share lifecycle and displays whichever screen share the room reports. It
 * is a singleton that is bound to one context and container between init and unInit. A local share
 * starts in requestShare, which first obtains overlay permission and then capture permission
 * through the capture object. The capture object's permission callback then creates the share on
 * the server and publishes the screen stream. Once an aux video stream is reported as published,
 * capture starts on the main thread. Share-list notifications create and remove the share view,
 * and they stop local capture and publishing when the removed share was this user's; switch
 * notifications show or hide that view.
 */
package im.zego.roomkit.shareview.screenshare

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import im.zego.roomkit.R
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.gateway.share.api.ShareInstanceInfo
import im.zego.roomkitcore.gateway.share.notify.NotifyShareSwitchResponse
import im.zego.roomkitcore.screenshare.IScreenCapture
import im.zego.roomkitcore.screenshare.IScreenShareHelperInterface
import im.zego.roomkitcore.screenshare.SurfaceScreenCapture
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoShareService
import im.zego.roomkitcore.service.ZegoStreamService
import im.zego.roomkitcore.service.callback.IExecuteCallback
import im.zego.roomkitcore.service.stream.IStreamCallback
import im.zego.roomkitcore.service.stream.ZegoStreamType
import im.zego.roomkitcore.share.ICommonShareNotify
import im.zego.roomkitcore.share.model.ShareType
import im.zego.roomkitcore.share.model.ZegoShareModel

import java.util.Locale

import kotlin.jvm.JvmStatic

object ScreenShareHelper {
    val  TAG:String = "ScreenShareHelper"
    /**
     * Both services are read once, when the object is first initialised, and are reused for its
     * whole lifetime.
     */
    private val mShareService: ZegoShareService = ZegoRoomKitCoreManager.shareService
    private val mStreamService: ZegoStreamService = ZegoRoomKitCoreManager.streamService

    /**
     * Guards the stream callback so it is added at most once, and removed only when it was added.
     */
    private var hasRegisterStreamCallback = false

    /**
     * View and model of the single screen share being tracked. onShareListAdd sets them together,
     * and the delete handler and clearCaptureResources clear them together.
     */
    private var mShareWindowView: ScreenShareWindowView? = null
    private var mShareModel: ZegoShareModel? = null


    /**
     * Set by init and nulled by unInit. Many methods dereference these with !!, so those methods
     * must run between the two calls.
     */
    private var mContext: Context? = null
    private var mContainer: FrameLayout? = null
    private var mHelperCallback: IScreenShareHelperInterface? = null

    /**
     * Passed with the overlay settings intent; onActivityResult does not handle results with this
     * code.
     */
    const val REQUEST_CODE_OVERLAY_BUTTON = 9526
    /**
     * Set on the first overlay request and never reset here. Only the first call that lacks
     * overlay permission opens settings; any later call returns true and goes on to capture
     * permission.
     */
    private var hasRequestOverlays = false

    //ScreenCapture
    private var captureMgr: IScreenCapture? = null
    const val REQUEST_CODE_CAPTURE = 9527

    /**
     * Must run before requestShare or any notification, because the permission code and the notify
     * handlers read mContext and mContainer. It subscribes only to SCREEN share notifications.
     */
    @JvmStatic
    fun init(context: Context, container: FrameLayout, callback: IScreenShareHelperInterface) {
        this.mContainer = container
        this.mContext = context
        this.mHelperCallback = callback
        mShareService.registerShareNotify(mShareNotify, TAG, ShareType.SCREEN)
    }

    /**
     * Drops the references and the notify registration, but leaves the capture object, the stream
     * callback and the overlay flag as they are.
     */
    @JvmStatic
    fun unInit() {
        this.mHelperCallback = null
        this.mContext = null
        this.mContainer = null

        this.mShareModel = null
        mShareService.unRegisterShareNotify(mShareNotify)
    }

    /**
     * Only reaches a view that already exists, which means after onShareListAdd. A listener set
     * before that is lost.
     */
    @JvmStatic
    fun setOnClickListener(listener: View.OnClickListener) {
        mShareWindowView?.setOnClickListener(listener)
        mShareWindowView?.isClickable = false
    }

    @JvmStatic
    fun closeAllDialog(){
        mShareWindowView?.closeAllDialog()
    }

    /**
     * If overlay permission is missing on the first attempt, this only opens settings and returns.
     * The caller must call requestShare again once the user is back.
     */
    @JvmStatic
    fun requestShare(title: String, activityOrFragment: Any) {
        if (requestOverlayPermission(activityOrFragment)) {
            requestScreenCapturePermission(title, activityOrFragment)
        }
    }

    /**
     * 申请悬浮窗权限
     * @param object Activity/Fragment
     * @return true 无需申请或已申请过  false 正在申请
     */
    @JvmStatic
    private fun requestOverlayPermission(`object`: Any): Boolean {
        // Below API 23 overlay permission is granted at install time, so the check is skipped and
        // true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Logger.i(TAG, "shouldStartScreenShare(), Settings.canDrawOverlays(): " + Settings.canDrawOverlays(mContext))
            if (Settings.canDrawOverlays(mContext)) {
                return true
            } else {
                if (!hasRequestOverlays) {
                    hasRequestOverlays = true
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:${mContext!!.packageName}"))
                    // If no activity can handle the settings action, a toast replaces the launch
                    // and false is still returned. The flag is already set, so the next call
                    // proceeds to capture permission.
                    val activities = mContext!!.packageManager.queryIntentActivities(intent, 0)
                    if (activities.isNotEmpty()) {
                        // Any other object type launches nothing but still returns false.
                        if (`object` is Activity) {
                            `object`.startActivityForResult(intent, REQUEST_CODE_OVERLAY_BUTTON)
                        } else if (`object` is Fragment) {
                            `object`.startActivityForResult(intent, REQUEST_CODE_OVERLAY_BUTTON)
                        }
                    } else {
                        Logger.e(TAG, "shouldStartScreenShare() no activity found to handle intent Settings.ACTION_MANAGE_OVERLAY_PERMISSION")
                        ToastUtils.showTopTips(R.string.roomkit_share_screen_device_not_support)
                    }
                    return false
                } else {
                    return true
                }
            }
        }
        return true
    }

    /**
     * 申请录屏权限
     */
    @JvmStatic
    private fun requestScreenCapturePermission(title: String, `object`: Any) {
        Logger.i(TAG, "requestScreenCapturePermission")
        // Created lazily and kept until stopCapture or clearCaptureResources nulls it, so the
        // title from the first request is used until then.
        if (captureMgr == null) {
            captureMgr = SurfaceScreenCapture(title,mContext,captureCallback)
        }

        // getCaptureStatus gives 0 when there is no capture object. A positive status means
        // capture is already in use, so a repeated request only shows a toast.
        if (getCaptureStatus() <= 0) {
            captureMgr!!.requestCapturePermission(`object`)
        } else {
            // 录屏模块已经开始使用
            ToastUtils.showTopTips(R.string.roomkit_share_screen_share_in_tips)
        }
    }

    /**
     * The host must forward its activity results here. Only REQUEST_CODE_CAPTURE is handled, and
     * handling it needs the captureMgr created by requestScreenCapturePermission.
     */
    @JvmStatic
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.i(TAG, String.format(Locale.getDefault(), "onActivityResult, resultCode = %d, resultCode = %d", requestCode, resultCode))
        if (requestCode == REQUEST_CODE_CAPTURE) {
            captureMgr!!.onActivityResult(requestCode, resultCode, data)
            // Only a granted result starts the service, and stopCapture is what stops it. A
            // cancelled request is forwarded to the capture object but starts nothing.
            if (requestCode == REQUEST_CODE_CAPTURE
                    && resultCode == Activity.RESULT_OK
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //这里是安卓10以上的适配，需要用前台服务启动
                //当用户主动停止或退出app时，这个service需要手动停止
                val intent = Intent(mContext, MediaProjectionService::class.java)
                intent.putExtra("code", resultCode)
                intent.putExtra("data", data)
                mContext?.startForegroundService(intent)
            }
        }
    }

    /**
     * 检查是否有录屏权限之后的回调
     */
    @JvmStatic
    fun onCheckScreenCapturePermission(hasCapturePermission: Boolean) {
        // A denied check does nothing, so no share is created.
        if (hasCapturePermission) {
            callCreateShare()
        }
    }

    /**
     * Null when no share is tracked. The delete handler compares it with the current user before
     * the model is cleared.
     */
    @JvmStatic
    val sharingUserID: String?
        get() = mShareModel?.creatorId


    /**
     * 开始屏幕共享
     */
    @JvmStatic
    private fun callCreateShare() {
        //屏幕授权通过，开始推流
        unregisterStreamCallback()
        // Any earlier stream callback is removed just above, so capture starts only from this
        // attempt's publish event. captureMgr must exist, and requestScreenCapturePermission
        // creates it before the permission flow that leads here.
        mShareService.createScreenShare(captureMgr!!.title, object : IExecuteCallback<ShareInstanceInfo> {
            override fun onFailed(errorCode: Int) {
                Logger.e(TAG, "createScreenShare error: errorCode=$errorCode")
                // Only this one error code shows a warning and tells the capture object that the
                // start failed. Every other error is only logged.
                if (errorCode == 52000201) {
                    ToastUtils.showTopWarning(R.string.roomkit_sharing_screen)
                    captureMgr!!.onRequestStartShare(false)
                }
            }

            override fun onSuccess(resp: ShareInstanceInfo) {
                // The callback is registered before publishing so the aux-stream publish event is
                // not missed. Capture itself starts in mZLStreamCallback, not here.
                registerStreamCallback()
                mStreamService.startPublishScreenStream()
                Logger.i(TAG, "ZegoStreamPublish,屏幕共享")
                captureMgr!!.onRequestStartShare(true)
            }
        })
    }

    /**
     * Acts only on this user's own share. It returns silently when no share is tracked, and logs
     * and returns when someone else is sharing. Capture and publishing stop first, then the server
     * close is sent only if the user still has share rights. mShareModel stays set here;
     * onShareListDelete clears it.
     */
    @JvmStatic
    fun stopMyScreenShare(){
        Logger.i(TAG, "stopMyScreenShare")
        if(mShareModel == null){
            return
        }

        val userService = ZegoRoomKitCoreManager.userService
        if(!userService.isSelf(mShareModel!!.creatorId)){
            Logger.e(TAG, "stopMyScreenShare, sharingUid=" + mShareModel!!.creatorId + " not me!")
            return
        }

        //主动停止屏幕分享
        stopCapture()
        mStreamService.stopPublishScreenStream()

        //有共享权限，才需要发送结束共享
        val currentUser = userService.currentUserModel
        if(currentUser.isCanShare){
            callStopShare()
        }
    }

    /**
     * Routes the capture object's stop requests and permission results back into this helper's
     * public methods.
     */
    private val captureCallback: SurfaceScreenCapture.IScreenCaptureCallBack = object : SurfaceScreenCapture.IScreenCaptureCallBack {
        /**
         * 通知外部停止屏幕分享
         */
        override fun stopMyScreenShare() {
            this@ScreenShareHelper.stopMyScreenShare()
        }

        /**
         * 是否录屏权限检查结果
         * @param hasPermission 是否有录屏权限
         */
        override fun onCheckScreenCapturePermission(hasPermission: Boolean) {
            this@ScreenShareHelper.onCheckScreenCapturePermission(hasPermission)
        }
    }


    /**
     * Needs mShareModel to be non-null, which stopMyScreenShare checks before calling. The share
     * id is sent as a one-element target array.
     */
    private fun callStopShare() {
        val shareID = mShareModel!!.id
        val targetUid = arrayOf(shareID)
        Logger.i(TAG, "callStopShare called, targetUid:$targetUid")
        mShareService.closeShare(targetUid,object: IExecuteCallback<String> {
            override fun onFailed(errorCode: Int) {
                Logger.e(TAG, "stopShare error, targetUid:$targetUid code:$errorCode")
                // One error code is left out of the warning toast; every failure is still logged.
                if (errorCode != 20043) {
                    ToastUtils.showTopWarning(R.string.roomkit_end_sharing_current_module_failure)
                }
            }

            override fun onSuccess(msg: String) {
                Logger.i(TAG, "stopShare success, targetUid:$targetUid msg:$msg")
            }
        })
    }

    //ScreenCaptureMgr
    @JvmStatic
    fun getCaptureStatus(): Int = captureMgr?.getCaptureStatus() ?: 0

    /**
     * Stops capture and the foreground service, then drops the capture object so the next
     * requestShare builds a new one with its own title. mContext must still be set.
     */
    @JvmStatic
    private fun stopCapture() {
        captureMgr?.stopCapture()
        val intent = Intent(mContext, MediaProjectionService::class.java)
        mContext!!.stopService(intent)
        captureMgr = null
    }

    /**
     * Calls clear() on the capture object instead of stopCapture(). It also removes the share
     * view, notifies the host and forgets the tracked share, but sends nothing to the server.
     */
    @JvmStatic
    fun clearCaptureResources() {
        if (null != captureMgr) {
            captureMgr!!.clear()
            captureMgr = null
        }
        if (null != mShareWindowView) {
            mContainer?.removeView(mShareWindowView)
        }
        mHelperCallback?.onContentRemove()

        mShareWindowView = null
        mShareModel = null
    }

    /**
     * Reacts only to auxStreamVideo publishes. The work is posted to the main looper so
     * startCapture and the self-removal run on the main thread, and later publishes do not restart
     * capture.
     */
    private val mZLStreamCallback: IStreamCallback = object : IStreamCallback {
        /**
         * 推流回调
         *
         * @param userID 用户ID
         * @param userName 用户名
         * @param streamType 流类型
         */
        override fun onPublishStream(userID: String?, userName: String?, streamType: ZegoStreamType?) {
            if (streamType === ZegoStreamType.auxStreamVideo) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    //辅流推流后开始采集
                    captureMgr?.startCapture()
                    unregisterStreamCallback()
                })
            }
        }
    }

    /**
     * The flag keeps a repeated call from adding the same callback twice.
     */
    private fun registerStreamCallback() {
        if (!hasRegisterStreamCallback) {
            mStreamService.addStreamCallback(mZLStreamCallback)
            hasRegisterStreamCallback = true
        }
    }

    private fun unregisterStreamCallback() {
        if (hasRegisterStreamCallback) {
            mStreamService.removeStreamCallback(mZLStreamCallback)
            hasRegisterStreamCallback = false
        }
    }

    /**
     * The cast throws when captureMgr is null, for example before requestShare or after
     * stopCapture.
     */
    val screenCapture: SurfaceScreenCapture
        get() = captureMgr as SurfaceScreenCapture

    /**
     * Registered in init and removed in unInit. Each handler below keys its work to the single
     * tracked share.
     */
    private val mShareNotify: ICommonShareNotify = object : ICommonShareNotify() {
        /**
         * 共享列表增加通知
         *
         * @param changeList 本次变更的列表
         */
        override fun onShareListAdd(changeList: List<ZegoShareModel>) {
            super.onShareListAdd(changeList)
            var model: ZegoShareModel? = null
            // Only the first model in a batch is used. An empty batch is logged and ignored.
            if (changeList.isNotEmpty()) {
                model = changeList[0]
            }
            if (model == null) {
                Logger.e(TAG, "notifyShareList changeList is empty")
                return
            }

            // A new model replaces the tracked one. The view is added hidden and is shown only
            // when a switch-on arrives for this share's id.
            mShareModel = model
            mShareWindowView = ScreenShareWindowView(mContext!!)
            mContainer!!.addView(mShareWindowView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            mShareWindowView!!.visibility = View.GONE
            mShareWindowView!!.setLocalBackgroundColor(mContext!!.resources.getColor(R.color.roomkit_color_extend_level1))

            val data = ScreenShareData()
            data.creatorID = model.creatorId
            data.creatorName = model.creatorName
            mShareWindowView!!.startShare(data)
        }

        /**
         * 共享列表删除通知
         *
         * @param changeList 本次变更的列表
         */
        override fun onShareListDelete(changeList: List<ZegoShareModel>, operatorUid: String, operatorName: String) {
            super.onShareListDelete(changeList, operatorUid, operatorName)
            var model: ZegoShareModel? = null
            if (changeList.isNotEmpty()) {
                model = changeList[0]
            }
            if (model == null) {
                Logger.e(TAG, "notifyShareList changeList is empty")
                return
            }

            // A delete for any other share is ignored. sharingUserID reads mShareModel, so it is
            // checked before mShareModel is cleared below.
            if (mShareModel != null && model.id == mShareModel?.id) {
                mContainer!!.removeView(mShareWindowView)

                val userService = ZegoRoomKitCoreManager.userService
                // When this user was the sharer, local capture and publishing stop in both
                // branches. Only the toast depends on whether this user ended the share.
                if (userService.isSelf(sharingUserID)) {
                    if (userService.isSelf(operatorUid)) {
                        // 主动停止
                        stopCapture()
                        mStreamService.stopPublishScreenStream()
                        ToastUtils.showTopTips(mContext!!.getString(R.string.roomkit_share_screen_ended_tips))
                    } else {
                        ToastUtils.showTopTips(mContext!!.getString(R.string.roomkit_share_screen_other_end_sharing_tips))

                        // 被他人结束，停止本地采集和推流
                        stopCapture()
                        mStreamService.stopPublishScreenStream()
                    }
                } else {
                    ToastUtils.showTopTips(mContext!!.getString(R.string.roomkit_share_screen_ended_others_tips, operatorName))
                }

                mHelperCallback?.onContentRemove()

                mShareWindowView = null
                mShareModel = null
            } else {
                Logger.e(TAG, "notifyShareList delete screen not in share")
            }
        }

        /**
         * 屏幕共享开关切换消息回调
         *
         * @param shareSwitch 屏幕共享开关切换通知
         */
        override fun onShareSwitchChange(shareSwitch: NotifyShareSwitchResponse) {
            super.onShareSwitchChange(shareSwitch)
            // An id that is set but belongs to another share is ignored. An empty id always passes
            // and counts as switch off. For example, with a tracked id s1, an id of s2 returns
            // early, s1 shows the view and reports true, and an empty id hides it and reports
            // false.
            if (shareSwitch.id.isNotEmpty() && shareSwitch.id != mShareModel?.id) {
                return
            }
            // The view is made visible on an on switch for the current share and hidden on an off switch.
            mShareWindowView?.visibility = if (shareSwitch.id.isNotEmpty()) View.VISIBLE else View.GONE

            val isSwitchOn = shareSwitch.id.isNotEmpty()
            if (isSwitchOn) {
                val userService = ZegoRoomKitCoreManager.userService
                // The toast appears only when another user turned the share on.
                if (!userService.isSelf(shareSwitch.operatorUid)) {
                    ToastUtils.showTopTips(mContext!!.getString(R.string.roomkit_file_opened_other_share_screen_tips, shareSwitch.operatorName))
                }
            }

            // The host is told about both on and off switches, along with the operator's id and
            // name.
            mHelperCallback?.onContentSwitch(isSwitchOn, shareSwitch.operatorUid, shareSwitch.operatorName)
        }
    }
}
