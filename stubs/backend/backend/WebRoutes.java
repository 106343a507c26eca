// Stand-in for the backend paths of the web module (WebApiService): the token for H5 pages and the pay orders of an order (WeChat, Alipay, ICBC, free).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Pay orders are not payments: the pay services take them and answer for themselves. An order of
 * amount 0 is free and paid at once. Amounts in the seed are in fen.
 */
final class WebRoutes implements Backend.Routes {

    @Override
    public void register(Backend b) {
        JsonObject seed = b.seed("web");

        // An H5 page gets a token of its own for the same user.
        b.route("POST", "/chuanti-ucs/app-api/v1/members/set/token", r -> {
            JsonObject user = b.accounts.user(r.param("assertToken"));
            if (user == null) {
                throw new Backend.Fail("A0230", "未登录");
            }
            return Backend.ok(b.accounts.login(user, "assert").get("access_token"));
        });

        // payType 4 WeChat, 5 Alipay; a free order answers payType 3.
        b.route("POST", "/chuanti-acs/app-api/match/order/pay/{orderId}/{payType}/{source}", r -> {
            JsonObject order = order(b, seed, r);
            JsonObject pay = new JsonObject();
            pay.addProperty("orderSn", order.get("orderSn").getAsString());
            pay.addProperty("sourceType", r.param("source"));
            if (order.get("amount").getAsInt() == 0) {
                order.addProperty("status", 1);
                pay.addProperty("payType", 3);
                return Backend.ok(pay);
            }
            String payType = r.param("payType");
            pay.addProperty("payType", Integer.parseInt(payType));
            if (payType.equals("4")) {
                JsonObject app = new JsonObject();
                app.addProperty("appid", seed.get("wxAppId").getAsString());
                app.addProperty("partnerid", seed.get("wxPartnerId").getAsString());
                // The prepayid is made up here rather than got from WeChat for the order, so the
                // WeChat SDK cannot pay with it.
                app.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
                app.addProperty("packageValue", "Sign=WXPay");
                app.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                app.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                app.addProperty("sign", sign(app.toString()));
                pay.add("appResult", app);
            } else if (payType.equals("5")) {
                String info = "out_trade_no=" + order.get("orderSn").getAsString()
                        + "&total_amount=" + yuan(order) + "&subject=" + order.get("subject").getAsString();
                pay.addProperty("aliResult", info + "&sign=" + sign(info));
            } else {
                throw new Backend.Fail("A0400", "不支持的支付方式");
            }
            return Backend.ok(pay);
        });

        // The ICBC cashier's order.
        b.route("POST", "/chuanti-fpcs/app-api/common/order/pay", r -> {
            JsonObject order = order(b, seed, r);
            JsonObject result = new JsonObject();
            result.addProperty("outOrderId", order.get("orderSn").getAsString());
            result.addProperty("payAmount", yuan(order));
            result.addProperty("subMerName", seed.get("merchant").getAsString());
            result.addProperty("msgId", UUID.randomUUID().toString().replace("-", ""));
            String tranData = "{\"outOrderId\":\"" + order.get("orderSn").getAsString() + "\",\"payAmount\":\"" + yuan(order) + "\"}";
            result.addProperty("tranData", tranData);
            result.addProperty("signData", sign(tranData));
            result.addProperty("payTypeSupport", "wechat,alipay,icbc");
            result.addProperty("returnCode", 0);
            result.addProperty("returnMsg", "success");
            result.addProperty("success", true);
            result.addProperty("version", "1.0");
            JsonObject display = new JsonObject();
            display.addProperty("outOrderId", order.get("orderSn").getAsString());
            display.addProperty("payAmount", yuan(order));
            display.addProperty("subMerName", seed.get("merchant").getAsString());
            display.add("couponList", new JsonArray());
            display.add("payTypeSupport", new JsonArray());
            result.add("displayData", display);
            JsonObject pay = new JsonObject();
            pay.addProperty("orderSn", order.get("orderSn").getAsString());
            pay.add("payResult", result);
            pay.addProperty("type", HomeRoutes.intParam(r, "payType"));
            return Backend.ok(pay);
        });
    }

    /** The caller's unpaid order named by orderId. */
    private static JsonObject order(Backend b, JsonObject seed, Backend.Request r) {
        String uid = b.accounts.require(r).get("id").getAsString();
        for (JsonObject order : Backend.objects(seed.getAsJsonArray("orders"))) {
            if (order.get("id").getAsString().equals(r.param("orderId")) && order.get("uid").getAsString().equals(uid)) {
                if (order.get("status").getAsInt() != 0) {
                    throw new Backend.Fail("A0402", "订单已支付");
                }
                return order;
            }
        }
        throw new Backend.Fail("A0404", "订单不存在");
    }

    private static String yuan(JsonObject order) {
        return new BigDecimal(order.get("amount").getAsInt()).movePointLeft(2).toPlainString();
    }

    /**
     * Unlike the WeChat, Alipay and ICBC services, which sign with a merchant key, this stub takes
     * a bare SHA-256 hex of the text, so the sign only has the right shape.
     */
    private static String sign(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", x));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
