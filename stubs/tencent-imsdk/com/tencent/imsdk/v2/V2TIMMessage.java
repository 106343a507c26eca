// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, native): called members only.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String msgID;
    private final String text;

    V2TIMMessage(String msgID, String text) {
        this.msgID = msgID;
        this.text = text;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getText() {
        return text;
    }
}
