/*
 * Holds one page of topic records with string paging fields and an integer total.
 */
package com.brivoro.sportsguide.sporty.bean

/**
 * Description : 热点话题
 */
data class SportyTopicBean(
    val pageIndex: String,
    val pageSize: String,
    val records: List<Record>,
    val total: Int
) {
    /**
     * One topic entry; picUrl may be null.
     */
    data class Record(
        val citeCount: Int,
        val content: String,
        val id: String,
        val picUrl: String?
    )
}
