/*
 * Pairs a fixed day string with an isSign flag that can change after construction.
 */
package com.brivoro.sportsguide.integral.bean

data class IntegralSignBean(
        val day: String,
        var isSign: Boolean
)
