/*
 * Shared stage-permission modes and the invite throttle window, in seconds.
 */
package im.zego.roomkit.memberswindow

object MeetingRoomDefine {
    const val ENABLE = 3      // 允许上下台
    const val DISABLE = 1     // 禁止上下台
    const val ENABLE_FOR_INVITE = 2     // 允许通过邀请方式上下台


    // 邀请弹框持续时间（秒）
    const val INVITE_DIALOG_DURATION = 15

}
