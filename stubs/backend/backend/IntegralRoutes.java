// Stand-in for the backend paths of the integral module (IntegralApiService): points tasks, the daily sign-in and sign-in days, points and their history, upload credentials, creating an activity.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Points are the user's records: optType 0 earned, 1 spent; sourceId names the task that earned them.
 * The regions the create page picks from are MyRoutes'.
 */
final class IntegralRoutes implements Backend.Routes {

    static final String SIGN_TASK = "6";
    static final String CREATE_TASK = "15";

    @Override
    public void register(Backend b) {
        JsonObject seed = b.seed("integral");
        // Seeded records are set relative to today, so that this month's sign-in days show.
        for (JsonObject record : records(b)) {
            if (record.has("daysAgo")) {
                LocalDateTime at = LocalDateTime.now().withHour(8).withMinute(30).withSecond(0).withNano(0);
                record.addProperty("gmtCreate", HomeRoutes.TIME.format(at.minusDays(record.remove("daysAgo").getAsLong())));
            }
        }

        b.route("POST", "/chuanti-mcs/app-api/v1/score/task/get/user", r -> {
            String uid = b.accounts.require(r).get("id").getAsString();
            String today = LocalDate.now().toString();
            List<JsonObject> mine = earned(b, uid);
            JsonArray tasks = new JsonArray();
            for (JsonObject task : Backend.objects(seed.getAsJsonArray("tasks"))) {
                JsonObject copy = task.deepCopy();
                copy.addProperty("useNum", mine.stream().filter(x -> x.get("sourceId").getAsString().equals(task.get("id").getAsString())
                        && (task.get("onlyTask").getAsInt() == 1 || x.get("gmtCreate").getAsString().startsWith(today))).count());
                tasks.add(copy);
            }
            TreeSet<LocalDate> signed = mine.stream().filter(x -> x.get("sourceId").getAsString().equals(SIGN_TASK))
                    .map(x -> LocalDate.parse(x.get("gmtCreate").getAsString().substring(0, 10)))
                    .collect(Collectors.toCollection(TreeSet::new));
            // Days signed in a row, up to today (or yesterday, while today is still open).
            LocalDate day = signed.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
            int row = 0;
            while (signed.contains(day)) {
                row++;
                day = day.minusDays(1);
            }
            JsonArray month = new JsonArray();
            signed.stream().filter(d -> d.withDayOfMonth(1).equals(LocalDate.now().withDayOfMonth(1)))
                    .forEach(d -> month.add(d.toString()));
            JsonObject detail = new JsonObject();
            detail.addProperty("day", row);
            detail.addProperty("scoreDay", mine.stream().filter(x -> x.get("sourceId").getAsString().equals(SIGN_TASK)
                    && x.get("gmtCreate").getAsString().startsWith(today)).mapToInt(x -> x.get("score").getAsInt()).sum());
            detail.add("scoreTaskConfigVo", tasks);
            detail.add("singinDay", month);
            return Backend.ok(detail);
        });

        // The daily sign-in earns the sign-in task's points once a day.
        b.route("POST", "/chuanti-mcs/app-api/v1/score/task/sign/in", r -> {
            award(b, b.accounts.require(r), SIGN_TASK);
            return Backend.ok(null);
        });

        b.route("POST", "/chuanti-mcs/app-api/v1/user/score/get/user/score", r -> {
            String uid = b.accounts.require(r).get("id").getAsString();
            String today = LocalDate.now().toString();
            int score = 0;
            int spent = 0;
            int day = 0;
            for (JsonObject record : records(b)) {
                if (record.get("uid").getAsString().equals(uid)) {
                    int points = record.get("score").getAsInt();
                    if (record.get("optType").getAsInt() == 0) {
                        score += points;
                        day += record.get("gmtCreate").getAsString().startsWith(today) ? points : 0;
                    } else {
                        spent += points;
                    }
                }
            }
            JsonObject total = new JsonObject();
            total.addProperty("consumeScore", spent);
            total.addProperty("dayScore", day);
            total.addProperty("score", score);
            total.addProperty("uesScore", score - spent);
            total.addProperty("uid", uid);
            total.add("wallDto", new JsonObject());
            return Backend.ok(total);
        });

        b.route("POST", "/chuanti-mcs/app-api/v1/user/score/get/user/score/info", r -> {
            JsonObject user = b.accounts.require(r);
            String uid = user.get("id").getAsString();
            List<JsonObject> mine = records(b).stream().filter(x -> x.get("uid").getAsString().equals(uid))
                    .sorted(Comparator.comparing((JsonObject x) -> x.get("gmtCreate").getAsString()).reversed())
                    .map(x -> {
                        JsonObject copy = x.deepCopy();
                        copy.addProperty("deleted", 0);
                        copy.add("gmtModified", x.get("gmtCreate"));
                        copy.addProperty("phone", user.has("mobile") ? user.get("mobile").getAsString() : "");
                        return copy;
                    })
                    .collect(Collectors.toList());
            return Backend.ok(HomeRoutes.page(r, mine));
        });

        // Temporary upload credentials, good for 30 minutes.
        b.route("POST", "/chuanti-ucs/app-api/v1/files/get/tencent/config", r -> {
            b.accounts.require(r);
            // The id, key and token are random UUIDs rather than credentials Tencent Cloud issued,
            // so its storage would refuse an upload signed with them.
            JsonObject credentials = new JsonObject();
            credentials.addProperty("tmpSecretId", UUID.randomUUID().toString());
            credentials.addProperty("tmpSecretKey", UUID.randomUUID().toString());
            credentials.addProperty("token", UUID.randomUUID().toString());
            credentials.addProperty("expiredTime", System.currentTimeMillis() / 1000 + 30 * 60);
            return Backend.ok(credentials);
        });

        // A created activity joins the home page's activities together and earns its task's points.
        b.route("POST", "/chuanti-acs/app-api/match/app/info/create", r -> {
            JsonObject user = b.accounts.require(r);
            for (String field : new String[]{"activityPicUrl", "matchName", "mobile", "sportsItem",
                    "applyStartTime", "applyEndTime", "matchStartTime", "matchEndTime"}) {
                if (r.param(field) == null || r.param(field).isBlank()) {
                    throw new Backend.Fail("A0400", "参数缺失: " + field);
                }
            }
            if (HomeRoutes.intParam(r, "minStock") > HomeRoutes.intParam(r, "initStock")) {
                throw new Backend.Fail("A0400", "最小人数不能超过最大人数");
            }
            if (r.param("applyStartTime").compareTo(r.param("applyEndTime")) > 0
                    || r.param("matchStartTime").compareTo(r.param("matchEndTime")) > 0) {
                throw new Backend.Fail("A0400", "开始时间不能晚于结束时间");
            }
            JsonArray together = b.seed("home").getAsJsonArray("together");
            String id = String.valueOf(together.size() + 1);
            JsonObject activity = new JsonObject();
            activity.addProperty("id", id);
            activity.addProperty("uid", user.get("id").getAsString());
            activity.addProperty("name", r.param("matchName"));
            activity.addProperty("cover", r.param("activityPicUrl"));
            activity.addProperty("startTime", r.param("matchStartTime"));
            activity.addProperty("endTime", r.param("matchEndTime"));
            String page = "https://h5.app.example/apph5/index.html#/pages/activity/detail?id=" + id;
            activity.addProperty("jumpContent", page);
            activity.addProperty("jumpContentApp", page);
            together.add(activity);
            award(b, user, CREATE_TASK);
            return Backend.ok(null);
        });
    }

    /** Every user's points records, as stored. */
    static List<JsonObject> records(Backend b) {
        return Backend.objects(b.seed("integral").getAsJsonArray("scoreRecords"));
    }

    static List<JsonObject> earned(Backend b, String uid) {
        return records(b).stream().filter(x -> x.get("uid").getAsString().equals(uid) && x.get("optType").getAsInt() == 0)
                .collect(Collectors.toList());
    }

    /** Points the user can still spend. */
    static int usable(Backend b, String uid) {
        return records(b).stream().filter(x -> x.get("uid").getAsString().equals(uid))
                .mapToInt(x -> x.get("optType").getAsInt() == 0 ? x.get("score").getAsInt() : -x.get("score").getAsInt()).sum();
    }

    /** Records the task's points for the user, unless the task's daily (or one-time) limit is reached. */
    static void award(Backend b, JsonObject user, String taskId) {
        String uid = user.get("id").getAsString();
        String today = LocalDate.now().toString();
        for (JsonObject task : Backend.objects(b.seed("integral").getAsJsonArray("tasks"))) {
            if (!task.get("id").getAsString().equals(taskId)) {
                continue;
            }
            long done = earned(b, uid).stream().filter(x -> x.get("sourceId").getAsString().equals(taskId)
                    && (task.get("onlyTask").getAsInt() == 1 || x.get("gmtCreate").getAsString().startsWith(today))).count();
            if (done >= task.get("dayLimit").getAsInt()) {
                return;
            }
            JsonArray all = b.seed("integral").getAsJsonArray("scoreRecords");
            JsonObject record = new JsonObject();
            record.addProperty("id", String.valueOf(all.size() + 1));
            record.addProperty("uid", uid);
            record.addProperty("optType", 0);
            record.addProperty("score", task.get("score").getAsInt());
            record.addProperty("remarks", task.get("name").getAsString());
            record.addProperty("sourceId", taskId);
            record.addProperty("gmtCreate", HomeRoutes.TIME.format(LocalDateTime.now()));
            all.add(record);
        }
    }
}
