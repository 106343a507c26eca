/*
 * Generic envelope that a JSON response is parsed into with Gson. It holds a numeric code, a
 * message and a typed payload that is read from the "response" key.
 */
package lib.comm.network.response

import com.google.gson.annotations.SerializedName

class HttpResponse<T> {
    companion object {

        /**返回数据的字段名*/
        val dataName: String
            get() = "response"

        /**数据请求成功*/
        const val HTTP_OK_COED = "10000"
        /**业务异常*/
        const val HTTP_ERROR_COED = "-1"
        /**无网络*/
        const val HTTP_HAVE_NOT_NETWORK = "0x111"
        /**请求超时*/
        const val HTTP_REQUEST_TIMEOUT = "0x222"
        /**响应超时*/
        const val HTTP_RESPONSE_TIMEOUT = "0x333"
        /**不可达服务器异常*/
        const val HTTP_SERVER_UNVAILABLE = "0x444"
        /**http请求系统异常*/
        const val HTTP_SYSTEM_EXCEPTION = "0x555"

        /**登录失效*/
        const val TOKEN_INVALID = "401"
        /**请求错误*/
        const val RESTFUL_ERROR = 400
    }

    /**
     * 接口返回的code
     */
    var code: Int? = null

    /**
     * 接口返回的msg
     */
    var msg: String? = null

    /**接口的返回数据*/
    @SerializedName("response")
    var data: T? = null

}
