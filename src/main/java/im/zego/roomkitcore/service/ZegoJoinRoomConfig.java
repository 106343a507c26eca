/*
 * Holds the parameters for joining a room. Only tag has an explicit default (0); userID is a boxed
 * Long and so starts null.
 */
package im.zego.roomkitcore.service;

public class ZegoJoinRoomConfig {
    public int productID;
    public String roomID;
    public Long userID;
    public String userName;
    /**
     * 角色
     */
    public ZegoRoomKitRole role;

    public long tag = 0;

    public String sdkToken;
}
