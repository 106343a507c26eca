/*
 * Wraps the gateway SDK singleton with static helpers for initialization, notification dispatch
 * and API requests. init registers one SDK callback and then starts the SDK with the config model
 * serialized by Gson, and init and uninit results come back through that callback. An incoming
 * notification is parsed with the class registered under its exact name and handed to the first
 * observer whose key is a prefix of that name, so both maps must be filled before matching
 * notifications arrive. request serializes its parameters, runs the API, parses a reply envelope
 * of ret and data, and reports an error or a result to the caller's callback.
 */
package im.zego.roomkitcore.gateway;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.annotations.SerializedName;
import com.zego.gateway.IZegoGatewayExecuteCallback;
import com.zego.gateway.IZegoGatewaySDKCallback;
import com.zego.gateway.ZegoGatewaySDK;

import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.json.JsonBuilder;
import im.zego.roomkitcore.gateway.base.GatewayConfigModel;
import im.zego.roomkitcore.gateway.base.IGatewayBaseInitCallback;
import im.zego.roomkitcore.utils2.StackTraceUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is static and shared by every caller; no instances are created.
 */
public class ZegoGatewaySDKWrapper {

    /**
     * Code reported for failures found locally, an empty reply or an unparseable one, apart from
     * the -1 that Response.getCode gives when ret is missing.
     */
    public static final int ERROR = -2;
    /**
     * Message passed with ERROR in both local failure cases.
     */
    private static final String ERROR_MSG = "返回参数错误，无法解析";
    private static final String TAG = "ZegoGatewaySDKWrapper";

    /**
     * 返回值 data 为 null 也会回调给 callback 的 api 列表
     */
    private static final List<String> sNoDataAPIList = Arrays.asList(
    );

    /**
     * One Gson instance serves the init config, notification payloads, request parameters and
     * reply envelopes.
     */
    static Gson mGson = new Gson();

    /**
     * Maps an exact notify name to the class its data object is deserialized into; a notify with
     * no entry here is logged and dropped, even when an observer would match it.
     */
    static HashMap<String, Class<?>> notifyClasses = new HashMap<>();
    /**
     * Maps a key to an observer; onNotify treats each key as a prefix of the notify name, not as
     * an exact name.
     */
    static HashMap<String, IGatewayNotify> mIGatewayNotifiesMap = new HashMap<>();

    /**
     * 增加消息监听接口
     */
    public static void addGatewayObserver(String notify, IGatewayNotify gatewayNotify) {
        // A second observer under the same key replaces the first, so each key holds one observer.
        mIGatewayNotifiesMap.put(notify, gatewayNotify);
    }

    /**
     * 增加notify parse 的 class object
     */
    public static void addNotifyClass(String notify, Class<?> _class) {
        notifyClasses.put(notify, _class);
    }

    /**
     * 创建JsonBuilder，链式调用写入键值对
     *
     * @return JsonBuilder
     */
    public static JsonBuilder builder() {
        return new JsonBuilder();
    }

    /**
     * 移除所有的 notify 接口
     */
    public static void clearGatewayObserver() {
        // Only observers are cleared; registered notify classes stay, so later notifications still
        // parse but reach no observer until one is added again.
        mIGatewayNotifiesMap.clear();
    }

    /**
     * 构造请求参数
     */
    public static <T> String createRequestParams(String key, T value) {
        // Builds a one-field JSON object: key "uid" with value 5 gives {"uid":5}. If put throws
        // JSONException, the trace is printed and "{}" is returned.
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestParams.toString();
    }

    /**
     * 初始化 Gateway
     *
     * @param model    配置参数
     * @param context  Context
     * @param callback 初始化回调
     */
    public static void init(GatewayConfigModel model, Context context, IGatewayBaseInitCallback callback) {
        Logger.i(TAG, "init()");
        // The callback is registered before init so the SDK can report the init result through it;
        // callback must be non-null, since the init and uninit handlers call it unchecked.
        ZegoGatewaySDK.getInstance().registerCallback(new IZegoGatewaySDKCallback() {
            @Override
            public void onInitCallback(int error, String error_msg) {
                Logger.i(TAG, "TalkLineGatewaySDK onInitCallback()  : error = " + error);
                callback.onInitCallback(error);
            }

            @Override
            public void onUnInitCallback() {
                Logger.i(TAG, "TalkLineGatewaySDK onUnInitCallback() ");
                callback.onUnInitCallback();
            }

            @Override
            public void onInvokeException(Exception exception) {
                // Each stack trace line is logged at error level; the catch keeps a failure while
                // logging from escaping this handler.
                try {
                    String[] exceptionMsg = StackTraceUtil.getStackTraceLines(exception);
                    for (String msg : exceptionMsg) {
                        Logger.e(TAG, msg);
                    }
                    // Four identical info lines follow the trace; their text states that the log
                    // flushes every four writes.
                    Logger.i(TAG, "log flush every 4 times");
                    Logger.i(TAG, "log flush every 4 times");
                    Logger.i(TAG, "log flush every 4 times");
                    Logger.i(TAG, "log flush every 4 times");
                } catch (Exception e) {
                    Logger.e(TAG, "ITalkLineGatewaySDKCallback onInvokeException(), printStackTrace IOException");
                }
            }

            @Override
            public void onNotify(String notify, String arg) {
                Logger.i(TAG, "onNotify()  : notify = " + notify + ", result = " + arg);
                // Lookup is by exact notify name, unlike the prefix match used for observers
                // below.
                Class _class = notifyClasses.get(notify);
                if (_class == null) {
                    Logger.e(TAG, "onNotify() notify 未实现 , notify =  " + notify + ", result = " + arg);
                    return;
                }

                try {
                    // arg must be a JSON object whose "data" field is itself an object, or
                    // JSONException is thrown, caught below, and the notify dropped. For example
                    // {"data":{"id":1}} hands {"id":1} to Gson.
                    JSONObject json = new JSONObject(arg);
                    String dataStr = json.getJSONObject("data").toString();

                    // A JsonSyntaxException from Gson is caught below and the notify is dropped.
                    Object result = mGson.fromJson(dataStr, _class);
                    boolean isProcess = false;
                    // Picks the first key that is a prefix of notify, e.g. key "room" matches
                    // "room_status". HashMap iteration order is unspecified, so when several keys
                    // match, which observer gets the notify is not fixed; only that one is called.
                    for (String key : mIGatewayNotifiesMap.keySet()) {
                        if (notify.startsWith(key)) {
                            IGatewayNotify iGatewayNotify = mIGatewayNotifiesMap.get(key);
                            // The full notify name is passed on so one observer can tell apart the
                            // names under its prefix.
                            iGatewayNotify.onNotify(notify, result);
                            isProcess = true;
                            break;
                        }
                    }

                    if (!isProcess) {
                        Logger.e(TAG, "onNotify(): can't find dest notify, notify = " + notify + ", result = " + arg);
                    }
                } catch (JSONException | JsonSyntaxException e) {
                    Logger.e(TAG, "onNotify()  : notify = " + notify + ", result = " + arg);
                    Logger.e(TAG, "onNotify() error " + e.getMessage());
                    e.printStackTrace();
                }
            }
        });

        // The config model becomes the JSON string that SDK init takes.
        String config = mGson.toJson(model);
        ZegoGatewaySDK.getInstance().init(config, context);
    }

    /**
     * 移除对应的 notify 接口
     */
    public static void removeGatewayObserver(String notify) {
        // Removal needs the same key string used when adding; other keys sharing a prefix stay.
        mIGatewayNotifiesMap.remove(notify);
    }

    /**
     * 移除对应的 notify 解析 class
     */
    public static void removeNotifyClass(String notify) {
        // After removal, notifications with this exact name are dropped before parsing.
        notifyClasses.remove(notify);
    }

    /**
     * Sends an empty string, passed through unchanged, and delivers the raw response text on
     * success.
     */
    public static void request(String api, ZegoGatewayCallback<String> callback) {
        request(api, "", String.class, callback);
    }

    /**
     * The success result is the raw response text, not the parsed data.
     */
    public static <R> void request(String api, R requestParams, ZegoGatewayCallback<String> callback) {
        request(api, requestParams, String.class, callback);
    }

    /**
     * Sends an empty parameter string and delivers data parsed as classOfT.
     */
    public static <T> void request(String api, Class<T> classOfT, ZegoGatewayCallback<T> callback) {
        request(api, "", classOfT, callback);
    }

    /**
     * 执行 api 调用，并把结果序列化成指定对象
     * 处理完成后通过对应的接口回调到 callback
     *
     * @param api           接口
     * @param requestParams 请求参数，String 直接使用，否则序列化为 JSON
     * @param classOfT      返回对象的类名，若直接返回String，则传入String.class
     * @param callback      结果回调
     * @param <R>           请求参数的类型
     * @param <T>           返回对象的类型
     */
    public static <R, T> void request(String api, R requestParams, Class<T> classOfT, ZegoGatewayCallback<T> callback) {
        // classOfT must be non-null, as getName is called on it; callback may be null, in which
        // case the reply is only logged.
        Logger.i(TAG, "request()  : api = " + api + ", requestParams = " + requestParams + ", classOfT = " + classOfT.getName() + ", callback is null ? " + (callback == null) + "");
        String reqParams = "";

        // A String is sent as-is so pre-built JSON is not encoded twice; anything else, null
        // included, goes through Gson, and null becomes the text "null".
        if (requestParams instanceof String) {
            reqParams = (String) requestParams;
        } else {
            reqParams = mGson.toJson(requestParams);
        }
        Logger.i(TAG, "request: "+reqParams);
        ZegoGatewaySDK.getInstance().execute(api, reqParams, new IZegoGatewayExecuteCallback() {
            @Override
            public void onExecuteCallback(String api, String response) {
                Logger.i(TAG, "onExecuteCallback()  : api = " + api + ", response = " + response);
                if (callback == null) {
                    Logger.i(TAG, "onExcuteCallback() callback is null");
                    return;
                }
                // Null or empty replies fail locally with ERROR before any parsing.
                if (response == null || response.isEmpty()) {
                    Logger.e(TAG, "onExcuteCallback() response error");
                    callback.onError(ERROR, ERROR_MSG);
                    return;
                } else {
                    Response<T> result = null;
                    try {
                        // For String results, data is parsed as a plain Object only so ret can be
                        // read; the raw response, not this object, is what reaches the callback.
                        if (String.class == classOfT) {
                            Type type = TypeToken.getParameterized(Response.class, Object.class).getType();
                            Response<Response> data = mGson.fromJson(response, type);
                            result = (Response<T>) data;
                        } else {
                            // Otherwise data is deserialized straight into classOfT through a
                            // parameterized Response type.
                            Type type = TypeToken.getParameterized(Response.class, classOfT).getType();
                            Response<T> data = mGson.fromJson(response, type);
                            result = data;
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        Logger.e(TAG, "onExcuteCallback() JsonSyntaxException msg:" + e.getMessage());
                    }

                    // Also covers replies Gson reads as an empty document, such as whitespace
                    // only.
                    if (result == null) {
                        Logger.e(TAG, "onExcuteCallback() format error");
                        callback.onError(ERROR, ERROR_MSG);
                        return;
                    }

                    // A missing ret counts as failure and gives onError(-1, "");
                    // {"ret":{"code":1001,"message":"x"}} gives onError(1001, "x").
                    if (result.isSuccess()) {
                        T dataResponse = result.getData();
                        if (dataResponse == null) {
                            if (sNoDataAPIList.contains(api)) {
                                if (String.class == classOfT) {
                                    callback.onSuccess((T) response);
                                } else {
                                    T t = mGson.fromJson(response, classOfT);
                                    callback.onSuccess(t);
                                }
                            } else {
                                if (String.class == classOfT) {
                                    // String callers get the raw response, whether data is null
                                    // or not.
                                    callback.onSuccess((T) response);
                                } else {
                                    Logger.e(TAG, "onExcuteCallback() data is null");
                                    // Typed callers can get null in onSuccess when code is 0 but
                                    // data is absent.
                                    callback.onSuccess(null);
                                }
                            }
                        } else {
                            if (String.class == classOfT) {
                                // String callers get the raw response, data included.
                                callback.onSuccess((T) response);
                            } else {
                                // Typed callers receive only the data part, never the ret
                                // envelope.
                                callback.onSuccess(dataResponse);
                            }
                        }
                    } else {
                        Logger.e(TAG, String.format("onExcuteCallback(), api = %s, errorCode = %d, errorMsg = %s", api, result.getCode(), result.getMessage()));
                        // The server's code and message are passed through unchanged.
                        callback.onError(result.getCode(), result.getMessage());
                    }
                }
            }
        });
    }

    /**
     * gateway 返回数据结构
     *
     * @param <T> data 的类型
     */
    private static class Response<T> {
        /**
         * Reply envelope keys: "ret" holds code and message, "data" holds the payload.
         */
        @SerializedName("ret")
        public Result mResult;
        @SerializedName("data")
        public T data;

        public T getData() {
            return data;
        }

        /**
         * -1 stands for a missing ret, so it is never read as success code 0.
         */
        public int getCode() {
            int code = -1;
            if (mResult != null) {
                code = mResult.code;
            }

            return code;
        }

        /**
         * Empty when ret is missing; null when ret is present but has no message.
         */
        public String getMessage() {
            String message = "";
            if (mResult != null) {
                message = mResult.message;
            }

            return message;
        }

        /**
         * 是否成功
         */
        public boolean isSuccess() {
            // 回包的 错误码 是 0 的时候 表示回包正确无误
            if (mResult != null) {
                return mResult.code == 0;
            } else {
                return false;
            }
        }

        private static class Result {
            String message;
            /**
             * Gson builds Result through its no-argument constructor, so a ret without code keeps
             * -1 and isSuccess reports failure.
             */
            int code = -1;
        }
    }
}
