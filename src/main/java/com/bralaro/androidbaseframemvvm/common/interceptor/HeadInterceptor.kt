/*
 * Adds shared auth headers to outgoing OkHttp requests and reports non-200 responses. intercept
 * sends requests whose encoded path contains oauth/token or weather without those headers. Other
 * requests get an Authorization bearer header and a tenantId header whenever SpUtils holds
 * non-empty values for them. Every response then passes through requestProceed, which logs the
 * body for non-200 codes, hands the response to a Non200ErrorNotificationService obtained through
 * ARouter, and returns it unchanged.
 */
package com.bralaro.androidbaseframemvvm.common.interceptor

import com.alibaba.android.arouter.launcher.ARouter
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.constant.RouteUrl
import com.bralaro.androidbaseframemvvm.common.di.Non200ErrorNotificationService
import com.bralaro.androidbaseframemvvm.common.util.ConstantUtil
import com.bralaro.androidbaseframemvvm.common.util.LogUtil

import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

class HeadInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val chainRequest = chain.request()
        val mBuilder = chainRequest.newBuilder() //创建一个新的builder

        //在此添加所有接口统一的授权码、TOKEN等试验
        if (chainRequest.url.encodedPath.contains("oauth/token")) {//登录请求不带公共的token
            // contains matches anywhere in the path, so any URL with this text in its path skips
            // the shared headers.
            LogUtil.d("HeadInterceptor 登录请求不带公共的token")
            return requestProceed(chain.proceed(mBuilder.build()))
        }
        if (chainRequest.url.encodedPath.contains("weather")) {//天气请求不带公共的token
            LogUtil.d("HeadInterceptor 天气请求不带公共的token")
            return requestProceed(chain.proceed(mBuilder.build()))
        }
        // header() replaces any Authorization value already on the request; e.g. a stored token
        // abc sends Authorization: bearer abc.
        if (SpUtils.getString(ConstantUtil.USER_TOKEN, "")!!.isNotEmpty()) {
            mBuilder.header(
                "Authorization", "bearer ${
                    SpUtils.getString(
                        ConstantUtil.USER_TOKEN,
                        ""
                    )
                }"
            )
            LogUtil.d("token=> bearer ***")
        }
        if (SpUtils.getString(ConstantUtil.TENANT_ID, "")!!.isNotEmpty()) {
            mBuilder.header("tenantId", SpUtils.getString(ConstantUtil.TENANT_ID, "")!!)
            LogUtil.d("token  TENANT_ID=> ${SpUtils.getString(ConstantUtil.TENANT_ID, "")}")
        }
        return requestProceed(chain.proceed(mBuilder.build()))
    }

    /**
     * 网络非200的错误处理
     */
    private fun requestProceed(response: Response): Response {
        // Any code other than 200, including 204 or 304, takes the reporting path.
        val errCode = response.code
        when (errCode) {
            200 -> {
            }
            else ->
                try {
                    val body: ResponseBody? = response.body
                    if (null != body) {
                        LogUtil.d("requestProceed errCode $errCode body= ${getResponseBody(body)} \n url =${response.request.url}")
                        // The service is looked up again for each error; a failed lookup or cast
                        // is caught below and only logged, so the response still returns.
                        val noticeService =
                            ARouter.getInstance().build(RouteUrl.Http.ErrorCode)
                                .navigation() as Non200ErrorNotificationService
                        noticeService.notice(response)
                    }
                } catch (e: Exception) {
                    LogUtil.e("requestProceed Exception = $e")
                }

        }
        return response
    }

    private val UTF8 = Charset.forName("UTF-8")

    private fun getResponseBody(responseBody: ResponseBody): String? {
        val source = responseBody.source()
        // Buffering the whole body and reading only a clone leaves the original body unread for
        // the caller.
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer()

        var charset: Charset = UTF8
        val contentType = responseBody.contentType()
        if (contentType != null) {
            try {
                // Falls back to UTF-8 when the content type names no charset; an unsupported
                // charset is logged and UTF-8 kept.
                charset = contentType.charset(UTF8)!!
            } catch (e: UnsupportedCharsetException) {
                ARouter.logger.error("将http数据写入流异常,异常原因：{}", e.toString())
            }

        }

        if (!isPlaintext(buffer)) {
            return null;
        }

        // A declared length of 0 gives null, while an unknown length of -1 still reads the
        // buffered text.
        return if (responseBody.contentLength() == 0L) {
            null
        } else buffer.clone().readString(charset)

    }

    private fun isPlaintext(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Checks at most the first 64 bytes and 16 code points of them; a 10-byte body is
            // copied whole.
            val byteCount = if (buffer.size < 64L) buffer.size else 64L

            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                // A non-whitespace control character such as NUL marks the body as binary; tab and
                // newline pass.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }

    }
}
