/*
 * Holds score totals for one uid; wallDto is typed Any, so it accepts any non-null value.
 */
package com.brivoro.sportsguide.home.bean

data class HomeScoreBean(
    val consumeScore: Int,
    val dayScore: Int,
    val score: Int,
    val uesScore: Int,
    val uid: String,
    val wallDto: Any
)
