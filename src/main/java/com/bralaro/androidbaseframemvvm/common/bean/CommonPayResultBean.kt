/*
 * Holds one payment result as immutable, non-null values, with two nested groups of string fields;
 * as data classes, all three compare, hash and copy by value.
 */
package com.bralaro.androidbaseframemvvm.common.bean

/**
 * Every property is non-nullable, so each must be supplied on construction; payType is the only
 * numeric field.
 */
data class CommonPayResultBean(
    val aliResult       : String,
    val appResult       : AppResult,
    val jsapiResult     : JsapiResult,
    val orderSn         : String,
    val payType         : Int,
    val sourceType      : String,
    val wxResult        : String
) {
    /**
     * Seven string fields making up appResult.
     */
    data class AppResult(
        val appid           : String,
        val noncestr        : String,
        val packageValue    : String,
        val partnerid       : String,
        val prepayid        : String,
        val sign            : String,
        val timestamp       : String
    )

    /**
     * Six string fields making up jsapiResult.
     */
    data class JsapiResult(
        val appId            : String,
        val nonceStr         : String,
        val packageValue     : String,
        val paySign          : String,
        val signType         : String,
        val timeStamp        : String
    )
}
