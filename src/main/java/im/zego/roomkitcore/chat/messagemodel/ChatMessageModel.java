/*
 * Holds one chat message with its sender details, send status and translation state, and converts
 * it to a ZegoMessageInfo. Messages are ordered by their numeric seq through the static
 * comparator. Seq also stands in for the message ID when no string ID was set. Status and
 * translate status take the int constants declared at the top.
 */
package im.zego.roomkitcore.chat.messagemodel;

import com.google.gson.annotations.SerializedName;

import im.zego.roomkitcore.message.ZegoMessageInfo;

import java.util.Comparator;

public class ChatMessageModel extends IMBaseMessageModel {

    /**
     * Send states, each a distinct power of two; a new message's status stays 0 until one is set.
     */
    public final static int MSG_STATUS_SENDING = 1;
    public final static int MSG_STATUS_SUCCEED = 2;
    public final static int MSG_STATUS_SEND_FAILED = 4;

    /**
     * Translation states in a separate, higher range of powers of two; messages start as
     * NOT_TRANSLATE.
     */
    public final static int NOT_TRANSLATE = 16;
    public final static int TRANSLATING = 32;
    public final static int TRANSLATED = 64;
    public final static int TRANSLATED_FAILED = 128;

    /**
     * The defaults of 0 and an empty ID make getMessageID return "0" until either one is set.
     */
    private int seq = 0;

    private String messageID = "";

    private boolean isWithDraw;

    private int role;

    /**
     * Gson reads and writes this field under the JSON name nick_name, while the other fields use
     * their Java names.
     */
    @SerializedName("nick_name")
    private String nickName;

    private String owner;

    private String messageContent;

    private long messageTimestamp;

    private String targetLanguage;

    private String targetText;

    private int status;

    private int translateStatus = NOT_TRANSLATE;

    private String avatar;

    private String icon;

    private String shortAvatar;

    private String shortIcon;

    /**
     * Sorts ascending by seq: seq 3 against seq 7 gives -4, so 3 comes first.
     */
    public static Comparator<ChatMessageModel> comparator = (t1, t2) -> {
        return t1.seq - t2.seq;
    };

    public String getAvatar() {
        return avatar;
    }

    public String getIcon() {
        return icon;
    }

    public String getMessageContent() {
        return messageContent;
    }

    /**
     * An empty ID falls back to seq as text, so seq 12 gives "12"; a set ID is returned unchanged.
     */
    public String getMessageID() {
        return messageID.length() == 0 ? String.valueOf(seq) : messageID;
    }

    public long getMessageTimestamp() {
        return messageTimestamp;
    }


    public String getNickName() {
        return nickName;
    }

    public String getOwner() {
        return owner;
    }

    public int getRole() {
        return role;
    }

    public int getSeq() {
        return seq;
    }

    public String getShortAvatar() {
        return shortAvatar;
    }

    public String getShortIcon() {
        return shortIcon;
    }

    public int getStatus() {
        return status;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public String getTargetText() {
        return targetText;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }

    public boolean isWithDraw() {
        return isWithDraw;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public void setMessageTimestamp(long messageTimestamp) {
        this.messageTimestamp = messageTimestamp;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setShortAvatar(String shortAvatar) {
        this.shortAvatar = shortAvatar;
    }

    public void setShortIcon(String shortIcon) {
        this.shortIcon = shortIcon;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    public void setWithDraw(boolean withDraw) {
        isWithDraw = withDraw;
    }

    /**
     * Maps owner, not nickName, to the info's nick name, and seq, not messageID, to its message
     * id; the user id comes from IMBaseMessageModel.
     */
    public ZegoMessageInfo toMessageInfo() {
        ZegoMessageInfo info = new ZegoMessageInfo();
        info.setMessage_content(messageContent); // 消息
        info.setMessage_id(seq); // 消息id
        info.setMessage_timestamp(messageTimestamp);
        info.setNick_name(owner);
        info.setUid(getUserId());
        return info;
    }

    @Override
    public String toString() {
        return "ChatMessageModel{" +
                "seq=" + seq +
                ", msgID=" + messageID +
                ", isWithDraw=" + isWithDraw +
                ", userId='" + getUserId() + '\'' +
                ", owner='" + owner + '\'' +
                ", content='" + messageContent + '\'' +
                ", createTime=" + messageTimestamp +
                ", targetLanguage='" + targetLanguage + '\'' +
                ", targetText='" + targetText + '\'' +
                ", status=" + status + '\'' +
                ", translateStatus=" + translateStatus + '\'' +
                ", avatar='" + avatar + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }

}
