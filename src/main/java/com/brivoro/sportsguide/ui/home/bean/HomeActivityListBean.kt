/*
 * Maps one JSON entry of a home activity list into a mutable data class whose fields are all
 * nullable.
 */
package com.brivoro.sportsguide.ui.home.bean

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON keys are skipped instead of failing the parse, and absent keys keep the
 * empty-string or zero defaults.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HomeActivityListBean(
    var address: String? = "",
    var distance: Double? = 0.0,
    var freeStatus: Int? = 0,
    var name: String? = "",
    var objectId: Int? = 0,
    var objectType: Int? = 0,
    var picAddr: String? = "",
    var price: Int? = 0,
    var signUpNum: Int? = 0,
    var startTime: String? = "",
    var status: Int? = 0,
    var topStatus: Int? = 0,
    var type: Int? = 0,
    var venueLatitude: String? = "",
    var venueLongitude: String? = "",

    var hotStatus: Int? = 0,
    var venueName: String? = ""

)
