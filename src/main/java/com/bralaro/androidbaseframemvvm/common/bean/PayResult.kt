package com.bralaro.androidbaseframemvvm.common.bean

/**
 * 支付宝 payV2 的同步返回
 */
class PayResult(rawResult: Map<String, String>?) {
    /**
     * A null map or a missing key gives an empty string, never null.
     */
    val resultStatus: String = rawResult?.get("resultStatus") ?: ""
    val result: String = rawResult?.get("result") ?: ""
    val memo: String = rawResult?.get("memo") ?: ""

    override fun toString(): String =
        "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
