/*
 * Holds one page of live report entries: paging fields kept as strings, an integer total, and the
 * list of nested Record values.
 */
package com.brivoro.sportsguide.live.bean

data class LiveReportListBean(
    val pageIndex: String,
    val pageSize: String,
    val records: List<Record>,
    val total: Int

) {
    /**
     * Unlike LiveRoomListBean.Record, this carries approveStatus and enrollSel and has no
     * enrollStatus, enrollNum or teacherImgs; the rest of its fields match.
     */
    data class Record(
        val approveStatus: Int,
        val cover: String,
        val endTime: String,
        val enrollSel: Int,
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
        val watchNum: Int
    )
}
