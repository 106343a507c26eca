/*
 * Returns the base request URL, preferring a MAIN_URL system property over the built-in default,
 * and throws if the resulting value is empty.
 */
package com.bralaro.androidbaseframemvvm.common.constant

object NetBaseUrlConstant {

    // 请求主地址
    val MAIN_URL: String = "https://backend.example/"
        get() = System.getProperty("MAIN_URL", field).apply {
            if (isEmpty()) throw NotImplementedError("请求改你的 MAIN_URL 的值为自己的请求地址")
        }

}
