/*
 * Maps a member's role to an integer code and back, using the codes 1, 2 and 4.
 */
package im.zego.roomkitcore.service;

public enum ZegoRoomKitRole {
    Host(1), // 主持人
    Attendee(2), // 参会成员
    AssistantHost(4); // 辅助主持人

    private int value;

    ZegoRoomKitRole(int value){
        this.value = value;
    }

    /**
     * Returns the role whose code equals the argument. Any other value, such as 3 or 0, gives
     * null.
     */
    public static ZegoRoomKitRole getZegoRoomKitRole(int value){
        try {
            if (ZegoRoomKitRole.Host.value() == value) {
                return ZegoRoomKitRole.Host;
            } else if (ZegoRoomKitRole.Attendee.value() == value) {
                return ZegoRoomKitRole.Attendee;
            } else if (ZegoRoomKitRole.AssistantHost.value() == value) {
                return ZegoRoomKitRole.AssistantHost;
            }
        }catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        return null;
    }

    public int value(){
        return value;
    }
}
