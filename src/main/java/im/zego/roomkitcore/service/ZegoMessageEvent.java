/*
 * Exposes the running room's chat events as a public enum with integer codes; only the
 * avatar-touch event exists.
 */
package im.zego.roomkitcore.service;

import im.zego.roomkitcore.meeting.room.ZLRunningRoom;

public enum ZegoMessageEvent {
    ZegoMessageEventTouchAvatar(0);

    private int value;
    ZegoMessageEvent(int value){
        this.value = value;
    }

    /**
     * Converts a chat event, not a button event: the avatar-touch event maps to its constant, and
     * anything else, including null, gives null.
     */
    public static ZegoMessageEvent convertFromZLButtonEvent(ZLRunningRoom.ZLIMEvent event){
        try{
            if(ZLRunningRoom.ZLIMEvent.ZegoMessageEventTouchAvatar == event){
                return ZegoMessageEventTouchAvatar;
            }
            return null;
        }catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value(){
        return this.value;
    }
}
