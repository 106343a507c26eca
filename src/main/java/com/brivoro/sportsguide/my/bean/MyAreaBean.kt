/*
 * Holds one area under its city and province codes; isSelect and sortLetters are mutable, with
 * defaults.
 */
package com.brivoro.sportsguide.my.bean

data class MyAreaBean(
    val areaCode: Int,
    val areaName: String,
    val cityCode: Int,
    val provinceCode: Int,
    var isSelect: Boolean = false,
    var sortLetters: String = ""
)
