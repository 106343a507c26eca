/*
 * Data class holding three nullable String settings, each defaulting to an empty string rather
 * than null.
 */
package com.brivoro.sportsguide.entity

data class SystemConfigBean(
    var updateStatus:String?="",
    var openExam:String?="",
    var openStadium:String?=""
) {
}
