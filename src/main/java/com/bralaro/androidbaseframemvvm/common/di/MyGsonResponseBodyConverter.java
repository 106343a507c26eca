/*
 * Converts a Retrofit response body into T with Gson, after first checking the JSON's code field.
 * convert reads the body once as a string and passes code to handleResponseCode. On the
 * not-logged-in code, that method closes all activities, routes to the login page and clears the
 * stored user keys. The same string is then parsed with the adapter, and parsing still runs after
 * that redirect, so the caller still receives the converted object.
 */
package com.bralaro.androidbaseframemvvm.common.di;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.kerwin.carsh_tools.tool.ToolAppManager;
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils;
import com.bralaro.androidbaseframemvvm.common.constant.RouteUrl;
import com.bralaro.androidbaseframemvvm.common.helper.ResponseExceptionEnum;
import com.bralaro.androidbaseframemvvm.common.util.ConstantUtil;
import com.bralaro.androidbaseframemvvm.common.util.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    MyGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body stream, so the text is kept and reused for the Gson pass
        // below instead of reading value again.
        String responseBodyString = value.string();
        try {
            JSONObject json = new JSONObject(responseBodyString);
            String code = json.getString("code");
            LogUtil.d("convert: code = " + code);
            handleResponseCode(code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MediaType mediaType = value.contentType();
        // The string is turned back into bytes using the content type's charset, or UTF-8 when
        // there is none, and read back with the same charset.
        Charset charset = mediaType != null ? mediaType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        ByteArrayInputStream inputStream = new ByteArrayInputStream(responseBodyString.getBytes(charset));
        InputStreamReader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            T result = adapter.read(jsonReader);
            // Rejects trailing content after the first JSON value, such as two objects back to
            // back.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // Closes the body whether reading succeeds or throws.
            value.close();
        }
    }

    /**
     * 对结果做出处理
     */
    private void handleResponseCode(String code) {
        if (ResponseExceptionEnum.NOT_LOGIN_ERROR.getCode().equals(code)) {
            // 需要跳转登录页面的异常
            LogUtil.e("MyGsonResponseBodyConverter 需要跳转登录页面 code=" + code);
            // 清空堆栈
            ToolAppManager.getAppManager().finishAllActivity();
            // 跳转登录页面
            ARouter.getInstance().build(RouteUrl.Main.MainLoginActivity).navigation();
            // 清除SP中的数据
            SpUtils.INSTANCE.remove(ConstantUtil.USER_PHONE);
            SpUtils.INSTANCE.remove(ConstantUtil.USER_ID);
            SpUtils.INSTANCE.remove(ConstantUtil.USER_TOKEN);
            SpUtils.INSTANCE.remove(ConstantUtil.USER_LEADER);
        }
    }
}
