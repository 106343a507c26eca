// Stand-in for the backend paths of the sporty module (SportyApiService): community posts (deleting one's own), comments, topics and follows; sport sessions, records and rankings; walking steps; courses; atmosphere text and weather.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class SportyRoutes implements Backend.Routes {

    private static final String RUN = "1";
    private static final String WALK = "2";

    private Backend b;
    private JsonObject seed;
    private List<JsonObject> trends;
    private List<JsonObject> comments;
    private List<JsonObject> topics;
    private List<JsonObject> sports;
    private final List<JsonObject> reports = new ArrayList<>();

    @Override
    public void register(Backend b) {
        this.b = b;
        seed = b.seed("sporty");
        Backend.objects(seed.getAsJsonArray("users")).forEach(b.accounts::add);
        trends = Backend.objects(seed.getAsJsonArray("trends"));
        comments = Backend.objects(seed.getAsJsonArray("comments"));
        topics = Backend.objects(seed.getAsJsonArray("topics"));
        // Follows live on the user objects, where MyRoutes (friend/relation) keeps them.
        for (JsonObject f : Backend.objects(seed.getAsJsonArray("follows"))) {
            follows(user(str(f, "uid"))).add(str(f, "friendId"));
        }
        sports = Backend.objects(seed.getAsJsonArray("sports"));

        // ---- community ----
        // type 0: every post, guests too; 1: posts of the users the caller follows; 4: posts of userId (the caller when absent).
        b.route("GET", "/chuanti-ccs/app-api/v1/trends/get/page", r -> {
            String type = r.param("type");
            String me = "0".equals(type) && b.accounts.user(r.token) == null ? "" : uid(r);
            String owner = r.param("userId") == null ? me : r.param("userId");
            Predicate<JsonObject> pick = "1".equals(type) ? t -> following(me, str(t, "userId"))
                    : "4".equals(type) ? t -> owner.equals(str(t, "userId")) : t -> true;
            List<JsonObject> list = trends.stream().filter(pick)
                    .sorted(Comparator.comparing((JsonObject t) -> str(t, "gmtCreate")).reversed())
                    .map(t -> post(r, t, me)).collect(Collectors.toList());
            return Backend.ok(page(r, list));
        });

        b.route("GET", "/chuanti-ccs/app-api/v1/trends/get/info", r -> Backend.ok(post(r, trend(r.param("trendId")), uid(r))));

        b.route("GET", "/chuanti-ccs/app-api/v1/trends/give/like", r -> {
            JsonArray likes = trend(r.param("trendId")).getAsJsonArray("likes");
            JsonElement me = new com.google.gson.JsonPrimitive(uid(r));
            if (!likes.remove(me)) {
                likes.add(me);
            }
            return Backend.ok(null);
        });

        b.route("POST", "/chuanti-ccs/app-api/v1/trends/create", r -> {
            String content = r.param("content");
            if (content == null || content.trim().isEmpty()) {
                throw new Backend.Fail("A0400", "请输入发布内容");
            }
            JsonObject t = new JsonObject();
            t.addProperty("id", nextId(trends));
            t.addProperty("userId", uid(r));
            for (String f : new String[]{"title", "content", "picUrl", "videoUrl", "videoCoverUrl", "topicIds",
                    "topicNames", "address", "latitude", "longitude", "matchId"}) {
                String v = r.param(f);
                t.addProperty(f, v == null ? "" : v);
            }
            t.addProperty("videoLength", r.param("videoLength") == null ? 0 : Long.parseLong(r.param("videoLength")));
            t.addProperty("gmtCreate", now());
            t.add("likes", new JsonArray());
            trends.add(t);
            for (String id : str(t, "topicIds").split(",")) {
                topics.stream().filter(x -> str(x, "id").equals(id))
                        .forEach(x -> x.addProperty("citeCount", x.get("citeCount").getAsInt() + 1));
            }
            return Backend.ok(null);
        });

        // Only its author may delete a post.
        b.route("GET", "/chuanti-ccs/app-api/v1/trends/deleted", r -> {
            JsonObject t = trend(r.param("trendId"));
            if (!str(t, "userId").equals(uid(r))) {
                throw new Backend.Fail("A0403", "只能删除自己的动态");
            }
            trends.remove(t);
            return Backend.ok(null);
        });

        b.route("POST", "/chuanti-ccs/app-api/v1/trends/report", r -> {
            trend(r.param("trendId"));
            JsonObject report = new JsonObject();
            report.addProperty("trendId", r.param("trendId"));
            report.addProperty("type", r.param("type"));
            report.addProperty("userId", uid(r));
            reports.add(report);
            return Backend.ok(null);
        });

        b.route("POST", "/chuanti-ccs/app-api/v1/comment/add", r -> {
            String content = r.param("content");
            if (content == null || content.trim().isEmpty()) {
                throw new Backend.Fail("A0400", "评论内容不能为空");
            }
            trend(r.param("trendId"));
            JsonObject c = new JsonObject();
            c.addProperty("id", nextId(comments));
            c.addProperty("trendId", r.param("trendId"));
            c.addProperty("userId", uid(r));
            c.addProperty("content", content.trim());
            c.addProperty("gmtCreate", now());
            comments.add(c);
            return Backend.ok(null);
        });

        b.route("GET", "/chuanti-ccs/app-api/v1/comment/get/page", r -> {
            String trendId = r.param("trendId");
            List<JsonObject> list = comments.stream().filter(c -> str(c, "trendId").equals(trendId))
                    .sorted(Comparator.comparing((JsonObject c) -> str(c, "gmtCreate")).reversed())
                    .map(c -> {
                        JsonObject o = c.deepCopy();
                        JsonObject author = user(str(c, "userId"));
                        o.addProperty("nickName", str(author, "nickName"));
                        o.addProperty("avatar", Backend.link(r, str(author, "headImg")));
                        return o;
                    }).collect(Collectors.toList());
            return Backend.ok(page(r, list));
        });

        // type 0: hot topics by use; otherwise topics whose text contains content.
        // The my module's likes and comments (MyApiService): 1 likes of my posts, 2 my likes, 3 comments on my posts, 4 my comments; newest first.
        b.route("GET", "/chuanti-ccs/app-api/v1/message/get/message", r -> {
            String me = uid(r);
            String type = r.param("type");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : trends) {
                boolean mine = str(t, "userId").equals(me);
                if ("1".equals(type) || "2".equals(type)) {
                    for (JsonElement liker : t.getAsJsonArray("likes")) {
                        if ("1".equals(type) ? mine && !liker.getAsString().equals(me) : liker.getAsString().equals(me) && !mine) {
                            list.add(message(r, t, "1".equals(type) ? liker.getAsString() : str(t, "userId"), "", str(t, "gmtCreate")));
                        }
                    }
                }
                for (JsonObject c : comments) {
                    boolean byMe = str(c, "userId").equals(me);
                    if (str(c, "trendId").equals(str(t, "id")) && ("3".equals(type) ? mine && !byMe : "4".equals(type) && byMe)) {
                        list.add(message(r, t, "3".equals(type) ? str(c, "userId") : str(t, "userId"), str(c, "content"), str(c, "gmtCreate")));
                    }
                }
            }
            list.sort(Comparator.comparing((JsonObject m) -> str(m, "gmtCreate")).reversed());
            return Backend.ok(page(r, list));
        });

        b.route("GET", "/chuanti-ccs/app-api/v1/topic/get/page", r -> {
            String content = r.param("content") == null ? "" : r.param("content");
            List<JsonObject> list = topics.stream()
                    .filter(t -> "0".equals(r.param("type")) || str(t, "content").contains(content))
                    .sorted(Comparator.comparingInt((JsonObject t) -> t.get("citeCount").getAsInt()).reversed())
                    .collect(Collectors.toList());
            return Backend.ok(page(r, list));
        });

        b.route("POST", "/chuanti-ccs/app-api/v1/topic/create", r -> {
            String content = r.param("content") == null ? "" : r.param("content").trim();
            if (content.isEmpty()) {
                throw new Backend.Fail("A0400", "话题不能为空");
            }
            if (topics.stream().anyMatch(t -> str(t, "content").equals(content))) {
                throw new Backend.Fail("A0400", "话题已存在");
            }
            JsonObject t = new JsonObject();
            t.addProperty("id", nextId(topics));
            t.addProperty("content", content);
            t.addProperty("citeCount", 0);
            t.add("picUrl", JsonNull.INSTANCE);
            topics.add(t);
            return Backend.ok(null);
        });

        // -1: the caller; 1: followed; 0: not followed.
        b.route("GET", "/chuanti-ccs/app-api/v1/friend/get/info", r -> {
            String me = uid(r);
            String friendId = r.param("friendId");
            return Backend.ok(me.equals(friendId) ? -1 : following(me, friendId) ? 1 : 0);
        });

        // Without a uid it is the caller's own page (the my module's homepage).
        b.route("GET", "/chuanti-ucs/app-api/v1/usercenter/uid/", r -> {
            String id = r.param("uid") == null ? uid(r) : r.param("uid");
            uid(r);
            JsonObject user = user(id);
            if (user == null) {
                throw new Backend.Fail("A0404", "用户不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("nickName", str(user, "nickName"));
            o.addProperty("headImg", Backend.link(r, str(user, "headImg")));
            o.addProperty("userSign", str(user, "userSign"));
            o.addProperty("sex", user.has("sex") ? user.get("sex").getAsInt() : 1);
            o.addProperty("fansCount", fans(id));
            o.addProperty("friendCount", follows(user).size());
            o.addProperty("trendsCount", trends.stream().filter(t -> str(t, "userId").equals(id)).count());
            o.addProperty("likeCount", trends.stream().filter(t -> str(t, "userId").equals(id))
                    .mapToInt(t -> t.getAsJsonArray("likes").size()).sum());
            o.add("sportDataDto", sportData(id));
            return Backend.ok(o);
        });

        // This stub returns only a marked timestamp. Tencent Cloud upload services expect a
        // signature computed with the account's secret key and refuse anything else, so an upload
        // signed with this value would not be accepted there.
        b.route("POST", "/chuanti-ucs/app-api/v1/files/get/tencent/sign", r -> {
            uid(r);
            return Backend.ok("signature-" + System.currentTimeMillis());
        });

        // ---- sport sessions ----
        b.route("POST", "/chuanti-mcs/app-api/v1/sport/start", r -> {
            String me = uid(r);
            String type = r.param("sportType");
            if (!RUN.equals(type) && !WALK.equals(type)) {
                throw new Backend.Fail("A0400", "运动类型错误");
            }
            JsonObject s = new JsonObject();
            s.addProperty("id", nextId(sports));
            s.addProperty("uid", me);
            s.addProperty("sportType", type);
            s.addProperty("startTime", now());
            s.add("endTime", JsonNull.INSTANCE);
            s.addProperty("kilometers", 0.0);
            s.addProperty("calorie", 0);
            s.addProperty("speed", "0.00");
            s.addProperty("times", 0);
            s.addProperty("icon", "");
            s.addProperty("province", "");
            s.addProperty("city", "");
            JsonArray points = new JsonArray();
            if (r.body.has("longitude")) {
                points.addAll(r.body.getAsJsonArray("longitude"));
            }
            s.add("list", points);
            sports.add(s);
            return Backend.ok(str(s, "id"));
        });

        // Adds the track points and figures of a session; with endTime the session ends.
        b.route("POST", "/chuanti-mcs/app-api/v1/sport/send", r -> {
            String me = uid(r);
            String id = r.param("id");
            JsonObject s = sports.stream().filter(x -> str(x, "id").equals(id) && str(x, "uid").equals(me))
                    .findFirst().orElseThrow(() -> new Backend.Fail("A0404", "运动不存在"));
            if (!s.get("endTime").isJsonNull()) {
                throw new Backend.Fail("A0400", "运动已结束");
            }
            if (r.body.has("longitude") && r.body.get("longitude").isJsonArray()) {
                s.getAsJsonArray("list").addAll(r.body.getAsJsonArray("longitude"));
            }
            for (String f : new String[]{"calorie", "kilometers", "speed", "times", "icon", "endTime"}) {
                if (r.body.has(f) && !r.body.get(f).isJsonNull()) {
                    s.add(f, r.body.get(f));
                }
            }
            return Backend.ok(null);
        });

        b.route("POST", "/chuanti-mcs/app-api/v1/sport/check", r -> {
            String me = uid(r);
            JsonObject o = new JsonObject();
            JsonObject open = sports.stream().filter(s -> str(s, "uid").equals(me)
                    && str(s, "sportType").equals(r.param("sportType")) && s.get("endTime").isJsonNull())
                    .findFirst().orElse(null);
            o.add("sportId", open == null ? JsonNull.INSTANCE : open.get("id"));
            o.addProperty("startTime", open == null ? "" : str(open, "startTime"));
            return Backend.ok(o);
        });

        b.route("GET", "/chuanti-mcs/app-api/v1/sport/get/page", r -> {
            String me = uid(r);
            List<JsonObject> list = finished(me, r.param("sportType")).stream()
                    .sorted(Comparator.comparing((JsonObject s) -> str(s, "startTime")).reversed())
                    .map(this::record).collect(Collectors.toList());
            return Backend.ok(page(r, list));
        });

        b.route("GET", "/chuanti-mcs/app-api/v1/sport/get/detail", r -> {
            uid(r);
            String id = r.param("id");
            JsonObject s = sports.stream().filter(x -> str(x, "id").equals(id)).findFirst()
                    .orElseThrow(() -> new Backend.Fail("A0404", "运动不存在"));
            JsonObject o = record(s);
            JsonObject owner = user(str(s, "uid"));
            o.addProperty("nickName", str(owner, "nickName"));
            o.addProperty("headImg", Backend.link(r, str(owner, "headImg")));
            o.addProperty("phone", str(owner, "mobile"));
            o.addProperty("gmtCreate", str(s, "startTime"));
            o.addProperty("deleted", 0);
            o.addProperty("walk", steps(str(s, "uid")));
            o.addProperty("trajectory", o.get("list").toString());
            o.addProperty("times", (int) num(s, "times"));
            return Backend.ok(o);
        });

        b.route("POST", "/chuanti-mcs/app-api/v1/sport/get/best", r -> {
            String me = uid(r);
            List<JsonObject> done = finished(me, r.param("sportType"));
            JsonObject o = new JsonObject();
            JsonObject far = best(done, Comparator.comparingDouble(s -> num(s, "kilometers")));
            JsonObject burn = best(done, Comparator.comparingDouble(s -> num(s, "calorie")));
            JsonObject longest = best(done, Comparator.comparingDouble(s -> num(s, "times")));
            JsonObject fastest = best(done.stream().filter(s -> num(s, "speed") > 0).collect(Collectors.toList()),
                    Comparator.comparingDouble((JsonObject s) -> num(s, "speed")).reversed());
            o.addProperty("id", far == null ? "" : str(far, "id"));
            o.addProperty("uid", me);
            o.addProperty("kilometers", far == null ? 0 : num(far, "kilometers"));
            o.addProperty("kilometersId", far == null ? "" : str(far, "id"));
            o.addProperty("calorie", burn == null ? 0 : (int) num(burn, "calorie"));
            o.addProperty("calorieId", burn == null ? "" : str(burn, "id"));
            o.addProperty("times", longest == null ? "00:00" : clock((long) num(longest, "times")));
            o.addProperty("asecond", longest == null ? 0 : (int) num(longest, "times"));
            o.addProperty("timesId", longest == null ? "" : str(longest, "id"));
            o.addProperty("speed", fastest == null ? "0.00" : str(fastest, "speed"));
            o.addProperty("speedId", fastest == null ? "" : str(fastest, "id"));
            JsonObject total = new JsonObject();
            long seconds = (long) done.stream().mapToDouble(s -> num(s, "times")).sum();
            total.addProperty("countNum", done.size());
            total.addProperty("kilometers", round(done.stream().mapToDouble(s -> num(s, "kilometers")).sum()));
            total.addProperty("calorieTotal", (int) done.stream().mapToDouble(s -> num(s, "calorie")).sum());
            total.addProperty("totalTime", seconds);
            total.addProperty("formatTime", clock(seconds));
            o.add("totalDto", total);
            return Backend.ok(o);
        });

        b.route("POST", "/chuanti-mcs/app-api/v1/sport/get/rank", r -> {
            uid(r);
            return Backend.ok(rank(r, r.param("sportType")));
        });

        b.route("POST", "/chuanti-mcs/app-api/v1/sport/get/my/rank", r -> {
            String me = uid(r);
            JsonArray rank = rank(r, r.param("sportType"));
            JsonObject mine = null;
            int place = 0;
            for (int i = 0; i < rank.size(); i++) {
                if (str(rank.get(i).getAsJsonObject(), "uid").equals(me)) {
                    mine = rank.get(i).getAsJsonObject();
                    place = i + 1;
                }
            }
            JsonObject user = b.accounts.require(r);
            JsonObject o = new JsonObject();
            o.addProperty("uid", me);
            o.addProperty("nickName", str(user, "nickName"));
            o.addProperty("headImg", Backend.link(r, str(user, "headImg")));
            o.addProperty("ranking", place == 0 ? "未上榜" : String.valueOf(place));
            o.addProperty("kilometers", mine == null ? 0 : num(mine, "kilometers"));
            o.addProperty("kilometersAll", round(finished(me, r.param("sportType")).stream().mapToDouble(s -> num(s, "kilometers")).sum()));
            o.addProperty("calorie", mine == null ? 0 : num(mine, "calorie"));
            o.addProperty("asecond", mine == null ? 0 : num(mine, "asecond"));
            o.addProperty("times", mine == null ? "00:00" : str(mine, "times"));
            o.addProperty("speed", mine == null ? "0.00" : str(mine, "speed"));
            o.addProperty("walk", steps(me));
            o.addProperty("walkAll", steps(me));
            o.add("list", new JsonArray());
            return Backend.ok(o);
        });

        b.route("GET", "/chuanti-mcs/app-api/v1/sport/get/info", r -> Backend.ok(sum(uid(r))));
        b.route("GET", "/chuanti-mcs/app-api/v1/walk/get/info", r -> Backend.ok(sum(uid(r))));

        // ---- walking steps, fed from WeChat ----
        b.route("GET", "/chuanti-mcs/app-api/v1/walk/get/today", r -> {
            uid(r);
            return Backend.ok(steps(r.param("uid")));
        });

        // Today's walk as kilometres (0.7 m a step).
        b.route("GET", "/chuanti-mcs/app-api/v1/walk/get/day/sport", r -> {
            uid(r);
            return Backend.ok(String.format(Locale.US, "%.2f", steps(r.param("uid")) * 0.0007));
        });

        b.route("GET", "/chuanti-mcs/app-api/v1/walk/get/rank", r -> {
            uid(r);
            JsonArray rank = rank(r, WALK);
            List<JsonObject> list = Backend.objects(rank);
            list.sort(Comparator.comparingInt((JsonObject o) -> o.get("walk").getAsInt()).reversed());
            JsonArray data = new JsonArray();
            list.forEach(data::add);
            return Backend.ok(data);
        });

        // ---- courses, atmosphere text, weather ----
        b.route("GET", "/chuanti-ccs/app-api/v1/course/get/column", r -> Backend.ok(seed.get("columns")));

        b.route("POST", "/chuanti-ccs/app-api/v1/course/get/list", r -> Backend.ok(courses(r)));

        b.route("POST", "/chuanti-ccs/app-api/v1/course/get/page", r -> Backend.ok(page(r, Backend.objects(courses(r)))));

        // The count is the number of people with a sport session today.
        b.route("GET", "/chuanti-ucs/app-api/v1/fenwei/get/text", r -> {
            String today = now().substring(0, 10);
            long people = sports.stream().filter(s -> str(s, "startTime").startsWith(today))
                    .map(s -> str(s, "uid")).distinct().count();
            JsonObject o = seed.getAsJsonObject("fenwei").deepCopy();
            o.addProperty("num", String.valueOf(people));
            return Backend.ok(o);
        });

        // The weather of the city named in location ("省,市" or "市"), unwrapped as the weather service answers.
        b.route("GET", "/chuanti-ucs/app-api/v1/weather/query", r -> {
            String location = r.param("location") == null ? "" : r.param("location");
            JsonObject reply = new JsonObject();
            for (JsonObject w : Backend.objects(seed.getAsJsonArray("weather"))) {
                if (location.contains(str(w, "city"))) {
                    reply.addProperty("status", 0);
                    reply.addProperty("msg", "ok");
                    reply.add("result", w);
                    return reply;
                }
            }
            reply.addProperty("status", 201);
            reply.addProperty("msg", "城市不存在");
            reply.add("result", JsonNull.INSTANCE);
            return reply;
        });
    }

    private String uid(Backend.Request r) {
        return b.accounts.require(r).get("id").getAsString();
    }

    private JsonObject user(String id) {
        return id == null ? null : b.accounts.find("id", id);
    }

    private boolean following(String me, String friendId) {
        JsonObject user = user(me);
        return user != null && follows(user).contains(new com.google.gson.JsonPrimitive(friendId));
    }

    private static JsonArray follows(JsonObject user) {
        if (!user.has("follows")) {
            user.add("follows", new JsonArray());
        }
        return user.getAsJsonArray("follows");
    }

    /** How many users follow id (user ids run on from 1001, see Accounts.create). */
    private long fans(String id) {
        long n = 0;
        for (int u = 1001; user(String.valueOf(u)) != null; u++) {
            n += following(String.valueOf(u), id) ? 1 : 0;
        }
        return n;
    }

    private JsonObject trend(String id) {
        return trends.stream().filter(t -> str(t, "id").equals(id)).findFirst()
                .orElseThrow(() -> new Backend.Fail("A0404", "动态不存在"));
    }

    /** A post as the feed shows it: author, like and follow state, counts. */
    private JsonObject post(Backend.Request r, JsonObject t, String me) {
        JsonObject o = t.deepCopy();
        JsonArray likes = (JsonArray) o.remove("likes");
        String author = str(t, "userId");
        JsonObject user = user(author);
        o.addProperty("nickName", str(user, "nickName"));
        o.addProperty("avatar", Backend.link(r, str(user, "headImg")));
        o.addProperty("leader", user != null && user.has("leader") ? user.get("leader").getAsInt() : 0);
        o.addProperty("isFriend", me.equals(author) ? -1 : following(me, author) ? 1 : 0);
        o.addProperty("isLike", likes.contains(new com.google.gson.JsonPrimitive(me)) ? "1" : "0");
        o.addProperty("trendsLikeCount", String.valueOf(likes.size()));
        o.addProperty("trendsCommentCount", String.valueOf(comments.stream().filter(c -> str(c, "trendId").equals(str(t, "id"))).count()));
        o.addProperty("fansCount", String.valueOf(fans(author)));
        String pics = str(t, "picUrl");
        o.addProperty("picUrl", pics.isEmpty() ? "" : java.util.Arrays.stream(pics.split(","))
                .map(p -> Backend.link(r, p)).collect(Collectors.joining(",")));
        o.addProperty("videoUrl", Backend.link(r, str(t, "videoUrl")));
        o.addProperty("videoCoverUrl", Backend.link(r, str(t, "videoCoverUrl")));
        return o;
    }

    /** One line of the my module's likes and comments: the other user, their words and the post. */
    private JsonObject message(Backend.Request r, JsonObject t, String other, String message, String time) {
        JsonObject user = user(other);
        String me = uid(r);
        JsonObject m = new JsonObject();
        m.addProperty("avatar", Backend.link(r, str(user, "headImg")));
        m.addProperty("friendId", other);
        m.addProperty("gmtCreate", time);
        String pic = str(t, "picUrl").split(",")[0];
        m.addProperty("imgUrl", pic.isEmpty() ? "" : Backend.link(r, pic));
        m.addProperty("message", message);
        m.addProperty("nickName", str(user, "nickName"));
        m.addProperty("relation", following(me, other) ? following(other, me) ? 4 : 2 : following(other, me) ? 3 : 1);
        m.addProperty("trendsContent", str(t, "content"));
        m.addProperty("trendsCreateTime", str(t, "gmtCreate"));
        m.addProperty("trendsId", str(t, "id"));
        m.addProperty("userId", me);
        m.addProperty("videoUrl", Backend.link(r, str(t, "videoUrl")));
        m.addProperty("videoCoverUrl", Backend.link(r, str(t, "videoCoverUrl")));
        m.addProperty("videoLength", t.has("videoLength") ? t.get("videoLength").getAsLong() : 0);
        return m;
    }

    private List<JsonObject> finished(String uid, String type) {
        return sports.stream().filter(s -> str(s, "uid").equals(uid) && str(s, "sportType").equals(type)
                && !s.get("endTime").isJsonNull()).collect(Collectors.toList());
    }

    private JsonObject record(JsonObject s) {
        JsonObject o = s.deepCopy();
        o.addProperty("secondNum", (int) num(s, "times"));
        o.addProperty("times", clock((long) num(s, "times")));
        o.addProperty("trajectory", "");
        return o;
    }

    private JsonObject sum(String uid) {
        JsonObject o = new JsonObject();
        o.addProperty("kilometersRun", round(finished(uid, RUN).stream().mapToDouble(s -> num(s, "kilometers")).sum()));
        o.addProperty("kilometersStep", round(finished(uid, WALK).stream().mapToDouble(s -> num(s, "kilometers")).sum()));
        o.addProperty("walk", steps(uid));
        return o;
    }

    private JsonObject sportData(String uid) {
        List<JsonObject> done = sports.stream().filter(s -> str(s, "uid").equals(uid) && !s.get("endTime").isJsonNull())
                .collect(Collectors.toList());
        JsonObject o = new JsonObject();
        o.addProperty("calorie", done.stream().mapToDouble(s -> num(s, "calorie")).sum());
        o.addProperty("kilometre", round(done.stream().mapToDouble(s -> num(s, "kilometers")).sum()));
        o.addProperty("dayMinute", Math.round(done.stream().mapToDouble(s -> num(s, "times")).sum() / 60));
        o.addProperty("daySport", done.stream().map(s -> str(s, "startTime").substring(0, 10)).distinct().count());
        o.addProperty("monthSport", done.size());
        return o;
    }

    /** Users by the kilometres of their finished sessions of a type, most first. */
    private JsonArray rank(Backend.Request r, String type) {
        Map<String, List<JsonObject>> byUser = new LinkedHashMap<>();
        sports.stream().filter(s -> str(s, "sportType").equals(type) && !s.get("endTime").isJsonNull())
                .forEach(s -> byUser.computeIfAbsent(str(s, "uid"), k -> new ArrayList<>()).add(s));
        List<JsonObject> rows = new ArrayList<>();
        byUser.forEach((uid, list) -> {
            JsonObject user = user(uid);
            long seconds = (long) list.stream().mapToDouble(s -> num(s, "times")).sum();
            double km = list.stream().mapToDouble(s -> num(s, "kilometers")).sum();
            JsonObject o = new JsonObject();
            o.addProperty("uid", uid);
            o.addProperty("nickName", str(user, "nickName"));
            o.addProperty("headImg", Backend.link(r, str(user, "headImg")));
            o.addProperty("kilometers", String.format(Locale.US, "%.2f", km));
            o.addProperty("calorie", String.valueOf((int) list.stream().mapToDouble(s -> num(s, "calorie")).sum()));
            o.addProperty("asecond", String.valueOf(seconds));
            o.addProperty("times", clock(seconds));
            o.addProperty("speed", km > 0 ? String.format(Locale.US, "%.2f", seconds / 60.0 / km) : "0.00");
            o.addProperty("walk", String.valueOf(steps(uid)));
            rows.add(o);
        });
        rows.sort(Comparator.comparingDouble((JsonObject o) -> num(o, "kilometers")).reversed());
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        return data;
    }

    /**
     * Step counts come only from the seed and stay fixed while the stub runs, unlike the
     * WeChat-fed counts named above. Every route that shows walks, steps or the walk ranking sees
     * the same number for a user all day.
     */
    private int steps(String uid) {
        JsonObject steps = seed.getAsJsonObject("steps");
        return uid != null && steps.has(uid) ? steps.get(uid).getAsInt() : 0;
    }

    private JsonArray courses(Backend.Request r) {
        String column = r.param("columnId");
        JsonArray data = new JsonArray();
        for (JsonObject c : Backend.objects(seed.getAsJsonArray("courses"))) {
            if (column == null || column.equals(str(c, "columnId"))) {
                JsonObject o = c.deepCopy();
                o.addProperty("cover", Backend.link(r, str(c, "cover")));
                data.add(o);
            }
        }
        return data;
    }

    /** One page of a list: pageNum from 1, pageSize 10 unless given. */
    private static JsonObject page(Backend.Request r, List<JsonObject> list) {
        int num = r.param("pageNum") == null ? 1 : Integer.parseInt(r.param("pageNum"));
        int size = r.param("pageSize") == null ? 10 : Integer.parseInt(r.param("pageSize"));
        JsonArray records = new JsonArray();
        list.stream().skip((long) (num - 1) * size).limit(size).forEach(records::add);
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.addProperty("pageIndex", num);
        o.addProperty("pageSize", size);
        o.add("records", records);
        return o;
    }

    private static JsonObject best(List<JsonObject> list, Comparator<JsonObject> order) {
        return list.stream().max(order).orElse(null);
    }

    private static String nextId(List<JsonObject> list) {
        int id = 0;
        for (JsonObject o : list) {
            id = Math.max(id, o.get("id").getAsInt());
        }
        return String.valueOf(id + 1);
    }

    private static String str(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? "" : o.get(field).getAsString();
    }

    private static double num(JsonObject o, String field) {
        String v = str(o, field);
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Seconds as HH:mm:ss, or mm:ss under an hour. */
    private static String clock(long seconds) {
        return seconds >= 3600 ? String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
