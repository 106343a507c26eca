/*
 * Holds one titled entry with a remark and a checked flag that can change after creation.
 */
package com.brivoro.sportsguide.main.bean

data class SportsBasicsBean(
    val title: String,
    val remark: String,
    var isCheck: Boolean
)
