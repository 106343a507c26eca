package im.zego.roomkitcore.chat.messagemodel;

/**
 * 消息列表中一条消息的公共部分：发送者
 */
public class IMBaseMessageModel {
    private String userId = "";

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
