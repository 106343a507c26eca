/*
 * Holds one page of activity records, with paging values and a total count.
 */
package com.brivoro.sportsguide.home.bean

data class HomeActivityTogetherBean(
    val pageIndex: String,
    val pageSize: String,
    val records: List<Record>,
    val total: Int
) {
    data class Record(
        var name: String,
        var cover: String,
        var jumpContent: String,
        var jumpContentApp: String,
        var startTime: String?=null,
        var endTime: String?=null,
        var statusName: String?=null
    )
}
