package com.brivoro.sportsguide.my.bean

/**
 * Describe:运动基础Bean
 */
data class SportsBasicsBean(val title: String, val remark: String, var isCheck: Boolean)
