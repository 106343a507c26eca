/*
 * Holds one course listing as an immutable value: coach, venue and location, sign-up window and
 * counts, price, media addresses and several integer status flags. Being a data class, equality,
 * hashing, copy and toString all use every property.
 */
package com.brivoro.sportsguide.home.bean

/**
 * No property is nullable or defaulted, so every field must be supplied; times and coordinates are
 * kept as strings.
 */
data class HomeCourseBean(
    val address: String,
    val coachDetails: String,
    val coachId: Int,
    val coachName: String,
    val courseId: Int,
    val courseLabel: String,
    val courseName: String,
    val courseRemark: String,
    val courseStatus: Int,
    val courseType: Int,
    val distance: Int,
    val endTime: String,
    val freeStatus: Int,
    val hotStatus: Int,
    val liveAddr: String,
    val liveStatus: Int,
    val maxStudent: Int,
    val minStudent: Int,
    val paperId: Int,
    val payStatus: Int,
    val photoUrl: String,
    val picAddr: String,
    val price: Int,
    val signUpDeadline: String,
    val signUpNum: Int,
    val signUpStart: String,
    val sortNum: Int,
    val startTime: String,
    val status: Int,
    val testStatus: Int,
    val topStatus: Int,
    val topValidity: String,
    val venueId: Int,
    val venueLatitude: String,
    val venueLongitude: String,
    val venueName: String,
    val videoAddr: String
)
