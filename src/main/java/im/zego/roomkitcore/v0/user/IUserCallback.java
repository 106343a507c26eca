/*
 * Receives per-member change events for a room. Only mic, camera and role changes must be
 * implemented. Name and avatar, entry, exit, permission, stage, drawing, hand-raise, speaker, chat
 * and full-list-loaded events all have empty default bodies, so an implementer overrides only the
 * events it needs.
 */
package im.zego.roomkitcore.v0.user;

import im.zego.roomkitcore.service.member.ZegoMemberModel;

public interface IUserCallback {

    void onMicChanged(ZegoMemberModel memberModel, boolean isOpen, boolean isChangedByUser);

    void onCameraChanged(ZegoMemberModel memberModel, boolean isOpen, boolean isChangedByUser);

    void onRoleChanged(ZegoMemberModel memberModel, int role);

    default void onNameAvatarChange(ZegoMemberModel memberModel, String newName) {

    }

    default void onUserEnterRoom(ZegoMemberModel user, boolean isNewUser) {

    }

    default void onUserExitRoom(ZegoMemberModel member) {

    }

    default void onPermissionChanged(ZegoMemberModel memberModel, boolean isOpen, boolean isChangedByUser) {

    }

    default void onstageChanged(ZegoMemberModel memberModel, boolean onStage, boolean isChangedByUser) {
        // 上/下台

    }

    default void onCanDrawChanged(ZegoMemberModel memberModel, boolean isOpen, boolean isChangedByUser) {
        // 标注权限改变
    }

    /**
     * The third flag here is onStage, not the isChangedByUser flag that the mic and camera events
     * carry.
     */
    default void onRaiseHandChanged(ZegoMemberModel memberModel, boolean isOpen, boolean onStage) {
        // 是否举手
    }

    /**
     * Unlike the other member events, this one names the member only by a user ID string, not by a
     * ZegoMemberModel.
     */
    default void onSpeakerChanged(String userID, boolean isOpen) {
        // 扬声器
    }

    /**
     * 全量用户拉取完毕时触发
     */
    default void pullUserComplete() {

    }

    default void onChatChange(ZegoMemberModel memberModel, boolean isOpen, boolean onStage) {
        // 是否可以聊天
    }

}
