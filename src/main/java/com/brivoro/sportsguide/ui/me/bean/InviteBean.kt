/*
 * Holds current and total invite counts for activities and registrations, and JSON deserialization
 * ignores unknown fields.
 */
package com.brivoro.sportsguide.ui.me.bean

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class InviteBean(
    var activityInviteCount:Int?=0,
    var registerInviteCount:Int?=0,
    var totalActivityInviteCount:Int?=0,
    var totalRegisterInviteCount:Int?=0
)
