// Stand-in for the backend paths of the my module (MyApiService): user centre, follows and fans, feedback, push settings, shipping addresses, regions, leader certification.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class MyRoutes implements Backend.Routes {

    private static final String UCS = "/chuanti-ucs/app-api/v1/";

    private Backend b;
    private JsonObject seed;

    @Override
    public void register(Backend b) {
        this.b = b;
        seed = b.seed("my");
        Backend.objects(seed.getAsJsonArray("users")).forEach(b.accounts::add);

        b.route("GET", UCS + "usercenter/userinfo", r -> {
            JsonObject user = b.accounts.require(r);
            if (r.param("uid") != null && !r.param("uid").isEmpty()) {
                user = b.accounts.find("id", r.param("uid"));
                if (user == null) {
                    throw new Backend.Fail("A0404", "用户不存在");
                }
            }
            return Backend.ok(userCenter(r, user));
        });
        b.route("GET", UCS + "usercenter/wechat/uid", r -> Backend.ok(weChat(b.accounts.require(r))));
        b.route("POST", "/chuanti-mcs/app-api/v1/score/task/invite/leader/config",
                r -> Backend.ok(seed.get("leaderTaskScore")));

        b.route("POST", UCS + "members/get/friends/page", r -> page(r, relations(b.accounts.require(r), true)));
        b.route("POST", UCS + "members/get/fans/page", r -> page(r, relations(b.accounts.require(r), false)));
        // Following a user again stops following them.
        b.route("POST", "/chuanti-ccs/app-api/v1/friend/relation", r -> {
            JsonObject me = b.accounts.require(r);
            String friendId = r.param("friendId");
            if (b.accounts.find("id", friendId) == null || friendId.equals(id(me))) {
                throw new Backend.Fail("A0400", "用户不存在");
            }
            JsonArray follows = array(me, "follows");
            JsonElement friend = new JsonPrimitive(friendId);
            if (!follows.remove(friend)) {
                follows.add(friend);
            }
            return Backend.ok(null);
        });

        b.route("POST", UCS + "usercenter/get/help/type", r -> Backend.ok(seed.get("helpTypes")));
        b.route("POST", UCS + "usercenter/addHelp", r -> {
            JsonObject me = b.accounts.require(r);
            String content = r.param("content");
            String phone = r.param("phone");
            JsonObject type = find(seed.getAsJsonArray("helpTypes"), "id", r.param("typeId"));
            if (content == null || content.isBlank() || phone == null || phone.isBlank() || type == null) {
                throw new Backend.Fail("A0400", "请完整填写反馈内容");
            }
            JsonArray helps = array(me, "helps");
            JsonObject help = new JsonObject();
            String now = now();
            help.addProperty("answer", "");
            help.addProperty("content", content);
            help.addProperty("deleted", 0);
            help.addProperty("gmtCreate", now);
            help.addProperty("gmtModified", now);
            help.addProperty("id", String.valueOf(helps.size() + 1));
            help.addProperty("img", "");
            help.addProperty("imgs", r.param("imgs") == null ? "" : r.param("imgs"));
            help.addProperty("phone", phone);
            help.addProperty("qq", r.param("qq") == null ? "" : r.param("qq"));
            help.addProperty("status", 0);
            help.addProperty("typeId", type.get("id").getAsString());
            help.addProperty("typeName", type.get("typeName").getAsString());
            help.addProperty("uid", id(me));
            helps.add(help);
            return Backend.ok(null);
        });
        // Newest first.
        b.route("POST", UCS + "usercenter/help/page", r -> {
            List<JsonObject> helps = Backend.objects(array(b.accounts.require(r), "helps"));
            List<JsonObject> newest = new ArrayList<>();
            for (int i = helps.size() - 1; i >= 0; i--) {
                newest.add(helps.get(i));
            }
            return page(r, newest);
        });

        b.route("POST", UCS + "usercenter/getUserMsg/info", r -> Backend.ok(msgConfig(b.accounts.require(r))));
        b.route("POST", UCS + "usercenter/getUserMsg/update", r -> {
            JsonObject config = msgConfig(b.accounts.require(r));
            for (String field : new String[]{"comment", "follow", "followAction", "praise"}) {
                if (r.param(field) != null) {
                    config.addProperty(field, Integer.parseInt(r.param(field)));
                }
            }
            return Backend.ok(null);
        });

        b.route("POST", UCS + "usercenter/get/express", r -> Backend.ok(array(b.accounts.require(r), "addresses")));
        b.route("POST", UCS + "usercenter/add/express", r -> {
            JsonObject me = b.accounts.require(r);
            JsonArray addresses = array(me, "addresses");
            int next = 1;
            for (JsonObject a : Backend.objects(addresses)) {
                next = Math.max(next, a.get("id").getAsInt() + 1);
            }
            JsonObject address = new JsonObject();
            address.addProperty("id", next);
            address.addProperty("uid", Integer.parseInt(id(me)));
            address.addProperty("deleted", 0);
            address.addProperty("gmtCreate", now());
            fillAddress(r, address);
            addresses.add(address);
            keepOneDefault(addresses, address);
            return Backend.ok(null);
        });
        b.route("POST", UCS + "usercenter/update/express", r -> {
            JsonArray addresses = array(b.accounts.require(r), "addresses");
            JsonObject address = find(addresses, "id", r.param("id"));
            if (address == null) {
                throw new Backend.Fail("A0400", "地址不存在");
            }
            fillAddress(r, address);
            keepOneDefault(addresses, address);
            return Backend.ok(null);
        });
        b.route("GET", UCS + "usercenter/del/user/express", r -> {
            JsonArray addresses = array(b.accounts.require(r), "addresses");
            JsonObject address = find(addresses, "id", r.param("id"));
            if (address == null) {
                throw new Backend.Fail("A0400", "地址不存在");
            }
            addresses.remove(address);
            return Backend.ok(null);
        });

        b.route("POST", UCS + "region-area/get/province", r -> Backend.ok(seed.get("provinces")));
        b.route("POST", UCS + "region-area/get/city", r -> Backend.ok(filter("cities", "provinceCode", r.param("areaCode"))));
        b.route("POST", UCS + "region-area/get/area", r -> Backend.ok(filter("areas", "cityCode", r.param("areaCode"))));
        b.route("GET", UCS + "region-area/queryAllNational", r -> Backend.ok(seed.get("nationals")));

        b.route("POST", UCS + "members/insert/lead/member1", r -> {
            JsonObject me = b.accounts.require(r);
            String realName = r.param("realName");
            String identityCard = r.param("identityCard");
            if (realName == null || realName.isBlank() || identityCard == null || !identityCard.matches("\\d{17}[\\dXx]")) {
                throw new Backend.Fail("A0400", "请填写正确的姓名和身份证号");
            }
            JsonObject leader = new JsonObject();
            leader.addProperty("area", name("areas", "areaCode", r.param("addrArea"), "areaName"));
            leader.addProperty("birthday", identityCard.substring(6, 14));
            leader.addProperty("certificate", string(me, "certificate"));
            leader.addProperty("city", name("cities", "cityCode", r.param("addrCity"), "cityName"));
            leader.addProperty("gender", (identityCard.charAt(16) - '0') % 2 == 1 ? "1" : "0");
            leader.addProperty("identityCard", identityCard);
            leader.addProperty("nickname", string(me, "nickName"));
            leader.addProperty("phoneNum", string(me, "mobile"));
            leader.addProperty("photoUrl", string(me, "headImg"));
            leader.addProperty("province", name("provinces", "provinceCode", r.param("addrProvince"), "provinceName"));
            leader.addProperty("realName", realName);
            leader.addProperty("userId", Integer.parseInt(id(me)));
            me.add("leaderInfo", leader);
            return Backend.ok(null);
        });
        b.route("GET", UCS + "members/get/leader/info", r -> {
            JsonObject me = b.accounts.require(r);
            if (!me.has("leaderInfo")) {
                throw new Backend.Fail("A0404", "尚未认证");
            }
            return Backend.ok(HomeRoutes.linked(r, me.getAsJsonObject("leaderInfo"), "certificate"));
        });
        b.route("GET", "/chuanti-acs/app-api/match/apply/info/list",
                r -> Backend.ok(array(b.accounts.require(r), "applyInfos")));
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    private static String string(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static JsonArray array(JsonObject o, String field) {
        if (!o.has(field)) {
            o.add(field, new JsonArray());
        }
        return o.getAsJsonArray(field);
    }

    private static JsonObject find(JsonArray array, String field, String value) {
        for (JsonObject o : Backend.objects(array)) {
            if (o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    private JsonArray filter(String list, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonObject o : Backend.objects(seed.getAsJsonArray(list))) {
            if (o.get(field).getAsString().equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    private String name(String list, String codeField, String code, String nameField) {
        JsonObject o = code == null ? null : find(seed.getAsJsonArray(list), codeField, code);
        return o == null ? "" : o.get(nameField).getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private boolean follows(JsonObject user, String otherId) {
        return array(user, "follows").contains(new JsonPrimitive(otherId));
    }

    /** 2: I follow them, 3: they follow me, 4: both, 1: neither. */
    private int relation(JsonObject me, JsonObject other) {
        boolean mine = follows(me, id(other));
        boolean theirs = follows(other, id(me));
        return mine && theirs ? 4 : mine ? 2 : theirs ? 3 : 1;
    }

    /** The users I follow (friends) or who follow me (fans), as MyFansAndFollowerBean records. */
    private List<JsonObject> relations(JsonObject me, boolean friends) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject other : users()) {
            if (other == me || !(friends ? follows(me, id(other)) : follows(other, id(me)))) {
                continue;
            }
            JsonObject record = new JsonObject();
            record.addProperty("avatar", string(other, "headImg"));
            record.addProperty("relation", relation(me, other));
            record.addProperty("userId", id(other));
            record.addProperty("userName", string(other, "nickName"));
            out.add(record);
        }
        return out;
    }

    /** Every user: ids are handed out one after another from 1001 (the seeds too, see Accounts.create). */
    private List<JsonObject> users() {
        List<JsonObject> out = new ArrayList<>();
        for (int id = 1001; b.accounts.find("id", String.valueOf(id)) != null; id++) {
            out.add(b.accounts.find("id", String.valueOf(id)));
        }
        return out;
    }

    /** One page of the list: pageNum (from 1) and pageSize from the query or body, 10 a page by default. */
    private static JsonObject page(Backend.Request r, List<JsonObject> all) {
        int pageNum = r.param("pageNum") == null ? 1 : Integer.parseInt(r.param("pageNum"));
        int pageSize = r.param("pageSize") == null ? 10 : Integer.parseInt(r.param("pageSize"));
        if (pageNum < 1 || pageSize < 1) {
            throw new Backend.Fail("A0400", "分页参数错误");
        }
        JsonArray records = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            records.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("pageIndex", pageNum);
        data.addProperty("pageSize", pageSize);
        data.add("records", records);
        data.addProperty("total", all.size());
        return Backend.ok(data);
    }

    private JsonObject msgConfig(JsonObject me) {
        if (!me.has("msgConfig")) {
            JsonObject config = new JsonObject();
            for (String field : new String[]{"comment", "follow", "followAction", "praise"}) {
                config.addProperty(field, 1);
            }
            config.addProperty("uid", Integer.parseInt(id(me)));
            me.add("msgConfig", config);
        }
        return me.getAsJsonObject("msgConfig");
    }

    private static void fillAddress(Backend.Request r, JsonObject address) {
        for (String field : new String[]{"name", "phone", "province", "city", "area", "addr"}) {
            if (r.param(field) != null) {
                address.addProperty(field, r.param(field));
            }
        }
        if (r.param("sex") != null) {
            address.addProperty("sex", Integer.parseInt(r.param("sex")));
        }
        if (r.param("status") != null) {
            address.addProperty("status", Integer.parseInt(r.param("status")));
        }
        address.addProperty("gmtModified", now());
    }

    /** Only one address is the default (status 1). */
    private static void keepOneDefault(JsonArray addresses, JsonObject chosen) {
        if (chosen.get("status").getAsInt() != 1) {
            return;
        }
        for (JsonObject a : Backend.objects(addresses)) {
            if (a != chosen) {
                a.addProperty("status", 0);
            }
        }
    }

    /** Items of a seed list (main's hobbies or venues) whose ids are in the comma list. */
    private JsonArray picked(String list, String ids) {
        JsonArray out = new JsonArray();
        List<String> wanted = List.of(ids.split(","));
        for (JsonObject o : Backend.objects(b.seed("main").getAsJsonArray(list))) {
            if (wanted.contains(o.get("id").getAsString())) {
                JsonObject item = new JsonObject();
                item.add("content", o.get("content"));
                item.add("id", o.get("id"));
                out.add(item);
            }
        }
        return out;
    }

    /** CommonUserCenterBean of the user. */
    private JsonObject userCenter(Backend.Request r, JsonObject me) {
        JsonObject c = new JsonObject();
        c.add("activityWall", wall(r, me, "activityWall"));
        c.add("scorelineWall", wall(r, me, "scorelineWall"));
        c.add("sportWall", wall(r, me, "sportWall"));
        c.addProperty("bannedStatementStatus", "0");
        c.addProperty("birthday", string(me, "birthday"));
        c.addProperty("fansCount", String.valueOf(relations(me, false).size()));
        c.addProperty("friendCount", String.valueOf(relations(me, true).size()));
        JsonObject msg = msgConfig(me);
        for (String field : new String[]{"comment", "follow", "followAction", "praise"}) {
            c.addProperty(field, msg.get(field).getAsString());
        }
        c.addProperty("headImg", Backend.link(r, string(me, "headImg")));
        c.addProperty("height", me.has("height") ? string(me, "height") : "170");
        c.addProperty("weight", me.has("weight") ? string(me, "weight") : "60");
        c.addProperty("hobbyIds", string(me, "hobbyIds"));
        c.add("likes", picked("hobbies", string(me, "hobbyIds")));
        c.addProperty("sportsFacilityIds", string(me, "sportsFacilityIds"));
        c.add("sportSite", picked("venues", string(me, "sportsFacilityIds")));
        c.addProperty("sports", me.has("sports") ? me.get("sports").getAsInt() : 0);
        c.addProperty("id", id(me));
        c.addProperty("uuid", id(me));
        c.addProperty("tmUid", id(me));
        c.addProperty("inviteCode", "YQ" + id(me));
        c.addProperty("inviteUserCount", "0");
        c.addProperty("leader", me.has("leaderInfo") ? 1 : 0);
        c.addProperty("leaderIcon", "");
        c.addProperty("likeCount", "0");
        c.addProperty("nickName", me.has("nickName") ? string(me, "nickName") : "用户" + id(me));
        c.addProperty("phone", string(me, "mobile"));
        c.addProperty("score", String.valueOf(IntegralRoutes.usable(b, id(me))));
        c.addProperty("sex", me.has("sex") ? string(me, "sex") : "1");
        JsonObject sport = new JsonObject();
        sport.addProperty("calorie", "0");
        sport.addProperty("dayMinute", "0");
        sport.addProperty("daySport", "0");
        sport.addProperty("kilometre", "0");
        sport.addProperty("monthSport", "0");
        c.add("sportDataDto", sport);
        c.addProperty("sportIcon", "");
        c.addProperty("sportLevel", "1");
        c.addProperty("status", "1");
        c.addProperty("trendsCount", "0");
        c.addProperty("userSign", string(me, "userSign"));
        return c;
    }

    /** One of the user's medal walls, as seeded, each icon a URL on this server. */
    private static JsonArray wall(Backend.Request r, JsonObject me, String field) {
        JsonArray medals = new JsonArray();
        Backend.objects(array(me, field)).forEach(medal -> medals.add(HomeRoutes.linked(r, medal, "icon")));
        return medals;
    }

    /** MyWeChatBean of the user: profile, counts and today's invitations. */
    private JsonObject weChat(JsonObject me) {
        JsonObject w = new JsonObject();
        w.addProperty("addrArea", "");
        w.addProperty("addrCity", string(me, "city"));
        w.addProperty("addrProvince", "");
        w.addProperty("areaName", "");
        w.addProperty("birthday", string(me, "birthday"));
        w.addProperty("fansCount", String.valueOf(relations(me, false).size()));
        w.addProperty("friendCount", String.valueOf(relations(me, true).size()));
        w.addProperty("friendsRelation", 0);
        w.addProperty("headImg", string(me, "headImg"));
        w.addProperty("id", id(me));
        w.addProperty("inviteActivityCount", 0);
        w.addProperty("inviteActivityCountDay", 0);
        w.addProperty("inviteCode", "YQ" + id(me));
        w.addProperty("inviteUserCount", 0);
        w.addProperty("joinActivityCount", 0);
        w.addProperty("leader", me.has("leaderInfo") ? 1 : 0);
        w.addProperty("leaderIcon", "");
        w.addProperty("likeCount", "0");
        w.addProperty("nickName", me.has("nickName") ? string(me, "nickName") : "用户" + id(me));
        w.addProperty("phone", string(me, "mobile"));
        w.addProperty("registerCount", 0);
        w.addProperty("score", 0);
        w.addProperty("sex", me.has("sex") ? me.get("sex").getAsInt() : 1);
        w.addProperty("trendsCount", "0");
        w.addProperty("userSign", string(me, "userSign"));
        return w;
    }
}
