// Stand-in for Tencent IM's V2TIMMessage (com.tencent.imsdk.v2): a sent text message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String msgID;
    private final String sender;
    private final String groupID;
    private final String text;

    V2TIMMessage(String msgID, String sender, String groupID, String text) {
        this.msgID = msgID;
        this.sender = sender;
        this.groupID = groupID;
        this.text = text;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getText() {
        return text;
    }
}
