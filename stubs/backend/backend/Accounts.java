// Stand-in for the backend's accounts: users, the SMS codes it "sends" and the tokens it issues, all in memory.
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A sent code is printed and kept for {@link #sentCode}, never put in an answer; it is good for
 * five minutes and one use, and a number gets a new one after 60 seconds.
 */
public final class Accounts {

    static final long CODE_LIFE_MS = 5 * 60_000L;
    static final long RESEND_MS = 60_000L;

    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Long> sentAt = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public synchronized void add(JsonObject user) {
        users.add(user);
    }

    public synchronized JsonObject find(String field, String value) {
        for (JsonObject user : users) {
            if (user.has(field) && user.get(field).getAsString().equals(value)) {
                return user;
            }
        }
        return null;
    }

    /** A new user with the next id. */
    public synchronized JsonObject create() {
        JsonObject user = new JsonObject();
        int id = 1000;
        for (JsonObject other : users) {
            id = Math.max(id, other.get("id").getAsInt());
        }
        user.addProperty("id", String.valueOf(id + 1));
        users.add(user);
        return user;
    }

    /** The user an access token was issued to, or null. */
    public JsonObject user(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : find("id", id);
    }

    /** The caller's user; a call without a valid token is refused as not logged in. */
    public JsonObject require(Backend.Request request) {
        JsonObject user = user(request.token);
        if (user == null) {
            throw new Backend.Fail("A0230", "未登录");
        }
        return user;
    }

    public static void checkMobile(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Backend.Fail("A0400", "手机号格式不正确");
        }
    }

    /** "Sends" a six-digit code to the number. */
    public String sendCode(String mobile) {
        checkMobile(mobile);
        long now = System.currentTimeMillis();
        Long last = sentAt.get(mobile);
        if (last != null && now - last < RESEND_MS) {
            throw new Backend.Fail("A0501", "验证码发送过于频繁");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        sentAt.put(mobile, now);
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        return code;
    }

    /** The last code sent to the number (what its phone would show). */
    public String sentCode(String mobile) {
        return codes.get(mobile);
    }

    /** Checks and uses up the code sent to the number. */
    public void checkCode(String mobile, String code) {
        checkMobile(mobile);
        String sent = codes.get(mobile);
        Long at = sentAt.get(mobile);
        if (sent == null || at == null || System.currentTimeMillis() - at > CODE_LIFE_MS) {
            throw new Backend.Fail("A0242", "验证码已失效，请重新获取");
        }
        if (!sent.equals(code)) {
            throw new Backend.Fail("A0240", "验证码错误");
        }
        codes.remove(mobile);
    }

    /** Issues new tokens for the user, in the shape of the app's LoginResultBean. */
    public JsonObject login(JsonObject user, String method) {
        String access = UUID.randomUUID().toString();
        tokens.put(access, user.get("id").getAsString());
        boolean bound = user.has("mobile");
        JsonObject result = new JsonObject();
        result.addProperty("access_token", access);
        result.addProperty("token_type", "bearer");
        result.addProperty("refresh_token", UUID.randomUUID().toString());
        result.addProperty("expires_in", 7200);
        result.addProperty("scope", "all");
        result.addProperty("perfectStatus", user.has("hobbyIds"));
        result.addProperty("authenticationMethod", method);
        result.addProperty("mobile", bound ? user.get("mobile").getAsString() : "");
        result.addProperty("mobileBindingStatus", bound);
        result.addProperty("userId", user.get("id").getAsString());
        result.addProperty("enabled", true);
        result.addProperty("username", bound ? user.get("mobile").getAsString() : user.get("id").getAsString());
        result.addProperty("jti", UUID.randomUUID().toString());
        return result;
    }
}
