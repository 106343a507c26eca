/*
 * Holds one notice record as immutable, non-null data with no logic; deleted, status and top are
 * plain Int values with no checks.
 */
package com.brivoro.sportsguide.home.bean

data class HomeNoticeBean(
    val content: String,
    val cover: String,
    val deleted: Int,
    val gmtCreate: String,
    val gmtModified: String,
    val id: String,
    val newType: Int,
    val sortNum: Int,
    val status: Int,
    val title: String,
    val top: Int,
    val type: Int
)
