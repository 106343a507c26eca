/*
 * Holds one user's score totals, keyed by uid; wallDto is typed Any, so reading its contents needs
 * a cast.
 */
package com.brivoro.sportsguide.integral.bean

data class IntegralScoreBean(
        val consumeScore: Int,
        val dayScore: Int,
        val score: Int,
        val uesScore: Int,
        val uid: String,
        val wallDto: Any
)
