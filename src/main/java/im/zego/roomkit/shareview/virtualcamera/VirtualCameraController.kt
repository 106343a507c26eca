/*
 * Shows a virtual-camera share inside a container the caller supplies. init binds the container's
 * video view and waiting label and subscribes to virtual-camera share notifications, and unInit
 * undoes both. When a share is added, the waiting text names its creator and the container is made
 * visible. A share-switch event then sets up and starts playback of the operator's virtual-camera
 * stream and notifies the listener, while a delete stops playback and shows who ended the share.
 * The callbacks dereference the context and container with !!, so events must arrive between init
 * and unInit.
 */
package im.zego.roomkit.shareview.virtualcamera

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import im.zego.roomkit.R
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkit.videostream.videoview.ZegoVideoView
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.gateway.share.notify.NotifyShareStatusResponse
import im.zego.roomkitcore.gateway.share.notify.NotifyShareSwitchResponse
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoShareService
import im.zego.roomkitcore.service.stream.ZegoStreamType
import im.zego.roomkitcore.share.ICommonShareNotify
import im.zego.roomkitcore.share.model.ShareType
import im.zego.roomkitcore.share.model.ZegoShareModel

/**
 * 虚拟摄像头控制器
 * 负责管理虚拟摄像头共享的 UI 显示和生命周期
 */
class VirtualCameraController {

    private val TAG = "VirtualCameraController"

    /**
     * The core share service is read once when the controller is created, and the same listener
     * instance is both registered on it and unregistered from it.
     */
    private val mShareService: ZegoShareService = ZegoRoomKitCoreManager.shareService

    /**
     * Assigned only in init, so reading it before init throws; this is why unInit checks
     * mIsInitialed before touching it.
     */
    private lateinit var mVirtualCameraView: ZegoVideoView
    private lateinit var mWaitShareTv: TextView
    private var mContainer: FrameLayout? = null
    private var mContext: Context? = null

    /**
     * Makes repeated init or unInit calls no-ops, and lets init bind again after an unInit.
     */
    private var mIsInitialed = false
    /**
     * Holds the most recently added share; only its creatorName and creatorId are read.
     */
    private var mShareModel: ZegoShareModel? = null

    // 虚拟摄像头监听器
    private var mVirtualCameraListener: IVirtualCameraListener? = null

    /**
     * 初始化
     */
    fun init(context: Context, container: FrameLayout, listener: IVirtualCameraListener?) {
        // A second init while already initialised is ignored, even if it passes a different
        // container or listener.
        if (!mIsInitialed) {
            mIsInitialed = true
            mContext = context
            mContainer = container
            mVirtualCameraView = container.findViewById(R.id.virtual_camera_videoview)
            mWaitShareTv = container.findViewById(R.id.wait_share_virtual_camera)
            mVirtualCameraListener = listener
            // 添加虚拟摄像头共享监听
            mShareService.registerShareNotify(mShareNotifyListener, TAG, ShareType.VIRTUAL_CAMERA)
        }
    }

    /**
     * 取消初始化
     */
    fun unInit() {
        if (mIsInitialed) {
            mIsInitialed = false
            // Resets the video view's texture before unsubscribing; the view and label references
            // stay set, and only the container and context are cleared.
            mVirtualCameraView.renewTextureView()
            // 移除虚拟摄像头共享监听
            mShareService.unRegisterShareNotify(mShareNotifyListener)
            mContainer = null
            mContext = null
        }
    }

    /**
     * 设置容器点击事件
     */
    fun setOnClickListener(listener: View.OnClickListener?) {
        // Does nothing before init or after unInit, because the container is null then.
        mContainer?.setOnClickListener(listener)
    }

    // 虚拟摄像头共享监听
    private val mShareNotifyListener: ICommonShareNotify = object : ICommonShareNotify() {
        override fun onShareListAdd(changeShareModels: List<ZegoShareModel>) {
            Logger.i(TAG, "onShareListAdd, changeShareModels:($changeShareModels)")
            // Only the first model of the batch is used; an empty list clears mShareModel and
            // leaves the UI unchanged.
            mShareModel = changeShareModels.firstOrNull()
            if (mShareModel == null) {
                Logger.e(TAG, "notifyShareList changeList is empty")
                return
            }

            mWaitShareTv.text =
                mContext!!.getString(
                    R.string.roomkit_share_virtual_camera_waiting_placeholder,
                    mShareModel!!.creatorName
                )
            // Nothing in this class hides the container again once it is shown.
            mContainer!!.visibility = View.VISIBLE

            // The local user gets no toast about their own share.
            if (!ZegoRoomKitCoreManager.userService.isSelf(mShareModel!!.creatorId)) {
                ToastUtils.showTopTips(
                    mContext!!.getString(
                        R.string.roomkit_share_virtual_camera_other_is_sharing,
                        mShareModel!!.creatorName
                    )
                )
            }
        }

        override fun onShareListDelete(
            changeShareModels: List<ZegoShareModel>,
            operatorUid: String,
            operatorName: String
        ) {
            Logger.i(
                TAG, "onShareListDelete, changeShareModels:($changeShareModels), " +
                        "operatorUid:$operatorUid, operatorName:$operatorName"
            )

            // 停止播放虚拟摄像头视频流
            mVirtualCameraView.stopPlay()

            // 显示结束提示
            if (ZegoRoomKitCoreManager.userService.isSelf(operatorUid)) {
                // The finish message names the local user as "you" when they ended the share;
                // otherwise it uses the operator name from the event.
                ToastUtils.showTopTips(
                    mContext!!.getString(
                        R.string.roomkit_share_virtual_camera_finish,
                        mContext!!.getString(R.string.roomkit_you)
                    )
                )
            } else {
                ToastUtils.showTopTips(
                    mContext!!.getString(
                        R.string.roomkit_share_virtual_camera_finish,
                        operatorName
                    )
                )
            }
        }

        override fun onShareSwitchChange(shareSwitch: NotifyShareSwitchResponse) {
            Logger.i(TAG, "onShareSwitchChange, shareSwitch:($shareSwitch)")

            // 开始拉流
            mVirtualCameraView.renewTextureView()
            // Playback targets the operator of the switch event, not the creator stored in
            // mShareModel.
            mVirtualCameraView.setUserID(shareSwitch.operatorUid)
            mVirtualCameraView.setUserName(shareSwitch.operatorName)
            mVirtualCameraView.setStreamType(ZegoStreamType.virtualCameraVideo)
            mVirtualCameraView.setScaleMode(0)
            // Called only after the user id, name, stream type and scale mode have been set on the
            // view.
            mVirtualCameraView.startPlay()

            // 通知监听器
            mVirtualCameraListener?.onContentSwitch()
        }

        // The status change is only logged, with no effect on the UI.
        override fun onShareStatusChange(shareStatus: NotifyShareStatusResponse) {
            Logger.i(TAG, "onShareStatusChange, shareStatus:($shareStatus)")
        }
    }

    /**
     * 虚拟摄像头事件监听器
     */
    interface IVirtualCameraListener {
        /**
         * 虚拟摄像头共享内容切换时回调
         */
        fun onContentSwitch()
    }
}
