/*
 * Holds one page of live room entries, with the same paging fields as LiveReportListBean:
 * pageIndex and pageSize as strings and total as an integer.
 */
package com.brivoro.sportsguide.live.bean

data class LiveRoomListBean(
    val pageIndex: String,
    val pageSize: String,
    val records: List<Record>,
    val total: Int
) {
    /**
     * As a data class, two records with equal field values compare equal, so duplicate rooms in
     * records are not told apart by equals.
     */
    data class Record(
        val cover: String,
        val endTime: String,
        val enrollStatus: Int,
        val gmtCreate: String,
        val id: String,
        val maxNum: Int,
        val roomId: String,
        val roomName: String,
        val startTime: String,
        val status: Int,
        val teacherId: String,
        val teacherName: String,
        val watch: Int,
        val watchNum: Int,
        val enrollNum: Int,  //已经报名的人数
        val teacherImgs: String
    )
}
