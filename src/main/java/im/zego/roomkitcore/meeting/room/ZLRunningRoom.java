/*
 * Keeps the client-side state of one joined meeting room and keeps it in step with server pushes
 * and gateway queries. That state is the room settings, the local user and a map of members. The
 * constructor seeds room fields and the local member from the config and builds two notify
 * handlers; enterRoom registers the gateway services and attaches those handlers, and exitRoom
 * releases both. Room-status pushes rewrite roomStatus, and user-status pushes go to private
 * update methods that change a member model, mirror the change onto selfMember for the local user,
 * re-evaluate publishing and then call IUserCallback listeners. pullAllData chains the room
 * status, attendee list and share state fetches, while quitRoom2 and endRoom2 set PENDING_LEAVING
 * and report through IRunningMeetingListener.
 */
package im.zego.roomkitcore.meeting.room;

import android.content.Context;
import android.text.TextUtils;

import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.expressroom.GatewayExpressRoom;
import im.zego.roomkitcore.gateway.ZegoGatewayCallback;
import im.zego.roomkitcore.gateway.ZegoGatewayShareWrapper;
import im.zego.roomkitcore.gateway.im.LongImgUrlResponse;
import im.zego.roomkitcore.gateway.meeting.IRoomNotify;
import im.zego.roomkitcore.gateway.meeting.api.GetMeetingAttendeeList;
import im.zego.roomkitcore.gateway.meeting.api.MeetingAttendeeModel;
import im.zego.roomkitcore.gateway.meeting.api.RoomInfo;
import im.zego.roomkitcore.gateway.meeting.api.SetMeetingUserInfoModel;
import im.zego.roomkitcore.gateway.meeting.api.ZegoOSSConfig;
import im.zego.roomkitcore.gateway.meeting.api.ZegoRoomStatusModel;
import im.zego.roomkitcore.gateway.meeting.notify.NotifyCustomMessage;
import im.zego.roomkitcore.gateway.meeting.notify.NotifyInviteOnstage;
import im.zego.roomkitcore.gateway.meeting.notify.NotifyInviteOpen;
import im.zego.roomkitcore.gateway.meeting.notify.NotifyRespondInvite;
import im.zego.roomkitcore.gateway.meeting.notify.NotifyRespondInviteOnstage;
import im.zego.roomkitcore.gateway.meeting.notify.NotifyRoomStatus;
import im.zego.roomkitcore.gateway.meeting.notify.NotifyUserListStatus;
import im.zego.roomkitcore.gateway.meeting.notify.NotifyUserStatus;
import im.zego.roomkitcore.gateway.meeting.notify.UpdateUser;
import im.zego.roomkitcore.gateway.room.IGatewayExpressRoomNotify;
import im.zego.roomkitcore.gateway.room.notify.NotifyDisconnect;
import im.zego.roomkitcore.gateway.room.notify.NotifyKickOut;
import im.zego.roomkitcore.gatewayim.GatewayIm;
import im.zego.roomkitcore.service.ShareGatewayService;
import im.zego.roomkitcore.gatewayroom.GatewayRoom;
import im.zego.roomkitcore.i.PluginService;
import im.zego.roomkitcore.manager.room.UserStatusType;
import im.zego.roomkitcore.meeting.StreamManager;
import im.zego.roomkitcore.meeting.ZLMeetingManager;
import im.zego.roomkitcore.meeting.ZLSDK;
import im.zego.roomkitcore.v0.user.IUserCallback;
import im.zego.roomkitcore.message.ZegoMessageInfo;
import im.zego.roomkitcore.permissions.api.ZegoPermission;
import im.zego.roomkitcore.common.StreamHelper;
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager;
import im.zego.roomkitcore.service.ZegoRoomStatusChangedType;
import im.zego.roomkitcore.service.callback.IExecuteCallback;
import im.zego.roomkitcore.service.member.ZegoMemberModel;
import im.zego.roomkitcore.service.stream.ZegoStreamType;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

/**
 * Each instance holds one room; subclasses hook onEnter and onExit and may read the protected
 * fields directly. No method here synchronizes access to memberMap, selfMember or roomStatus.
 */
public class ZLRunningRoom {

    /**
     * Source of the room info, room type, config flags and local user at construction; copyFrom
     * replaces the reference whole.
     */
    protected ZegoOSSConfig ossConfig;

    protected String roomId;
    protected String subject;

    protected int roomType;
    /**
     * Built from RoomInfo in the constructor, then changed in place by notifyRoomStatus and
     * replaced by a new object in fetchRoomStatus. isRoomBegin reads it, so publishing decisions
     * follow whichever object is current.
     */
    protected ZegoRoomStatusModel roomStatus;
    /**
     * Only setRoomSpeakerEnable2 writes this; enableSpeakerDevice reads selfMember's speaker flag
     * instead.
     */
    protected boolean roomSpeakerEnable = true;   // 设置房间内扬声器
    /**
     * The constructor moves this to INSIDE_ROOM; isInsideRoom also counts DISCONNECTED as inside,
     * so only OUTSIDE_ROOM, PENDING_ENTERING and PENDING_LEAVING read as outside.
     */
    protected RoomState roomState = RoomState.OUTSIDE_ROOM;
    /**
     * Further IRoomNotify listeners that receive room-status and invite pushes after this class
     * has applied its own changes.
     */
    protected ArrayList<IRoomNotify> roomNotifyList = new ArrayList<>();

    /**
     * After pullUserList runs, this same object is stored in memberMap under the local id, so a
     * change through either reference is seen through both; the update methods still write
     * selfMember explicitly for when the map holds a different object.
     */
    protected ZegoMemberModel selfMember;
    protected long createTime;


    /**
     * Guards enterRoom and exitRoom so the gateway services are registered and released once per
     * enter/exit pair.
     */
    private boolean started = false;
    /**
     * Created once in the constructor; the same instance is passed to addNotify and removeNotify
     * so removal can match it.
     */
    private IGatewayExpressRoomNotify expressRoomNotify;
    /**
     * Also created once in the constructor and used for both add and remove on GatewayRoom.
     */
    private IRoomNotify roomNotify;

    /**
     * Taken as reported by the server in list pushes and attendee list results, not recounted from
     * memberMap.
     */
    protected int onlineNum;
    /**
     * getRaiseHandCount counts raised-hand flags in memberMap rather than reading this field.
     */
    protected int handCount;
    protected String serverRoomId;
    protected String userId;
    /**
     * Set from RoomInfo; updateUserOnline fills it from a joining host only while it is below 1.
     */
    protected long hostId;
    protected String hostNickName;
    protected ZegoMemberModel lastMember;
    /**
     * Keyed by user id string; pushes build the key with uid + "", so every key must use that
     * decimal form for lookups to match.
     */
    protected HashMap<String, ZegoMemberModel> memberMap = new HashMap<>();//用户列表
    /**
     * addUserCallback rejects null and duplicates; some loops iterate a CopyOnWriteArrayList copy
     * so a callback may remove itself while being called.
     */
    protected ArrayList<IUserCallback> userCallbacks = new ArrayList<>();// 用户回调

    /**
     * Package-visible list with no add method here; the listeners are called in list order for
     * every event.
     */
    List<IRunningMeetingListener> meetingListeners = new ArrayList<>();

    /**
     * Requires ossConfig with non-null room info, config info and user info, since each is read
     * without a check. The handlers are built first and the fields filled after; neither handler
     * is attached until enterRoom.
     */
    protected ZLRunningRoom(ZegoOSSConfig ossConfig) {
        expressRoomNotify = new IGatewayExpressRoomNotify() {
            @Override
            public void notifyDisconnect(NotifyDisconnect notify) {
                // Each listener learns of the permanent disconnect before the main channel publish
                // is stopped.
                for (IRunningMeetingListener meetingListener : meetingListeners) {
                    meetingListener.onMyMeetingEventNotify(ZLRunningRoom.this.roomId, ZLMeetingEvent.ZLPermanentDisconnected);
                }
                ZLSDK.getStreamManager().stopPublishMainChannel2();
            }

            @Override
            public void notifyKickOut(NotifyKickOut notify) {
                Logger.i("ZLRunningRoom", "notifyKickout: " + notify);
                // Parses the local id as a long, so a non-numeric local user id throws here.
                Long operatorUid = notify.getOperatorUid();
                long myId = Long.parseLong(selfMember.getUserID());
                // A kick-out whose operator is the local user is ignored, so listeners only hear
                // of removals made by someone else.
                if (operatorUid != null && operatorUid.equals(myId)) {
                    return;
                }

                for (IRunningMeetingListener meetingListener : meetingListeners) {
                    // Reason 201 is reported as ZLMeetingEnded and any other reason as
                    // ZLIsKickOuted; the check is repeated per listener with the same outcome each
                    // time.
                    if (notify.getReason() == 201) {
                        meetingListener.onMyMeetingEventNotify(ZLRunningRoom.this.roomId, ZLMeetingEvent.ZLMeetingEnded);
                    } else {
                        meetingListener.onMyMeetingEventNotify(ZLRunningRoom.this.roomId, ZLMeetingEvent.ZLIsKickOuted);
                    }
                }
            }

            @Override
            public void notifyReconnect(NotifyDisconnect notify) {
                for (IRunningMeetingListener meetingListener : meetingListeners) {
                    meetingListener.onMyMeetingEventNotify(ZLRunningRoom.this.roomId, ZLMeetingEvent.ZLReconnected);
                }
            }

            @Override
            public void notifyTempBroken(NotifyDisconnect notify) {
                for (IRunningMeetingListener meetingListener : meetingListeners) {
                    meetingListener.onMyMeetingEventNotify(ZLRunningRoom.this.roomId, ZLMeetingEvent.ZLTemporaryDisconnected);
                }
            }
        };
        // Applies room-level pushes to roomStatus and member pushes to memberMap before forwarding
        // where needed.
        roomNotify = new IRoomNotify() {
            @Override
            public void notifyQuitRoomByOutSideRequest(boolean isByAdmin) {
            }

            @Override
            public void notifyRoomStatus(NotifyRoomStatus notify) {
                notify.getOperatorUid();
                final int notifyType = notify.getType();
                // The numeric push type is mapped to a ZegoRoomStatusChangedType; values it does
                // not match may land in Unknown or default.
                switch (ZegoRoomStatusChangedType.getZegoRoomStatusChangedType(notifyType)) {
                    case Unknown:
                        break;
                    // The new status is stored first so that updatePublishByPermission sees the
                    // begun room.
                    case RoomBegin:
                        roomStatus.setRoomStatus(notify.getStatus());
                        ZLSDK.getStreamManager().updatePublishByPermission();
                        break;
                    case AllowTurnOnCamera:
                        // The field is three-valued: 0 leaves the flag unchanged, 2 sets it true
                        // and any other nonzero value sets it false. For example
                        // getAllowTurnOnCamera() of 1 gives false, and 0 keeps the old value.
                        if (notify.getAllowTurnOnCamera() != 0) {
                            roomStatus.setAllowTurnOnCamera(notify.getAllowTurnOnCamera() == 2);
                        }
                        break;
                    case AllowTurnOnMic:
                        if (notify.getAllowTurnOnMic() != 0) {
                            roomStatus.setAllowTurnOnMic(notify.getAllowTurnOnMic() == 2);
                        }
                        break;
                    case AllCameraState:
                        // The camera allow flag is only applied when the camera field is nonzero
                        // as well; the camera field itself is not stored.
                        if (notify.getCamera() != 0) {
                            if (notify.getAllowTurnOnCamera() != 0) {
                                roomStatus.setAllowTurnOnCamera(notify.getAllowTurnOnCamera() == 2);
                            }
                        }
                        break;
                    case AllMicState:
                        // Same rule as the camera case: the mic allow flag changes only when
                        // getMic() is nonzero, with 2 meaning true.
                        if (notify.getMic() != 0) {
                            if (notify.getAllowTurnOnMic() != 0) {
                                roomStatus.setAllowTurnOnMic(notify.getAllowTurnOnMic() == 2);
                            }
                        }
                        break;
                    case AllowChat:
                        if (notify.getAllowChat() != 0) {
                            roomStatus.setAllowChat(notify.getAllowChat() == 2);
                        }
                        break;
                    case AllowRaiseHand:
                        // 0 leaves the allow-raise-hand flag as it was, 2 sets true, any other
                        // nonzero value sets false.
                        if (notify.getAllowRaiseHand() != 0) {
                            roomStatus.setAllowRaiseHand(notify.getAllowRaiseHand() == 2);
                        }
                        // Any value other than 2, including 0, lowers every raised hand with the
                        // current time and selfSwitch false. For example a push with 1 sets the
                        // flag false and lowers all hands; a push with 0 keeps the flag but still
                        // lowers them.
                        if (notify.getAllowRaiseHand() != 2) {
                            // Iterates the snapshot from getMemberList; each lowered hand fires
                            // onRaiseHandChanged.
                            for (ZegoMemberModel memberModel : getMemberList()) {
                                if (memberModel.isRaiseHand()) {
                                    updateRaiseHand(memberModel.getUserID(), false, System.currentTimeMillis(), false);
                                }
                            }
                        }
                        break;
                    case LockState:
                        // 0 keeps the lock state, 2 locks and any other nonzero value unlocks.
                        if (notify.getLocked() != 0) {
                            roomStatus.setLocked(notify.getLocked() == 2);
                        }
                        break;
                    case RoomMode:
                        roomStatus.setRoomMode(notify.getRoomMode());
                        break;
                    case AllUpdate:
                        // Unlike the single-field cases, every flag is compared with 2 directly,
                        // so a 0 here sets the flag false instead of leaving it unchanged.
                        roomStatus.setAllowTurnOnCamera(notify.getAllowTurnOnCamera() == 2);
                        roomStatus.setAllowTurnOnMic(notify.getAllowTurnOnMic() == 2);
                        roomStatus.setAllowRaiseHand(notify.getAllowRaiseHand() == 2);
                        roomStatus.setAllowChat(notify.getAllowChat() == 2);
                        roomStatus.setLocked(notify.getLocked() == 2);
                        roomStatus.setRoomMode(notify.getRoomMode());
                        roomStatus.setRoomStatus(notify.getStatus());
                        break;
                    default:
                        // Unexpected types are only logged; the push is still forwarded below.
                        Logger.e("ZLRunningRoom", "notifyRoomStatus, Unexpected value: " + notifyType);
                }

                // Forwarding happens after roomStatus is updated, so forwarded listeners reading
                // getRoomStatus see the new values.
                for (IRoomNotify notByNotify : roomNotifyList) {
                    notByNotify.notifyRoomStatus(notify);
                }
            }

            @Override
            public void notifyCustomMessage(NotifyCustomMessage notify) {
                Logger.i("ZLRunningRoom", "notifyCustomMessage: " + notify);
                for (IRunningMeetingListener meetingListener : meetingListeners) {
                    meetingListener.onNotifyCustomMessage(notify.getMessage());
                }
            }

            @Override
            public void notifyUserListStatus(NotifyUserListStatus notify) {
                // The online count is taken from the push; a delta of -1 removes the user and any
                // other delta goes through checkNewUserModel, which either adds the user or merges
                // changed fields.
                onlineNum = notify.getOnLineNum();
                for (UpdateUser user : notify.getUsers()) {
                    if (user.getDelta() == -1) {
                        onUserOffline2(user.getUid());
                    } else {
                        checkNewUserModel(user.toZLOnLineMember());
                    }

                }
            }

            @Override
            public void notifyInviteOnstage(NotifyInviteOnstage notify) {
                for (IRoomNotify notByNotify : roomNotifyList) {
                    notByNotify.notifyInviteOnstage(notify);
                }
            }

            @Override
            public void notifyRespondInviteOnstage(NotifyRespondInviteOnstage notify) {
                for (IRoomNotify notByNotify : roomNotifyList) {
                    notByNotify.notifyRespondInviteOnstage(notify);
                }
            }

            @Override
            public void notifyInviteOpen(NotifyInviteOpen notify) {
                for (IRoomNotify notByNotify : roomNotifyList) {
                    notByNotify.notifyInviteOpen(notify);
                }
            }

            @Override
            public void notifyRespondInvite(NotifyRespondInvite notify) {
                for (IRoomNotify notByNotify : roomNotifyList) {
                    notByNotify.notifyRespondInvite(notify);
                }
            }

            @Override
            public void notifyUserStatus(NotifyUserStatus notify) {
                int type = notify.getType();
                Logger.d("ZLRunningRoom", "notifyUserStatus:" + notify.toString());
                List<MeetingAttendeeModel> users = notify.getUsers();
                // Computed once per push: true when the operator is the local user. It is passed
                // to callbacks so they can tell self-made changes from remote ones.
                boolean selfSwitch = isSelf("" + notify.getOperatorUid());
                for (MeetingAttendeeModel MeetingAttendeeModel : users) {
                    // Users missing from memberMap are skipped with an error log, so a status push
                    // for someone not yet listed has no effect.
                    ZegoMemberModel existModel = memberMap.get(MeetingAttendeeModel.getUid() + "");
                    if (existModel == null) {
                        Logger.e("ZLRunningRoom", "can't find userModel:" + MeetingAttendeeModel.getUid());
                        continue;
                    }
                    // The push type applies to every user in the push, so one push changes the
                    // same field for each listed user.
                    switch (UserStatusType.Companion.fromValue(type)) {
                        case MIC_STATUS:
                            updateMicEnable(existModel, MeetingAttendeeModel.isMicEnable(), selfSwitch);
                            break;
                        case CAMERA_STATUS:
                            updateCameraEnable(existModel, MeetingAttendeeModel.isCameraEnable(), selfSwitch);
                            break;
                        case WAITING_STATUS:
                            // Waiting changes are only logged by updateWaiting; no member state
                            // changes.
                            updateWaiting(0, MeetingAttendeeModel.getUid() + "", MeetingAttendeeModel.isWaiting(), selfSwitch);
                            break;
                        case ONSTAGE_STATUS:
                            // A member going on stage who still has a raised hand gets that hand
                            // updated first; updateOnstage below lowers it regardless.
                            if (MeetingAttendeeModel.isOnstage()) {
                                if (existModel.isRaiseHand()) {
                                    updateRaiseHand(MeetingAttendeeModel.getUid() + "", MeetingAttendeeModel.isRaiseHand(), MeetingAttendeeModel.getOnstageTimestamp(), selfSwitch);
                                }
                            }
                            // 不在台上时没有共享和绘制权限
                            updateCanShare(existModel, MeetingAttendeeModel.isOnstage() && MeetingAttendeeModel.isCanShare(), selfSwitch);
                            // Share and draw are forced off when the member is not on stage; draw
                            // and the mic and camera updates pass true as selfSwitch whatever the
                            // operator was.
                            updateCanDraw(existModel, MeetingAttendeeModel.isOnstage() && MeetingAttendeeModel.isCanDraw(), true);

                            // For the local user updateOnstage runs before the mic and camera
                            // updates: it stops the main channel or switches the play mode first,
                            // then updateMicEnable and updateCameraEnable call updatePublishState,
                            // which decides from the new flags whether to publish.
                            updateOnstage(MeetingAttendeeModel.getUid() + "", MeetingAttendeeModel.isOnstage(), MeetingAttendeeModel.getOnstageTimestamp(), selfSwitch);
                            updateMicEnable(existModel, MeetingAttendeeModel.isMicEnable(), true);
                            updateCameraEnable(existModel, MeetingAttendeeModel.isCameraEnable(), true);
                            break;
                        case RAISE_HAND_STATUS:
                            updateRaiseHand(MeetingAttendeeModel.getUid() + "", MeetingAttendeeModel.isRaiseHand(), MeetingAttendeeModel.getOnstageTimestamp(), selfSwitch);
                            break;
                        case CAN_SHARE_STATUS:
                            updateCanShare(existModel, MeetingAttendeeModel.isCanShare(), selfSwitch);
                            break;
                        case CAN_DRAW_STATUS:
                            updateCanDraw(existModel, MeetingAttendeeModel.isCanDraw(), selfSwitch);
                            break;
                        case CHAT_STATUS:
                            updateChat(existModel, MeetingAttendeeModel.isChatEnable(), selfSwitch);
                            break;
                        case ROLE_CHANGE:
                            updateRole(existModel, MeetingAttendeeModel.getRole());
                            break;
                        case ALL_UPDATE:
                            // Each field is applied only when it differs from the stored model, so
                            // callbacks fire just for real changes. Onstage is applied only when
                            // getOnstageStatus() is nonzero. updateAttendee then refreshes name,
                            // avatar and icon.
                            if (MeetingAttendeeModel.getRole() != existModel.getRole()) {
                                updateRole(existModel, MeetingAttendeeModel.getRole());
                            }
                            if (MeetingAttendeeModel.isCameraEnable() != existModel.isCameraEnable()) {
                                updateCameraEnable(existModel, MeetingAttendeeModel.isCameraEnable(), selfSwitch);
                            }
                            if (MeetingAttendeeModel.isMicEnable() != existModel.isMicEnable()) {
                                updateMicEnable(existModel, MeetingAttendeeModel.isMicEnable(), selfSwitch);
                            }
                            if (MeetingAttendeeModel.isCanShare() != existModel.isCanShare()) {
                                updateCanShare(existModel, MeetingAttendeeModel.isCanShare(), selfSwitch);
                            }
                            if (MeetingAttendeeModel.isCanDraw() != existModel.isCanDraw()) {
                                updateCanDraw(existModel, MeetingAttendeeModel.isCanDraw(), selfSwitch);
                            }
                            if (MeetingAttendeeModel.getOnstageStatus() != 0 && MeetingAttendeeModel.isOnstage() != existModel.isOnstage()) {
                                updateOnstage(MeetingAttendeeModel.getUid() + "", MeetingAttendeeModel.isOnstage(), MeetingAttendeeModel.getOnstageTimestamp(), selfSwitch);
                            }
                            if (MeetingAttendeeModel.isChatEnable() != existModel.isChatEnable()) {
                                updateChat(existModel, MeetingAttendeeModel.isChatEnable(), selfSwitch);
                            }
                            updateAttendee(MeetingAttendeeModel);
                            break;
                        case NAME_AVARTAR_STATUS:
                            // Only name, avatar and icon are refreshed; status flags stay as
                            // stored.
                            updateAttendee(MeetingAttendeeModel);
                            break;
                        default:
                            Logger.e("ZLRunningRoom", "Unexpected value: " + type);
                    }
                }
            }
        };

        // The room fields below are copied from the config once; later pushes update roomStatus
        // but not roomId, subject or createTime.
        this.ossConfig = ossConfig;
        RoomInfo roomInfo = ossConfig.getRoomInfo();
        roomId = roomInfo.getRoomID();
        subject = roomInfo.getSubject();
        hostId = roomInfo.getHostID();
        hostNickName = roomInfo.getHostNickName();
        createTime = roomInfo.getRoomCreateTime();
        roomInfo.getRoomCreateTime();
        roomType = this.ossConfig.getRoomType();
        // roomStatus starts from RoomInfo, then its camera and mic allow flags are replaced by the
        // config info values.
        roomStatus = roomInfo.toRoomStatusModel();
        roomStatus.setAllowTurnOnCamera(this.ossConfig.getConfigInfo().isAllowUseCameraEnabled());
        roomStatus.setAllowTurnOnMic(this.ossConfig.getConfigInfo().isAllowUseMicEnabled());
        // memberMap stays empty until pullUserList or a list push fills it; until then isSelf
        // works only against this model.
        selfMember = this.ossConfig.getUserInfo().toZLOnLineMember();
        // The room counts as inside from construction, before enterRoom registers anything.
        roomState = RoomState.INSIDE_ROOM;
    }


    /**
     * This field is separate from selfMember; isSelf compares against selfMember, not against this
     * value.
     */
    public void setUserId2(String userId) {
        this.userId = userId;
    }

    /** 服务端房间号 */
    public void setServerRoomId(String serverRoomId) {
        this.serverRoomId = serverRoomId;
    }

    /** 播放限制变化前调用；房间本身没有随之变化的状态 */
    public void refreshState() {
    }

    public int getHandCount() {
        return handCount;
    }

    public long getHostId() {
        return hostId;
    }

    public String getHostNickName() {
        return hostNickName;
    }

    public ZegoMemberModel getSelfMember() {
        return selfMember;
    }

    /**
     * Counts members with camera or mic enabled, including the local user when present in the map.
     * For example members with camera on, mic on and both off give 2.
     */
    public int countActiveMembers() {
        int count = 0;
        Iterator<Map.Entry<String, ZegoMemberModel>> iterator = memberMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ZegoMemberModel> entry = iterator.next();
            ZegoMemberModel memberModel = entry.getValue();
            boolean isActive = memberModel.isCameraEnable() || memberModel.isMicEnable();
            if (isActive) {
                count++;
            }
        }
        return count;
    }

    public String getRoomId() {
        return roomId;
    }


    public ZegoRoomStatusModel getRoomStatus() {
        return roomStatus;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getUserId() {
        return userId;
    }

    public String getSubject() {
        return subject;
    }

    public int getOnlineNum() {
        return onlineNum;
    }


    /**
     * Null entries are skipped; an empty map gives 0.
     */
    public int getRaiseHandCount() {
        if (memberMap == null || memberMap.size() < 1) {
            return 0;
        }
        int size = 0;
        for (ZegoMemberModel value : memberMap.values()) {
            size += value != null && value.isRaiseHand() ? 1 : 0;
        }
        return size;
    }

    /**
     * Returns the live map, so a caller's changes alter this room's member state directly.
     */
    public HashMap<String, ZegoMemberModel> getMemberMap() {
        return memberMap;
    }

    /**
     * Returns a new list, so callers may iterate while the map changes; the member objects
     * themselves are shared with the map.
     */
    public List<ZegoMemberModel> getMemberList() {
        return new ArrayList<>(memberMap.values());
    }


    /**
     * Hook called last in enterRoom, after both handlers are attached.
     */
    protected void onEnter() {
    }

    /**
     * Hook called in exitRoom after the handlers are removed and before IM is uninitialized.
     */
    protected void onExit() {
    }

    /**
     * Registers every gateway service before attaching handlers, then runs onEnter; a second call
     * does nothing until exitRoom resets started.
     */
    public final void enterRoom() {
        if (started) {
            // 避免重复调用
            return;
        }
        started = true;
        GatewayRoom.register();
        GatewayExpressRoom.init();
        ShareGatewayService.INSTANCE.register();
        PluginService.start();
        ZegoGatewayShareWrapper.INSTANCE.register();
        GatewayIm.register();

        GatewayExpressRoom.addNotify(expressRoomNotify);
        GatewayRoom.addNotify(roomNotify);
        onEnter();
    }

    /**
     * Delegates to the current roomStatus, which fetchRoomStatus may have replaced.
     */
    public boolean isRoomBegin() {
        return roomStatus.isRoomBegin();
    }

    public boolean isInsideRoom() {
        return roomState == RoomState.INSIDE_ROOM || roomState == RoomState.DISCONNECTED;
    }

    public boolean isRoomSpeakerEnable() {
        return roomSpeakerEnable;
    }

    /**
     * exitRoom sets OUTSIDE_ROOM, and the state is then overwritten with DISCONNECTED so
     * isInsideRoom still reports true; in the reverse order the room would read as outside.
     */
    public void handleDisconnected() {
        exitRoom();
        roomState = RoomState.DISCONNECTED;
    }

    public void setPendingLeaving() {
        roomState = RoomState.PENDING_LEAVING;
    }

    /**
     * Does nothing unless enterRoom ran. It releases the services, removes both handlers, runs
     * onExit and uninitializes IM, in that order.
     */
    public final void exitRoom() {
        if (!started) {
            return;
        }
        started = false;

        roomState = RoomState.OUTSIDE_ROOM;
        GatewayExpressRoom.release();
        GatewayRoom.unregister();
        PluginService.stop();
        ZegoGatewayShareWrapper.INSTANCE.release();
        ShareGatewayService.INSTANCE.unregister();
        GatewayIm.unregister();
        GatewayExpressRoom.removeNotify(expressRoomNotify);
        GatewayRoom.removeNotify(roomNotify);
        onExit();
        ZegoRoomKitCoreManager.messageService.unInitIM();
    }

    /**
     * Nothing happens before the room begins; after that the main channel publishes exactly when
     * the local camera or mic is enabled. For example mic on and camera off starts publishing,
     * both off stops it.
     */
    protected void updatePublishState() {
        if (!isRoomBegin()) {
            return;
        }

        if (!selfMember.isCameraEnable() && !selfMember.isMicEnable()) {
            Logger.i("ZLRunningRoom", "stopPublishMainChannel");
            ZLSDK.getStreamManager().stopPublishMainChannel2();
        } else {
            Logger.i("ZLRunningRoom", "startPublishMainChannel");
            ZLSDK.getStreamManager().startPublishMainChannel2();
        }
    }

    /**
     * Sets the flag on the given member; for the local user it also sets selfMember and
     * re-evaluates publishing before callbacks run on a copy of the callback list.
     */
    private void updateMicEnable(ZegoMemberModel user, boolean isMicEnabled, boolean selfSwitch) {
        if (user != null) {
            Logger.i("ZLRunningRoom", "onMicEnable(): userId = " + user.getUserID() + ", enable = " + isMicEnabled + ", selfSwitch = " + selfSwitch + ", userModel = " + user.getSimpleMessage());
            user.setMicEnable(isMicEnabled);
            if (isSelf(user.getUserID())) {
                selfMember.setMicEnable(isMicEnabled);
                updatePublishState();
            }
            for (IUserCallback callback : new CopyOnWriteArrayList<>(userCallbacks)) {
                callback.onMicChanged(user, isMicEnabled, selfSwitch);
            }
        }
    }

    public ZegoOSSConfig getOssConfig() {
        return ossConfig;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Stores the chat flag, mirrors it to selfMember for the local user and notifies every
     * callback with the operator flag.
     */
    private void updateChat(ZegoMemberModel user, boolean enable, boolean selfSwitch) {
        if (user != null) {
            user.setChatEnable(enable);
            if (isSelf(user.getUserID())) {
                selfMember.setChatEnable(enable);
            }
            for (IUserCallback callback : userCallbacks) {
                callback.onChatChange(user, enable, selfSwitch);
            }
        }
    }

    /**
     * On success the returned model replaces roomStatus before the caller is told; on error only
     * the code is passed on. A null continueCallback is allowed.
     */
    public void fetchRoomStatus(IExecuteCallback<ZegoRoomStatusModel> continueCallback) {
        GatewayRoom.getRoomInfo(new ZegoGatewayCallback<ZegoRoomStatusModel>() {
            @Override
            public void onSuccess(ZegoRoomStatusModel zegoRoomStatusModel) {
                roomStatus = zegoRoomStatusModel;
                if (continueCallback != null) {
                    continueCallback.onSuccess(zegoRoomStatusModel);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (continueCallback != null) {
                    continueCallback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * Stores the share permission, mirrors it to selfMember for the local user and reports it
     * through onPermissionChanged.
     */
    protected void updateCanShare(ZegoMemberModel user, boolean enable, boolean selfSwitch) {
        if (user != null) {
            user.setIsCanShare(enable);
            if (isSelf(user.getUserID())) {
                selfMember.setIsCanShare(enable);
            }

            for (IUserCallback callback : userCallbacks) {
                callback.onPermissionChanged(user, enable, selfSwitch);
            }
        }
    }

    /**
     * The userCallbacks null check lets this be called in any state; an unregistered callback is
     * ignored by remove.
     */
    public void removeUserCallback(IUserCallback callback) {
        if (userCallbacks != null) {
            userCallbacks.remove(callback);
        }
    }

    /**
     * ossConfig, roomStatus and roomState are taken by reference from the other room, while
     * selfMember keeps its own object and copies the other's fields into it; memberMap and the
     * room fields are not taken.
     */
    public void copyFrom(ZLRunningRoom room) {
        this.ossConfig = room.ossConfig;
        this.roomStatus = room.roomStatus;
        this.roomState = room.roomState;
        this.selfMember.copy(room.selfMember);
    }


    /**
     * Any stage change stores the timestamp and lowers the raised hand. For the local user,
     * leaving the stage stops the main channel and, unless the shared static resourceMode is
     * DEFAULT, switches it to ONLY_L3 and restarts playback; joining the stage switches it to
     * ONLY_RTC instead.
     */
    private void updateOnstage(String userId, boolean isOnstage, long timestamp, boolean selfSwitch) {
        ZegoMemberModel user = memberMap.get(userId);
        if (user != null) {
            user.setIsOnstage(isOnstage);
            user.setOnstageTime(timestamp);
            user.setIsRaiseHand(false);
            if (isSelf(userId)) {
                selfMember.setIsOnstage(isOnstage);
                selfMember.setIsRaiseHand(false);
                //onstage:1、下麦释放推流 2、上麦还原推流特性
                if (!isOnstage) {
                    Logger.i("ZLRunningRoom", "stopPublishMainChannel");
                    ZLSDK.getStreamManager().stopPublishMainChannel2();

                    if (im.zego.roomkitcore.meeting.StreamManager.resourceMode != ZegoStreamResourceMode.DEFAULT) {
                        im.zego.roomkitcore.meeting.StreamManager.resourceMode = ZegoStreamResourceMode.ONLY_L3;
                        ZLSDK.getStreamManager().restartPlayAllStreams();
                    }

                } else {
                    if (StreamManager.resourceMode != ZegoStreamResourceMode.DEFAULT) {
                        StreamManager.resourceMode = ZegoStreamResourceMode.ONLY_RTC;
                        ZLSDK.getStreamManager().restartPlayAllStreams();
                    }
                }
            }
            // Callbacks are notified after the play mode switch, so they see the new stage state
            // and playback together.
            for (IUserCallback callback : userCallbacks) {
                callback.onstageChanged(user, isOnstage, selfSwitch);
            }
        }
    }

    /**
     * Stores the resolved url as the member's long icon and copies it to selfMember only when
     * userId is the local user.
     */
    private void updateCustomIcon(ZegoMemberModel user, String userId, final String customIcon) {
        user.setLongIcon(customIcon);
        selfMember.setLongIcon(isSelf(userId) ? customIcon : selfMember.getLongIcon());
        ZegoRoomKitCoreManager.userService.setCustomIconUrl(customIcon);
    }

    /**
     * Resolves the callback from the share list pull: a true result gives onSuccess with an empty
     * string, false gives onFailed with -1.
     */
    public void checkShareState(IExecuteCallback callback) {
        ZegoGatewayShareWrapper.INSTANCE.pullShareList(it ->
                notifyShareResult(callback, it)
        );
    }

    /**
     * An empty url is ignored, so a failed or empty lookup leaves the previous long avatar in
     * place.
     */
    private void updateAvatarOf(ZegoMemberModel user, String userId, final String avatarImg) {
        if (!TextUtils.isEmpty(avatarImg)) {
            user.setLongAvatar(avatarImg);
            selfMember.setLongAvatar(isSelf(userId) ? avatarImg : selfMember.getLongAvatar());
            ZegoRoomKitCoreManager.userService.setAvatar(avatarImg);
        }
    }

    /**
     * No-op when the role is unchanged. For the local user role 4 turns sharing on, role 2 turns
     * it off and other roles leave it as it was, before callbacks run on a copy of the list.
     */
    protected void updateRole(ZegoMemberModel user, int newRole) {
        if (user.getRole() != newRole) {
            user.setRole(newRole);
            if (isSelf(user.getUserID())) {
                selfMember.setRole(newRole);
                if (newRole == 4) {
                    selfMember.setIsCanShare(true);
                } else if (newRole == 2) {
                    selfMember.setIsCanShare(false);
                }
            }
            for (IUserCallback callback : new CopyOnWriteArrayList<>(userCallbacks)) {
                callback.onRoleChanged(user, newRole);
            }
        }
    }

    /**
     * Unknown ids are only logged; a known member is removed, reported to IUserCallback and then
     * to meeting listeners with the id parsed as a long, which throws for a non-numeric id.
     */
    public void onUserOffline2(String userId) {
        Logger.i("ZLRunningRoom", "onUserOffline() called with: userId = [" + userId + "]");
        ZegoMemberModel removeObj = memberMap.get(userId);
        if (removeObj != null) {
            memberMap.remove(userId);
            for (IUserCallback callback : userCallbacks) {
                callback.onUserExitRoom(removeObj);
            }
            for (IRunningMeetingListener meetingListener : meetingListeners) {
                meetingListener.onMemberLeaveMeeting(roomId, Long.parseLong(userId));
            }
        } else {
            Logger.e("ZLRunningRoom", "onUserOffline() can't find user in local, userId = [" + userId + "]");
        }
    }

    /**
     * Passing empty strings makes updateLongAvatar and updateLongIcon resolve new long urls from
     * the member's avatar and icon ids rather than blank them; the member must already be in
     * memberMap.
     */
    protected void clearUserStatus(String userId) {
        updateLongAvatar(userId, "");
        updateLongIcon(userId, "");
    }

    /**
     * Runs room status, attendee list and share state fetches one after another; the first failure
     * stops the chain and passes its code on, and full success passes on the share check's empty
     * string.
     */
    public void pullAllData(IExecuteCallback callback) {
        fetchRoomStatus(new IExecuteCallback<ZegoRoomStatusModel>() {
            @Override
            public void onFailed(int errorCode) {
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(ZegoRoomStatusModel data) {
                Logger.i("ZLRunningRoom", "pullAllData: pullUserList 1");
                pullUserList(true, new IExecuteCallback<GetMeetingAttendeeList>() {
                    @Override
                    public void onFailed(int e) {
                        callback.onFailed(e);
                    }

                    @Override
                    public void onSuccess(GetMeetingAttendeeList getMeetingAttendeeList) {
                        checkShareState(new IExecuteCallback<String>() {
                            @Override
                            public void onFailed(int e) {
                                callback.onFailed(e);
                            }

                            @Override
                            public void onSuccess(String data) {
                                callback.onSuccess(data);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Replaces memberMap with the server list. For the local user, onlyRefreshInfo true copies
     * only login time, avatar and icon into selfMember, while false copies every field.
     */
    public void pullUserList(boolean onlyRefreshInfo, IExecuteCallback<GetMeetingAttendeeList> callback) {
        GatewayRoom.getAttendeeList(new ZegoGatewayCallback<GetMeetingAttendeeList>() {
            @Override
            public void onSuccess(GetMeetingAttendeeList result) {
                List<MeetingAttendeeModel> MeetingAttendeeModels = result.getAttendeeModelList();
                memberMap.clear();
                onlineNum = result.getOnlineNum();
                for (MeetingAttendeeModel attendeeModel : MeetingAttendeeModels) {
                    ZegoMemberModel newUser = attendeeModel.toOnLineMember();
                    Logger.i("ZLRunningRoom", "getAttendeeList,model.id(): " + newUser.getUserID()
                            + ",model.name = " + newUser.getUserName() + ", newUser: " + newUser.getSimpleMessage());
                    if (isSelf(newUser.getUserID())) {
                        if (onlyRefreshInfo) {
                            selfMember.setLoginTime(newUser.getLoginTime());
                            selfMember.setAvatar(newUser.getAvatar());
                            selfMember.setIcon(newUser.getIcon());
                        } else {
                            selfMember.copy(newUser);
                        }
                        // The selfMember object is stored rather than newUser, so the map and
                        // selfMember stay one shared reference.
                        memberMap.put(selfMember.getUserID(), selfMember);
                        clearUserStatus(newUser.getUserID());
                    } else {
                        memberMap.put(newUser.getUserID(), newUser);
                    }
                }

                ZegoMemberModel oldModel = lastMember;
                // Streams are bound after the map is rebuilt so they attach to the new member
                // objects.
                ZLSDK.getStreamManager().bindStreamsToUsers();
                callback.onSuccess(result);
                // After the caller is told, the local mic and camera state is pushed to the server
                // again, and only then are callbacks told the pull finished.
                startPublishSelfState(false, false);
                for (IUserCallback userCallback : new CopyOnWriteArrayList<>(userCallbacks)) {
                    userCallback.pullUserComplete();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Only the error path checks callback for null; the success path calls it
                // directly.
                if (callback != null) {
                    callback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * Adapts the share pull result to IExecuteCallback; the Unit return value is what the Kotlin
     * lambda type requires and is returned as null.
     */
    private static Unit notifyShareResult(IExecuteCallback callback, Boolean it) {
        if (it) {
            callback.onSuccess("");
        } else {
            callback.onFailed(-1);
        }
        return null;
    }


    /**
     * Null and already registered callbacks are ignored, so each callback is notified once per
     * event.
     */
    public void addUserCallback(IUserCallback callback) {
        if (callback != null && !userCallbacks.contains(callback)) {
            userCallbacks.add(callback);
        }
    }


    /**
     * Returns false for a null or empty uid and before selfMember exists; otherwise
     * selfMember.isSameUser decides.
     */
    public boolean isSelf(String uid) {
        if (!TextUtils.isEmpty(uid) && selfMember != null) {
            return selfMember.isSameUser(uid);
        }
        return false;
    }

    /**
     * An unknown user is added through updateUserOnline and reported to meeting listeners as
     * joined with the id parsed as a long. For a known user each changed field is applied to
     * existModel through its update method with selfSwitch false, so callbacks fire only for
     * fields that differ.
     */
    protected void checkNewUserModel(ZegoMemberModel newUser) {
        ZegoMemberModel existModel = memberMap.get(newUser.getUserID());
        if (existModel == null) {
            Logger.i("ZLRunningRoom", "checkNewUserModel() existModel == null: userId = [" + newUser.getUserID() + "]");

            updateUserOnline(newUser, false);

            for (IRunningMeetingListener meetingListener : meetingListeners) {
                meetingListener.onMemberJoinMeeting(roomId, Long.parseLong(newUser.getUserID()));
            }
        } else {
            Logger.i("ZLRunningRoom", "checkNewUserModel() has existModel: userId = [" + newUser.getUserID() + "]");

            updateUserOnline(newUser, true);
            if (!newUser.getUserName().equals(existModel.getUserName())) {
                existModel.setUserName(newUser.getUserName());
            }
            if (newUser.getRole() != existModel.getRole()) {
                updateRole(existModel, newUser.getRole());
            }

            if (newUser.isCameraEnable() != existModel.isCameraEnable()) {
                updateCameraEnable(existModel, newUser.isCameraEnable(), false);
            }
            if (newUser.isMicEnable() != existModel.isMicEnable()) {
                updateMicEnable(existModel, newUser.isMicEnable(), false);
            }
            if (newUser.isCanShare() != existModel.isCanShare()) {
                updateCanShare(existModel, newUser.isCanShare(), false);
            }
            if (newUser.isCanDraw() != existModel.isCanDraw()) {
                updateCanDraw(existModel, newUser.isCanDraw(), false);
            }
            if (newUser.isOnstage() != existModel.isOnstage()) {
                updateOnstage(existModel.getUserID(), newUser.isOnstage(), newUser.mOnstageTime, false);
            }
        }
    }

    /**
     * Sends the mic change to the server as MIC_STATUS; the local model changes only after
     * success, and errors are only logged. A member missing from memberMap at success time is not
     * updated.
     */
    public void enableMic2(String userId, final boolean enable, boolean selfSwitch) {
        Logger.i("ZLRunningRoom", "enableMic() called with: userId = [" + userId + "], enable = [" + enable + "]");

        setMeetingUserInfo(new SetMeetingUserInfoModel().setUserId(userId)
                .setMicEnable(enable).setType(UserStatusType.MIC_STATUS.getType()), new ZegoGatewayCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Logger.d("ZLRunningRoom", String.format(Locale.getDefault(), "enableMic() succ"));
                final ZegoMemberModel userModel = getUserModel(userId);
                if (userModel != null) {
                    updateMicEnable(userModel, enable, selfSwitch);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Logger.e("ZLRunningRoom", String.format(Locale.getDefault(), "enableMic() error:%d msg:%s", errorCode, errorMessage));
            }
        });
    }

    /**
     * With isHandUpdate true the entry is replaced and callbacks run every time. With false the
     * user is added only when absent, and a host fills hostId while it is below 1 and hostNickName
     * while it is empty.
     */
    private void updateUserOnline(ZegoMemberModel newUser, boolean isHandUpdate) {
        Logger.i("ZLRunningRoom", "onUserOnline() called with: user = [" + newUser + "], update = [" + isHandUpdate + "]");
        String uid = newUser.getUserID();
        if (isHandUpdate) {
            memberMap.put(uid, newUser);
            for (IUserCallback callback : userCallbacks) {
                callback.onUserEnterRoom(newUser, isHandUpdate);
            }
        } else if (!memberMap.containsKey(newUser.getUserID())) {
            if (newUser.isHost()) {
                if (hostId < 1) {
                    hostId = Long.parseLong(newUser.getUserID());
                }
                if (TextUtils.isEmpty(hostNickName)) {
                    hostNickName = newUser.getUserName();
                }
            }
            memberMap.put(newUser.getUserID(), newUser);
            for (IUserCallback callback : userCallbacks) {
                callback.onUserEnterRoom(newUser, isHandUpdate);
            }
        }
    }

    /**
     * The timestamp is stored as the onstage time.
     */
    private void updateRaiseHand(String userId, boolean isRaiseHand, long timestamp, boolean selfSwitch) {
        // The onstage flag is left as it is; only the raise hand flag and the stored time change,
        // and selfMember gets the raise hand flag alone.
        ZegoMemberModel user = memberMap.get(userId);
        if (user != null) {
            user.setIsRaiseHand(isRaiseHand);
            user.setOnstageTime(timestamp);
            if (isSelf(userId)) {
                selfMember.setIsRaiseHand(isRaiseHand);
            }
            for (IUserCallback callback : userCallbacks) {
                callback.onRaiseHandChanged(user, isRaiseHand, selfSwitch);
            }
        }
    }

    /**
     * Stores the draw permission, mirrors it to selfMember for the local user and calls
     * onCanDrawChanged on each callback.
     */
    protected void updateCanDraw(ZegoMemberModel user, boolean enable, boolean selfSwitch) {
        if (user != null) {
            user.setIsCanDraw(enable);
            if (isSelf(user.getUserID())) {
                selfMember.setIsCanDraw(enable);
            }

            for (IUserCallback callback : userCallbacks) {
                callback.onCanDrawChanged(user, enable, selfSwitch);
            }
        }
    }


    /**
     * An empty longIcon resolves a long url from the member's icon id asynchronously, doing
     * nothing when that id is also empty; a non-empty value is stored at once. userID must be in
     * memberMap, since the model is used without a null check.
     */
    public void updateLongIcon(String userID, String longIcon) {
        final ZegoMemberModel user = getUserModel(userID);
        if (TextUtils.isEmpty(longIcon)) {
            if (!TextUtils.isEmpty(user.getIcon())) {
                fetchLongAvatarUrl(user.getIcon(), new UrlCallBack() {
                    @Override
                    public void urlCallBack(String url) {
                        updateLongIconLocal(user, userID, url);
                    }
                });
            }

        } else {
            user.setLongIcon(longIcon);
            memberMap.put(userID, user);
        }
    }

    /**
     * Runs from the fetchLongAvatarUrl callback, so it may arrive after other updates to the same
     * member.
     */
    private void updateLongIconLocal(ZegoMemberModel user, String userID, String url) {
        user.setLongIcon(url);
        memberMap.put(userID, user);
    }

    /**
     * Missing ids are logged and give null, so callers must check the result.
     */
    public ZegoMemberModel getUserModel(String userId) {
        ZegoMemberModel model = memberMap.get(userId);
        if (model == null) {
            Logger.e("ZLRunningRoom", "getUserModel is null uid:" + userId);
        }
        return model;
    }

    /**
     * Sends CAMERA_STATUS to the server; the local model and publishing change only after success,
     * and failures are only logged.
     */
    public void enableCamera2(String userId, final boolean enable, boolean selfSwitch) {
        Logger.i("ZLRunningRoom", "enableCamera() called with: userId = [" + userId + "], enable = [" + enable + "]");
        setMeetingUserInfo(new SetMeetingUserInfoModel().setUserId(userId)
                .setCameraEnable(enable).setType(UserStatusType.CAMERA_STATUS.getType()), new ZegoGatewayCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Logger.d("ZLRunningRoom", String.format(Locale.getDefault(), "enableCamera() succ"));
                final ZegoMemberModel userModel = getUserModel(userId);
                if (userModel != null) {
                    updateCameraEnable(userModel, enable, selfSwitch);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Logger.e("ZLRunningRoom", String.format(Locale.getDefault(), "enableCamera() error:%d msg:%s", errorCode, errorMessage));
            }
        });
    }

    /**
     * Same flow as updateMicEnable: set the flag, for the local user mirror it and re-evaluate
     * publishing, then notify callbacks over a copy.
     */
    private void updateCameraEnable(ZegoMemberModel user, boolean isCameraEnabled, boolean selfSwitch) {
        if (user != null) {
            Logger.i("ZLRunningRoom", "onCameraEnable(): userId = " + user.getUserID() + ", enable = " + isCameraEnabled + ", selfSwitch = " + selfSwitch + ", userModel = " + user.getSimpleMessage());
            user.setCameraEnable(isCameraEnabled);
            if (isSelf(user.getUserID())) {
                selfMember.setCameraEnable(isCameraEnabled);
                updatePublishState();
            }

            for (IUserCallback callback : new CopyOnWriteArrayList<>(userCallbacks)) {
                callback.onCameraChanged(user, isCameraEnabled, selfSwitch);
            }
        }
    }

    /**
     * Only members already in memberMap are updated; empty name, avatar or icon fields leave the
     * stored values. The host's nickname follows the name when this member is the host.
     */
    private void updateAttendee(MeetingAttendeeModel attendeeModel) {
        if (attendeeModel == null) {
            return;
        }
        if (memberMap.containsKey(String.valueOf(attendeeModel.getUid()))) {
            String userName = attendeeModel.getNickName();
            final String userId = String.valueOf(attendeeModel.getUid());
            final String headIndex = attendeeModel.getAvatar();
            final String customIcon = attendeeModel.getIcon();
            final ZegoMemberModel user = memberMap.get(userId);
            if (user == null) {
                return;
            }
            if (!TextUtils.isEmpty(userName)) {
                user.setUserName(userName);
                selfMember.setUserName(isSelf(userId) ? userName : selfMember.getUserName());
                hostNickName = !user.isHost() ? hostNickName : userName;
            }
            // The avatar id is stored at once, and the long url arrives later through
            // updateAvatarOf.
            if (!TextUtils.isEmpty(headIndex)) {
                user.setAvatar(headIndex);
                selfMember.setAvatar(isSelf(userId) ? headIndex : selfMember.getAvatar());

                fetchLongAvatarUrl(headIndex, new UrlCallBack() {
                    @Override
                    public void urlCallBack(String url) {
                        updateAvatarOf(user, userId, url);
                    }
                });

            }
            // The icon id is stored at once, and the resolved long url is applied later through
            // updateCustomIcon.
            if (!TextUtils.isEmpty(customIcon)) {
                user.setIcon(customIcon);
                selfMember.setIcon(isSelf(userId) ? customIcon : selfMember.getIcon());

                fetchLongAvatarUrl(customIcon, new UrlCallBack() {
                    @Override
                    public void urlCallBack(String url) {
                        updateCustomIcon(user, userId, url);
                    }
                });

            }

            // Callbacks run before the long urls resolve and receive the avatar id, which may be
            // empty.
            for (IUserCallback userCallback : userCallbacks) {
                userCallback.onNameAvatarChange(user, headIndex);
            }
        }

    }

    /**
     * Stores the speaker flag, mirrors it to selfMember for the local user and reports it by user
     * id.
     */
    public void updateSpeaker(ZegoMemberModel user, boolean speakerEnable) {
        if (user != null) {
            user.setSpeakerEnable(speakerEnable);
            if (isSelf(user.getUserID())) {
                selfMember.setSpeakerEnable(speakerEnable);
            }
            for (IUserCallback callback : userCallbacks) {
                callback.onSpeakerChanged(user.getUserID(), speakerEnable);
            }
        }
    }

    /**
     * Main streams get volume 100 only when enable is requested and the local speaker flag is on;
     * other streams follow the speaker flag alone. For example enable false with the speaker on
     * gives 0 for a main stream and 100 for any other.
     */
    public void enableSpeakerDevice(String userId, boolean enable) {
        //在房间禁止扬声器的情况下不会播放扬声器外放；
        boolean speakerEnable = selfMember.isSpeakerEnable();
        boolean realEnable = enable && speakerEnable;
        if (StreamManager.isMainStream(userId)) {
            Logger.i("ZLRunningRoom", "enableSpeakerDevice isMainStreamID setPlayVolume : playVolume = " + (realEnable ? 100 : 0));
            StreamHelper.setPlayVolume2(realEnable ? 100 : 0, userId);

        } else {
            Logger.i("ZLRunningRoom", "enableSpeakerDevice else setPlayVolume : playVolume = " + (realEnable ? 100 : 0));
            StreamHelper.setPlayVolume2(speakerEnable ? 100 : 0, userId);

        }
    }


    /**
     * Only logs the waiting change; no member state or callback is touched.
     */
    private void updateWaiting(int errorCode, String userId, boolean isWaiting, boolean selfSwitch) {
        Logger.i("ZLRunningRoom", "onUserWaitingChanged errorCode:" + errorCode + ", userId:" + userId + ", isWaiting:" + isWaiting + ", changeByMe:" + selfSwitch);
    }

    /**
     * Sets the global play volume, passing an empty stream id. When enabling, every other member
     * whose speaker flag is off has their main video stream set back to 0, so their audio stays
     * silent.
     */
    public void setRoomSpeakerEnable2(boolean enable) {
        Logger.i("ZLRunningRoom", "setRoomSpeakerEnable() called with: enable = [" + enable + "]");
        roomSpeakerEnable = enable;
        Logger.i("ZLRunningRoom", "setRoomSpeakerEnable setPlayVolume : playVolume = " + (enable ? 100 : 0));
        StreamHelper.setPlayVolume2(enable ? 100 : 0, "");

        if (enable) {
            Iterator<Map.Entry<String, ZegoMemberModel>> iterator = memberMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, ZegoMemberModel> entry = iterator.next();
                ZegoMemberModel memberModel = entry.getValue();
                if (!isSelf(memberModel.getUserID()) && !memberModel.isSpeakerEnable()) {
                    //不允许播放主流的扬声器，设置音量还是0；
                    StreamHelper.setPlayVolume2(0, ZLSDK.getStreamManager().getStreamInfoByType(memberModel.getUserID(), ZegoStreamType.mainStreamVideo).streamId);
                }
            }
        }
    }

    /**
     * Thin pass-through; the callback receives the gateway result directly.
     */
    public void setMeetingUserInfo(SetMeetingUserInfoModel model, ZegoGatewayCallback<String> callback) {
        GatewayRoom.setUserInfo(model, callback);
    }

    /**
     * Marks the room as leaving, sends the leave request and stops all playback at once without
     * waiting for the result; onLeaveComplete finishes the state change.
     */
    public void quitRoom2(ZLMeetingManager.IZLLeaveMeetingCallback callback) {
        Logger.i("ZLRunningRoom", String.format("quitRoom()"));

        roomState = RoomState.PENDING_LEAVING;

        ZLSDK.getMeetingManager().leaveMeeting(result -> onLeaveComplete(callback, result));

        ZLSDK.getStreamManager().stopPlayAllStreams2();
    }

    /**
     * Listeners hear ZLLeftMeeting before the state becomes OUTSIDE_ROOM and before the caller's
     * callback runs.
     */
    private void onLeaveComplete(ZLMeetingManager.IZLLeaveMeetingCallback callback, int result) {
        for (IRunningMeetingListener meetingListener : meetingListeners) {
            meetingListener.onMyMeetingEventNotify(roomId, ZLMeetingEvent.ZLLeftMeeting);
        }
        roomState = RoomState.OUTSIDE_ROOM;
        if (callback != null) {
            callback.onLeaveMeeting(result);
        }
    }

    /**
     * Meeting manager data is cleared right after the end request is sent, before its result
     * arrives.
     */
    public void endRoom2(ZLMeetingManager.IZLEndMeetingCallback callback) {
        Logger.i("ZLRunningRoom", String.format("endRoom()"));

        roomState = RoomState.PENDING_LEAVING;
        ZLSDK.getMeetingManager().endMeeting(roomId, result -> onEndComplete(callback, result));
        ZLSDK.getMeetingManager().clearData();

        ZLSDK.getStreamManager().stopPlayAllStreams2();
    }

    /**
     * Listeners hear ZLMeetingEnded, then the state becomes OUTSIDE_ROOM, then the caller is told.
     */
    private void onEndComplete(ZLMeetingManager.IZLEndMeetingCallback callback, int result) {
        for (IRunningMeetingListener meetingListener : meetingListeners) {
            meetingListener.onMyMeetingEventNotify(roomId, ZLMeetingEvent.ZLMeetingEnded);
        }
        roomState = RoomState.OUTSIDE_ROOM;
        if (callback != null) {
            callback.onEndMeeting(result);
        }
    }


    /**
     * For mic and camera in turn: without permission false is sent to the server; with permission
     * a forced flag sends true, else the current flag is re-sent. For example mic permission only,
     * no force and mic on sends mic true and camera false. Publishing starts here only for a host
     * in a begun room, and the local speaker flag is then set on.
     */
    public void startPublishSelfState(boolean isForceEnableMic, boolean isForceEnableCamera) {
        Logger.i("ZLRunningRoom", "startPublishSelfState, forceEnableMic: " + isForceEnableMic + ", forceEnableCamera: " + isForceEnableCamera + ", mMyUserModel:" + selfMember.toString());
        boolean enableMic = false;
        boolean enableCamera = false;

        boolean hasRecordAudio = ZegoPermission.hasAudioPermission();
        if (hasRecordAudio) {
            Logger.i("ZLRunningRoom", "startPublishSelfState hasPermissions RECORD_AUDIO");
            if (isForceEnableMic) {
                enableMic = true;
                enableMic2(selfMember.getUserID(), enableMic, true);
            } else {
                enableMic2(selfMember.getUserID(), selfMember.isMicEnable(), true);
                enableMic = selfMember.isMicEnable();
            }
        } else {
            enableMic2(selfMember.getUserID(), false, true);
        }

        boolean hasCamera = ZegoPermission.hasCameraPermission();
        if (hasCamera) {
            Logger.i("ZLRunningRoom", "startPublishSelfState hasPermissions CAMERA");
            if (isForceEnableCamera) {
                enableCamera = true;
                enableCamera2(selfMember.getUserID(), enableCamera, true);
            } else {
                enableCamera2(selfMember.getUserID(), selfMember.isCameraEnable(), true);
                enableCamera = selfMember.isCameraEnable();
            }
        } else {
            enableCamera2(selfMember.getUserID(), false, true);
        }

        if ((enableMic || enableCamera) && isRoomBegin() && selfMember.isHost()) {
            Logger.i("ZLRunningRoom", "startPublishSelfState, startPublishMainChannel() called");
            ZLSDK.getStreamManager().startPublishMainChannel2();
        }

        updateSpeaker(selfMember, true);

    }


    /**
     * An empty longAvatar resolves a long url from the member's avatar id asynchronously; a
     * non-empty value is stored at once. The member must already be in memberMap.
     */
    public void updateLongAvatar(String userID, String longAvatar) {
        final ZegoMemberModel user = getUserModel(userID);
        if (TextUtils.isEmpty(longAvatar)) {
            if (!TextUtils.isEmpty(user.getAvatar())) {
                fetchLongAvatarUrl(user.getAvatar(), new UrlCallBack() {
                    @Override
                    public void urlCallBack(String url) {
                        updateLongAvatarLocal(user, userID, url);
                    }
                });
            }
        } else {
            user.setLongAvatar(longAvatar);
            memberMap.put(userID, user);
        }
    }

    /**
     * Runs from the async url callback and writes the long avatar onto the member given at call
     * time.
     */
    private void updateLongAvatarLocal(ZegoMemberModel user, String userID, String longAvatar) {
        user.setLongAvatar(longAvatar);
        memberMap.put(userID, user);
    }

    /**
     * Receives one url per lookup: the long url, the original id on error, or an empty string for
     * an empty id.
     */
    public interface UrlCallBack {
        void urlCallBack(String url);
    }

    /**
     * This class emits ZLLeftMeeting, ZLTemporaryDisconnected, ZLPermanentDisconnected,
     * ZLReconnected, ZLIsKickOuted and ZLMeetingEnded.
     */
    public enum ZLMeetingEvent {
        ZLLeftMeeting,              //离开房间
        ZLTemporaryDisconnected,    //临时断开
        ZLPermanentDisconnected,   //永久断开
        ZLReconnected,              //重新连接
        ZLIsKickOuted,              //被踢出会议
        ZLMeetingEnded,               //会议结束
        ZLMinimize,                 //最小化
        ZLRestoreRoom,              //恢复到房间
    }

    /**
     * This class calls onMemberLeaveMeeting, onMemberJoinMeeting, onMyMeetingEventNotify and
     * onNotifyCustomMessage; user ids are passed as longs parsed from the string ids.
     */
    public interface IRunningMeetingListener {
        void onMemberLeaveMeeting(String roomId, long userId);

        void onMemberJoinMeeting(String roomId, long userId);

        void onButtonClicked(Context context, ZLButtonEvent event);

        void onMyMeetingEventNotify(String roomId, ZLMeetingEvent event);

        void onNotifyCustomMessage(String message);

        void onMessageEventNotify(ZLIMEvent event, ZegoMessageInfo model);

        void onHostVideoSizeChanged(int width, int height);

        void onCapturedAudioData(ByteBuffer data, int dataLength);
    }


    public enum ZLButtonEvent {
        ZLButtonEventTypeInvite,
    }


    public enum ZLIMEvent {
        ZegoMessageEventTouchAvatar,
    }

    public interface IRoomUiChangeListener {
        void onUiJsonChange();
    }

    /**
     * PENDING_ENTERING is not set by this class; quitRoom2, endRoom2 and setPendingLeaving set
     * PENDING_LEAVING.
     */
    public enum RoomState {
        OUTSIDE_ROOM,
        PENDING_ENTERING,
        DISCONNECTED,
        INSIDE_ROOM,
        PENDING_LEAVING,
    }


    /**
     * Reads no room state. An empty id calls back at once with an empty string; success with a
     * non-null response gives the long url, a null response gives no callback, and an error falls
     * back to the id itself.
     */
    public static void fetchLongAvatarUrl(String avatarId, UrlCallBack callBack) {
        if (!TextUtils.isEmpty(avatarId)) {
            GatewayRoom.getLongUrl(avatarId, new ZegoGatewayCallback<LongImgUrlResponse>() {
                        @Override
                        public void onSuccess(LongImgUrlResponse longImgUrlResponse) {
                            Logger.i("ZLRunningRoom", "getAvatarImg long url  success:longImgUrlResponse=$longImgUrlResponse");
                            if (longImgUrlResponse != null) {
                                String longurl = longImgUrlResponse.getLongurl();
                                callBack.urlCallBack(longurl);
                            }
                        }

                        @Override
                        public void onError(int i, String msg) {
                            // 获取长图链接失败，暂时使用avatarId
                            Logger.w("ZLRunningRoom", "getAvatarImg long url  fail:errorCode=" + i + "errorMsg = " + msg);
                            callBack.urlCallBack(avatarId);
                        }
                    }
            );
        } else {
            callBack.urlCallBack("");
        }

    }

}
