/*
 * Drives a meeting's lifecycle over the gateway and the Express engine: joining, ending, leaving
 * and tearing down, plus loading a UI layout file. A join runs as a chain of callbacks:
 * attendConference, then building or refreshing the running room, then requesting the server room
 * id, then entering the room, then preparing the engine and media state, and finally logging into
 * the Express room, whose result reaches the caller's join callback. The runningRoom field is the
 * state shared by the join, media and teardown steps. leaveMeeting, the error path of endMeeting
 * and a failed login all tear down through clearData, while destroy does a fuller teardown.
 */
package im.zego.roomkitcore.meeting;

import android.text.TextUtils;
import android.util.SparseArray;

import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.clouddisk.ZegoSharedFileManager;
import im.zego.roomkitcore.expressroom.GatewayExpressRoom;
import im.zego.roomkitcore.gateway.ZegoGatewayCallback;
import im.zego.roomkitcore.gateway.ZegoGatewayShareWrapper;
import im.zego.roomkitcore.gateway.meeting.api.AttendConferenceSetting;
import im.zego.roomkitcore.gateway.meeting.api.RoomInfo;
import im.zego.roomkitcore.gateway.meeting.api.RoomServerInfo;
import im.zego.roomkitcore.gateway.meeting.api.UILayoutResponse;
import im.zego.roomkitcore.gateway.meeting.api.ZegoOSSConfig;
import im.zego.roomkitcore.gateway.meeting.api.ZegoRoomStatusModel;
import im.zego.roomkitcore.gatewayroom.GatewayRoom;
import im.zego.roomkitcore.common.AppGlobals;
import im.zego.roomkitcore.meeting.room.ZLRunningRoom;
import im.zego.roomkitcore.meeting.room.RunningRoomFactory;
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager;
import im.zego.roomkitcore.service.ZegoRoomKitError;
import im.zego.roomkitcore.service.member.ZegoMemberModel;
import im.zego.roomkitcore.utils2.FileUtils2;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoScenario;

/**
 * 会议管理类
 *
 */
public class ZLMeetingManager {

    /**
     * Null until the first successful attendMeeting. A rejoin refreshes this same object through
     * copyFrom instead of replacing it, and clearData leaves the reference in place.
     */
    private ZLRunningRoom runningRoom = null;
    private long meetingId;

    ZLMeetingManager() {
        new SparseArray<>();
        new SparseArray<>();
        new SparseArray<>();

        init();
    }

    private void init() {
        Logger.i("ZLMeetingManager", "init,registerCallback: ZLMeetingManager");
    }

    public void reset() {
    }

    /**
     * This is a fuller teardown than clearData. It signals the running room as disconnected rather
     * than calling exitRoom, passes true instead of false to unInitManager, and also clears the
     * gateway share models.
     */
    public void destroy() {
        if (runningRoom != null) {
            runningRoom.handleDisconnected();
        }
        ZLSDK.getStreamManager().unInit2();
        ZegoSharedFileManager.getInstance().unInitManager(true);
        ZegoGatewayShareWrapper. INSTANCE.clearShareModels();
    }

    public long getMeetingId() {
        return meetingId;
    }

    public ZLRunningRoom getRunningRoom() {
        return runningRoom;
    }

    /**
     * Asynchronous. With rejoin set to true, runningRoom must already hold a room from an earlier
     * join, otherwise the copyFrom call throws a NullPointerException.
     */
    public void attendMeeting(boolean rejoin, AttendConferenceSetting setting, IZLJoinMeetingCallback joinMeetingCallback) {
        GatewayRoom.attendConference(setting, new ZegoGatewayCallback<ZegoOSSConfig>() {
            @Override
            public void onSuccess(ZegoOSSConfig ossConfig) {
                Logger.i("ZLMeetingManager", "attendMeeting onSuccess");

                ZLRunningRoom newRoom = RunningRoomFactory.createRunningRoom(ossConfig);
                if (rejoin) {
                    runningRoom.copyFrom(newRoom);
                } else {
                    runningRoom = newRoom;
                }
                // onRoomInitResult ignores the errorCode it receives, so the join goes on to
                // enterRoom and startJoin even when the server room id request failed.
                fetchServerRoomId(errorCode -> onRoomInitResult(ossConfig, joinMeetingCallback, errorCode));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.i("ZLMeetingManager", "attendMeeting onError:" + errorCode + ", msg:" + errorMsg);
                if (joinMeetingCallback != null) {
                    // Null is passed for the room on this path, even on a rejoin where a room
                    // already exists.
                    joinMeetingCallback.onJoinMeeting(errorCode, null);
                }
            }

            private void onRoomInitResult(ZegoOSSConfig config, IZLJoinMeetingCallback callback, int errorCode) {
                Logger.i("ZLMeetingManager", "mRunningRoom.init(): " + runningRoom);
                runningRoom.enterRoom();
                startJoin(config, callback, runningRoom);
            }
        });
    }

    /**
     * 获取UI Layout信息
     *
     * @param ossId      ossId
     * @param roomId     roomId
     * @param templateId templateId
     */
    public void fetchUiLayout(Long ossId, String roomId, int templateId) {
        // The result is written only to the shared room data map under the ui_json_content key,
        // and the caller gets no callback. A null response, an empty path, a missing file or empty
        // file text each return early and leave any earlier value in the map untouched. Gateway
        // errors are only logged.
        GatewayRoom.getUiLayoutConfig(ossId, roomId, templateId, new ZegoGatewayCallback<UILayoutResponse>() {
            @Override
            public void onSuccess(UILayoutResponse response) {
                if (response == null) {
                    return;
                }
                Logger.i("ZLMeetingManager", "getUIJson onSuccess" + response.toString());
                String filePath = response.getJsonPath();
                if (TextUtils.isEmpty(filePath)) {
                    return;
                }
                if (!FileUtils2.fileExists(filePath)) {
                    return;
                }

                String layoutJson = FileUtils2.readFileText(filePath);
                if (TextUtils.isEmpty(layoutJson)) {
                    return;
                }
                ZegoRoomKitCoreManager.getRoomDataMap().put("ui_json_content", layoutJson);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.i("ZLMeetingManager", "getUIJson onError errorCode = " + errorCode + " . errorMsg = " + errorMsg);
            }
        });
    }

    /**
     * 获取服务端房间ID
     */
    private void fetchServerRoomId(ResultCallback resultCallback) {
        GatewayRoom.getServerRoomId(new ZegoGatewayCallback<RoomServerInfo>() {
            @Override
            public void onSuccess(RoomServerInfo response) {
                // Both branches report 0, so a null response or an empty id is treated as success.
                // Only a non-empty id is stored on the running room.
                if (response != null && !TextUtils.isEmpty(response.getServerRoomID())) {
                    Logger.d("ZLMeetingManager", "getServerRoomID onSuccess : " + response.getServerRoomID());
                    runningRoom.setServerRoomId(response.getServerRoomID());
                    resultCallback.onResult(0);
                } else {
                    resultCallback.onResult(0);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.e("ZLMeetingManager", errorCode + errorMsg);
                resultCallback.onResult(errorCode);
            }
        });
    }

    /**
     * attendMeeting passes the runningRoom field in as the room. The steps run in a fixed order:
     * make sure an engine exists, init the shared file manager, apply the media state, enable the
     * speaker, init the stream manager with the room, then log in.
     */
    public void startJoin(ZegoOSSConfig ossConfig, IZLJoinMeetingCallback joinMeetingCallback, ZLRunningRoom runningRoom) {
        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        if (engine == null) {
            ZegoExpressEngine.createEngine(0L, "YOUR_APP_SIGN", AppGlobals.isTestEnv, ZegoScenario.COMMUNICATION, AppGlobals.application, null);
            engine = ZegoExpressEngine.getEngine();
        }
        // If createEngine did not yield an engine, the join fails with ZegoRoomKitError.INTERNAL.
        // This path calls joinMeetingCallback without a null check, so a non-null callback is
        // required here.
        if (engine == null) {
            Logger.e("ZLMeetingManager", "create express engine failed.");
            joinMeetingCallback.onJoinMeeting(ZegoRoomKitError.INTERNAL.value(), runningRoom);
            return;
        }

        ZegoSharedFileManager.getInstance().initManager();

        updateMediaState(ossConfig, runningRoom);

        runningRoom.setRoomSpeakerEnable2(true);
        ZLSDK.getStreamManager().init2(runningRoom);

        GatewayExpressRoom.loginRoom(new ZegoGatewayCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (joinMeetingCallback != null) {
                    joinMeetingCallback.onJoinMeeting(0, runningRoom);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // leaveMeeting only starts the gateway quit, and its clearData runs in that
                // request's callback. The caller's error callback below may therefore fire before
                // teardown finishes.
                leaveMeeting(null);

                if (joinMeetingCallback != null) {
                    joinMeetingCallback.onJoinMeeting(errorCode, runningRoom);
                }
            }
        });
    }

    /**
     * 更新屋内媒体状态
     *
     * @param ossConfig   OSSConfig
     * @param runningRoom 房间
     */
    public void updateMediaState(ZegoOSSConfig ossConfig, ZLRunningRoom runningRoom) {
        // If either argument is null, the call does nothing and the self member's flags stay as
        // they were.
        if (ossConfig == null || runningRoom == null) {
            return;
        }

        boolean selfIsHost = runningRoom.getSelfMember().isHost();
        /**
         * 会议房间状态
         */
        ZegoRoomStatusModel roomStatusModel = runningRoom.getRoomStatus();
        // 音视频配置
        RoomInfo roomInfo = ossConfig.getRoomInfo();
        // Each final flag is the AND of three inputs. Example: an attendee in a room whose status
        // allows the mic, with the silent-mic preference off, has isShowRemoteVideo return true.
        // If isEnableAttendeeMic is false, the mic still ends up off.
        boolean localIsMicOn = selfIsHost ? roomInfo.isEnableHostMic() : roomInfo.isEnableAttendeeMic();
        boolean localIsCameraOn = selfIsHost ? roomInfo.isEnableHostCamera() : roomInfo.isEnableAttendeeCamera();
        // 开启本地麦克风
        boolean isMicOn = roomStatusModel.isMicEnable() && ZLSDK.getMeetingSettings().isShowRemoteVideo() && localIsMicOn;
        // 开启本地摄像头
        boolean isCameraOn = roomStatusModel.isCameraEnable() && ZLSDK.getMeetingSettings().isShowSelfPreview() && localIsCameraOn;

        // 更新当前房间的自身成员状态
        /**
         * 本地自己对象
         */
        ZegoMemberModel selfMemberModel = this.runningRoom.getSelfMember();
        // Role and room status are read from the runningRoom parameter, but the result is written
        // to the self member of the field. On the attendMeeting path both are the same object.
        selfMemberModel.setCameraEnable(isCameraOn);
        selfMemberModel.setMicEnable(isMicOn);
    }

    /**
     * On success the callback gets 0 and no local data is cleared. On error, clearData runs first,
     * and any exception it throws is logged and swallowed, so the callback is still reached.
     */
    public void endMeeting(String roomId, IZLEndMeetingCallback callback) {
        GatewayRoom.endRoom(roomId, new ZegoGatewayCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (callback != null) {
                    callback.onEndMeeting(0);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                try {
                    clearData();
                } catch (Exception e) {
                    Logger.e("ZLMeetingManager", "endMeeting:onError clearData try " + e.toString());
                }

                if (callback != null) {
                    callback.onEndMeeting(errorCode);
                }
            }
        });
    }

    /**
     * clearData runs on both outcomes, so local state is torn down even when the gateway quit
     * fails. The callback then receives either 0 or the gateway error code.
     */
    public void leaveMeeting(IZLLeaveMeetingCallback callback) {
        GatewayRoom.quitRoom(new ZegoGatewayCallback<String>() {
            @Override
            public void onSuccess(String response) {
                clearData();

                if (callback != null) {
                    callback.onLeaveMeeting(0);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                clearData();

                if (callback != null) {
                    callback.onLeaveMeeting(errorCode);
                }
            }
        });
    }

    /**
     * Calls exitRoom on the running room but keeps the field's reference, so getRunningRoom still
     * returns that room afterwards and a later rejoin can copy into it.
     */
    public void clearData() {
        if (runningRoom != null) {
            runningRoom.exitRoom();
            Logger.e("ZLMeetingManager", "MeetingManager clearData runningRoom = null");
        }

        ZLSDK.getStreamManager().unInit2();

        ZegoSharedFileManager.getInstance().unInitManager(false);
    }

    public void setMeetingId(long meetingId) {
        this.meetingId = meetingId;
    }

    private interface ResultCallback {
        void onResult(int error);
    }

    public interface IZLEndMeetingCallback {
        void onEndMeeting(int errorCode);
    }

    public interface IZLJoinMeetingCallback {
        void onJoinMeeting(int errorCode, ZLRunningRoom room);
    }

    public interface IZLLeaveMeetingCallback {
        void onLeaveMeeting(int errorCode);
    }
}
