/*
 * Holds activity and course counts read from JSON; unknown keys are ignored and missing ones stay
 * zero.
 */
package com.brivoro.sportsguide.ui.home.bean

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class HomeNumberBean(
    var activityNum: Int? = 0,
    var courseNum: Int? = 0
)
