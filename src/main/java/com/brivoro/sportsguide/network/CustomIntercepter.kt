/*
 * Signs every outgoing request. The sign string is built from the sorted query parameter names,
 * each followed by its first non-empty value, then the app key, the app secret, and the body text
 * when the body has a content type. The string is stripped of certain punctuation, URL-encoded,
 * MD5-hashed and uppercased. The result goes out in the token, appKey and sign headers. If adding
 * those headers fails, the original request proceeds without them. No state is kept between calls.
 */
package com.brivoro.sportsguide.network

import android.text.TextUtils
import android.util.Log

import com.brivoro.sportsguide.BuildConfig
import com.brivoro.sportsguide.config.UserManager
import com.brivoro.sportsguide.utils.MD5Digest

import java.io.IOException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.TreeSet

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response

import okio.Buffer

/**
 * 拦截器
 */
class CustomIntercepter : Interceptor {

    companion object {

        private const val APPKEY = "YOUR_APP_KEY"
        private const val APPSECRET = "YOUR_APP_SECRET"

        private val TAG = CustomIntercepter::class.java.simpleName

        private val ChartSet_UTF8 = Charset.forName("UTF-8")

    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()


        //GET的签名规则
        val urlParamsSet: MutableSet<String> = TreeSet()

        //需要从小到大排序
        val requestUrl = request?.url

        val list = requestUrl?.queryParameterNames
        if (null != list) {
            urlParamsSet.addAll(list)
        }

        var signStr: StringBuilder = StringBuilder()

        for (item in urlParamsSet) {

            // Only the first value of a repeated parameter is used. A parameter whose value is
            // empty is skipped, name included.
            val requestParamItem = requestUrl?.queryParameterValues(item)

            if (null == requestParamItem || requestParamItem.isEmpty()) {
                continue
            }

            val paramValue = requestUrl?.queryParameterValues(item)!![0]

            if (TextUtils.isEmpty(paramValue)) {
                continue
            }
            signStr.append(item)
            signStr.append(paramValue)
        }

        // post的签名规则

        // 先加入appkey
        signStr.append(APPKEY)
        // 在加入appSecret
        signStr.append(APPSECRET)


        // 有请求体时把 body 内容加入签名
        if (null != request?.body) {
            // The body is copied into a buffer to read its text. It is appended only when
            // contentType is non-null, decoded with the declared charset or UTF-8.
            val buffer = Buffer()
            request?.body?.writeTo(buffer)
            var charset: Charset? = ChartSet_UTF8
            val contentType: MediaType? = request.body?.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)
                val bodyParams =
                    if (charset != null) buffer.readString(charset) else null
                signStr.append(bodyParams)
            }
        }
        var dealStr = signStr.toString()
        var hasAddSignStr = false
        if (dealStr.isNullOrEmpty()) {
            // 按原始的字符串进行加密追加
        } else {
            // 下面的特殊字符出现一个，去掉一个
            if (dealStr.contains(" ")) {
                dealStr = dealStr.replace(" ", "")
                hasAddSignStr = true
            }

            if (dealStr.contains("~")) {
                dealStr = dealStr.replace("~", "")
                hasAddSignStr = true
            }

            if (dealStr.contains("!")) {
                dealStr = dealStr.replace("!", "")
                hasAddSignStr = true
            }

            if (dealStr.contains("(")) {
                dealStr = dealStr.replace("(", "")
                hasAddSignStr = true
            }

            if (dealStr.contains(")")) {
                dealStr = dealStr.replace(")", "")
                hasAddSignStr = true
            }

            if (dealStr.contains("'")) {
                dealStr = dealStr.replace("'", "")
                hasAddSignStr = true
            }

            if (dealStr.contains(":")) {
                dealStr = dealStr.replace(":", "")
                hasAddSignStr = true
            }

            if (dealStr.contains(",")) {
                dealStr = dealStr.replace(",", "")
                hasAddSignStr = true
            }

            if (dealStr.contains("/")) {
                dealStr = dealStr.replace("/", "")
                hasAddSignStr = true
            }



            // Only the stripped string is encoded here. When nothing was stripped, the else branch
            // below encodes the untouched string instead, so both paths hash an encoded string.
            if (hasAddSignStr) {
                dealStr = URLEncoder.encode(dealStr, "utf-8")
            }

        }
        // The hex digest is uppercased. If encodeByMD5 returns null, mdSign stays null.
        val mdSign: String? = if (hasAddSignStr) {
            MD5Digest.encodeByMD5(dealStr)
        } else {
            val s1 = URLEncoder.encode(signStr.toString(), "utf-8")
            MD5Digest.encodeByMD5(s1)
        }?.uppercase()



        try {

            // A null token or sign makes !! throw. The catch then leaves request as the original
            // unsigned request.
            val token = UserManager.getToken()

            // Rebuilds from chain.request() and adds the three headers to it.
            request = chain.request()?.newBuilder()?.addHeader("token", token!!)
                ?.addHeader("appKey", APPKEY)
                ?.addHeader("sign", mdSign!!)?.build()!!

            if (BuildConfig.DEBUG) {
                Log.i(TAG, "token :$token")
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
        }
        // Forwards whichever request was assigned last, either the signed one or the original.
        return chain.proceed(request)!!
    }

}
