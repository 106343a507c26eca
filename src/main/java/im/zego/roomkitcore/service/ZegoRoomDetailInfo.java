/*
 * Holds a mutable snapshot of a room's details, members and settings. Room type, host, the
 * attendee and assistant lists, and config are created when the object is built, so they are
 * non-null on a new instance. roomID, role, subject and state start null, and the numeric fields
 * start at zero.
 */
package im.zego.roomkitcore.service;

import java.util.ArrayList;
import java.util.List;

public class ZegoRoomDetailInfo {

    /**
     * 房间id
     */
    public String roomID;

    public ZegoRoomKitRole role;

    /**
     * 房间类型
     */
    public ZegoRoomType type  = ZegoRoomType.NORMAL;


    //房间信息


    /**
     *产品 ID
     */
    public int productID;

    /**
     * 主持人
     */
    public ZegoRoomMember host = new ZegoRoomMember();

    /**
     * 参会人
     */
    public List<ZegoRoomMember> attendees = new ArrayList<>();

    /**
     * 助理
     */
    public List<ZegoRoomMember> assistants = new ArrayList<>();
    /**
     *主题
     */
    public String subject;
    /**
     * 房间状态
     */
    public ZegoRoomState state;
    /**
     *预约开始时间
     */
    public long scheduleBeginTimestamp;
    /**
     *预约时长
     */
    public int scheduleDuration;
    /**
     * 是否已创建分享
     */
    public boolean hasCreatedShareModel;
    /**
     * 最大参会人数量
     */
    public int maxAttendeeCount;
    /**
     * 最多上台人数
     */
    public int maxOnStageCount;

    /**
     * 配置信息
     */
    public ZegoRoomAdvancedConfig config = new ZegoRoomAdvancedConfig();
}
