/*
 * Holds one activity record as Jackson maps it from JSON, including its nested list of AreaBean
 * entries. Every property has a default, so Kotlin also emits a no-argument constructor, and each
 * mutable property can be set on its own.
 */
package com.brivoro.sportsguide.ui.activity.bean

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON fields are skipped rather than failing the whole read. A field absent from the JSON
 * keeps its default, such as an empty string, 0 or an empty list, while an explicit JSON null
 * stores null, so readers must still null-check.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ActivityBean (
        var activityDetails: String? = "",
        var activityId: Int? = 0,
        var activityName: String? = "",
        var activityStatus: Int? = 0,
        var activityType: Int? = 0,
        var address: String? = "",
        var ageStatus: Int? = 0,
        var allowGuide: Int? = 0,
        var allowUser: Int? = 0,
        var areas: MutableList<AreaBean>? = mutableListOf(),
        var distance: Double? = 0.0,
        var endTime: String? = "",
        var freeStatus: Int? = 0,
        var maxAge: Int? = 0,
        var maxUser: Int? = 0,
        var minAge: Int? = 0,
        var minUser: Int? = 0,
        var payStatus: Int? = 0,
        var picAddr: String? = "",
        var price: Int? = 0,
        var signUpDeadline: String? = "",
        var signUpNum: Int? = 0,
        var signUpStart: String? = "",
        var sortNum: Int? = 0,
        var sponsorContact: String? = "",
        var sponsorName: String? = "",
        var sponsorPhone: String? = "",
        var startTime: String? = "",
        var status: Int? = 0,
        var topStatus: Int? = 0,
        var venueId: Int? = 0,
        var venueLatitude: String? = "",
        var venueLongitude: String? = "",
        var hotStatus: Int? = 0,
        var venueName: String? = ""
)
