/*
 * Holds one page of notice records, with the paging values kept as strings and the total count as
 * an integer.
 */
package com.brivoro.sportsguide.home.bean

data class HomeNoticePageBean(
    val pageIndex: String,
    val pageSize: String,
    val records: List<Record>,
    val total: Int
) {
    /**
     * Only cover is a var, so it can be reassigned after construction; every other field is
     * read-only.
     */
    data class Record(
        val content: String,
        var cover: String,
        val deleted: Int,
        val gmtCreate: String,
        val gmtModified: String,
        val id: String,
        val newType: Int,
        val sortNum: Int,
        val status: Int,
        val title: String,
        val top: Int,
        val type: Int,
        val readNum: Int
    )
}
