/*
 * Keeps one full-screen VideoPlayerView per media share inside a FrameLayout and drives it from
 * share notifications. List-add creates the views, switch shows one view and hides the rest,
 * status and stream-state callbacks pause or play the view on top, and list-delete removes views
 * by share id. init registers both listeners and also starts a MediaUrlShareController on the same
 * container and callback, so URL-based share views live among these children; uninit undoes all of
 * this. mCurTopPlayerView is the shared state: onShareSwitchChange sets it, and the play and pause
 * callbacks read it.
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
import im.zego.roomkitcore.gateway.share.notify.NotifyShareStatusResponse
import im.zego.roomkitcore.gateway.share.notify.NotifyShareSwitchResponse
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoShareService
import im.zego.roomkitcore.service.ZegoStreamService
import im.zego.roomkitcore.service.stream.ZegoStreamType
import im.zego.roomkitcore.share.ICommonShareNotify
import im.zego.roomkitcore.share.model.ShareType
import im.zego.roomkitcore.share.model.ZegoShareModel

class MediaShareController {

    /**
     * Guards init and uninit, so a second init keeps the first context and container, and uninit
     * without init does nothing.
     */
    private var initialed = false
    private var mContext: Context? = null
    /**
     * Created once with this controller and reused across init and uninit cycles.
     */
    private var mediaUrlShareController = MediaUrlShareController()

    private var mContainer: FrameLayout? = null

    private val TAG = "MediaShareController"

    private var mShareCallback: IMediaShareInterface? = null
    /**
     * Set only in onShareSwitchChange, so play and pause callbacks that arrive before any switch
     * reach no view.
     */
    private var mCurTopPlayerView: VideoPlayerView? = null

    fun init(context: Context, container: FrameLayout, callback: IMediaShareInterface) {
        if (!initialed) {
            initialed = true
            this.mContext = context
            this.mContainer = container
            mShareCallback = callback
            // Listeners are registered only here, so the notification handlers, which dereference
            // mContainer and mContext with !!, run only after those fields are set.
            mShareService.registerShareNotify(shareNotifyListener, TAG, ShareType.MEDIA)
            ZegoRoomKitCoreManager.streamService
                .addStreamServiceCallback(mMediaStateListener)
            mediaUrlShareController.init(context, container, callback)
        }
    }

    fun uninit() {
        if (initialed) {
            initialed = false
            // Unregistering happens before the fields are nulled, so no notification reaches a
            // handler with a null container.
            mShareService.unRegisterShareNotify(shareNotifyListener)
            ZegoRoomKitCoreManager.streamService
                .removeStreamServiceCallback(mMediaStateListener)
            mediaUrlShareController.uninit()
            mShareCallback = null
            mContainer = null
            mContext = null
        }
    }

    /**
     * The URL controller shares this container, so a listener set here also covers its views.
     */
    fun setOnClickListener(listener: View.OnClickListener?) {
        mContainer?.setOnClickListener(listener)
    }

    fun updateVideoViews() {

    }

    fun clearViews() {

    }

    fun resumeTopStreamVideos() {

    }

    fun stopRenderStageVideos() {

    }

    private val mShareService: ZegoShareService = ZegoRoomKitCoreManager.shareService

    private val shareNotifyListener: MediaShareNotifyListener = MediaShareNotifyListener()

    /**
     * State 1 and state 3 pause the top view, state 2 plays it, and any other value is ignored.
     */
    private val mMediaStateListener = object : ZegoStreamService.IStreamServiceCallback {
        override fun onStateUpdate(state: Int) {
            when (state) {
                1 -> mCurTopPlayerView?.pause()
                2 -> mCurTopPlayerView?.play()
                3 -> mCurTopPlayerView?.pause()
            }
        }

        override fun onProgressUpdate(time: Float) {
            mCurTopPlayerView?.updateProgress(time)
        }
    }

    private inner class MediaShareNotifyListener : ICommonShareNotify() {
        override fun onShareSwitchChange(shareSwitch: NotifyShareSwitchResponse) {
            Logger.i(TAG, "onShareSwitchChange, shareSwitch:($shareSwitch)")
            // Each child is handled in turn. Example: children A (share id a) and B (id b) with
            // switch id b leaves A stopped, gone and paused, and B visible and on top. If no id
            // matches, every child is hidden and the top view stays the same. URL-share views
            // added by the nested controller are VideoPlayerViews too, so they are stopped and
            // hidden here as well.
            mContainer!!.children.forEach {
                if (it is VideoPlayerView) {
                    if (it.shareID == shareSwitch.id) {
                        it.visibility = View.VISIBLE
                        it.videoView?.startPlay()
                        mCurTopPlayerView = it
                        // Fires once for each child whose id matches, so duplicate ids would
                        // report the switch more than once.
                        mShareCallback?.onContentSwitch(
                            true,
                            shareSwitch.operatorUid,
                            shareSwitch.operatorName
                        )
                    } else {
                        it.videoView.stopPlay()
                        it.visibility = View.GONE

                        it.pause()
                    }
                } else {
                    it.visibility = View.GONE
                }
            }
        }

        override fun onShareStatusChange(shareStatus: NotifyShareStatusResponse) {
            Logger.i(TAG, "onShareStatusChange, shareStatus:($shareStatus)")
            // Value 3 pauses and value 2 rebinds and plays; any other value is ignored.
            when (shareStatus.videoPlayState) {
                3 -> mCurTopPlayerView?.pause()
                2 -> {
                    // Audio-only views have no video stream to bind, so only video views get the
                    // operator's identity and media stream type before playing.
                    if (!mCurTopPlayerView!!.isAudioOnly()) {
                        mCurTopPlayerView!!.videoView.apply {
                            userID = "${shareStatus.operatorUid}"
                            userName = shareStatus.operatorName
                            streamType = ZegoStreamType.mediaStreamVideo
                        }
                    }
                    mCurTopPlayerView?.play()
                }

            }
        }

        override fun onShareListAdd(changeShareModels: List<ZegoShareModel>) {
            Logger.i(TAG, "onShareListAdd, changeShareModels:($changeShareModels)")
            // Builds one view per added model; videoMetaData must be non-null because it is read
            // with !!.
            changeShareModels.forEach { shareModel ->
                val videoPlayerView = VideoPlayerView(mContext!!)
                videoPlayerView.apply {
                    this.shareID = shareModel.id
                    setCreatorName(shareModel.creatorName)
                    // Passes true for video shares and false for audio files.
                    setMediaType(!shareModel.videoMetaData!!.isAudioFile)
                    if (!shareModel.videoMetaData!!.isAudioFile) {
                        this.videoView.apply {
                            this.userID = shareModel.creatorId
                            this.userName = shareModel.creatorName
                            this.streamType = ZegoStreamType.mediaStreamVideo
                            this.scaleMode = 0
                        }
                        // Video views start hidden until a switch selects them; audio views are
                        // not hidden here.
                        visibility = View.GONE
                    }

                    // show a tip once the room has begun
                    if (ZegoRoomKitCoreManager.roomService.isRoomBegin()) {
                        val tips = mContext?.resources?.getString(
                            R.string.roomkit_file_opened_by_other_tips,
                            shareModel.creatorName,
                            shareModel.title
                        )
                        ToastUtils.showTopTips(tips)
                    }

                    setTotalTime(shareModel.videoMetaData!!.duration.toInt())
                }

                // A value of -1 is MATCH_PARENT for width and height; each new view is appended on
                // top of the existing children.
                mContainer!!.addView(videoPlayerView, ViewGroup.LayoutParams(-1, -1))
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
            // Ids are collected first and the views are then removed in one pass; duplicate ids
            // collapse in the set.
            val deleteShareIdSet: HashSet<String> = HashSet()
            changeShareModels.forEach{ shareModel ->
                if (ZegoRoomKitCoreManager.userService.isSelf(operatorUid)) {
                    val tips = mContext?.resources?.getString(
                        R.string.roomkit_file_closed_share_module_by_myself_tips,
                        shareModel.title
                    )
                    ToastUtils.showTopTips(tips)
                } else {
                    val tips = mContext?.resources?.getString(
                        R.string.roomkit_file_closed_share_module_by_other_tips,
                        shareModel.title
                    )
                    ToastUtils.showTopTips(tips)
                }
                deleteShareIdSet.add(shareModel.id)
            }

            // copy the children first so removing views does not skip the next child
            mContainer!!.children.toList().forEach {
                if (it is VideoPlayerView && deleteShareIdSet.contains(it.shareID)) {
                    mContainer!!.removeView(it)
                }
            }
        }
    }
}
