/*
 * Holds one recommended match entry; its begin, end and apply times stay as raw strings, while
 * counts and statuses are integers.
 */
package com.brivoro.sportsguide.home.bean

data class HomeRecommendBean(
    val beginTime: String,
    val endTime: String,
    val goStatus: Int,
    val id: String,
    val matchImg: String,
    val matchName: String,
    val applyCount: Int,
    val matchType: String,
    val applyBeginTime: String,
    val applyEndTime: String,
    val status: Int
)
