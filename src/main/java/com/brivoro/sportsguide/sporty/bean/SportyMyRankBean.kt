/*
 * Holds one ranking entry as a data class whose thirteen properties are all read-only and
 * non-null.
 */
package com.brivoro.sportsguide.sporty.bean

/**
 * Elements of list are typed Any, so callers must cast them.
 */
data class SportyMyRankBean(
    val asecond: Double,
    val calorie: Double,
    val headImg: String,
    val kilometers: Double,
    val kilometersAll: Double,
    val list: List<Any>,
    val nickName: String,
    val ranking: String,
    val speed: String,
    val times: String,
    val uid: String,
    val walk: Int,
    val walkAll: Double
)
