package im.zego.roomkit.activity

import android.view.View
import androidx.fragment.app.Fragment
import im.zego.roomkit.R
import im.zego.roomkit.customjsonui.ViewInfoModel
import im.zego.roomkit.im.ZegoIMView
import im.zego.roomkit.shareview.ShareToolsView
import im.zego.roomkit.shareview.ZegoShareView
import im.zego.roomkit.shareview.whiteboard.WhiteboardToolsView
import im.zego.roomkit.toolbar.CustomBottomBar
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkit.utils.ZegoViewAnimationUtils
import im.zego.roomkit.videowindow.VideoZoneView
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.member.ZegoMemberModel
import im.zego.roomkitcore.share.model.ShareType
import im.zego.zegowhiteboard.ZegoWhiteboardManager

class RoomKitRoomFragment : Fragment() {

    private val shareService = ZegoRoomKitCoreManager.shareService
    private val roomService = ZegoRoomKitCoreManager.roomService
    internal val userService = ZegoRoomKitCoreManager.userService

    internal lateinit var mZegoShareView: ZegoShareView
    private lateinit var mShareIMView: ZegoIMView
    private lateinit var mSharedVideoZone: VideoZoneView
    private lateinit var mIMView: ZegoIMView
    private lateinit var mAutoHideBottomBar: CustomBottomBar
    private lateinit var mShareToolsView: ShareToolsView
    private lateinit var mWhiteboardToolsView: WhiteboardToolsView

    //上一次白板共享时，白板批注开关是否打开
    private var preWhiteBoardMarkIsOpen = true
    //上一次文件共享时，文件共享批注开关是否打开
    private var preFileMarkIsOpen = false
    private var mIsShareMode = true

    // 当前登录的用户
    internal lateinit var mMyUserModel: ZegoMemberModel

    /**
     * 是否展示文档共享工具栏（涂鸦，激光笔等按钮）
     */
    private fun showShareBtns(isShow: Boolean) {
        // Nothing changes before the room begins, including the share count refresh below.
        if (!roomService.isRoomBegin) {
            return
        }
        val roomStatus = roomService.getRoomStatus()
        var show = isShow
        // Video room mode always hides the share toolbar, whatever the caller asked for.
        show = if (roomStatus.isRoomModeVideo) {
            false
        } else {
            show
        }
        ZegoViewAnimationUtils.startLeftViewAnimation(mShareToolsView, show)
        // The bench button is never activated from here, only refreshed.
        updateShareBtnCount(false)
    }

    /**
     * 更新文档共享工具栏（视频席位按钮及开启视频的人数）
     */
    fun updateShareBtnCount(isActivate: Boolean) {
        // Without a layout model on the shared video zone the whole update is skipped, including
        // the bench count.
        val sharedVideoTag = mSharedVideoZone.tag ?: return
        val viewModel = sharedVideoTag as ViewInfoModel
        // Only hidden type 2 offers the video bench button; every other value hides it.
        if (viewModel.hidden_type == 2) {
            mShareToolsView.showWithType(
                ShareToolsView.VideoBtnType.BENCH,
                mMyUserModel.isCanShare,
                mMyUserModel.isCanDraw
            )
        } else {
            mShareToolsView.showWithType(
                ShareToolsView.VideoBtnType.GONE,
                mMyUserModel.isCanShare,
                mMyUserModel.isCanDraw
            )
        }
        val openVideoCount = userService.openVideoCount
        mShareToolsView.setBenchCount(openVideoCount)
        // With no open video the bench button is always deactivated; with some, it is only
        // activated on request and otherwise left in its current state.
        if (openVideoCount == 0) {
            mShareToolsView.activeVideoBenchBtn(false)
        } else {
            // 激活视频席位按钮
            if (isActivate) {
                mShareToolsView.activeVideoBenchBtn(true)
            }
        }
        mShareToolsView.updateShareCounts()
    }

    /**
     * 标注工具激活状态切换
     * @param isSelect 是否激活
     */
    fun switchMarkToolState(isSelect: Boolean, showToast: Boolean) {
        if (isSelect) {
            //打开标注工具
            if (showToast) {
                ToastUtils.showTopTips(R.string.roomkit_marker)
            }
            mShareToolsView.activeMarkToolBtn(true)

            // 房间未开始时直接显示，否则共享模式下以动画显示
            if (!roomService.isRoomBegin) {
                mWhiteboardToolsView.setVisibility(View.VISIBLE)
            } else {
                if (mIsShareMode) {
                    ZegoViewAnimationUtils.startRightViewAnimation(mWhiteboardToolsView, true)
                }
            }

            // 房间已开始时根据当前工具设置画板状态
            if (roomService.isRoomBegin) {
                // The drag tool takes priority: while it is selected the document scrolls and none
                // of the drawing or tool-type changes below are applied.
                if (mWhiteboardToolsView.isDragSeleted) {
                    // 拖动工具选中时允许文档滑动
                    mZegoShareView.setCanScroll()
                } else {
                    // 其他的工具都可以画板
                    mZegoShareView.enableViewHolderDraw(true)
                    // 如果拥有画笔权限或者拥有共享权限可以点选或者画板
                    if (mMyUserModel.isCanDraw || mMyUserModel.isCanShare) {
                        // With step control supported, the tool type is only changed when the
                        // click tool is selected; otherwise only the brush tool updates it, so
                        // other selections keep whatever type the manager already holds.
                        if (mWhiteboardToolsView.isSupportStepControl) { //如果支持点击控制
                            // 点击工具选中时切换到点击模式
                            if (mWhiteboardToolsView.isClickSelected) {
                                ZegoWhiteboardManager.getInstance()
                                    .setToolType(256)
                            }
                        } else {

                            // 画笔工具选中时使用当前画笔类型
                            if (mWhiteboardToolsView.isBrushSelected) {
                                ZegoWhiteboardManager.getInstance()
                                    .setToolType(mWhiteboardToolsView.getCurrentBrushToolType())
                            }
                        }
                    }
                }
            }
        } else {
            //关闭标注工具
            mShareToolsView.activeMarkToolBtn(false)
            ZegoViewAnimationUtils.startRightViewAnimation(
                mWhiteboardToolsView,
                false
            )
            // 如果自身有共享权限就重新可以滚动，否则关闭画板
            if (mMyUserModel.isCanShare) {
                mZegoShareView.setCanScroll()
            } else {
                mZegoShareView.enableViewHolderDraw(false)
            }
            // 拥有画笔或共享权限且点击工具选中时，将工具类型重置
            if (mMyUserModel.isCanDraw || mMyUserModel.isCanShare) {
                if (mWhiteboardToolsView.isClickSelected) {
                    ZegoWhiteboardManager.getInstance().setToolType(0)
                }
            }
            // 关闭激光笔
            mZegoShareView.deleteSelfLaser()
            mWhiteboardToolsView.disMissPopWindow()
        }

        //记录涂鸦状态
        if (setOf<ShareType>(ShareType.WHITE_BOARD)
                .contains(shareService.currentShareType)
        ) {
            preWhiteBoardMarkIsOpen = isSelect
        } else if (setOf<ShareType>(ShareType.DOCS).contains(shareService.currentShareType)) {
            preFileMarkIsOpen = isSelect
        }
    }

    private fun isInviteOpenCameraEnabled(): Boolean {
        return roomService.getUIOSSConfig().hostControlOthersMic == 2
    }

    private fun isInviteOpenMicEnabled(): Boolean {
        return roomService.getUIOSSConfig().hostControlOthersMic == 2
    }

    /**
     * 是否开启聊天消息的输入
     * @param isAllowChat true: 开启，反之则不允许聊天输入
     */
    private fun setChatEnable(isAllowChat: Boolean) {
        mAutoHideBottomBar.setChatEnable(isAllowChat)
        // The input dialog is closed on disable so text already being typed cannot still be sent.
        if (!isAllowChat) {
            hideChatInputDialog()
        }

        // Both chat views, the normal one and the one shown while sharing, must follow the same
        // setting.
        mIMView.setChatEnable(isAllowChat)
        mShareIMView.setChatEnable(isAllowChat)
    }

    companion object {
        fun newInstance(): RoomKitRoomFragment {
            return RoomKitRoomFragment()
        }
    }

}
