// Stand-in for the backend paths of the main module (MainApiService): banners, SMS login, phone binding, push id, notices, device report, app version, likes, user info.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class MainRoutes implements Backend.Routes {

    @Override
    public void register(Backend b) {
        JsonObject seed = b.seed("main");
        Backend.objects(seed.getAsJsonArray("users")).forEach(b.accounts::add);

        b.route("POST", "/chuanti-ucs/app-api/v2/banner/get/list/v2", r -> {
            List<JsonObject> banners = b.seeded("banners").stream()
                    .filter(x -> x.get("areaCode").getAsString().equals(r.param("areaCode")))
                    .filter(x -> r.param("isClient") == null || x.get("isClient").getAsString().equals(r.param("isClient")))
                    .sorted(Comparator.comparingInt(x -> x.get("orderNum").getAsInt()))
                    .collect(Collectors.toList());
            JsonArray data = new JsonArray();
            for (JsonObject banner : banners) {
                JsonObject copy = banner.deepCopy();
                for (String field : new String[]{"img", "fenweiImg", "fenweiApi2"}) {
                    if (banner.has(field)) {
                        copy.addProperty(field, Backend.link(r, banner.get(field).getAsString()));
                    }
                }
                data.add(copy);
            }
            return Backend.ok(data);
        });

        b.route("POST", "/chuanti-ucs/app-api/v1/sms/send/code", r -> {
            b.accounts.sendCode(r.param("mobile"));
            return Backend.ok(null);
        });

        b.route("POST", "/chuanti-auth/oauth/token", r -> {
            JsonObject user;
            if ("wx".equals(r.param("loginType"))) {
                // WeChat sign-in is not rebuilt: the code the WeChat stand-in hands over names the account.
                String wxCode = r.param("wxCode");
                if (wxCode == null || wxCode.isEmpty()) {
                    throw new Backend.Fail("A0400", "微信授权失败");
                }
                // A real WeChat authorization code is single-use and changes at each sign-in, and
                // the user is known only after the server exchanges it with WeChat. Here the code
                // itself is the account key, so sending the same code again reaches the same
                // account, and a new code makes a new account.
                user = b.accounts.find("wxCode", wxCode);
                if (user == null) {
                    user = b.accounts.create();
                    user.addProperty("wxCode", wxCode);
                }
                return Backend.ok(b.accounts.login(user, "wx"));
            }
            String mobile = r.param("mobile");
            b.accounts.checkCode(mobile, r.param("smsCode"));
            user = b.accounts.find("mobile", mobile);
            if (user == null) {
                user = b.accounts.create();
                user.addProperty("mobile", mobile);
            }
            return Backend.ok(b.accounts.login(user, "sms"));
        });

        b.route("POST", "/chuanti-ucs/app-api/v1/members/bind/mobile", r -> {
            JsonObject user = b.accounts.require(r);
            String mobile = r.param("mobile");
            b.accounts.checkCode(mobile, r.param("smsCode"));
            JsonObject holder = b.accounts.find("mobile", mobile);
            if (holder != null && holder != user) {
                throw new Backend.Fail("A0111", "该手机号已绑定其他账号");
            }
            user.addProperty("mobile", mobile);
            return Backend.ok(null);
        });

        b.route("POST", "/chuanti-ucs/app-api/v1/members/update/registration/id", r -> {
            b.accounts.require(r).addProperty("registrationId", r.param("registrationId"));
            return Backend.ok(null);
        });

        b.route("POST", "/chuanti-ucs/app-api/v1/members/mobile/model", r -> {
            b.accounts.require(r).add("device", r.body);
            return Backend.ok(null);
        });

        // Each notice pops up once for each user it is meant for (uid 0: everyone).
        b.route("POST", "/chuanti-mcs/app-api/v1/activity/notice/get/list", r -> {
            JsonObject user = b.accounts.require(r);
            if (!user.has("seenNotices")) {
                user.add("seenNotices", new JsonArray());
            }
            JsonArray seen = user.getAsJsonArray("seenNotices");
            JsonArray data = new JsonArray();
            for (JsonObject notice : Backend.objects(seed.getAsJsonArray("notices"))) {
                int uid = notice.get("uid").getAsInt();
                if ((uid == 0 || String.valueOf(uid).equals(user.get("id").getAsString())) && !seen.contains(notice.get("id"))) {
                    JsonObject copy = notice.deepCopy();
                    copy.addProperty("imgs", Backend.link(r, notice.get("imgs").getAsString()));
                    data.add(copy);
                    seen.add(notice.get("id"));
                }
            }
            return Backend.ok(data);
        });

        // The latest version, unwrapped, as the update check reads it.
        b.route("GET", "/chuanti-ucs/app-api/v1/app/version/latest", r -> {
            if (!seed.get("appKey").getAsString().equals(r.param("appKey"))) {
                throw new Backend.Fail("A0400", "appKey 错误");
            }
            JsonObject latest = null;
            for (JsonObject version : Backend.objects(seed.getAsJsonArray("versions"))) {
                if (latest == null || version.get("version").getAsInt() > latest.get("version").getAsInt()) {
                    latest = version;
                }
            }
            JsonObject copy = latest.deepCopy();
            copy.addProperty("downloadUrl", Backend.link(r, latest.get("downloadUrl").getAsString()));
            return copy;
        });

        // type 0: sports hobbies, 1: sports venues.
        b.route("GET", "/chuanti-ucs/app-api/v1/user/like/get/list/{type}", r -> {
            String type = r.param("type");
            if (!type.equals("0") && !type.equals("1")) {
                throw new Backend.Fail("A0400", "类型错误");
            }
            return Backend.ok(seed.get(type.equals("0") ? "hobbies" : "venues"));
        });

        b.route("POST", "/chuanti-ucs/app-api/v1/usercenter/userinfo/update", r -> {
            JsonObject user = b.accounts.require(r);
            for (String field : new String[]{"height", "weight", "sportsFacilityIds", "hobbyIds", "sports",
                    "nickName", "headImg", "userSign", "birthday", "sex"}) {
                if (r.param(field) != null) {
                    user.addProperty(field, r.param(field));
                }
            }
            return Backend.ok(null);
        });
    }
}
