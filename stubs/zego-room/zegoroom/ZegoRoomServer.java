// Stand-in for Zego's room service behind the gateway (libZegoGateway.so hands it each request): rooms in memory for this one process, answered from the request and the room's state.
package zegoroom;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zego.gateway.IZegoGatewayExecuteCallback;
import com.zego.gateway.IZegoGatewaySDKCallback;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The C gateway stand-in calls {@link #execute} for each request and {@link #registerCallback}
 * for the SDK's callback. Answers are {"ret":{code,message},"data":{...}}; notifies
 * {"data":{...}}, both posted to the main thread in order. One client is signed in: the user of
 * the last /room/attend. A room is made on its first attend from the live class of that id in the
 * backend stand-in's seed (stubs/backend/seed/live.json): its subject and its teacher as host, in the room;
 * its start is the one the backend stand-in set for the class ({@link #schedule}). Flags are 2 on, 1 off.
 * {@link #join}, {@link #say} and {@link #leave} have another member act.
 */
public final class ZegoRoomServer {

    /** Codes the app maps to "room does not exist" and "token error" (ZegoRoomKitError). */
    static final int NOT_EXIST = 20001;
    static final int TOKEN_ERROR = 37;
    static final int FAILED = -101;

    static final int ROLE_HOST = 1;
    /** UserStatusType: camera, mic, onstage state (raised hand). */
    static final int CAMERA_STATUS = 2, MIC_STATUS = 3, RAISE_HAND_STATUS = 8;
    /** onstage_state: 1 off stage, 3 hand raised. */
    static final int OFF_STAGE = 1, HAND_RAISED = 3;

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Map<String, Room> rooms = new HashMap<>();
    private static final Map<String, Long> starts = new HashMap<>();
    private static IZegoGatewaySDKCallback sdk;
    private static Room room;
    private static long uid;

    static final class Room {
        final String id;
        final String subject;
        final long host;
        final String hostName;
        final Map<Long, JsonObject> members = new LinkedHashMap<>();
        final List<JsonObject> messages = new ArrayList<>();

        Room(String id, JsonObject live) {
            this.id = id;
            subject = live.get("roomName").getAsString();
            host = live.get("teacherId").getAsLong();
            hostName = live.get("teacherName").getAsString();
        }
    }

    private ZegoRoomServer() {
    }

    /** The backend stand-in sets each class's start (epoch millis) here when it starts (LiveRoutes). */
    public static synchronized void schedule(String roomId, long start) {
        starts.put(roomId, start);
    }

    public static synchronized void registerCallback(IZegoGatewaySDKCallback callback) {
        sdk = callback;
    }

    /** Answers a request to the gateway's callback; returns 0 (sent). */
    public static synchronized int execute(String api, String params, IZegoGatewayExecuteCallback callback) {
        JsonObject request = params == null || params.isEmpty() ? new JsonObject() : JsonParser.parseString(params).getAsJsonObject();
        JsonObject answer = new JsonObject();
        JsonObject ret = new JsonObject();
        try {
            answer.add("data", answer(api, request));
            ret.addProperty("code", 0);
            ret.addProperty("message", "");
        } catch (Fail f) {
            ret.addProperty("code", f.code);
            ret.addProperty("message", f.getMessage());
        }
        answer.add("ret", ret);
        String json = answer.toString();
        main.post(() -> callback.onExecuteCallback(api, json));
        if (ret.get("code").getAsInt() == 0) {
            afterAnswer(api, request);
        }
        return 0;
    }

    /** Another member comes into a room: the members there are told. */
    public static synchronized void join(String roomId, long userId, String nickName) {
        Room r = open(roomId);
        JsonObject member = member(userId, nickName, 2);
        r.members.put(userId, member);
        memberListChanged(r, member, 1);
    }

    /** Another member leaves a room: the members there are told. */
    public static synchronized void leave(String roomId, long userId) {
        Room r = rooms.get(roomId);
        memberListChanged(r, r.members.remove(userId), -1);
    }

    /** The nick names of a room's members, in the order they came. */
    public static synchronized List<String> members(String roomId) {
        List<String> names = new ArrayList<>();
        rooms.get(roomId).members.values().forEach(m -> names.add(m.get("nick_name").getAsString()));
        return names;
    }

    /** A member of a room sends a chat message: it is kept, and the other members get it. */
    public static synchronized void say(String roomId, long userId, String text) {
        Room r = rooms.get(roomId);
        JsonObject member = r.members.get(userId);
        JsonObject message = store(r, member, text);
        if (r == room && uid != userId) {
            JsonObject notify = new JsonObject();
            notify.addProperty("uid", userId);
            notify.add("nick_name", member.get("nick_name"));
            notify.add("role", member.get("role"));
            notify.add("message_id", message.get("seq"));
            notify.addProperty("message_type", 1);
            notify.addProperty("message_category", 1);
            notify.addProperty("message_content", text);
            notify.add("message_timestamp", message.get("timestamp"));
            notify.addProperty("target_language", "");
            notify.addProperty("target_text", "");
            notify.add("seq", message.get("seq"));
            notify.add("avatar", member.get("avatar"));
            notify.add("icon", member.get("icon"));
            notify("/im/notify_message", notify);
        }
    }

    private static JsonElement answer(String api, JsonObject q) {
        if (api.equals("/room/attend")) {
            return attend(q);
        }
        if (room == null || !room.members.containsKey(uid)) {
            throw new Fail(FAILED, "not in a room");
        }
        JsonObject data = new JsonObject();
        switch (api) {
            case "/room/get_ui_layout_config":
                // No layouts are uploaded for the product: the app uses the one it bundles.
                data.add("list", new JsonArray());
                return data;
            case "/room/get_server_room_id":
                data.addProperty("server_room_id", room.id);
                return data;
            case "/express_room/login_room":
            case "/room/quit":
                return data;
            case "/room/get_room_info":
                return roomStatus();
            case "/room/get_attendee_list":
                data.add("attendee_list", members());
                data.addProperty("online_num", room.members.size());
                return data;
            case "/room/get_search_list": {
                JsonArray found = new JsonArray();
                for (JsonObject m : room.members.values()) {
                    if (m.get("nick_name").getAsString().contains(q.get("name").getAsString())) {
                        found.add(m);
                    }
                }
                data.add("list", found);
                return data;
            }
            case "/room/set_user_info": {
                JsonObject m = target(q);
                int type = q.get("type").getAsInt();
                String field = type == CAMERA_STATUS ? "camera" : type == MIC_STATUS ? "mic" : null;
                if (field == null) {
                    throw new Fail(FAILED, "unsupported type " + type);
                }
                m.add(field, q.get(field));
                return data;
            }
            case "/room/raise_hand":
                self().addProperty("onstage_state", HAND_RAISED);
                self().addProperty("onstage_timestamp", System.currentTimeMillis());
                return data;
            case "/room/put_hand_down":
                target(q).addProperty("onstage_state", OFF_STAGE);
                return data;
            case "/im/get_history_message": {
                int offset = q.get("offset").getAsInt();
                int count = q.get("count").getAsInt();
                JsonArray msgs = new JsonArray();
                for (int i = offset; i < Math.min(room.messages.size(), offset + count); i++) {
                    msgs.add(room.messages.get(i));
                }
                data.add("msgs", msgs);
                return data;
            }
            case "/im/send_message":
                data.add("latest_message_id", store(room, self(), q.get("message_content").getAsString()).get("seq"));
                return data;
            case "/share/get_share_list":
                // Shares are made by the host and those allowed to share; none is open.
                data.add("share_list", new JsonArray());
                return data;
            case "/share/get_current_share":
                data.addProperty("seq", 0);
                data.addProperty("id", "");
                return data;
            case "/plugin/get_room_plugins":
                data.add("plugins", new JsonArray());
                return data;
            default:
                throw new Fail(FAILED, "api not served: " + api);
        }
    }

    /** The notifies that an answered request's change of room state makes the service send. */
    private static void afterAnswer(String api, JsonObject q) {
        switch (api) {
            case "/room/set_user_info":
                userStatus(q.get("type").getAsInt(), target(q));
                break;
            case "/room/raise_hand":
                userStatus(RAISE_HAND_STATUS, self());
                break;
            case "/room/put_hand_down":
                userStatus(RAISE_HAND_STATUS, target(q));
                break;
            case "/room/quit":
                // The members left in the room are told; none of them is in this process.
                room.members.remove(uid);
                room = null;
                break;
            default:
        }
    }

    private static JsonObject attend(JsonObject q) {
        if (q.get("sdk_token").getAsString().isEmpty()) {
            throw new Fail(TOKEN_ERROR, "token error");
        }
        Room r = open(q.get("room_id").getAsString());
        uid = q.get("uid").getAsLong();
        room = r;
        JsonObject self = member(uid, q.get("nick_name").getAsString(), q.get("role").getAsInt());
        self.add("avatar", q.get("avatar"));
        self.add("icon", q.get("icon"));
        r.members.put(uid, self);

        JsonObject info = new JsonObject();
        info.addProperty("room_id", r.id);
        info.addProperty("room_type", 1);
        info.addProperty("room_create_time", starts.get(r.id));
        info.addProperty("room_mode", 1);
        info.addProperty("subject", r.subject);
        info.addProperty("max_onstage_count", 6);
        for (String on : new String[]{"allow_chat", "camera", "mic", "allow_turn_on_camera", "allow_turn_on_mic", "status",
                "enable_host_cam", "enable_host_mic", "enable_attendee_cam", "enable_attendee_mic"}) {
            info.addProperty(on, 2);
        }
        info.addProperty("locked", 1);
        info.addProperty("host", r.host);
        info.addProperty("host_name", r.hostName);
        info.addProperty("has_created_share_model", 1);

        JsonObject configs = new JsonObject();
        configs.addProperty("allow_use_camera", 2);
        configs.addProperty("allow_use_mic", 2);
        configs.addProperty("im_type", 1);
        configs.addProperty("default_room_mode", 1);
        configs.addProperty("max_file_size", 100 * 1024 * 1024);
        configs.addProperty("max_shared_files_count", 10);
        configs.addProperty("max_sharing_whiteboards_count", 10);
        configs.addProperty("show_open_file_count", 1);

        // The docs service's token: none is issued here.
        JsonObject app = new JsonObject();
        app.addProperty("6790d102ed3a058d15cdf5623e95eecd", "");
        JsonObject data = new JsonObject();
        data.add("app_info", app);
        data.add("room", info);
        data.add("user", self);
        data.add("configs", configs);
        return data;
    }

    /** The room of a live class the backend knows, made with its teacher in it. */
    private static Room open(String roomId) {
        Room r = rooms.get(roomId);
        if (r != null) {
            return r;
        }
        JsonObject live = null;
        File seed = new File(System.getProperty("backend.dir", "stubs/backend"), "seed/live.json");
        try {
            for (JsonElement x : JsonParser.parseString(Files.readString(seed.toPath())).getAsJsonObject().getAsJsonArray("rooms")) {
                if (x.getAsJsonObject().get("roomId").getAsString().equals(roomId)) {
                    live = x.getAsJsonObject();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (live == null) {
            throw new Fail(NOT_EXIST, "room not exist");
        }
        r = new Room(roomId, live);
        r.members.put(r.host, member(r.host, r.hostName, ROLE_HOST));
        rooms.put(roomId, r);
        return r;
    }

    private static JsonObject member(long userId, String nickName, int role) {
        JsonObject m = new JsonObject();
        m.addProperty("uid", userId);
        m.addProperty("nick_name", nickName);
        m.addProperty("role", role);
        m.addProperty("camera", 1);
        m.addProperty("mic", 1);
        m.addProperty("wait", 1);
        m.addProperty("can_share", 1);
        m.addProperty("can_draw", 2);
        m.addProperty("login_timestamp", System.currentTimeMillis());
        m.addProperty("allow_chat", 2);
        m.addProperty("onstage_state", OFF_STAGE);
        m.addProperty("onstage_timestamp", 0);
        m.addProperty("avatar", "");
        m.addProperty("icon", "");
        return m;
    }

    private static JsonObject roomStatus() {
        JsonObject s = new JsonObject();
        for (String on : new String[]{"allow_turn_on_mic", "allow_turn_on_camera", "allow_chat", "camera", "mic", "status", "allow_raise_hand"}) {
            s.addProperty(on, 2);
        }
        s.addProperty("room_mode", 1);
        s.addProperty("sync_video_layout", 1);
        s.addProperty("video_layout_type", 1);
        s.addProperty("speaker_uid", 0);
        s.addProperty("locked", 1);
        return s;
    }

    private static JsonArray members() {
        JsonArray list = new JsonArray();
        room.members.values().forEach(list::add);
        return list;
    }

    private static JsonObject self() {
        return room.members.get(uid);
    }

    private static JsonObject target(JsonObject q) {
        JsonObject m = room.members.get(q.get("target_uid").getAsLong());
        if (m == null) {
            throw new Fail(FAILED, "no such member");
        }
        return m;
    }

    /** Keeps a chat message in the history's form; returns it. */
    private static JsonObject store(Room r, JsonObject member, String text) {
        JsonObject sender = new JsonObject();
        sender.add("uid", member.get("uid"));
        sender.add("nickname", member.get("nick_name"));
        sender.add("role", member.get("role"));
        sender.add("avatar", member.get("avatar"));
        sender.add("icon", member.get("icon"));
        JsonObject content = new JsonObject();
        content.addProperty("text", text);
        JsonObject body = new JsonObject();
        body.addProperty("msg_type", "text");
        body.add("content", content);
        JsonObject message = new JsonObject();
        message.add("sender", sender);
        message.addProperty("seq", r.messages.size() + 1);
        message.addProperty("timestamp", System.currentTimeMillis());
        message.add("body", body);
        message.addProperty("withdraw", false);
        r.messages.add(message);
        return message;
    }

    private static void userStatus(int type, JsonObject member) {
        JsonObject notify = new JsonObject();
        notify.addProperty("operator_uid", uid);
        notify.add("operator_name", self().get("nick_name"));
        notify.addProperty("type", type);
        JsonArray users = new JsonArray();
        users.add(member.deepCopy());
        notify.add("users", users);
        notify("/room/notify_user_status", notify);
    }

    /** A member came (delta 1) or went (-1): told to the signed-in client if it is in that room. */
    private static void memberListChanged(Room r, JsonObject member, int delta) {
        if (r != room) {
            return;
        }
        JsonObject user = member.deepCopy();
        user.addProperty("delta", delta);
        user.addProperty("uid", member.get("uid").getAsString());
        JsonArray users = new JsonArray();
        users.add(user);
        JsonObject notify = new JsonObject();
        notify.add("users", users);
        notify.addProperty("online_num", r.members.size());
        notify("/room/notify_user_list_status", notify);
    }

    private static void notify(String name, JsonObject data) {
        JsonObject json = new JsonObject();
        json.add("data", data);
        String text = json.toString();
        IZegoGatewaySDKCallback callback = sdk;
        if (callback != null) {
            main.post(() -> callback.onNotify(name, text));
        }
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
