/*
 * Holds one page of live-room records with its paging fields, stored exactly as given, with no
 * check that records.size agrees with pageSize or total.
 */
package com.brivoro.sportsguide.live.bean

data class LiveWatchListBean(
    val pageIndex: Int,
    val pageSize: Int,
    val records: List<Record>,
    val total: Int
) {
    /**
     * Unlike LiveWatchDetailBean, id and teacherId are Int here rather than String.
     */
    data class Record(
        val approveStatus: Int,
        val cover: String,
        val endTime: String,
        val enrollSel: Int,
        val gmtCreate: String,
        val id: Int,
        val maxNum: Int,
        val roomId: String,
        val roomName: String,
        val startTime: String,
        val status: Int,
        val teacherId: Int,
        val teacherName: String,
        val watch: Int,
        val watchNum: Int
    )
}
