/*
 * Wraps the room channel of the gateway. register installs one observer under the "/room/" key and
 * maps eight notify APIs to their model classes. onNotify casts each notification and hands it to
 * the listeners in roomNotifies. Each of the remaining static methods sends one request through
 * ZegoGatewaySDKWrapper.request. A request carries a model object, a JSON body built with the
 * wrapper's builder, or no body, and reports to the caller's callback, typed either by a response
 * class or as String.
 */
package im.zego.roomkitcore.gatewayroom;

import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.gateway.IGatewayNotify;
import im.zego.roomkitcore.gateway.ZegoGatewayCallback;
import im.zego.roomkitcore.gateway.ZegoGatewaySDKWrapper;
import im.zego.roomkitcore.gateway.im.LongImgUrlResponse;
import im.zego.roomkitcore.gateway.meeting.IRoomNotify;
import im.zego.roomkitcore.gateway.meeting.api.AttendConferenceSetting;
import im.zego.roomkitcore.gateway.meeting.api.GetMeetingAttendeeList;
import im.zego.roomkitcore.gateway.meeting.api.RoomServerInfo;
import im.zego.roomkitcore.gateway.meeting.api.SetMeetingUserInfoModel;
import im.zego.roomkitcore.gateway.meeting.api.UILayoutResponse;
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
import im.zego.roomkitcore.gateway.room.GetSearchList;
import im.zego.roomkitcore.gateway.room.UpdateStreamModel;

import java.util.ArrayList;

public class GatewayRoom {

    /**
     * Listeners for room notifications. addNotify skips an instance that is already present, so
     * each listener is called once per notification.
     */
    private static ArrayList<IRoomNotify> roomNotifies = new ArrayList<>();

    /**
     * 监听会议结果
     *
     * @param notify 会中回调
     */
    public static void addNotify(IRoomNotify notify) {
        if (!roomNotifies.contains(notify)) {
            roomNotifies.add(notify);
        }
    }

    /**
     * 取消监听
     *
     * @param notify 回调
     */
    public static void removeNotify(IRoomNotify notify) {
        roomNotifies.remove(notify);
    }

    /**
     * Set only after register has installed the observer and mapped the classes, and cleared last
     * in unregister. While it is false, unregister does nothing; while it is true, register does
     * nothing.
     */
    private static boolean initialized = false;

    private static IGatewayNotify gatewayObserver;

    /**
     * 取消监听
     */
    public static void unregister() {
        if (!initialized) {
            return;
        }
        ZegoGatewaySDKWrapper.removeGatewayObserver("/room/");
        gatewayObserver = null;
        // Because the list is emptied here, any component that called addNotify must call it again
        // after the next register to keep receiving notifications.
        roomNotifies.clear();
        initialized = false;
    }

    private static void registerNotifyClasses() {

        ZegoGatewaySDKWrapper.addNotifyClass("/room/custom_message", NotifyCustomMessage.class);
        ZegoGatewaySDKWrapper.addNotifyClass("/room/notify_room_status", NotifyRoomStatus.class);
        ZegoGatewaySDKWrapper.addNotifyClass("/room/notify_user_status", NotifyUserStatus.class);
        ZegoGatewaySDKWrapper.addNotifyClass("/room/notify_user_list_status", NotifyUserListStatus.class);
        ZegoGatewaySDKWrapper.addNotifyClass("/room/notify_invite_open", NotifyInviteOpen.class);
        ZegoGatewaySDKWrapper.addNotifyClass("/room/notify_respond_invite", NotifyRespondInvite.class);
        ZegoGatewaySDKWrapper.addNotifyClass("/room/notify_onstage_invite", NotifyInviteOnstage.class);
        ZegoGatewaySDKWrapper.addNotifyClass("/room/notify_onstage_respond", NotifyRespondInviteOnstage.class);
    }

    /**
     * 初始化侦听
     */
    public static void register() {
        if (initialized) {
            return;
        }
        gatewayObserver = (api, o) -> GatewayRoom.onNotify((String) api, o);
        ZegoGatewaySDKWrapper.addGatewayObserver("/room/", gatewayObserver);

        registerNotifyClasses();

        initialized = true;
    }

    /**
     * Notifications outside the "/room/" prefix are dropped before logging. Each known API casts
     * the object to the model class mapped for it in registerNotifyClasses.
     */
    private static void onNotify(String api, Object o) {
        if (!api.startsWith("/room/")) {
            return;
        }
        Logger.i("GatewayMeeting", "onNotify()  : api = " + api + ", o = " + o);
        switch (api) {
            case "/room/custom_message":
                // Each case iterates a copy, so a listener may add or remove itself during the
                // callback.
                for (IRoomNotify notify : new ArrayList<>(roomNotifies)) {
                    notify.notifyCustomMessage((NotifyCustomMessage) o);
                }
                break;
            case "/room/notify_room_status":
                for (IRoomNotify notify : new ArrayList<>(roomNotifies)) {
                    notify.notifyRoomStatus((NotifyRoomStatus) o);
                }
                break;
            case "/room/notify_user_status": {
                // 遍历副本，回调中可增删监听
                IRoomNotify[] notifies = roomNotifies.toArray(new IRoomNotify[roomNotifies.size()]);
                for (IRoomNotify notify : notifies) {
                    notify.notifyUserStatus((NotifyUserStatus) o);
                }
                break;
            }
            case "/room/notify_user_list_status":
                for (IRoomNotify notify : new ArrayList<>(roomNotifies)) {
                    notify.notifyUserListStatus((NotifyUserListStatus) o);
                }
                break;
            case "/room/notify_invite_open":
                for (IRoomNotify notify : new ArrayList<>(roomNotifies)) {
                    notify.notifyInviteOpen((NotifyInviteOpen) o);
                }
                break;
            case "/room/notify_respond_invite":
                for (IRoomNotify notify : new ArrayList<>(roomNotifies)) {
                    notify.notifyRespondInvite((NotifyRespondInvite) o);
                }
                break;
            case "/room/notify_onstage_invite":
                for (IRoomNotify notify : new ArrayList<>(roomNotifies)) {
                    notify.notifyInviteOnstage((NotifyInviteOnstage) o);
                }
                break;
            case "/room/notify_onstage_respond":
                for (IRoomNotify notify : new ArrayList<>(roomNotifies)) {
                    notify.notifyRespondInviteOnstage((NotifyRespondInviteOnstage) o);
                }
                break;
            // Reached by a "/room/" API that has no case here, for example one mapped in
            // registerNotifyClasses without a matching branch. It is logged as an error and not
            // delivered.
            default:
                Logger.e("GatewayMeeting", "onNotify()  : 未处理 api = " + api + ", o = " + o);
                break;
        }
    }

    public static void getServerRoomId(ZegoGatewayCallback<RoomServerInfo> callback) {
        // Sends an empty string as the body, and the reply is parsed into RoomServerInfo.
        ZegoGatewaySDKWrapper.request(
                "/room/get_server_room_id",
                "",
                RoomServerInfo.class,
                callback
        );
    }


    public static void attendConference(AttendConferenceSetting conferenceSetting, ZegoGatewayCallback<ZegoOSSConfig> callback) {
        // The attend settings object is the request body, and the reply comes back as
        // ZegoOSSConfig.
        ZegoGatewaySDKWrapper.request(
                "/room/attend",
                conferenceSetting,
                ZegoOSSConfig.class,
                callback
        );
    }

    public static void getLongUrl(String shortUrl, ZegoGatewayCallback<LongImgUrlResponse> callback) {
        // The short URL goes in the shorturl field, and the result is parsed into
        // LongImgUrlResponse.
        ZegoGatewaySDKWrapper.request(
                "/room/get_longurl",
                ZegoGatewaySDKWrapper.builder().put("shorturl", shortUrl).toJsonString(),
                LongImgUrlResponse.class,
                callback
        );
    }

    public static void getUiLayoutConfig(Long secretId, String sdkToken, int pid, ZegoGatewayCallback<UILayoutResponse> callback) {
        // Besides the three arguments, the body always carries platform 1 and tag 0. secretId is a
        // boxed Long, so a null value is handed to the builder as is.
        ZegoGatewaySDKWrapper.request(
                "/room/get_ui_layout_config",
                ZegoGatewaySDKWrapper.builder()
                        .put("secret_id", secretId)
                        .put("sdk_token", sdkToken)
                        .put("pid", pid)
                        .put("platform", 1)
                        .put("tag", 0)
                        .toJsonString(),
                UILayoutResponse.class,
                callback
        );
    }

    /**
     * 结束会议
     *
     * @param callback
     */
    public static void endRoom(String roomId, ZegoGatewayCallback<String> callback) {
        // The room id is packed by createRequestParams under room_id, and the reply is delivered
        // as a plain String.
        ZegoGatewaySDKWrapper.request(
                "/room/end",
                ZegoGatewaySDKWrapper.createRequestParams("room_id", roomId),
                callback
        );
    }


    public static void getAttendeeList(ZegoGatewayCallback<GetMeetingAttendeeList> callback) {
        // Uses the overload that takes no request body. The attendee list is parsed into
        // GetMeetingAttendeeList.
        ZegoGatewaySDKWrapper.request(
                "/room/get_attendee_list",
                GetMeetingAttendeeList.class,
                callback
        );
    }

    /**
     * 获取房间信息
     */
    public static void getRoomInfo(ZegoGatewayCallback<ZegoRoomStatusModel> callback) {
        // Also sends no body, and the reply is parsed into ZegoRoomStatusModel, the same type that
        // setRoomInfo sends.
        ZegoGatewaySDKWrapper.request(
                "/room/get_room_info",
                ZegoRoomStatusModel.class,
                callback
        );
    }

    // 踢人请求
    public static void kickOut(long uid, String content, ZegoGatewayCallback<String> callback) {
        // Sends the target as the numeric field target_uid and the text as message. The result is
        // a String.
        ZegoGatewaySDKWrapper.request(
                "/room/kickout",
                ZegoGatewaySDKWrapper.builder()
                        .put("target_uid", uid)
                        .put("message", content)
                        .toJsonString(),
                callback
        );
    }

    /***
     * 设置房间信息
     * @param zegoRoomStatusModel 房间信息
     */
    public static void setRoomInfo(ZegoRoomStatusModel zegoRoomStatusModel, ZegoGatewayCallback<String> callback) {
        // The status model is passed as the request body as a whole, and the reply comes back as a
        // String.
        ZegoGatewaySDKWrapper.request(
                "/room/set_room_info",
                zegoRoomStatusModel,
                callback
        );
    }

    public static void setUserInfo(SetMeetingUserInfoModel setMeetingUserInfoModel, ZegoGatewayCallback<String> callback) {
        // The user info model is the request body, and the reply comes back as a String.
        ZegoGatewaySDKWrapper.request(
                "/room/set_user_info",
                setMeetingUserInfoModel,
                callback
        );
    }

    /**
     * 发送邀请打开媒体设备
     *
     * @param uid        用户id
     * @param deviceType 设备类型
     */
    public static void inviteOpen(String uid, int deviceType, ZegoGatewayCallback<String> callback) {
        // uid must be a decimal long string. Long.parseLong throws NumberFormatException on
        // anything else, such as "12a", before any request is sent, so the callback is never
        // called.
        ZegoGatewaySDKWrapper.request(
                "/room/invite_open",
                ZegoGatewaySDKWrapper.builder()
                        .put("target_uid", Long.parseLong(uid))
                        .put("device_type", deviceType)
                        .toJsonString(),
                callback
        );
    }

    /**
     * 响应打开设备的邀请
     *
     * @param fromUid  邀请人ID
     * @param devType  设备类型
     * @param response 答复
     */
    public static void respondInvite(String fromUid, int devType, int response, ZegoGatewayCallback<String> callback) {
        // The same parsing rule applies to fromUid, which is sent as inviter_uid together with
        // device_type and response.
        ZegoGatewaySDKWrapper.request(
                "/room/respond_invite",
                ZegoGatewaySDKWrapper.builder()
                        .put("inviter_uid", Long.parseLong(fromUid))
                        .put("device_type", devType)
                        .put("response", response)
                        .toJsonString(),
                callback
        );
    }

    /**
     * 发送自定义消息
     *
     * @param message 消息
     * @param users   接收用户
     */
    public static void sendCustomMessage(String message, ArrayList<Long> users, ZegoGatewayCallback<String> callback) {
        // The builder receives the users list under users and the text under message.
        ZegoGatewaySDKWrapper.request(
                "/room/send_custom_message",
                ZegoGatewaySDKWrapper.builder()
                        .put("message", message)
                        .put("users", users)
                        .toJsonString(),
                callback
        );
    }

    /**
     * 举手
     */
    public static void raiseHand(ZegoGatewayCallback<String> callback) {
        // An empty builder supplies a JSON body with no fields.
        ZegoGatewaySDKWrapper.request(
                "/room/raise_hand",
                ZegoGatewaySDKWrapper.builder().toJsonString(),
                callback
        );
    }

    /**
     * 放下举手
     */
    public static void putHandDown(String from_uid, ZegoGatewayCallback<String> callback) {
        // from_uid is parsed with Long.parseLong, so a non-numeric id throws NumberFormatException
        // before the request is sent.
        ZegoGatewaySDKWrapper.request(
                "/room/put_hand_down",
                ZegoGatewaySDKWrapper.builder().put("target_uid", Long.parseLong(from_uid)).toJsonString(),
                callback
        );
    }

    public static void getSearchList(String roomId, ZegoGatewayCallback<GetSearchList> callback) {
        // The roomId argument is sent under the name field.
        ZegoGatewaySDKWrapper.request(
                "/room/get_search_list",
                ZegoGatewaySDKWrapper.builder().put("name", roomId).toJsonString(),
                GetSearchList.class,
                callback
        );
    }

    public static void quitRoom(ZegoGatewayCallback<String> callback) {
        // Uses the overload that takes only the API and the callback, so no body and no response
        // class are given.
        ZegoGatewaySDKWrapper.request(
                "/room/quit",
                callback
        );
    }

    public static void inviteOnstage(String fromId, ZegoGatewayCallback<String> callback) {
        // fromId is parsed as a long and sent as target_uid. A non-numeric value throws
        // NumberFormatException before the request is sent.
        ZegoGatewaySDKWrapper.request(
                "/room/invite_onstage",
                ZegoGatewaySDKWrapper.builder()
                        .put("target_uid", Long.parseLong(fromId))
                        .toJsonString(),
                callback
        );
    }

    public static void responseOnstageInvite(
            NotifyInviteOnstage notifyInviteOnstage,
            int response,
            ZegoGatewayCallback<String> callback) {
        // Sends the response back together with the inviter uid, name, invite time and expiry read
        // from the invite. notifyInviteOnstage must be non-null, since its getters supply those
        // fields.
        ZegoGatewaySDKWrapper.request(
                "/room/response_onstage_invite",
                ZegoGatewaySDKWrapper.builder()
                        .put("inviter_uid", notifyInviteOnstage.getInviterUid())
                        .put("response", response)
                        .put("inviter_name", notifyInviteOnstage.getInviterName())
                        .put("invite_time", notifyInviteOnstage.getInviteTime())
                        .put("expiry", notifyInviteOnstage.getExpiry())
                        .toJsonString(),
                callback
        );
    }

    /**
     * 推流
     *
     * @param model
     * @param callback
     */
    public static void updateStream(UpdateStreamModel model, ZegoGatewayCallback<String> callback) {
        // The stream model is the request body, and the reply is a String.
        ZegoGatewaySDKWrapper.request(
                "/room/update_stream",
                model,
                callback
        );
    }

    // 上台
    public static void goOnstage(ZegoGatewayCallback<String> callback) {
        // Like raiseHand, this sends an empty JSON body.
        ZegoGatewaySDKWrapper.request(
                "/room/onstage",
                ZegoGatewaySDKWrapper.builder().toJsonString(),
                callback
        );
    }

    // 下台
    public static void askLeaveStage(String uid, ZegoGatewayCallback<String> callback) {
        // uid is parsed as a long for target_uid, so it must be numeric or the call throws before
        // the request is sent.
        ZegoGatewaySDKWrapper.request(
                "/room/ask_leave_stage",
                ZegoGatewaySDKWrapper.builder().put("target_uid", Long.parseLong(uid)).toJsonString(),
                callback
        );
    }
}
