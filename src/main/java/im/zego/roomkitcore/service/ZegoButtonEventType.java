/*
 * Exposes the running room's button events as a public enum with integer codes; only the invite
 * event is covered.
 */
package im.zego.roomkitcore.service;

import im.zego.roomkitcore.meeting.room.ZLRunningRoom;

public enum ZegoButtonEventType {
    ZegoButtonEventTypeInvite(1);

    private int value;
    ZegoButtonEventType(int value){
        this.value = value;
    }

    /**
     * Returns the invite constant only for the invite event; every other event, including null,
     * gives null.
     */
    public static ZegoButtonEventType convertFromZLButtonEvent(ZLRunningRoom.ZLButtonEvent event){
        try{
            if(ZLRunningRoom.ZLButtonEvent.ZLButtonEventTypeInvite == event){
                return ZegoButtonEventTypeInvite;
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
