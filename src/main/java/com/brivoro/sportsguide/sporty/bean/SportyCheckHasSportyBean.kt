/*
 * Pairs a start time with a sport id that may be null.
 */
package com.brivoro.sportsguide.sporty.bean

data class SportyCheckHasSportyBean(
    val sportId: String?,
    val startTime: String
)
