/*
 * Holds one home icon entry; icon and name can be reassigned, and the four Int fields default to
 * zero.
 */
package com.brivoro.sportsguide.home.bean

data class HomeIconBean(
    val gmtCreate: String,
    val gmtModified: String,
    var icon: String,
    val id: String,
    val jumpContent: String,
    val jumpType: String,
    val linkUrl: String,
    var name: String,
    val isDeleted: Int=0,
    val isLink: Int=0,
    val isShow: Int=0,
    val orderNum: Int=0,
)
