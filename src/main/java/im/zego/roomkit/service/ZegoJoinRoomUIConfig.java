/*
 * Holds the switches and values that describe which parts of the room UI to show on joining a
 * room. Fields are public and are read or written directly, with no validation.
 */
package im.zego.roomkit.service;

import im.zego.roomkitcore.service.ZegoRoomUILanguage;
import im.zego.roomkitcore.service.ZegoToolBarHiddenMode;

public class ZegoJoinRoomUIConfig {
    private static final String TAG = "ZegoJoinRoomUIConfig";

    public boolean isChatHidden;
    public boolean isAttendeesHidden;
    public boolean isCompanyFilesHidden;
    public boolean isShareHidden;
    public boolean isCameraHidden;
    public boolean isMicrophoneHidden;
    public boolean isMoreHidden;
    /**
     * Unlike the is...Hidden flags, true here turns the element on rather than off.
     */
    public boolean isInviteShow;
    public boolean isUploadFileHidden;
    public boolean isMinimizeHidden;
    public boolean isMemberCountHidden;
    public boolean isMemberLeaveRoomMessageHidden;
    public boolean isMemberJoinRoomMessageHidden;
    public boolean isFixedInOutMessage;
    public String watermark;
    public ZegoToolBarHiddenMode bottomBarHiddenMode;
    public ZegoRoomUILanguage language;
    public boolean enableHandwriting;

    /**
     * Every flag starts false, so the default config shows all controls and leaves the invite
     * entry off. bottomBarHiddenMode starts as ZEGO_TOOL_BAR_AUTO, while watermark and language
     * stay null because nothing here assigns them.
     */
    public ZegoJoinRoomUIConfig() {
        bottomBarHiddenMode = ZegoToolBarHiddenMode.ZEGO_TOOL_BAR_AUTO;
        isChatHidden = false;
        isAttendeesHidden = false;
        isShareHidden = false;
        isCameraHidden = false;
        isMicrophoneHidden = false;
        isMoreHidden = false;
        isInviteShow = false;
        isUploadFileHidden = false;
        isMinimizeHidden = false;
        isMemberCountHidden = false;
        isMemberLeaveRoomMessageHidden = false;
        isMemberJoinRoomMessageHidden = false;
        isFixedInOutMessage = false;
        enableHandwriting = false;
        isCompanyFilesHidden = false;
    }

    @Override
    public String toString() {
        // Only the boolean flags are printed; watermark, bottomBarHiddenMode and language do not
        // appear in the output.
        return "ZegoJoinRoomUIConfig {"
                + "isChatHidden=" + isChatHidden
                + ", isAttendeesHidden=" + isAttendeesHidden
                + ", isShareHidden=" + isShareHidden
                + ", isCameraHidden=" + isCameraHidden
                + ", isMicrophoneHidden=" + isMicrophoneHidden
                + ", isMoreHidden=" + isMoreHidden
                + ", isInviteShow=" + isInviteShow
                + ", isUploadFileHidden=" + isUploadFileHidden
                + ", isMinimizeHidden=" + isMinimizeHidden
                + ", isMemberCountHidden=" + isMemberCountHidden
                + ", isMemberLeaveRoomMessageHidden=" + isMemberLeaveRoomMessageHidden
                + ", isMemberJoinRoomMessageHidden=" + isMemberJoinRoomMessageHidden
                + ", isFixedInOutMessage=" + isFixedInOutMessage
                + ", enableHandwriting=" + enableHandwriting
                + ", isCompanyFilesHidden=" + isCompanyFilesHidden
                + '}';
    }
}
