/*
 * Tip message carrying only a flag for whether chat is enabled, on top of IMBaseMessageModel's
 * fields.
 */
package im.zego.roomkitcore.chat.messagemodel;

public class TipMessageModel extends IMBaseMessageModel {

    private boolean enableChat;

    public boolean isEnableChat() {
        return enableChat;
    }

    public void setEnableChat(boolean enableChat) {
        this.enableChat = enableChat;
    }
}
