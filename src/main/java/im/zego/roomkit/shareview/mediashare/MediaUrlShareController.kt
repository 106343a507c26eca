/*
 * Handles URL-based live video shares in a FrameLayout: list-add replaces the container's children
 * with one VideoPlayerView bound to the share's URL and starts it, switch shows the matching view
 * and pauses the rest, and delete pauses the top view and removes views by share id. Callbacks
 * arrive only between init and uninit, because registration happens there. MediaShareController
 * drives this class with its own container, so views from both controllers are children of the
 * same FrameLayout. mCurTopPlayerView is set only by onShareSwitchChange and read when shares are
 * deleted.
 */
package im.zego.roomkit.shareview.mediashare

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import im.zego.roomkit.R
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.gateway.share.notify.NotifyShareSwitchResponse
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoShareService
import im.zego.roomkitcore.service.stream.ZegoStreamType
import im.zego.roomkitcore.share.ICommonShareNotify
import im.zego.roomkitcore.share.model.ShareType
import im.zego.roomkitcore.share.model.ZegoShareModel

/**
 * 第三方直播推流（仅支持视频Url流推流）
 */
class MediaUrlShareController {

    /**
     * Makes init and uninit idempotent; a repeated init keeps the first context and container.
     */
    private var initialed = false

    private var mContext: Context? = null

    private var mContainer: FrameLayout? = null

    private var mShareCallback: IMediaShareInterface? = null

    private val TAG = "MediaUrlShareController"

    private val mShareService: ZegoShareService = ZegoRoomKitCoreManager.shareService

    /**
     * Created once at construction and reused for every registration.
     */
    private val thirdLiveNotifyListener: ThirdLiveNotifyListener = ThirdLiveNotifyListener()

    // current unit live stream container view
    private var mCurTopPlayerView: VideoPlayerView? = null

    fun init(
        context: Context,
        container: FrameLayout,
        callback: IMediaShareInterface
    ) {
        if (!initialed) {
            initialed = true
            this.mContext = context
            this.mContainer = container
            mShareCallback = callback
            // Registers only for URL-media notifications, keyed by TAG.
            mShareService.registerShareNotify(
                thirdLiveNotifyListener,
                TAG,
                ShareType.MEDIA_BY_URL
            )
        }
    }

    fun uninit() {
        if (initialed) {
            initialed = false
            // Unregisters before clearing the fields that the listener dereferences with !!.
            mShareService.unRegisterShareNotify(thirdLiveNotifyListener)
            mShareCallback = null
            mContainer = null
            mContext = null
        }
    }

    fun setOnClickListener(listener: View.OnClickListener?) {
        mContainer?.setOnClickListener(listener)
    }

    private inner class ThirdLiveNotifyListener : ICommonShareNotify() {
        override fun onShareListAdd(changeShareModels: List<ZegoShareModel>) {
            //只针对视频流处理
            Logger.i(TAG, "onShareListAdd, changeShareModels:($changeShareModels)")
            Logger.i(TAG, "onShareListAdd, mContainer.childCount:(${mContainer?.childCount})")
            changeShareModels.forEach { shareModel ->
                if (shareModel?.type == ShareType.MEDIA_BY_URL) {
                    val videoPlayerView = VideoPlayerView(mContext!!)
                    videoPlayerView.apply {
                        shareID = shareModel.id
                        setCreatorName(shareModel.creatorName)
                        setMediaType(true)
                        // Null when the model has no videoMetaData.
                        videoUrl = shareModel.videoMetaData?.VideoUrl
                        videoView.apply {
                            userID = shareModel.creatorId
                            userName = shareModel.creatorName
                            streamType = ZegoStreamType.thirdUrlVideo
                            this.shareID = shareModel.id
                            scaleMode = 0
                        }

                        // Clears every child, including media-share views from the other
                        // controller. Example: two media views plus one new URL share leaves only
                        // the URL view, and when two URL models arrive together the second
                        // replaces the first.
                        mContainer?.removeAllViews()
                        mContainer!!.addView(this, ViewGroup.LayoutParams(-1, -1))
                        // Playback starts as soon as the view is added, without waiting for a
                        // switch.
                        playUrlVideo()
                        if (ZegoRoomKitCoreManager.roomService.isRoomBegin()) {
                            val tips = mContext?.resources?.getString(
                                R.string.roomkit_third_party_live_toast,
                                shareModel.creatorName
                            )
                            ToastUtils.showTopTips(tips)
                        }
                    }
                }

            }
        }

        override fun onShareListDelete(
            changeShareModels: List<ZegoShareModel>,
            operatorUid: String,
            operatorName: String
        ) {
            Logger.i(
                TAG,
                "onShareListDelete, changeShareModels:($changeShareModels), operatorUid:$operatorUid, operatorName:$operatorName"
            )
            var deleteShareIdSet: HashSet<String> = HashSet()
            changeShareModels.forEach {
                // Pauses the current top view once per deleted model, whichever share that view
                // belongs to.
                mCurTopPlayerView?.pauseUrlVideo()
                val tips = mContext?.resources?.getString(
                    R.string.roomkit_close_third_party_live_toast,
                    it.creatorName
                )
                ToastUtils.showTopTips(tips)
                deleteShareIdSet.add(it.id)
            }

            // Iterates over a snapshot so removing views does not disturb the loop.
            mContainer!!.children.toList().forEach {
                if (it is VideoPlayerView && deleteShareIdSet.contains(it.shareID)) {
                    mContainer!!.removeView(it)
                }
            }
        }

        override fun onShareSwitchChange(shareSwitch: NotifyShareSwitchResponse) {
            Logger.i(TAG, "onShareSwitchChange, shareSwitch:($shareSwitch)")
            // No views are removed here, so the live children sequence can be iterated directly.
            mContainer!!.children.forEach {
                Logger.i(TAG, "onShareSwitchChange, child:($it)")
                if (it is VideoPlayerView) {
                    // The matching view becomes visible, plays and becomes the top view; other
                    // player views are paused and hidden; non-player children are hidden. With no
                    // match, everything is hidden and the top view is kept.
                    if (it.shareID == shareSwitch.id) {
                        it.visibility = View.VISIBLE
                        it.playUrlVideo()
                        mCurTopPlayerView = it
                        mShareCallback?.onContentSwitch(
                            true,
                            shareSwitch.operatorUid,
                            shareSwitch.operatorName
                        )
                    } else {
                        it.pauseUrlVideo()
                        it.visibility = View.GONE
                    }
                } else {
                    it.visibility = View.GONE
                }
            }
        }
    }

}
