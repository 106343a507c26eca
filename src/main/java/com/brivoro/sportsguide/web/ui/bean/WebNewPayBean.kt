/*
 * Holds a payment response as immutable nested data classes: WebNewPayBean wraps a PayResult,
 * which carries a DisplayData, which lists PayTypeSupport options. Every property is non-nullable
 * and has no default value.
 */
package com.brivoro.sportsguide.web.ui.bean

data class WebNewPayBean(
    val orderSn: String,
    val payResult: PayResult,
    val type: Int
) {

    /**
     * The outcome is carried by the success flag together with returnCode and returnMsg, while
     * payAmount is kept as a String.
     */
    data class PayResult(
        val appBankUrl: String,
        val displayData: DisplayData,
        val jftGetItemUrl: String,
        val msgId: String,
        val outOrderId: String,
        val payAmount: String,
        val payPaltformUrl: String,
        val payTypeSupport: String,
        val returnCode: Int,
        val returnMsg: String,
        val signData: String,
        val subMerName: String,
        val success: Boolean,
        val tranData: String,
        val version: String
    )

    /**
     * Repeats several PayResult fields, but here payTypeSupport is a typed list rather than a
     * String.
     */
    data class DisplayData(
        val apipUrl: String,
        val appBankUrl: String,
        val couponDetail: String,
        val couponList: List<String>,
        val isDiscount: String,
        val jftGetItemUrl: String,
        val outOrderId: String,
        val payAmount: String,
        val payPaltformUrl: String,
        val payTypeSupport: List<PayTypeSupport>,
        val subMerName: String
    )

    /**
     * The amounts and the flags callFlag and isDefaultSelect are all Strings, not numbers or
     * Booleans.
     */
    data class PayTypeSupport(
        val callFlag: String,
        val discountAmount: String,
        val isDefaultSelect: String,
        val payMethodDict: String,
        val payMethodText: String,
        val realAmount: String,
        val requestUrl: String
    )
}
