/*
 * Holds one page of created events: the entries plus pageNum, pageSize, pages and total counters.
 */
package com.brivoro.sportsguide.my.bean

/**
 * 我创建的赛事的返回
 */
data class MyCreateActivityBean(
    val list: List<MyList>,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val total: Int
) {
    /**
     * One event; start and end times are kept as unparsed strings.
     */
    data class MyList(
        val activityPicUrl: String,
        val id: Int,
        val matchEndTime: String,
        val matchName: String,
        val matchStartTime: String,
        val status: Int,
        val stock: Int,
        val verifyStatus: Int
    )
}
