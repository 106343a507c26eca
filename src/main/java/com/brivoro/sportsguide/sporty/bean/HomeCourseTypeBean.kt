/*
 * Describes one course type record, with its sort, status and showStatus values.
 */
package com.brivoro.sportsguide.sporty.bean

/**
 * isSelect is the only mutable field and defaults to false; as a data class property it takes part
 * in equals.
 */
data class HomeCourseTypeBean(
    val deleted: Int,
    val gmtCreate: String,
    val gmtModified: String,
    val id: String,
    val name: String,
    val showStatus: Int,
    val sort: Int,
    val status: Int,
    var isSelect: Boolean = false
)
