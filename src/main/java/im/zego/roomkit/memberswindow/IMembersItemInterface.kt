/*
 * Callbacks that a member-list row raises for its mic, camera, permission and more buttons, each
 * with the row's member; onMoreClicked also gets the anchor view and the commands to offer.
 */
package im.zego.roomkit.memberswindow

import android.view.View
import im.zego.roomkitcore.service.member.ZegoMemberModel

interface IMembersItemInterface {
    /**
     * 麦克风点击事件
     * @param userModel
     */
    fun onMicClicked(userModel: ZegoMemberModel)

    /**
     * 摄像头点击事件
     * @param userModel
     */
    fun onCameraClicked(userModel: ZegoMemberModel)

    /**
     * 权限列表点击事件
     * @param userModel
     */
    fun onPermissionClicked(userModel: ZegoMemberModel)

    /**
     * 更多点击事件
     */
    fun onMoreClicked(userModel: ZegoMemberModel, view: View, commandList : ArrayList<MoreCommand>)

    fun onKeyBoardHideOnLargeRoomClick()
}
