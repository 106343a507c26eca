package im.zego.roomkit.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import im.zego.roomkit.R
import im.zego.roomkit.clouddisk.CloudDiskView
import im.zego.roomkit.customjsonui.CustomViewConstructor
import im.zego.roomkit.customjsonui.IRoomModeEvent
import im.zego.roomkit.customjsonui.JsonUILayoutModel
import im.zego.roomkit.im.ZegoIMView
import im.zego.roomkit.service.ZegoUIManager
import im.zego.roomkit.sharecontent.ExcelSheetView
import im.zego.roomkit.sharecontent.SharingContentView
import im.zego.roomkit.shareview.ZegoShareView
import im.zego.roomkit.shareview.screenshare.ScreenShareHelper
import im.zego.roomkit.shareview.whiteboard.WhiteboardToolsView
import im.zego.roomkit.toolbar.CustomBottomBar
import im.zego.roomkit.toolbar.CustomTopBar
import im.zego.roomkit.utils.ActivityUtil
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkit.videowindow.VideoZoneView
import im.zego.roomkit.widget.RoomBeginMaskView
import im.zego.roomkit.widget.dialog.WhiteboardInputDialog
import im.zego.roomkit.widget.dialog.ZegoMeetingDialog
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomService
import im.zego.roomkitcore.service.ZegoShareService
import im.zego.roomkitcore.service.ZegoUserService
import im.zego.roomkitcore.service.member.ZegoMemberModel
import im.zego.roomkitcore.share.model.ShareType
import im.zego.roomkitcore.share.model.ZegoShareFileModel
import im.zego.roomkitcore.share.model.ZegoShareModel

class RoomKitRoomFragment : Fragment() {
    internal lateinit var mMyUserModel: ZegoMemberModel


    //  共享 layout 相关控件
    private lateinit var mSharedVideoZone: VideoZoneView
    private lateinit var mShareIMView: ZegoIMView
    private lateinit var mShareRoomBeginView: RoomBeginMaskView

    //房间布局相关控件
    private lateinit var mRoomVideoRegion: VideoZoneView
    private lateinit var mIMView: ZegoIMView
    private lateinit var mRoomBeginView: RoomBeginMaskView
    private lateinit var mWhiteboardToolsView: WhiteboardToolsView
    internal lateinit var mZegoShareView: ZegoShareView
    private lateinit var mAutoHideTopBar: CustomTopBar
    private lateinit var mAutoHideBottomBar: CustomBottomBar
    private lateinit var mExcelSheetView: ExcelSheetView
    private lateinit var mSharingContentView: SharingContentView
    private lateinit var mCustomViewConstructor: CustomViewConstructor
    private lateinit var mJsonUILayoutModel: JsonUILayoutModel

    private val shareService: ZegoShareService = ZegoRoomKitCoreManager.shareService
    private val roomService: ZegoRoomService = ZegoRoomKitCoreManager.roomService
    internal val userService: ZegoUserService = ZegoRoomKitCoreManager.userService

    private lateinit var mCloudDiskView: CloudDiskView

    private var mMyFragmentManager: FragmentManager? = null

    private var mWeakNetworkDialog: ZegoMeetingDialog? = null

    // 是否是共享视图 , 默认是共享视图
    private var mIsShareMode = true

    // 新建白板输入框
    private var mWhiteboardInputDialog: WhiteboardInputDialog? = null

    // 自动隐藏工具栏
    private val autoHideRunnable = Runnable { hideToolBars() }

    private fun updateTitleBarContent() {
        mAutoHideTopBar.updateTitleBarContent()
        updateBottomBarPagerIndex()
    }

    private fun updateBottomBarPagerIndex() {
        mAutoHideBottomBar.refreshPageIndexView()
        // Hidden first so that with no current share the index stays hidden, since the apply block
        // below is skipped on null.
        mAutoHideBottomBar.setPagerIndexVisible(false)
        val currentShare = shareService.getCurrentShare()
        currentShare?.apply {
            // The page index is shown only for docs or whiteboard shares, once the room has begun
            // and the room status is in share mode; every other share hides it.
            if ((type.isDocs() || type.isWhiteboard())
                && roomService.isRoomBegin
                && roomService.getRoomStatus().isRoomModeShare()
            ) {
                mAutoHideBottomBar.setPagerIndexVisible(true)
            } else {
                mAutoHideBottomBar.setPagerIndexVisible(false)
            }

            if (currentShare.isExcel) {
                val fileModel: ZegoShareFileModel? = getFileModelById(id)
                if (fileModel != null) {
                    mExcelSheetView.bindData(fileModel)
                    // Guards the sheetName lookup: an index past the end of the sheet list would
                    // throw, so the sheet label is left unchanged instead.
                    if (fileModel.sheetIndex < fileModel.sheetName.size) {
                        val sheetName: String =
                            fileModel.sheetName[fileModel.sheetIndex]
                        mAutoHideBottomBar.setExcelName(sheetName)
                    }
                }
            }
        }
    }

    private fun getFileModelById(shareId: String?): ZegoShareFileModel? {
        // Throws if shareId is null; the only shown caller passes the current share's id from
        // inside a non-null share.
        val shareModel = getShareModel(shareId!!)

        return if (shareModel?.fileMetaData != null) {
            convertToFileModelById(shareId, shareModel.fileMetaData!!.sheetNameList)
        } else {
            null
        }
    }

    private fun getShareModel(shareId: String): ZegoShareModel? {
        return shareService.shareModelMap[shareId]
    }

    private fun convertToFileModelById(shareId: String, sheetNames: Array<String>): ZegoShareFileModel? {
        val shareModel = getShareModel(shareId)

        // Only docs shares yield a file model; a missing id or any other share type returns null.
        if (shareModel == null || !shareModel.type.isDocs()) {
            return null
        }

        val model = ZegoShareFileModel()

        model.id = shareModel.id
        model.title = shareModel.title
        model.fileId = shareModel.fileMetaData!!.fileId
        model.docsFileId = shareModel.fileMetaData!!.docsFileId
        model.fileType = shareModel.fileMetaData!!.fileType

        // Sheet names and index are copied only for Excel files, so other docs keep the model's
        // default sheet fields.
        if (model.isExcel) {
            model.sheetName = sheetNames
            model.sheetIndex = shareModel.sheetIndex
        }

        return model
    }

    /**
     * Dismisses every dialog tied to share mode, so none stays open after the UI leaves share
     * mode.
     */
    private fun closeShareDialogs() {
        mCloudDiskView.closeAllDialog()
        ScreenShareHelper.closeAllDialog()
        mAutoHideBottomBar.closeAllDialog()
        mSharingContentView.closeFinishCourseDialog()
        ActivityUtil.dismissDialog(mWhiteboardInputDialog)
    }

    private fun switchMeetingUI(isShare: Boolean) {
        // Set first because the branch below reads mIsShareMode rather than the parameter.
        mIsShareMode = isShare
        mAutoHideBottomBar.setMeetingToolBar(isShare)
        // Every custom view that implements IRoomModeEvent is told of the mode change before the
        // built-in views are switched.
        for (view in mCustomViewConstructor.getViewList()) {
            if (view is IRoomModeEvent) {
                (view as IRoomModeEvent).onShareModeChanged(isShare)
            }
        }
        if (mIsShareMode) {
            mRoomVideoRegion.setVisibility(View.GONE)
            // 会议未开始时，仅主持人和设置可以预览房间视频，否则不预览房间视频
            if (roomService.isRoomBegin || mMyUserModel.isHost || mJsonUILayoutModel.getRules().isEnableUserPreviewVideo) {
                mSharedVideoZone.setVisibility(View.VISIBLE)
                mSharedVideoZone.setData(userService.getMemberList())
            }
            mIMView.setVisibility(View.GONE)
            mShareIMView.setVisibility(View.VISIBLE)
            mShareIMView.notifyDataSetChanged()
            mShareRoomBeginView.setVisibility(
                if (roomService.isRoomBegin) View.GONE else View.VISIBLE
            )
            mRoomBeginView.setVisibility(View.GONE)
        } else {
            mRoomVideoRegion.setVisibility(View.VISIBLE)
            mRoomVideoRegion.setData(userService.getMemberList())
            mSharedVideoZone.setVisibility(View.GONE)
            mIMView.setVisibility(View.VISIBLE)
            mIMView.notifyDataSetChanged()
            mShareIMView.setVisibility(View.GONE)
            mShareRoomBeginView.setVisibility(View.GONE)
            mRoomBeginView.setVisibility(if (roomService.isRoomBegin) View.GONE else View.VISIBLE)
        }
        mZegoShareView.switchUI(isShare)
        // Leaving share mode closes drawers and share dialogs and hides share-only tools. Entering
        // it shows the toolbars and recomputes the page index.
        if (!isShare) {
            hideDrawerView()
            closeShareDialogs()
            showShareBtns(false)
            mAutoHideBottomBar.setPagerIndexVisible(false)
            mZegoShareView.setVisibility(View.GONE)
            mWhiteboardToolsView.visibility = View.GONE
        } else {
            showToolBars()
            val isMyShareOrDraw =
                mMyUserModel.isCanShare || mMyUserModel.isCanDraw
            // Mark tools are switched on only when this user may share or draw and the current
            // share is a whiteboard.
            switchMarkToolState(
                isMyShareOrDraw && setOf(ShareType.WHITE_BOARD).contains(shareService.getCurrentShareType()),
                false
            )
            // Set visible here, then updateBottomBarPagerIndex decides the final visibility from
            // the current share and room state.
            mAutoHideBottomBar.setPagerIndexVisible(true)
            mZegoShareView.setVisibility(View.VISIBLE)
            updateBottomBarPagerIndex()
        }
    }

    // 弱网时提示切换为纯音频
    private fun showWeakNetworkDialog() {
        // A new dialog replaces any earlier reference each time this is called. Confirming
        // switches the room to audio only.
        mWeakNetworkDialog = ZegoMeetingDialog.newInstance(
            getString(R.string.roomkit_tip),
            getString(R.string.roomkit_audio_only_switch_tips)
        )
        mWeakNetworkDialog!!.setRightBtnString(getString(R.string.roomkit_audio_only))
        // Throws if mMyFragmentManager has not been set before this is called.
        mWeakNetworkDialog!!.show(mMyFragmentManager!!, null)
        mWeakNetworkDialog!!.setConfirmListener(ZegoMeetingDialog.ConfirmListener {
            ZegoUIManager.setAudioOnly(true)
        })
    }

    /**
     * errorCode is not read; any successful reconnect dismisses the reconnect dialog and shows the
     * same success tip.
     */
    fun onReconnectFromTemporyDisconnect(errorCode: Int) {
        dismissReconnectDialog()
        ToastUtils.showTopTips(R.string.roomkit_network_reconnect_succeeded)
    }
}
