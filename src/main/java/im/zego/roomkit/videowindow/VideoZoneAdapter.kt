/*
 * Binds the member list to video cells in VideoZoneView's RecyclerView. Each position is classed
 * as a placeholder, the local user (preview) or a remote user (play). Placeholders get a plain
 * inflated view. Every other position gets a ZegoCommonVideoView that onBindViewHolder sizes,
 * labels and starts according to the room-begun and audio-only flags. The owner sets those flags
 * and the list through onAudioOnlyChanged, setRoomBegin and setData, and clicks on a cell are
 * routed back to VideoZoneView.
 */
package im.zego.roomkit.videowindow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.zego.roomkit.R
import im.zego.roomkit.service.ZegoRoomKit
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkit.videostream.videoview.ZegoCommonVideoView
import im.zego.roomkit.videostream.videoview.ZegoMainVideoView
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.member.ZegoMemberModel
import im.zego.roomkitcore.service.stream.ZegoStreamType

/**
 * RecyclerView视频流Adapter
 *
 */
internal class VideoZoneAdapter(private val mVideoZoneView: VideoZoneView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TAG = "VideoZoneAdapter"
        const val ITEM_VIEW_TYPE_PLAY = 1
        const val ITEM_VIEW_TYPE_PREVIEW = 2
        const val ITEM_VIEW_TYPE_PLACEHOLDER = 3
    }

    /**
     * setData assigns the caller's list by reference, so later changes to that list show up here
     * without a notify.
     */
    private var mUserList: ArrayList<ZegoMemberModel> = arrayListOf()
    private var mIsRoomBegin = true
    /**
     * The starting value is replaced in init by 100dp in pixels; cells taller than this get the
     * big icon style.
     */
    private var bigItemHeight = 200
    private var mIsAudioOnly = false

    init {
        bigItemHeight = ScreenUtils.dip2px(mVideoZoneView.context, 100f)
    }

    internal class PreviewVideoViewHolder(itemView: ZegoMainVideoView) : RecyclerView.ViewHolder(itemView)

    internal class PlayVideoViewHolder(itemView: ZegoMainVideoView) : RecyclerView.ViewHolder(itemView)

    internal class PlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Only stores the flag; cells already bound keep their play state until they are bound again.
     */
    fun onAudioOnlyChanged(isAudioOnly: Boolean) {
        mIsAudioOnly = isAudioOnly
    }

    fun setData(userList: ArrayList<ZegoMemberModel>) {
        mUserList = userList
        notifyDataSetChanged()
    }

    /**
     * Like onAudioOnlyChanged, this triggers no rebind, so callers must refresh the adapter to see
     * the change.
     */
    fun setRoomBegin(isBegin: Boolean) {
        mIsRoomBegin = isBegin
    }

    /**
     * The id is just the position, so an id follows the slot rather than the member in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return mUserList.size
    }

    /**
     * Placeholder models are checked first; a real member is PREVIEW only when the user service
     * reports it as the local user.
     */
    override fun getItemViewType(position: Int): Int {
        val userModel = mUserList[position]
        return if (userModel is VideoZoneView.PlaceHolderMemberModel) {
            // 占位
            ITEM_VIEW_TYPE_PLACEHOLDER
        } else {
            // 真实用户
            if (ZegoRoomKitCoreManager.userService.isSelf(userModel.userID)) {
                ITEM_VIEW_TYPE_PREVIEW
            } else {
                ITEM_VIEW_TYPE_PLAY
            }
        }
    }

    /**
     * PLAY and PREVIEW both build a ZegoCommonVideoView; any unknown type falls back to the
     * placeholder layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        when (viewType) {
            ITEM_VIEW_TYPE_PLAY -> {
                // 拉别人的流
                holder = PlayVideoViewHolder(
                    ZegoCommonVideoView(parent.context).apply {
                        setIconSize(mVideoZoneView.mIsBigIcon)
                    }
                )
            }
            ITEM_VIEW_TYPE_PREVIEW -> {
                // 预览自己
                holder = PreviewVideoViewHolder(
                    ZegoCommonVideoView(parent.context).apply {
                        setIconSize(mVideoZoneView.mIsBigIcon)
                    }
                )
            }
            ITEM_VIEW_TYPE_PLACEHOLDER -> {
                // 占位
                holder = PlaceViewHolder(LayoutInflater.from(parent.context).inflate(
                    R.layout.roomkit_item_conference_video_window_placeholder_view, parent, false))
            }
            else -> {
                // 占位
                holder = PlaceViewHolder(LayoutInflater.from(parent.context).inflate(
                    R.layout.roomkit_item_conference_video_window_placeholder_view, parent, false))
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Logger.i(TAG, "onBindViewHolder, position: ${position}")

        // Placeholder views are not ZegoCommonVideoView, so they must leave before the cast and
        // sizing below.
        if (getItemViewType(position) == ITEM_VIEW_TYPE_PLACEHOLDER) {
            return
        }

        val layoutParams = holder.itemView.layoutParams
        // A fixed size is given in dp and converted here; otherwise VideoZoneView supplies the
        // size already in pixels.
        if (mVideoZoneView.mHasFixItemSize) {
            layoutParams.width = ScreenUtils.dip2px(mVideoZoneView.context, mVideoZoneView.mFixItemWidth)
            layoutParams.height = ScreenUtils.dip2px(mVideoZoneView.context, mVideoZoneView.mFixItemHeight)
        } else {
            layoutParams.width = mVideoZoneView.getItemWidth()
            layoutParams.height = mVideoZoneView.getItemHeight()
        }

        val userService = ZegoRoomKitCoreManager.userService
        val userModel = mUserList[position]
        // This cast relies on onCreateViewHolder giving every non-placeholder type a
        // ZegoCommonVideoView.
        val videoView = holder.itemView as ZegoCommonVideoView

        // At density 3, bigItemHeight is 300px, so a 450px-tall cell gets big icons and
        // VIEW_BIG_TYPE, while a 240px cell gets the small ones.
        videoView.setIconSize(layoutParams.height > bigItemHeight)
        videoView.setHostIconSizeType(if (layoutParams.height > bigItemHeight) ZegoCommonVideoView.VIEW_BIG_TYPE else ZegoCommonVideoView.VIEW_SMALL_TYPE)

        if (userModel is VideoZoneView.HostPlaceHolderMemberModel) {
            /**
             * 如果当前是房间 主播占位 是指，如果主播不存在，或者主播下了线。
             */
            videoView.roleType = 1

            if (!mIsRoomBegin) {
                videoView.showUnBegin()
            } else {
                videoView.showOffline()
            }

            videoView.setOffLineOnClickListener {
                mVideoZoneView.onClickVideoView(videoView)
            }
        } else if (userModel is VideoZoneView.GuestPlaceHolderMemberModel) {
            // A guest placeholder always shows offline, whatever the room state.
            videoView.roleType = 2

            videoView.showOffline()

            videoView.setOffLineOnClickListener {
                mVideoZoneView.onClickVideoView(videoView)
            }
        } else {
            Logger.i(TAG, "onBindViewHolder, userModel: ${userModel}")

            videoView.roleType = userModel.role

            /**
             * 如果非房间 主播占位
             *
             * 1、如果是自己，显示上线
             * 2、如果是其他人，房间未开播:显示 未开播占位，房间已开播:显示上线
             */
            videoView.showOnline()

            // Once the room has begun the overlay is hidden for everyone; before that it is shown
            // only on other users' cells, not the local preview.
            if (mIsRoomBegin) {
                videoView.hideUnBegin()
            } else if (!userService.isSelf(userModel.userID)) {
                videoView.showUnBegin()
            }
            // Holders are reused across positions, so identity, stream type and scale mode are set
            // again on every bind.
            videoView.renewTextureView()
            videoView.setUserID(userModel.userID)
            videoView.setUserName(userModel.userName)
            videoView.setStreamType(ZegoStreamType.mainStreamVideo)
            videoView.setScaleMode(ZegoRoomKit.getRoomSettings().videoFitMode.value())
            videoView.updateNameMicView()

            // The local camera flag alone decides preview; a remote user's video also needs
            // audio-only off, so camera on with audio-only set gives false.
            val playCamera = if (userService.isSelf(userModel.userID)) {
                userModel.isCameraEnable
            } else {
                /** 拉流时还需判断摄像头是否开启 **/
                !mIsAudioOnly && userModel.isCameraEnable
            }
            videoView.onMicEnable(userModel.isMicEnable)

            videoView.setOnMoreClickListener {
                mVideoZoneView.onClickVideoMoreBtn(videoView)
            }

            videoView.setOnClickListener {
                mVideoZoneView.onClickVideoView(videoView)
            }

            videoView.setSize(layoutParams.width, layoutParams.height)
            // Reset the sound level and the weak-network icon so a reused view does not show the
            // previous user's indicators.
            videoView.updateSoundLevel(0f, 0f)
            videoView.showWeakNetworkIcon(false)
            videoView.setViewPlayState(playCamera)
            // Playback starts only when camera or mic is on; a member with both off is shown but
            // not played.
            if (userModel.isCameraEnable || userModel.isMicEnable) {
                videoView.startPlay()
            }
        }
    }
}
