/*
 * Carries the chosen leave type, leave or end, in one public field.
 */
package im.zego.roomkitcore.service;

public class ZegoLeaveRoomCommand {
    public ZegoLeaveRoomType type;

    public ZegoLeaveRoomCommand(ZegoLeaveRoomType type){
        this.type = type;
    }
}
