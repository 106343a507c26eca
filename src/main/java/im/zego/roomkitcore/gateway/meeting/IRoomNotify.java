/*
 * Room-level notification callbacks: room status, quitting on an outside request, user status and
 * user list changes, onstage and open invitations and their responses, and custom messages. Every
 * method has an empty default body, so an implementer overrides only the ones it needs. Each
 * receives a parsed payload object, except the outside-request quit, which carries only a success
 * flag.
 */
package im.zego.roomkitcore.gateway.meeting;

import im.zego.roomkitcore.gateway.meeting.notify.NotifyCustomMessage;
import im.zego.roomkitcore.gateway.meeting.notify.NotifyInviteOnstage;
import im.zego.roomkitcore.gateway.meeting.notify.NotifyInviteOpen;
import im.zego.roomkitcore.gateway.meeting.notify.NotifyRespondInvite;
import im.zego.roomkitcore.gateway.meeting.notify.NotifyRespondInviteOnstage;
import im.zego.roomkitcore.gateway.meeting.notify.NotifyRoomStatus;
import im.zego.roomkitcore.gateway.meeting.notify.NotifyUserListStatus;
import im.zego.roomkitcore.gateway.meeting.notify.NotifyUserStatus;

public interface IRoomNotify {

    /**
     * 房间状态回调
     */
    default void notifyRoomStatus(NotifyRoomStatus notify) {
    }

    /**
     * 因外部请求退出房间的通知
     */
    default void notifyQuitRoomByOutSideRequest(boolean success) {
    }

    /**
     * 用户状态变化通知
     */
    default void notifyUserStatus(NotifyUserStatus notify) {
    }

    /**
     * 用户列表变化通知
     */
    default void notifyUserListStatus(NotifyUserListStatus notify) {
    }


    /**
     * 收到上台邀请的通知
     */
    default void notifyInviteOnstage(final NotifyInviteOnstage notify) {
    }

    /**
     * 上台邀请响应通知
     */
    default void notifyRespondInviteOnstage(NotifyRespondInviteOnstage notify){}
    /**
     * 收到开启邀请的通知
     */
    default void notifyInviteOpen(final NotifyInviteOpen notify) {
    }

    /**
     * 收到邀请响应通知
     */
    default void notifyRespondInvite(NotifyRespondInvite notify) {
    }

    /**
     * 收到自定义消息通知
     */
    default void notifyCustomMessage(NotifyCustomMessage notifyCustomMessage) {
    }
}
