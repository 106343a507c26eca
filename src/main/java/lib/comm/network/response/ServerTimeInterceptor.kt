/*
 * OkHttp interceptor that, for each response, stores the server's Date header time and the local
 * clock at that moment in AppUtil.
 */
package lib.comm.network.response

import com.brivoro.sportsguide.utils.AppUtil
import okhttp3.Interceptor
import okhttp3.Response

class ServerTimeInterceptor :Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        try {
            // If the Date header is missing or can't be parsed, this line throws. The exception is
            // printed and the response is still returned unchanged.
            AppUtil.setServerTime(originalResponse.headers.getDate("Date")!!.time)
            AppUtil.setMobileTime(System.currentTimeMillis())
        } catch (e : Exception) {
            e.printStackTrace()
        }

        return originalResponse
    }
}
