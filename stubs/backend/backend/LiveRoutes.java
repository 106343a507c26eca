// Stand-in for the backend paths of the live module (LiveApiService): live classes, enrolment with its room password, watch history and the video room's sdk token.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import zegoroom.ZegoRoomServer;

/**
 * A class's status follows the clock (1 not started, 2 live, 3 ended) unless it is cancelled (4).
 * enrollStatus is the caller's: 0 the class needs no enrolment, 1 it needs one, 2 the caller is
 * enrolled and joins with the room password. Joining a live class by its room number adds a watch record.
 */
final class LiveRoutes implements Backend.Routes {

    private final List<JsonObject> enrolments = new ArrayList<>();
    private final List<JsonObject> watches = new ArrayList<>();

    @Override
    public void register(Backend b) {
        JsonObject seed = b.seed("live");
        // Seeded classes are set relative to now, so that one is always live.
        LocalDateTime now = LocalDateTime.now().withSecond(0).withNano(0);
        for (JsonObject room : rooms(b)) {
            if (room.has("startInMinutes")) {
                LocalDateTime start = now.plusMinutes(room.remove("startInMinutes").getAsLong());
                room.addProperty("startTime", HomeRoutes.TIME.format(start));
                ZegoRoomServer.schedule(room.get("roomId").getAsString(), start.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                room.addProperty("endTime", HomeRoutes.TIME.format(start.plusMinutes(room.remove("minutes").getAsLong())));
                room.addProperty("gmtCreate", HomeRoutes.TIME.format(start.minusDays(7)));
            }
        }
        enrolments.addAll(Backend.objects(seed.getAsJsonArray("enrolments")));
        for (JsonObject watch : Backend.objects(seed.getAsJsonArray("watches"))) {
            JsonObject room = room(b, watch.get("roomId").getAsString());
            watch.addProperty("joinTime", room.get("startTime").getAsString());
            watch.addProperty("lastTime", room.get("endTime").getAsString());
            watches.add(watch);
        }

        b.route("POST", "/chuanti-ucs/app-api/v1/live/get/live/list", r -> {
            String uid = uid(b, r);
            List<JsonObject> list = rooms(b).stream()
                    .sorted(Comparator.comparingInt((JsonObject x) -> order(status(x))).thenComparing(x -> x.get("startTime").getAsString()))
                    .map(x -> view(b, r, x, uid))
                    .collect(Collectors.toList());
            return Backend.ok(HomeRoutes.page(r, list));
        });

        // The video room's sign-in token, issued for the caller's device.
        b.route("POST", "/chuanti-ucs/app-api/v1/live/get/sdk/token", r -> {
            uid(b, r);
            if (r.param("device_id") == null || r.param("platform") == null) {
                throw new Backend.Fail("A0400", "参数错误");
            }
            return Backend.ok(UUID.randomUUID().toString().replace("-", ""));
        });

        b.route("GET", "/chuanti-ucs/app-api/v1/live/join/init/course", r -> {
            String uid = uid(b, r);
            JsonObject room = room(b, r.param("roomId"));
            if (status(room) == 2) {
                JsonObject watch = new JsonObject();
                watch.addProperty("id", watches.stream().mapToInt(x -> x.get("id").getAsInt()).max().orElse(0) + 1);
                watch.addProperty("uid", uid);
                watch.addProperty("roomId", room.get("roomId").getAsString());
                watch.addProperty("joinTime", HomeRoutes.TIME.format(LocalDateTime.now()));
                watch.addProperty("lastTime", HomeRoutes.TIME.format(LocalDateTime.now()));
                watches.add(watch);
            }
            return Backend.ok(view(b, r, room, uid));
        });

        b.route("POST", "/chuanti-ucs/app-api/v1/live/enroll/live", r -> {
            String uid = uid(b, r);
            JsonObject room = room(b, r.param("roomId"));
            String name = r.param("name");
            String idCard = r.param("idCard");
            if (name == null || name.isBlank()) {
                throw new Backend.Fail("A0400", "请输入姓名");
            }
            if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
                throw new Backend.Fail("A0400", "身份证号格式不正确");
            }
            if (!room.get("enroll").getAsBoolean()) {
                throw new Backend.Fail("A0400", "该课程无需报名");
            }
            if (status(room) >= 3) {
                throw new Backend.Fail("A0400", "直播已结束");
            }
            if (enrolment(uid, room) != null) {
                throw new Backend.Fail("A0400", "您已报名");
            }
            if (enrolled(room) >= room.get("maxNum").getAsInt()) {
                throw new Backend.Fail("A0400", "报名人数已满");
            }
            JsonObject enrolment = new JsonObject();
            enrolment.addProperty("uid", uid);
            enrolment.addProperty("roomId", room.get("roomId").getAsString());
            enrolment.addProperty("name", name.trim());
            enrolment.addProperty("idCard", idCard);
            enrolment.addProperty("approveStatus", 1);
            enrolment.addProperty("gmtCreate", HomeRoutes.TIME.format(LocalDateTime.now()));
            enrolments.add(enrolment);
            return Backend.ok(null);
        });

        b.route("GET", "/chuanti-ucs/app-api/v1/live/get/live/enroll/info", r -> {
            String uid = uid(b, r);
            JsonObject room = room(b, r.param("roomId"));
            JsonObject enrolment = enrolment(uid, room);
            if (enrolment == null) {
                throw new Backend.Fail("A0400", "您未报名该课程");
            }
            JsonObject info = new JsonObject();
            for (String field : new String[] {"roomId", "roomName", "startTime", "endTime"}) {
                info.add(field, room.get(field));
            }
            info.addProperty("headImg", Backend.link(r, room.get("teacherImgs").getAsString()));
            info.add("nickName", room.get("teacherName"));
            info.addProperty("liveStatus", status(room));
            info.add("status", enrolment.get("approveStatus"));
            // The password is only handed to an approved enrolment.
            info.addProperty("roomPwd", enrolment.get("approveStatus").getAsInt() == 1 ? room.get("pwd").getAsString() : "");
            return Backend.ok(info);
        });

        b.route("POST", "/chuanti-ucs/app-api/v1/live/get/live/enroll/list", r -> {
            String uid = uid(b, r);
            List<JsonObject> list = enrolments.stream().filter(x -> x.get("uid").getAsString().equals(uid))
                    .sorted(Comparator.comparing((JsonObject x) -> x.get("gmtCreate").getAsString()).reversed())
                    .map(x -> {
                        JsonObject copy = view(b, r, room(b, x.get("roomId").getAsString()), uid);
                        copy.add("approveStatus", x.get("approveStatus"));
                        copy.addProperty("enrollSel", 1);
                        return copy;
                    })
                    .filter(x -> matches(r, x))
                    .collect(Collectors.toList());
            return Backend.ok(HomeRoutes.page(r, list));
        });

        b.route("POST", "/chuanti-ucs/app-api/v1/live/get/live/watch/list", r -> {
            String uid = uid(b, r);
            List<JsonObject> list = watches.stream().filter(x -> x.get("uid").getAsString().equals(uid))
                    .sorted(Comparator.comparing((JsonObject x) -> x.get("joinTime").getAsString()).reversed())
                    .map(x -> watched(b, r, x, uid))
                    .filter(x -> matches(r, x))
                    .collect(Collectors.toList());
            JsonObject page = HomeRoutes.page(r, list);
            page.addProperty("pageIndex", page.get("pageIndex").getAsInt());
            page.addProperty("pageSize", page.get("pageSize").getAsInt());
            return Backend.ok(page);
        });

        b.route("GET", "/chuanti-ucs/app-api/v1/live/get/live/course/info", r -> {
            String uid = uid(b, r);
            String id = r.param("id");
            JsonObject watch = watches.stream().filter(x -> x.get("uid").getAsString().equals(uid) && x.get("id").getAsString().equals(id))
                    .findFirst().orElseThrow(() -> new Backend.Fail("A0404", "观看记录不存在"));
            return Backend.ok(watched(b, r, watch, uid));
        });

        // The password's answer is the name the caller enrolled under.
        b.route("POST", "/chuanti-ucs/app-api/v1/live/join/live/course/check", r -> {
            String uid = uid(b, r);
            JsonObject room = room(b, r.param("roomId"));
            JsonObject enrolment = enrolment(uid, room);
            if (enrolment == null || enrolment.get("approveStatus").getAsInt() != 1) {
                throw new Backend.Fail("A0400", "您未报名该课程或报名未通过审核");
            }
            if (!room.get("pwd").getAsString().equals(r.param("pwd"))) {
                throw new Backend.Fail("A0400", "房间密码错误");
            }
            return Backend.ok(enrolment.get("name").getAsString());
        });
    }

    private static List<JsonObject> rooms(Backend b) {
        return Backend.objects(b.seed("live").getAsJsonArray("rooms"));
    }

    private static String uid(Backend b, Backend.Request r) {
        return b.accounts.require(r).get("id").getAsString();
    }

    private static JsonObject room(Backend b, String roomId) {
        return rooms(b).stream().filter(x -> x.get("roomId").getAsString().equals(roomId))
                .findFirst().orElseThrow(() -> new Backend.Fail("A0404", "房间不存在"));
    }

    static int status(JsonObject room) {
        if (room.has("cancelled") && room.get("cancelled").getAsBoolean()) {
            return 4;
        }
        String now = HomeRoutes.TIME.format(LocalDateTime.now());
        if (now.compareTo(room.get("startTime").getAsString()) < 0) {
            return 1;
        }
        return now.compareTo(room.get("endTime").getAsString()) < 0 ? 2 : 3;
    }

    /** Live classes first, then those to come, then the ended and cancelled. */
    private static int order(int status) {
        return status == 2 ? 0 : status == 1 ? 1 : status;
    }

    private JsonObject enrolment(String uid, JsonObject room) {
        return enrolments.stream().filter(x -> x.get("uid").getAsString().equals(uid)
                && x.get("roomId").getAsString().equals(room.get("roomId").getAsString())).findFirst().orElse(null);
    }

    private long enrolled(JsonObject room) {
        return enrolments.stream().filter(x -> x.get("roomId").getAsString().equals(room.get("roomId").getAsString())).count();
    }

    /** A class as the caller sees it, with its counts. */
    private JsonObject view(Backend b, Backend.Request r, JsonObject room, String uid) {
        JsonObject copy = HomeRoutes.linked(r, HomeRoutes.linked(r, room, "cover"), "teacherImgs");
        copy.remove("pwd");
        copy.remove("enroll");
        copy.remove("cancelled");
        copy.addProperty("status", status(room));
        copy.addProperty("enrollStatus", !room.get("enroll").getAsBoolean() ? 0 : enrolment(uid, room) == null ? 1 : 2);
        copy.addProperty("enrollNum", enrolled(room));
        copy.addProperty("watchNum", watches.stream().filter(x -> x.get("roomId").equals(room.get("roomId"))).count());
        return copy;
    }

    /** A watch record with its class; approveStatus -1 where the caller has no enrolment. */
    private JsonObject watched(Backend b, Backend.Request r, JsonObject watch, String uid) {
        JsonObject room = room(b, watch.get("roomId").getAsString());
        JsonObject copy = view(b, r, room, uid);
        JsonObject enrolment = enrolment(uid, room);
        copy.add("id", watch.get("id"));
        copy.add("joinTime", watch.get("joinTime"));
        copy.add("lastTime", watch.get("lastTime"));
        copy.addProperty("approveStatus", enrolment == null ? -1 : enrolment.get("approveStatus").getAsInt());
        copy.addProperty("enrollSel", room.get("enroll").getAsBoolean() ? 1 : 0);
        return copy;
    }

    private static boolean matches(Backend.Request r, JsonObject item) {
        String name = r.param("name");
        return name == null || name.isBlank() || item.get("roomName").getAsString().contains(name.trim());
    }
}
