/*
 * Holds one home market entry with text, colour, image and jump fields; every constructor
 * parameter is required and read-only.
 */
package com.brivoro.sportsguide.home.bean

data class HomeMarketBean(
    val bgImg: String,
    val butVal: String,
    val color: String,
    val content: String,
    val floatingVal: String,
    val icon: String,
    val id: String,
    val isLink: Int,
    val jumpContent: String,
    val jumpType: String,
    val linkUrl: String,
    val orderNum: Int,
    val title: String
)
