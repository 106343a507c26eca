/*
 * Holds one sport session record as a data class, whose generated equals, hashCode and copy cover
 * all nineteen properties.
 */
package com.brivoro.sportsguide.sporty.bean

/**
 * Only speed can be reassigned after construction, and only trajectory may be null.
 */
data class SportyDetailTrackBean(
    val calorie: Int,
    val city: String,
    val deleted: Int,
    val endTime: String,
    val gmtCreate: String,
    val headImg: String,
    val icon: String,
    val id: String,
    val kilometers: Double,
    val nickName: String,
    val phone: String,
    val province: String,
    var speed: String,
    val sportType: String,
    val startTime: String,
    val times: Int,
    val trajectory: String?,
    val uid: String,
    val walk: Int
)
