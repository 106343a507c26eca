/*
 * Holds one page of score records, with the page index and size as strings and the total as an
 * Int.
 */
package com.brivoro.sportsguide.integral.bean

data class IntegralScoreListBean(
        val pageIndex: String,
        val pageSize: String,
        val records: List<Record>,
        val total: Int
) {
    /**
     * Record is one score entry; its created and modified times are kept as strings.
     */
    data class Record(
            val deleted: Int,
            val gmtCreate: String,
            val gmtModified: String,
            val id: String,
            val optType: Int,
            val phone: String,
            val remarks: String,
            val score: Int,
            val sourceId: String,
            val uid: String
    )
}
