/*
 * Tells leaving a room (code 0) apart from ending it (code 1), and looks up a constant from its
 * code.
 */
package im.zego.roomkitcore.service;

public enum ZegoLeaveRoomType {
    LEAVE(0),
    END(1);
    private int value;
    ZegoLeaveRoomType(int value){
        this.value = value;
    }

    /**
     * Unknown codes return null rather than throwing.
     */
    public static ZegoLeaveRoomType getZegoLeaveRoomType(int value){
        try{
            if(LEAVE.value == value){
                return LEAVE;
            }
            if(END.value == value){
                return END;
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
