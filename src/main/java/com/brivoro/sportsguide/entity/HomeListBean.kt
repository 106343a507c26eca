/*
 * Holds one course listing read from JSON, with course, coach, venue, sign-up, timing and media
 * fields. Every property is a nullable var with an empty-string or zero default, so Jackson can
 * build it through the no-argument constructor. Keys missing from the JSON keep those defaults,
 * and an explicit JSON null is stored as null.
 */
package com.brivoro.sportsguide.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so extra fields in a
 * payload do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HomeListBean(
    var address: String? = "",
    var coachDetails: String? = "",
    var coachId: Int? = 0,
    var coachName: String? = "",
    var courseId: Int? = 0,
    var courseName: String? = "",
    var courseRemark: String? = "",
    var courseStatus: Int? = 0,
    var courseType: Int? = 0,
    var distance: Double? = 0.0,
    var endTime: String? = "",
    var freeStatus: Int? = 0,
    var liveAddr: String? = "",
    var liveStatus: Int? = 0,
    var maxStudent: Int? = 0,
    var minStudent: Int? = 0,
    var paperId: Int? = 0,
    var photoUrl: String? = "",
    var picAddr: String? = "",
    var price: Int? = 0,
    var signUpDeadline: String? = "",
    var signUpNum: Int? = 0,
    var signUpStart: String? = "",
    var sortNum: Int? = 0,
    var startTime: String? = "",
    var status: Int? = 0,
    var testStatus: Int? = 0,
    var topStatus: Int? = 0,
    var topValidity: String? = "",
    var venueId: Int? = 0,
    var hotStatus: Int? = 0,
    var venueLatitude: String? = "",
    var venueLongitude: String? = "",
    var venueName: String? = "",
    var videoAddr: String? = ""
)
