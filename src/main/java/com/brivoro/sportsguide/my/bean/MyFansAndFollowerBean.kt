/*
 * One page of fan or followed-user records, with paging counters.
 */
package com.brivoro.sportsguide.my.bean

/**
 * 我的粉丝和关注
 */
data class MyFansAndFollowerBean(
    val pageIndex: Int,
    val pageSize: Int,
    val records: List<Record>,
    val total: Int
) {
    /**
     * Only relation is var, so it can be updated in place.
     */
    data class Record(
        val avatar: String,
        var relation: Int,
        val userId: String,
        val userName: String
    )
}
