/*
 * Holds the ID and display name of a screen share's creator.
 */
package im.zego.roomkit.shareview.screenshare;

public class ScreenShareData {
    public String creatorID;
    public String creatorName;
}
