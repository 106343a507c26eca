/*
 * Groups two integer status codes with a card number string, all read-only.
 */
package com.brivoro.sportsguide.my.bean

data class MyICBCOpenStatusBean(
        val appStatus: Int,
        val cardNo: String,
        val status: Int
)
