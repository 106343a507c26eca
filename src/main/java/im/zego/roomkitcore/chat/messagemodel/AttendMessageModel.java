/*
 * Holds an attendance event: a user's name, whether they are attending, and a host-withdrawal flag
 * that defaults to false, on top of the fields from IMBaseMessageModel.
 */
package im.zego.roomkitcore.chat.messagemodel;

public class AttendMessageModel extends IMBaseMessageModel {

    private boolean isAttending;
    private boolean hostWithDraw = false;
    private String userName;

    public String getUserName() {
        return userName;
    }

    public boolean isAttending() {
        return isAttending;
    }

    public boolean isHostWithDraw() {
        return hostWithDraw;
    }

    public void setAttending(boolean attending) {
        isAttending = attending;
    }

    public void setHostWithDraw(boolean hostWithDraw) {
        this.hostWithDraw = hostWithDraw;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
