package im.zego.roomkit.memberswindow;

/**
 * 邀请开启音视频的回调接口
 */
public interface IInviteOpenAVListener {
    /**
     * 收到邀请回调
     *
     * @param inviterId   邀请者id
     * @param inviterName 邀请者名称
     * @param inviteType  邀请类型
     */
    void onReceiveInvite(String inviterId, String inviterName, int inviteType);
}
