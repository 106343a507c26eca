/*
 * Holds one course type record, plus a mutable isSelect flag that defaults to false.
 */
package com.brivoro.sportsguide.home.bean

data class HomeCourseTypeBean(
    val deleted: Int,
    val gmtCreate: String,
    val gmtModified: String,
    val id: String,
    val name: String,
    val showStatus: Int,
    val sort: Int,
    val status: Int,
    var isSelect:Boolean = false
)
