/*
 * Plain holder pairing a member's ID with its display name.
 */
package im.zego.roomkitcore.service;

public class ZegoRoomMember {
    // 成员id
    public String memberID;
    // 成员名称
    public String memberName;
}
