/*
 * Manages the current room session: joining and rejoining through the meeting manager, sending
 * room state changes to the gateway, and passing gateway notifications on to registered
 * IRoomCallback listeners. A successful joinRoom or reconnect builds roomInfo, registers two
 * gateway notifiers and starts messaging. leaveRoom, kick-out and failed reconnects tear this down
 * through clearData or unRegisterCallback. Several room state setters write the local room status
 * first and then send a ZegoRoomStatusModel tagged with a change type. A non-null roomInfo is what
 * marks the session as running.
 */
package im.zego.roomkitcore.service;

import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.common.AppGlobals;
import im.zego.roomkitcore.expressroom.GatewayExpressRoom;
import im.zego.roomkitcore.gateway.ZegoGatewayCallback;
import im.zego.roomkitcore.gateway.meeting.IRoomNotify;
import im.zego.roomkitcore.gateway.meeting.api.AttendConferenceSetting;
import im.zego.roomkitcore.gateway.meeting.api.RoomInfo;
import im.zego.roomkitcore.gateway.meeting.api.ZegoOSSConfig;
import im.zego.roomkitcore.gateway.meeting.api.ZegoRoomStatusModel;
import im.zego.roomkitcore.gateway.meeting.api.ZegoUIOSSConfig;
import im.zego.roomkitcore.gateway.meeting.notify.NotifyCustomMessage;
import im.zego.roomkitcore.gateway.meeting.notify.NotifyRoomStatus;
import im.zego.roomkitcore.gateway.room.IGatewayExpressRoomNotify;
import im.zego.roomkitcore.gateway.room.notify.NotifyDisconnect;
import im.zego.roomkitcore.gateway.room.notify.NotifyKickOut;
import im.zego.roomkitcore.gatewayroom.GatewayRoom;
import im.zego.roomkitcore.meeting.ZLMeetingManager;
import im.zego.roomkitcore.meeting.ZLSDK;
import im.zego.roomkitcore.meeting.room.ZLRunningRoom;
import im.zego.roomkitcore.network.NetworkUtil;
import im.zego.roomkitcore.service.callback.IExecuteCallback;
import im.zego.roomkitcore.service.callback.IZegoCoreJoinRoomCallback;
import im.zego.roomkitcore.service.callback.IZegoLeaveRoomCallback;
import im.zego.roomkitcore.service.callback.IZegoSendCustomMessageCallBack;
import im.zego.roomkitcore.service.member.ZegoMemberModel;
import im.zego.superboard.ZegoSuperBoardManager;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 房间服务
 *
 */
public final class ZegoRoomService {

    public static final String TAG = "RoomService";

    private ZegoUIOSSConfig mUiOSSConfig;
    /**
     * Static, so every instance shares one settings object; each constructor call replaces it with
     * a fresh ZegoRoomSettings.
     */
    static ZegoRoomSettings roomSettings;

    /**
     * Must be set through setRoomParameter before joinRoom, which reads streamEncryptKey from it
     * without a null check.
     */
    private ZegoRoomParameter mRoomParameter;           //房间设置

    /**
     * Taken from the running room after a successful join or reconnect; supplies the IM type and
     * the UI config.
     */
    private ZegoOSSConfig roomOSSConfig;
    /**
     * 房间信息结构体
     */
    public ZegoRoomDetailInfo roomInfo = null;

    /**
     * Captured once when the service is created; every room operation here goes through this
     * manager.
     */
    private final ZLMeetingManager meetingManager = ZLSDK.getMeetingManager();

    public static final ZegoRoomSettings getRoomSettings() {
        return roomSettings;
    }

    public static final void setRoomSettings(ZegoRoomSettings roomSettings) {
        ZegoRoomService.roomSettings = roomSettings;
    }

    public ZegoRoomService() {
        roomSettings = new ZegoRoomSettings();
    }

    /**
     * Every method has an empty default body, so a listener overrides only the events it needs.
     */
    public interface IRoomCallback {

        /**
         * 离开房间回调
         */
        default void onLeaveRoom(boolean isEnd) {
        }

        /**
         * 房间状态变化通知
         */
        default void onRoomStateChange(NotifyRoomStatus notifyRoomStatus) {
        }

        /**
         * 收到自定义消息
         */
        default void onReceiveCustomCommand(String content) {
        }

        /**
         * 临时断开连接
         */
        default void onTempDisconnect() {
        }

        /**
         * 从临时断开连接中恢复
         */
        default void onReconnectFromTempDisconnect() {
        }

        /**
         * 断开连接
         */
        default void onDisconnect() {
        }

        /**
         * 被踢出房间
         */
        default void onKickOut(NotifyKickOut notify) {
        }

    }

    /**
     * Plain list; each dispatch below iterates over a CopyOnWriteArrayList copy, so a listener can
     * add or remove listeners while being notified without breaking the loop.
     */
    private final ArrayList<IRoomCallback> roomCallbackList = new ArrayList<>();

    /**
     * Duplicates are ignored by an equals check, so registering the same listener twice still
     * delivers each event once.
     */
    public final void addRoomCallback(IRoomCallback callback) {
        if (!roomCallbackList.contains(callback)) {
            roomCallbackList.add(callback);
        }
    }

    public final void removeRoomCallback(IRoomCallback callback) {
        roomCallbackList.remove(callback);
    }

    /**
     * Called only after a successful join or reconnect, once roomInfo is set, so notifications
     * reach listeners only for a running session.
     */
    private final void registerCallback() {
        GatewayRoom.addNotify(roomNotify);
        GatewayExpressRoom.addNotify(connectionNotify);
    }

    /**
     * Full teardown: detaches both notifiers, uninitialises the user service and clears meeting
     * data and roomInfo, so isRunning becomes false. Used after leave/end completes and on
     * kick-out.
     */
    private final void unRegisterCallback() {
        GatewayRoom.removeNotify(roomNotify);
        GatewayExpressRoom.removeNotify(connectionNotify);
        ZegoRoomKitCoreManager.userService.unInit();
        clearData();
    }

    /**
     * 通知回调
     */
    private final IRoomNotify roomNotify = new IRoomNotify() {

        @Override
        public void notifyRoomStatus(NotifyRoomStatus notifyRoomStatus) {
            for (IRoomCallback callback : new CopyOnWriteArrayList<>(roomCallbackList)) {
                callback.onRoomStateChange(notifyRoomStatus);
            }
        }

        @Override
        public void notifyCustomMessage(NotifyCustomMessage notifyCustomMessage) {
            for (IRoomCallback callback : new CopyOnWriteArrayList<>(roomCallbackList)) {
                // The message text is read once per listener, inside the loop.
                String content = notifyCustomMessage.getMessage();
                callback.onReceiveCustomCommand(content);
            }
        }
    };

    private final IGatewayExpressRoomNotify connectionNotify = new IGatewayExpressRoomNotify() {

        @Override
        public void notifyTempBroken(NotifyDisconnect notifyDisconnect) {
            for (IRoomCallback callback : new CopyOnWriteArrayList<>(roomCallbackList)) {
                callback.onTempDisconnect();
            }
        }

        @Override
        public void notifyReconnect(NotifyDisconnect notifyDisconnect) {
            for (IRoomCallback callback : new CopyOnWriteArrayList<>(roomCallbackList)) {
                callback.onReconnectFromTempDisconnect();
            }
        }

        @Override
        public void notifyDisconnect(NotifyDisconnect notifyDisconnect) {
            for (IRoomCallback callback : new CopyOnWriteArrayList<>(roomCallbackList)) {
                callback.onDisconnect();
            }
            // Runs after listeners are told. It only destroys the meeting manager; unlike kick-out
            // it neither detaches the notifiers nor resets roomInfo.
            clearDisconnectData();
        }

        @Override
        public void notifyKickOut(NotifyKickOut notifyKickOut) {
            // Marks the running room as pending leave before any listener runs, so listeners
            // already see that state. unRegisterCallback then runs after all of them.
            ZLSDK.getMeetingManager().getRunningRoom().setPendingLeaving();
            for (IRoomCallback callback : new CopyOnWriteArrayList<>(roomCallbackList)) {
                callback.onKickOut(notifyKickOut);
            }
            unRegisterCallback();
        }
    };

    /**
     * Resets meeting manager data and nulls roomInfo; leaveRoom calls this both right away and
     * again from unRegisterCallback when the leave completes.
     */
    private final void clearData() {
        meetingManager.clearData();
        roomInfo = null;
    }

    private final void clearDisconnectData() {
        meetingManager.destroy();
    }

    /**
     * 设置房间信息
     */
    private final void setRoomInfo(ZegoRoomStatusModel model, ZegoGatewayCallback<String> callback) {
        // Every room state change goes through here. The model carries the changed field plus a
        // ZegoRoomStatusChangedType value saying which field it is.
        GatewayRoom.setRoomInfo(model , callback);
    }

    /**
     * 发送自定义消息
     */
    public final void sendCustomCommand(String content, ArrayList<Long> toUserList, IZegoSendCustomMessageCallBack customMessageCallBack) {
        // Reports 0 on success and the gateway's error code on failure; a null callback is allowed
        // and only the log is written.
        GatewayRoom.sendCustomMessage(content, toUserList, new ZegoGatewayCallback<String>() {

            @Override
            public void onSuccess(String json) {
                Logger.i(TAG , "sendCustomMessage content =" + json);
                if(customMessageCallBack!=null){
                    customMessageCallBack.sendCustomMessageResponse(0);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.i(TAG , "sendCustomMessage errorCode = " + errorCode + ",errorMsg = " + errorMsg);
                if(customMessageCallBack!=null){
                    customMessageCallBack.sendCustomMessageResponse(errorCode);
                }
            }
        });
    }

    /**
     * 设置房间开始
     */
    public final void startRoom() {
        // The local roomBegin flag is written only after the server answers: true on success,
        // false on error. There is no caller callback.
        setRoomInfo(new ZegoRoomStatusModel().setRoomBegin(true).setType(ZegoRoomStatusChangedType.RoomBegin.value()), new ZegoGatewayCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.i(TAG, "setRoomBegin success" + result);
                getRoomStatus().setRoomBegin(true);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                getRoomStatus().setRoomBegin(false);
                Logger.i(TAG, "setRoomBegin errorCode=" + errorCode +", errorMsg=" + errorMessage);
            }
        });
    }

    /**
     * 设置课堂模式
     */
    public final void setRoomShareMode(boolean useShareMode, IExecuteCallback executeCallback) {
        //先本地设置，2：共享模式，1：非共享模式
        getRoomStatus().setRoomMode(useShareMode ? 2 : 1);
        // Mode 2 means share mode and 1 means non-share. The local status was already set above,
        // and on error it is not put back to the earlier value.
        ZegoRoomStatusModel roomStatusModel = new ZegoRoomStatusModel().setRoomMode(useShareMode ? 2 : 1).setType(ZegoRoomStatusChangedType.RoomMode.value());
        setRoomInfo(roomStatusModel, new ZegoGatewayCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.i(TAG, "setRoomBegin success" + result);
                // Writes the same mode again from the request model once the server confirms it.
                getRoomStatus().setRoomMode(roomStatusModel.getRoomMode());
                if (executeCallback != null) {
                    executeCallback.onSuccess(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Logger.i(TAG, "setRoomBegin errorCode=" + errorCode +", errorMsg=" + errorMessage);
                if (executeCallback != null) {
                    executeCallback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * 设置<b>房间锁</b>
     * <p>
     *
     * @param isLock 是否锁定房间
     */
    public final void setRoomLock(boolean isLock, IExecuteCallback executeCallback) {
        Logger.i(TAG, "setRoomLock() lock = " + isLock);

        // Applied locally before the request; a failed request leaves this local value in place
        // and only reports the error code.
        getRoomStatus().setLocked(isLock);

        ZegoRoomStatusModel roomStatusModel = new ZegoRoomStatusModel().setLocked(isLock).setType(ZegoRoomStatusChangedType.LockState.value());
        setRoomInfo(roomStatusModel, new ZegoGatewayCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (executeCallback != null) {
                    executeCallback.onSuccess(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (executeCallback != null) {
                    executeCallback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * 设置<b>允许举手发言</b>开关
     * <p>
     *
     * @param enable 是否允许举手发言
     */
    public final void setAllowRaiseHand(boolean enable, IExecuteCallback executeCallback) {
        // Unlike the other switches, this one does not touch the local room status; it relies on
        // the server only.
        setRoomInfo(new ZegoRoomStatusModel().setAllowRaiseHand(enable).setType(ZegoRoomStatusChangedType.AllowRaiseHand.value()), new ZegoGatewayCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.i(TAG, "setAllowRaisHand success" + result);
                if (executeCallback != null) {
                    executeCallback.onSuccess(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Logger.i(TAG, "setAllowRaiseHand error :errorCode=" + errorCode + "errorMsg=" + errorMessage);
                if (executeCallback != null) {
                    executeCallback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * 设置<b>允许聊天</b>开关
     * <p>
     *
     * @param enable 是否允许聊天
     */
    public final void setEnableChat(boolean enable, IExecuteCallback executeCallback) {
        Logger.i(TAG, "setEnableChat() enable = " + enable);
        // Same pattern as setRoomLock: local value first, then the request, with no rollback on
        // failure.
        getRoomStatus().setAllowChat(enable);

        setRoomInfo(new ZegoRoomStatusModel().setAllowChat(enable).setType(ZegoRoomStatusChangedType.AllowChat.value()), new ZegoGatewayCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (executeCallback != null) {
                    executeCallback.onSuccess(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (executeCallback != null) {
                    executeCallback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * 开/关<b>全体麦克风</b>
     * <p>
     *
     * @param isMicEnable      是否开启麦克风
     * @param isAllowTurnOnMic 是否允许打开麦克风
     */
    public final void setRoomAllMicEnable(boolean isMicEnable, boolean isAllowTurnOnMic, IExecuteCallback executeCallback) {
        Logger.i(TAG, "setRoomAllMicEnable() enable = " + isMicEnable + ", isAllowTurnOnMic:" + isAllowTurnOnMic);

        // Both flags are set locally and sent together in one AllMicState change, e.g. (false,
        // true) turns everyone's mic off but still lets them turn it back on.
        getRoomStatus().setMicEnable(isMicEnable);
        getRoomStatus().setAllowTurnOnMic(isAllowTurnOnMic);
        setRoomInfo(new ZegoRoomStatusModel().setMicEnable(isMicEnable).setAllowTurnOnMic(isAllowTurnOnMic).setType(ZegoRoomStatusChangedType.AllMicState.value()), new ZegoGatewayCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (executeCallback != null) {
                    executeCallback.onSuccess(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (executeCallback != null) {
                    executeCallback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * 关闭<b>全体摄像头</b>
     * <p>
     *
     * @param isAllowTurnOnCamera 是否允许打开摄像头
     */
    public final void setRoomAllCameraClosed(boolean isAllowTurnOnCamera, IExecuteCallback executeCallback) {
        Logger.i(TAG, "setRoomAllCameraClosed()");
        // The camera is always forced off here; only the allow-to-reopen flag comes from the
        // caller.
        getRoomStatus().setCameraEnable(false);
        getRoomStatus().setAllowTurnOnCamera(isAllowTurnOnCamera);
        setRoomInfo(new ZegoRoomStatusModel().setCameraEnable(false).setAllowTurnOnCamera(isAllowTurnOnCamera).setType(ZegoRoomStatusChangedType.AllCameraState.value()), new ZegoGatewayCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (executeCallback != null) {
                    executeCallback.onSuccess(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (executeCallback != null) {
                    executeCallback.onFailed(errorCode);
                }
            }
        });

    }

    public  final boolean isRunning(){
        // roomInfo is non-null only between a successful join/reconnect and the next clearData.
        return roomInfo!=null;
    }

    /**
     * 房间是否开始
     *
     * @return true-房间已开始；false-房间未开始
     */
    public final boolean isRoomBegin() {
        // The short-circuit means the room status is not read unless the session is running.
        return isRunning() && getRoomStatus().isRoomBegin();
    }

    /**
     * 是否允许当前用户打开麦克风
     */
    public final boolean isAllowTurnOnMic() {
        ZegoMemberModel userModel = ZegoRoomKitCoreManager.userService.getCurrentUserModel();
        // Any one of three grants permission: room-wide allow, host, or on stage. For example,
        // with the room flag false, a host still gets true, and an attendee who is not on stage
        // gets false.
        return getRoomStatus().isAllowTurnOnMic() || userModel.isHost() || userModel.isOnstage();
    }

    /**
     * 是否允许当前用户打开摄像头
     */
    public final boolean isAllowTurnOnCamera() {
        ZegoMemberModel userModel = ZegoRoomKitCoreManager.userService.getCurrentUserModel();
        // Same three-way rule as isAllowTurnOnMic, using the room's camera flag.
        return getRoomStatus().isAllowTurnOnCamera() || userModel.isHost() || userModel.isOnstage();
    }

    /**
     * 获取房间状态
     */
    public final ZegoRoomStatusModel getRoomStatus() {
        // Reads through the meeting manager's running room each time.
        return meetingManager.getRunningRoom().getRoomStatus();
    }

    public final void setRoomParameter(ZegoRoomParameter parameter) {
        this.mRoomParameter = parameter;
    }

    public final ZegoRoomParameter getRoomParameter() {
        return mRoomParameter;
    }

    /**
     * 获取房间详细信息
     */
    private final ZegoRoomDetailInfo getCurrentRoomInfo() {
        Logger.i(TAG, "getCurrentRoomInfo:");

        ZLRunningRoom runningRoom = meetingManager.getRunningRoom();
        // Returns null when there is no running room or it is not inside the room, which leaves
        // isRunning false after a join.
        if (runningRoom == null || !runningRoom.isInsideRoom()) {
            return null;
        }

        Logger.i(TAG, "getCurrentRoomInfo: runningRoom.isRunning():" + runningRoom.isInsideRoom());

        ZegoRoomDetailInfo roomDetailInfo = new ZegoRoomDetailInfo();
        roomDetailInfo.subject = runningRoom.getSubject();
        ZegoRoomMember zegoRoomMember = new ZegoRoomMember();
        // The host id is turned into a String by concatenation.
        zegoRoomMember.memberID = runningRoom.getHostId() + "";
        zegoRoomMember.memberName = runningRoom.getHostNickName();
        roomDetailInfo.host = zegoRoomMember;
        // Relies on AppGlobals.attendSetting, which joinRoom stores before attending.
        roomDetailInfo.productID = AppGlobals.attendSetting.getPid();
        ZegoRoomAdvancedConfig config = new ZegoRoomAdvancedConfig();
        RoomInfo roomInfo = runningRoom.getOssConfig().getRoomInfo();
        config.isHostCameraOn = roomInfo.isEnableHostCamera();
        config.isHostMicrophoneOn = roomInfo.isEnableHostMic();
        config.isAttendeeCameraOn = roomInfo.isEnableAttendeeCamera();
        config.isAttendeeMicrophoneOn = roomInfo.isEnableAttendeeMic();
        roomDetailInfo.config = config;
        roomDetailInfo.scheduleBeginTimestamp = runningRoom.getCreateTime();
        roomDetailInfo.scheduleDuration = runningRoom.getHandCount();
        roomDetailInfo.roomID = runningRoom.getRoomId();
        roomDetailInfo.maxOnStageCount = roomInfo.getMaxOnstageCount();
        // A stored value of 2 maps to true; any other value maps to false.
        roomDetailInfo.hasCreatedShareModel = roomInfo.getHasCreatedShareModel() == 2;
        return roomDetailInfo;
    }

    public ZegoUIOSSConfig getUIOSSConfig() {
        return mUiOSSConfig;
    }

    /**
     * 加入房间
     *
     * @param joinRoomCallback 回调
     */
    public final void joinRoom(ZegoJoinRoomConfig config, IZegoCoreJoinRoomCallback joinRoomCallback) {
        // Order: validate the key, set the stream key, build and store the attend settings, attend
        // asynchronously, then fetch the UI layout without waiting.
        Logger.i(TAG, "joinRoom, ZegoJoinRoomConfig:" + config);

        //检测解流加密秘钥长度是否合法
        String streamEncryptKey = mRoomParameter.streamEncryptKey;
        // A null key passes. Otherwise only lengths 16, 24 or 32 are accepted; for example, a
        // 20-character key reports ENCRYPT_KEY_ERROR and returns before any state is changed or
        // any request is sent.
        if (streamEncryptKey!=null && streamEncryptKey.length() != 16 && mRoomParameter.streamEncryptKey.length() != 24 && mRoomParameter.streamEncryptKey.length() != 32) {
            if (joinRoomCallback != null) {
                joinRoomCallback.onJoinRoom(ZegoRoomKitError.ENCRYPT_KEY_ERROR.value(), null);
            }
            return;
        }

        //设置解流加密秘钥
       ZLSDK.getStreamManager().setEncryptionKey(mRoomParameter.streamEncryptKey);

        // The config tag is used as the meeting id.
        meetingManager.setMeetingId(config.tag);

        AttendConferenceSetting setting = new AttendConferenceSetting();

        setting.setPid(config.productID);
        setting.setRoomID(config.roomID);
        setting.setUserID(config.userID);
        setting.setUserName(config.userName);
        setting.setRole(config.role.value());
        // 1 marks a fresh join; reconnect changes the same stored setting to 2.
        setting.setReconnect(1);
        setting.setSdkToken(config.sdkToken);
        setting.setSecretID(AppGlobals.startTimeMillis);

        ZegoUserService zegoUserService = ZegoRoomKitCoreManager.userService;
        setting.setAvatar(zegoUserService.getUserParameter().avatarUrl);
        setting.setIcon(zegoUserService.getUserParameter().customIconUrl);

        //保存状态
        AppGlobals.language = config.sdkToken;
        AppGlobals.roomType = config.productID;//房间类型
        // Stored globally so reconnect can reuse it and getCurrentRoomInfo can read the product
        // id.
        AppGlobals.attendSetting = setting;     //入会基础信息

        // false marks this as a first join; reconnect passes true.
        meetingManager.attendMeeting(false, setting, new ZLMeetingManager.IZLJoinMeetingCallback() {
            @Override
            public void onJoinMeeting(int errorCode, ZLRunningRoom zlRunningRoom) {
                Logger.i(TAG, "onAttendMeeting:" + errorCode);
                if (errorCode == 0) {
                    ZegoUserService zegoUserService = ZegoRoomKitCoreManager.userService;
                    // The user service is initialised before roomInfo is built and notifiers are
                    // registered, matching unRegisterCallback's uninit on teardown.
                    zegoUserService.init();
                    roomOSSConfig = zlRunningRoom.getOssConfig();
                    mUiOSSConfig = roomOSSConfig.toUIOSSConfig();
                    ZegoRoomDetailInfo currentRoomInfo = getCurrentRoomInfo();
                    // Setting roomInfo here is what makes isRunning and isRoomBegin report a live
                    // session.
                    roomInfo = currentRoomInfo;
                    registerCallback();

                    ZegoMessageService messageService = ZegoRoomKitCoreManager.messageService;
                    // IM starts with the type from the room's OSS config, then history is
                    // requested.
                    messageService.initIM(roomOSSConfig.getConfigInfo().getImType());
                    messageService.getHistoryMessage();

                    joinRoomCallback.onJoinRoom(errorCode, mUiOSSConfig);
                } else {
                    joinRoomCallback.onJoinRoom(errorCode, null);
                    Logger.w(TAG, "classNumber:" + config.roomID + ", errorCode:" + errorCode);
                }
            }
        });

        // Runs right after the attend request is issued, not after it succeeds, so it also runs
        // for failed joins.
        meetingManager.fetchUiLayout(AppGlobals.startTimeMillis, config.sdkToken, config.productID);
    }

    /**
     * 离开房间
     *
     * @param command 命令
     */
    public final void leaveRoom(ZegoLeaveRoomCommand command, IZegoLeaveRoomCallback leaveRoomCallback) {
        // With no running room this returns without calling leaveRoomCallback.
        if (meetingManager.getRunningRoom() == null) {
            return;
        }
        ZLRunningRoom runningRoom = meetingManager.getRunningRoom();
        //退出房间
        if (command.type == ZegoLeaveRoomType.LEAVE) {
            // Listeners get onLeaveRoom(false) before the quit request is sent, not after it
            // completes.
            if (roomCallbackList != null) {
                for (IRoomCallback callback : new CopyOnWriteArrayList<>(roomCallbackList)) {
                    callback.onLeaveRoom(false);
                }
            }
            // When the quit completes, the error is mapped to a room kit error and reported, then
            // notifiers are detached and the super board is cleared and uninitialised.
            runningRoom.quitRoom2(errorCode -> {
                if (leaveRoomCallback != null) {
                    leaveRoomCallback.onLeaveRoom(ZegoRoomKitError.getErrorMap(errorCode));
                }
                unRegisterCallback();

                //超级白板的退出
                ZegoSuperBoardManager.getInstance().clear();
                ZegoSuperBoardManager.getInstance().unInit();
            });
        } else if (command.type == ZegoLeaveRoomType.END) {//结束房间
            // Ending the room tells listeners onLeaveRoom(true) and then takes the same completion
            // steps through endRoom2.
            for (IRoomCallback callback : new CopyOnWriteArrayList<>(roomCallbackList)) {
                callback.onLeaveRoom(true);
            }

            runningRoom.endRoom2(errorCode -> {
                if (leaveRoomCallback != null) {
                    leaveRoomCallback.onLeaveRoom(ZegoRoomKitError.getErrorMap(errorCode));
                }
                unRegisterCallback();

                //超级白板的退出
                ZegoSuperBoardManager.getInstance().clear();
                ZegoSuperBoardManager.getInstance().unInit();
            });
        }

        // Runs at once, before the async quit or end completes, so isRunning is false straight
        // away. It also runs for a command type that matches neither branch.
        clearData();
    }

    /**
     * 重连
     */
    public final void reconnect(IZegoCoreJoinRoomCallback joinRoomCallback) {
        // Reuses the settings stored by the last joinRoom, so joinRoom must have run first. 2
        // marks the attempt as a reconnect.
        AppGlobals.attendSetting.setReconnect(2);
        meetingManager.attendMeeting(true, AppGlobals.attendSetting, (errorCode, zlRunningRoom) -> {

            if (errorCode == 0) {
                ZegoUserService zegoUserService = ZegoRoomKitCoreManager.userService;
                zegoUserService.init();
                roomOSSConfig = zlRunningRoom.getOssConfig();
                mUiOSSConfig = roomOSSConfig.toUIOSSConfig();
                ZegoRoomStatusModel roomStatus = getRoomStatus();
                ZegoRoomDetailInfo currentRoomInfo = getCurrentRoomInfo();
                roomInfo = currentRoomInfo;
                registerCallback();

                ZegoMessageService messageService = ZegoRoomKitCoreManager.messageService;
                messageService.initIM(roomOSSConfig.getConfigInfo().getImType());
                messageService.getHistoryMessage();

                joinRoomCallback.onJoinRoom(errorCode, mUiOSSConfig);
            } else {
                // On failure the room is marked pending leave unless the code is -1102. In every
                // failure case the data is cleared and the callback gets a null config.
                if (errorCode != -1102) {
                    meetingManager.getRunningRoom().setPendingLeaving();
                }
                clearData();
                joinRoomCallback.onJoinRoom(errorCode, null);
            }

        });
    }

    /**
     * 拉取所有数据
     */
    public final void pullAllData(IExecuteCallback executeCallback) {
        // Refreshes all room data, then tells the stream manager whether the device is on a mobile
        // network.
        meetingManager.getRunningRoom().pullAllData(executeCallback);
        ZLSDK.getStreamManager().setIsMobileConnected(NetworkUtil.isMobileConnected(AppGlobals.application));
    }
}
