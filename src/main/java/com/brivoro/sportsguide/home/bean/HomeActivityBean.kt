/*
 * Holds one page of activity listings: the entries in list plus paging counters, which arrive as
 * strings, while per-entry counts and flags are integers.
 */
package com.brivoro.sportsguide.home.bean

data class HomeActivityBean(

    val list: List<ListContent>,
    val pageNum: String,
    val pageSize: String,
    val pages: String,
    val total: String
){
    data class ListContent(
        val activityPicUrl: String,
        val applyCount: Int,
        val collectStatus: Int,
        val concernCount: Int,
        val id: String,
        val matchName: String,
        val matchStartTime: String,
        val official: Int,
        val professional: Int,
        val status: Int,
        val typeName: String
    )
}
