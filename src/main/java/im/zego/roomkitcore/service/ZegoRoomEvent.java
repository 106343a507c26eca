/*
 * Lists room and member events with fixed integer codes 0 to 7, and translates a code back into
 * its constant.
 */
package im.zego.roomkitcore.service;

public enum ZegoRoomEvent {
    MEMBER_LEFT(0),
    MEMBER_TEMPORARY_DISCONNECTED(1),
    MEMBER_PERMANENT_DISCONNECTED(2),
    MEMBER_RECONNECTED(3),
    MEMBER_KICKED_OUT(4),
    ENDED(5),
    Minimize(6),
    Restore(7);
    /**
     * Fixed code for each event; the lookup below relies on every code being distinct.
     */
    private int value;
    ZegoRoomEvent(int value){
        this.value = value;
    }

    /**
     * Checks each constant in declaration order. For example, 5 returns ENDED and 7 returns
     * Restore, while 8 or any negative code returns null instead of throwing.
     */
    public static ZegoRoomEvent getZegoRoomEvent(int value){
        try{
            if(MEMBER_LEFT.value == value){
                return MEMBER_LEFT;
            }
            if(MEMBER_TEMPORARY_DISCONNECTED.value == value){
                return MEMBER_TEMPORARY_DISCONNECTED;
            }
            if(MEMBER_PERMANENT_DISCONNECTED.value == value){
                return MEMBER_PERMANENT_DISCONNECTED;
            }
            if(MEMBER_RECONNECTED.value == value){
                return MEMBER_RECONNECTED;
            }
            if(MEMBER_KICKED_OUT.value == value){
                return MEMBER_KICKED_OUT;
            }
            if(ENDED.value == value){
                return ENDED;
            }
            if(Minimize.value == value){
                return Minimize;
            }
            if(Restore.value == value){
                return Restore;
            }

            return null;
        }catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found:"+value);
        }
    }

    public int value(){
        return this.value;
    }
}
