package com.bralaro.androidbaseframemvvm.common.bean

/**
 * 天气接口返回
 */
data class CommonWeatherBean(
    val status: Int,
    val msg: String,
    val result: Result
) {
    /**
     * Holds the index entries in the order the array lists them.
     */
    data class Result(
        val index: List<Index>
    )

    data class Index(
        val iname: String,
        val ivalue: String
    )
}
