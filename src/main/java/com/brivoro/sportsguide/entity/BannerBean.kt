/*
 * Holds one banner entry parsed by Jackson; unknown JSON keys are ignored and missing keys keep
 * the listed defaults.
 */
package com.brivoro.sportsguide.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class BannerBean(
    var bannerId: Int? = 0,
    var bannerName: String? = "",
    var bannerSort: Int? = 0,
    var enableStatus: String? = "",
    var herfStatus: String? = "",
    var imgUrl: String? = "",
    var jumpUrl: String? = "",
    var jumpType: String? = ""
)
