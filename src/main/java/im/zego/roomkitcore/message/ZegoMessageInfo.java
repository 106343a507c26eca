/*
 * Holds one chat message: its identifier, send time, text, sender id and nickname. Each is a
 * mutable field with a getter and a setter, and toString renders all five.
 */
package im.zego.roomkitcore.message;

final public class ZegoMessageInfo {
    /**
     * An int, so identifiers are limited to the signed 32-bit range, unlike the long timestamp.
     */
    private int  message_id;
    private long message_timestamp;
    private String message_content;
    private String uid;
    private String nick_name;
    public String getMessage_content() {
        return message_content;
    }
    public int getMessage_id() {
        return message_id;
    }
    public long getMessage_timestamp() {
        return message_timestamp;
    }
    public String getNick_name() {
        return nick_name;
    }
    public String getUid() {
        return uid;
    }
    /**
     * message content
     * @param message_content message content
     */
    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }
    /**
     * message_id Identifier
     * @param message_id  message identifier
     */
    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }
    /**
     * sending time
     * @param message_timestamp message time
     */
    public void setMessage_timestamp(long message_timestamp) {
        this.message_timestamp = message_timestamp;
    }
    /**
     * nick name
     * @param nick_name nickname
     */
    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
    /**
     * user ID
     * @param uid user identifier
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Example: id 7, timestamp 100, content hi, uid u1 and nickname n1 give
        // ZegoMessageInfo{message_id=7, message_timestamp=100, message_content='hi', uid='u1',
        // nick_name='n1'}. A null string prints as 'null' inside the quotes.
        return "ZegoMessageInfo{" +
                "message_id=" + message_id +
                ", message_timestamp=" + message_timestamp +
                ", message_content='" + message_content + '\'' +
                ", uid='" + uid + '\'' +
                ", nick_name='" + nick_name + '\'' +
                '}';
    }
}
