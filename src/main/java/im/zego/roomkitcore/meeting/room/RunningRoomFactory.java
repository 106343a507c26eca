/*
 * Creates a ZLRunningRoom from the given OSS configuration through one static method.
 */
package im.zego.roomkitcore.meeting.room;

import im.zego.roomkitcore.gateway.meeting.api.ZegoOSSConfig;

public class RunningRoomFactory {

    public static ZLRunningRoom createRunningRoom(ZegoOSSConfig ossConfig) {
        return new ZLRunningRoom(ossConfig);
    }
}
