package im.zego.roomkit.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.Surface
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import im.zego.roomkit.R
import im.zego.roomkit.clouddisk.CloudDiskView
import im.zego.roomkit.clouddisk.FileUploadCacheCenter
import im.zego.roomkit.customjsonui.CustomViewConstructor
import im.zego.roomkit.customjsonui.IFullScreenPopupWindow
import im.zego.roomkit.customjsonui.IOrientationEvent
import im.zego.roomkit.customjsonui.IPullDataComplete
import im.zego.roomkit.customjsonui.JsonUILayoutModel
import im.zego.roomkit.plugin.PluginManager
import im.zego.roomkit.shareview.screenshare.CaptureWindowService
import im.zego.roomkit.shareview.screenshare.ScreenShareHelper
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkit.widget.dialog.ZegoLeaveDialog
import im.zego.roomkit.widget.dialog.ZegoMeetingDialog
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomService
import im.zego.roomkitcore.service.callback.IExecuteCallback
import im.zego.roomkitcore.service.member.ZegoMemberModel

/**
 * Room screen fragment that places the JSON-configured custom views, tracks the screen-share float
 * window service and runs the leave/end-room dialogs.
 */
class RoomKitRoomFragment : Fragment() {

    private lateinit var mMyUserModel: ZegoMemberModel
    private var mLoadingDialog: AlertDialog? = null

    private var mLeaveDialog: ZegoLeaveDialog? = null
    private var interruptUploadingDialog: ZegoMeetingDialog? = null

    private var mMyFragmentManager: FragmentManager? = null
    private var statusBarHeight = 0
    private var captureWindowServiceStarted = false
    private lateinit var mPluginManager: PluginManager

    private lateinit var mFullScreeRect: Rect
    private lateinit var mWorkScreenRect: Rect

    private lateinit var mJsonUILayoutModel: JsonUILayoutModel

    private lateinit var mFullScreenLayout: RelativeLayout
    private lateinit var mWorkViewLayout: RelativeLayout
    private lateinit var mWidgetContainer: RelativeLayout

    private lateinit var mCloudDiskView: CloudDiskView

    private lateinit var mCustomViewConstructor: CustomViewConstructor

    private val roomService: ZegoRoomService = ZegoRoomKitCoreManager.roomService

    private fun layoutViews() {
        Logger.i("RoomKitRoomFragment", "layoutViews, orientation:${resources.configuration.orientation}")
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val list = if (isPortrait) mJsonUILayoutModel.portrait else mJsonUILayoutModel.landscape

        for (item in list) {
            val view = mCustomViewConstructor.getView(item.name)
            if (view == null) {
                Logger.w("RoomKitRoomFragment", "layoutViews, customViewConstructor.getView(${item.name}) is null")
                continue
            }
            Logger.i("RoomKitRoomFragment", "layoutViews, customViewConstructor.getView(${item.name}) is exist")

            view.tag = item
            var layoutParams = CustomViewConstructor.getLayoutParamsFromConfig(
                context!!, item, mFullScreeRect, mWorkScreenRect)
            Logger.i("RoomKitRoomFragment", "layoutParams.height: ${layoutParams.height}), layoutParams.width: ${layoutParams.width}), " +
                 "leftMargin: ${layoutParams.leftMargin}, rightMargin: ${layoutParams.rightMargin}")

            // A view that already has a parent (for example, from an earlier layout pass after
            // rotation) keeps that parent even if item.parent now differs. It only gets new params
            // and is raised above its siblings.
            if(view!!.parent != null){
                if (view is IFullScreenPopupWindow) {
                    view.setViewLayoutParameters(layoutParams)
                } else {
                    view.layoutParams = layoutParams
                }
                view!!.bringToFront()
            }else {
                when (item.parent) {
                    "roomView" -> {
                        // A full-screen popup gets the configured params through its own setter,
                        // but is attached filling the whole container.
                        if (view is IFullScreenPopupWindow) {
                            view.setViewLayoutParameters(layoutParams)
                            val xx = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            mFullScreenLayout.addView(view, xx)
                        } else {
                            mFullScreenLayout.addView(view, layoutParams)
                        }
                    }
                    "workView" -> {
                        if (view is IFullScreenPopupWindow) {
                            view.setViewLayoutParameters(layoutParams)
                            val xx = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            mWorkViewLayout.addView(view, xx)
                        } else {
                            mWorkViewLayout.addView(view, layoutParams)
                        }
                    }
                    else -> {}
                }
            }
            if (view is IOrientationEvent){
                view.onLandscapePortraitChanged(!isPortrait)
            }

            val colorString = item.background_color
            if (!TextUtils.isEmpty(colorString)){
                // The config value has no leading "#", so one is added. Color.parseColor throws
                // IllegalArgumentException on anything that is not a valid hex colour such as
                // "RRGGBB" or "AARRGGBB".
                view.setBackgroundColor(Color.parseColor("#$colorString"))
            }
        }

        // Plugins re-layout only after all custom views have their new params.
        mPluginManager.refreshLayout()
    }

    private fun calculateScreenRect(){
        val metric = context!!.resources.displayMetrics
        mFullScreeRect = Rect(0, 0, metric.widthPixels, metric.heightPixels)

        val winManager = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = winManager.defaultDisplay
        var rotation = display.rotation
        val sideScreenWidth = ScreenUtils.dip2px(context!!,25f)
        // The work area is the full area minus the status bar and a 25dp side strip, placed by
        // rotation. Example for ROTATION_90 with widthPixels 2340, heightPixels 1080,
        // statusBarHeight 72 and density 3 (side strip 75px): Rect(72, 0, 2265, 1080).
        mWorkScreenRect = when (rotation) {
            Surface.ROTATION_0 ->//竖屏 Rect(0  StatusHeight   widthPixels   heightPixels  )
                Rect(0 , statusBarHeight + 0, metric.widthPixels ,metric.heightPixels )
            Surface.ROTATION_90 ->
                Rect(0 + statusBarHeight, 0 , metric.widthPixels - sideScreenWidth, metric.heightPixels )
            Surface.ROTATION_180 ->
                Rect(0, 0 ,metric.widthPixels - sideScreenWidth, metric.heightPixels)
            Surface.ROTATION_270 ->
                Rect(0 + sideScreenWidth, 0 , metric.widthPixels -statusBarHeight, metric.heightPixels)
            else ->
                Rect(0, 0 ,metric.widthPixels - sideScreenWidth, metric.heightPixels)
        }

        // The same rects are also stored statically on CustomViewConstructor, so recalculate them
        // whenever the orientation changes.
        CustomViewConstructor.setSRoomViewRect(mFullScreeRect)
        CustomViewConstructor.setSWorkViewRect(mWorkScreenRect)
    }

    /**
     * Order: announce our own user, drop the loading dialog, then apply room state. Plugins bind
     * to mWidgetContainer only in the async success path; on failure the container stays unbound.
     */
    internal fun onPullDataComplete() {
        onUserEnterRoom(mMyUserModel)
        dismissLoadingDialog()
        updateRoomBegin(roomService.isRoomBegin())
        mPluginManager.getPluginList(object : IExecuteCallback<String> {
            override fun onSuccess(obj: String) {
                Logger.i("RoomKitRoomFragment", "mWidgetManager.getPluginList onSuccess")
                mPluginManager.bindView(mWidgetContainer)
            }

            override fun onFailed(errorCode: Int) {

            }
        })

        updateBottomButtonVisibility()
        switchMeetingUI(roomService.roomStatus.isRoomModeShare())

        // Custom views are told last, after room mode and bottom buttons have been applied.
        for(item in mCustomViewConstructor.viewList) {
            if (item is IPullDataComplete) {
                item.onPullDataComplete()
            }
        }
    }

    private fun showShareFloatWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without overlay permission nothing is started and captureWindowServiceStarted stays
            // unchanged.
            if (!Settings.canDrawOverlays(context)) {
            } else {
                startCaptureWindowService(true)
            }
        } else {
            startCaptureWindowService(true)
        }
    }

    private fun disMissShareFloatWindow() {
        Logger.i("RoomKitRoomFragment", "disMissShareFloatWindow() called")
        // The hide request is sent only if the service was started. It goes through startService
        // with SHOW=false, so the service keeps running and the flag stays true.
        if (captureWindowServiceStarted) {
            startCaptureWindowService(false)
        }
    }

    private fun stopCaptureWindowService() {
        val intent = Intent(activity, CaptureWindowService::class.java)
        activity!!.stopService(intent)
        captureWindowServiceStarted = false
    }

    private fun startCaptureWindowService(showFloat: Boolean) {
        val intent = Intent(activity, CaptureWindowService::class.java)
        intent.putExtra("SHOW", showFloat)
        activity!!.startService(intent)
        // Set on every start command, including hide requests; only stopCaptureWindowService
        // clears it.
        captureWindowServiceStarted = true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.i("RoomKitRoomFragment", "onActivityResult, requestCode: $requestCode, resultCode: $resultCode, data:$data")
        // 9526: start the screen share request, 9527: screen capture result, 1002: cloud disk result
        when (requestCode) {
            9526 -> {
                val title = getString(R.string.roomkit_screen_share_title, mMyUserModel.userName)
                ScreenShareHelper.requestShare(title, this)
            }
            9527 -> {
                ScreenShareHelper.onActivityResult(requestCode, resultCode, data)
            }
            // These request codes are deliberately consumed with no action.
            10002, 10003 -> {
            }
            1002 -> mCloudDiskView.handleActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result is forwarded to the cloud disk view, whatever the request code.
        mCloudDiskView.handleRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun clear() {
        dismissLoadingDialog()
    }

    private fun dismissLoadingDialog() {
        // Safe to call repeatedly; it does nothing if no loading dialog exists.
        if (mLoadingDialog != null) {
            mLoadingDialog!!.dismiss()
        }
    }

    fun showLeaveRoomDialog() {
        Logger.i("RoomKitRoomFragment", "showLeaveRoomDialog() ")
        hideToolBars()
        // Only a non-host with a file still uploading is sent to the interrupt dialog instead of
        // the leave dialog. A host always gets the leave dialog here.
        if (!mMyUserModel.isHost && FileUploadCacheCenter.hasUploadingFile()) {
            showInterruptUploadingDialog(true)
            return
        }
        if (mLeaveDialog == null) {
            // The double negation reduces to isHost && isRoomBegin(). The dialog is built only
            // once, so this flag is fixed at the first call and does not follow later room-state
            // changes.
            mLeaveDialog = ZegoLeaveDialog.newInstance(!(!mMyUserModel.isHost || !roomService.isRoomBegin()))
            mLeaveDialog!!.setDialogClickListener(ShowLeaveRoomDialogListener(mLeaveDialog!!, this))
        }

        // mMyFragmentManager must already be set, or the !! throws.
        mLeaveDialog!!.show(mMyFragmentManager!!, null)
    }

    // Warns that running uploads are interrupted before leaving or ending the room
    private fun showInterruptUploadingDialog(leaveOnly: Boolean) {
        Logger.i("RoomKitRoomFragment", "showInterruptUploadingDialog()")
        var title: String
        var message: String
        if (leaveOnly) {
            title = getString(R.string.roomkit_exit_conference_alert_title)
            message = getString(R.string.roomkit_file_cancel_upload_leave_room_alert_msg)
        } else {
            title = getString(R.string.roomkit_conference_end)
            message =
                getString(R.string.roomkit_file_cancel_upload_end_room_alert_msg)
        }
        // A new dialog is created on each call, replacing the previous reference.
        interruptUploadingDialog = ZegoMeetingDialog.newInstance(title, message)
        interruptUploadingDialog!!.setConfirmListener {
            // Uploads are interrupted and their info cleared before leaving or ending, so this
            // happens even if the room call then fails. The leave/end result is only logged.
            interruptUploadingDialog!!.dismiss()
            FileUploadCacheCenter.interruptUploading()
            FileUploadCacheCenter.clearUploadInfoInInform()
            if (leaveOnly) {
                roomService.leaveRoom(object :
                    IExecuteCallback<String?> {
                    override fun onSuccess(data: String?) {
                        Logger.i("RoomKitRoomFragment", "leaveRoom onSuccess")
                    }

                    override fun onFailed(errorCode: Int) {
                        Logger.i("RoomKitRoomFragment", "leaveRoom ,fail, errorCode = $errorCode")
                    }
                })
            } else {
                roomService.endRoom(object :
                    IExecuteCallback<String?> {
                    override fun onSuccess(data: String?) {
                        Logger.i("RoomKitRoomFragment", "endRoom onSuccess")
                    }

                    override fun onFailed(errorCode: Int) {
                        Logger.i("RoomKitRoomFragment", "endRoom ,fail, errorCode = $errorCode")
                    }
                })
            }
        }
        interruptUploadingDialog!!.show(mMyFragmentManager!!, null)
    }
}
