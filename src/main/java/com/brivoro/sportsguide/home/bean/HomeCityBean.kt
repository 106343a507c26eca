/*
 * Holds one home city entry with its id, name and an integer checked flag.
 */
package com.brivoro.sportsguide.home.bean

data class HomeCityBean(
    val id: String,
    val isChecked: Int,
    val name: String
)
