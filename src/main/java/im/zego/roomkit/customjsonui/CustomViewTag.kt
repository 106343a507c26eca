package im.zego.roomkit.customjsonui

/**
 * Top bar tags use 1 to 6 and bottom bar tags start at 20, which keeps the two groups apart.
 */
enum class CustomViewTag(val value: Int) {
    Top_Bar_More(1), // 右上角更多
    Top_Bar_Minimize(2), // 左上角hide
    Top_Bar_Leave(3), //左上角，结束会议/退出房间
    Top_Bar_Leave_Img(4), //左上角，结束会议/退出房间用户
    Top_Bar_Horizeontal_Back(5), //横竖屏模式返回
    Top_Bar_Share(6), //分享模式按钮

    Bottom_Bar_Chat(20), // 底下聊天
    Bottom_Bar_Members(21), //成员管理
    Bottom_Bar_Share(22), // 分享，邀请用户
    Bottom_Bar_Camera(23), // 摄像头
    Bottom_Bar_Mic(24), // 麦克风
    Bottom_Bar_Down_Stage(25), // 下台
}
