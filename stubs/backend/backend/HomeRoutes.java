// Stand-in for the backend paths of the home module (HomeApiService): news, activities together, cities, location, the unread-message mark, the points feed of a top banner.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The home page's banners come from seed/home.json through the banner path that MainRoutes registers;
 * user info is MyRoutes', courses and the atmosphere text SportyRoutes'.
 */
final class HomeRoutes implements Backend.Routes {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Backend b) {
        JsonObject seed = b.seed("home");
        // Seeded activities are set relative to today, so that the list never runs out of date.
        for (JsonObject activity : Backend.objects(seed.getAsJsonArray("together"))) {
            if (activity.has("startInDays")) {
                LocalDateTime today = LocalDateTime.now().withHour(9).withMinute(0).withSecond(0).withNano(0);
                activity.addProperty("startTime", TIME.format(today.plusDays(activity.remove("startInDays").getAsLong())));
                activity.addProperty("endTime", TIME.format(today.plusDays(activity.remove("endInDays").getAsLong())));
            }
        }

        b.route("GET", "/chuanti-ucs/app-api/v1/notice/get/type", r -> Backend.ok(seed.get("noticeTypes")));

        b.route("POST", "/chuanti-ucs/app-api/v1/notice/get/page", r -> {
            int newType = intParam(r, "newType");
            List<JsonObject> notices = Backend.objects(seed.getAsJsonArray("notices")).stream()
                    .filter(x -> x.get("newType").getAsInt() == newType && x.get("status").getAsInt() == 1)
                    .sorted(Comparator.<JsonObject>comparingInt(x -> -x.get("top").getAsInt())
                            .thenComparingInt(x -> x.get("sortNum").getAsInt()))
                    .map(x -> linked(r, x, "cover"))
                    .collect(Collectors.toList());
            return Backend.ok(page(r, notices));
        });

        // Activities still open, the soonest first; the integral module adds the ones users create.
        b.route("POST", "/chuanti-acs/app-api/match/app/info/get/together/page", r -> {
            String now = TIME.format(LocalDateTime.now());
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject activity : Backend.objects(seed.getAsJsonArray("together"))) {
                if (activity.get("endTime").getAsString().compareTo(now) >= 0) {
                    JsonObject copy = linked(r, activity, "cover");
                    copy.addProperty("statusName", activity.get("startTime").getAsString().compareTo(now) > 0 ? "未开始" : "进行中");
                    open.add(copy);
                }
            }
            open.sort(Comparator.comparing(x -> x.get("startTime").getAsString()));
            return Backend.ok(page(r, open));
        });

        b.route("POST", "/chuanti-ucs/app-api/v1/usercenter/upload/location", r -> {
            JsonObject user = b.accounts.require(r);
            double latitude = Double.parseDouble(r.param("latitude"));
            double longitude = Double.parseDouble(r.param("longitude"));
            user.addProperty("latitude", latitude);
            user.addProperty("longitude", longitude);
            return Backend.ok(null);
        });

        // isChecked 0 marks the city nearest the user's last uploaded location (else the first).
        b.route("GET", "/chuanti-ucs/app-api/v1/tenant/get/city/list", r -> {
            List<JsonObject> cities = Backend.objects(seed.getAsJsonArray("cities"));
            JsonObject user = b.accounts.user(r.token);
            JsonObject nearest = cities.get(0);
            if (user != null && user.has("latitude")) {
                double lat = user.get("latitude").getAsDouble();
                double lng = user.get("longitude").getAsDouble();
                nearest = cities.stream().min(Comparator.comparingDouble(c -> Math.pow(c.get("latitude").getAsDouble() - lat, 2)
                        + Math.pow(c.get("longitude").getAsDouble() - lng, 2))).get();
            }
            JsonArray data = new JsonArray();
            for (JsonObject city : cities) {
                JsonObject item = new JsonObject();
                item.add("id", city.get("id"));
                item.add("name", city.get("name"));
                item.addProperty("isChecked", city == nearest ? 0 : 1);
                data.add(item);
            }
            return Backend.ok(data);
        });

        // The unread mark: 1 when any message is unread, else 0.
        b.route("GET", "/chuanti-ccs/app-api/v1/message/get/nums", r -> {
            String uid = b.accounts.require(r).get("id").getAsString();
            long unread = Backend.objects(seed.getAsJsonArray("messages")).stream()
                    .filter(x -> x.get("uid").getAsString().equals(uid) && x.get("read").getAsInt() == 0)
                    .count();
            return Backend.ok(unread > 0 ? 1 : 0);
        });

        // The address a top banner names in fenweiApi2: the latest points users earned, as lines.
        b.route("GET", "/chuanti-mcs/app-api/v1/user/score/get/dynamic", r -> {
            JsonArray lines = new JsonArray();
            IntegralRoutes.records(b).stream()
                    .filter(x -> x.get("optType").getAsInt() == 0)
                    .sorted(Comparator.comparing((JsonObject x) -> x.get("gmtCreate").getAsString()).reversed())
                    .limit(5)
                    .forEach(x -> {
                        JsonObject user = b.accounts.find("id", x.get("uid").getAsString());
                        String name = user != null && user.has("nickName") ? user.get("nickName").getAsString() : "运动达人";
                        lines.add(name + " " + x.get("remarks").getAsString() + " +" + x.get("score").getAsInt() + "积分");
                    });
            return Backend.ok(lines);
        });
    }

    /** An int value of the call; a missing or malformed one is refused. */
    static int intParam(Backend.Request r, String name) {
        try {
            return Integer.parseInt(r.param(name));
        } catch (NumberFormatException e) {
            throw new Backend.Fail("A0400", "参数错误: " + name);
        }
    }

    /** One page of the list as the app's page beans read it: pageIndex, pageSize, records, total. */
    static JsonObject page(Backend.Request r, List<JsonObject> all) {
        int pageNum = Math.max(1, intParam(r, "pageNum"));
        int pageSize = Math.max(1, intParam(r, "pageSize"));
        JsonArray records = new JsonArray();
        all.stream().skip((long) (pageNum - 1) * pageSize).limit(pageSize).forEach(records::add);
        JsonObject page = new JsonObject();
        page.addProperty("pageIndex", String.valueOf(pageNum));
        page.addProperty("pageSize", String.valueOf(pageSize));
        page.add("records", records);
        page.addProperty("total", all.size());
        return page;
    }

    /** A copy whose file field is a URL on this server. */
    static JsonObject linked(Backend.Request r, JsonObject item, String field) {
        JsonObject copy = item.deepCopy();
        if (item.has(field) && !item.get(field).isJsonNull()) {
            copy.addProperty(field, Backend.link(r, item.get(field).getAsString()));
        }
        return copy;
    }
}
