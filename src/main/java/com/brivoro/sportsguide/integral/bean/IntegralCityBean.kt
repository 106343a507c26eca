/*
 * Describes one city by code and name under a province code, with mutable isSelect and sortLetters
 * fields.
 */
package com.brivoro.sportsguide.integral.bean

data class IntegralCityBean(
        val cityCode: Int,
        val cityName: String,
        val provinceCode: Int,
        var isSelect: Boolean = false,
        var sortLetters: String = ""
)
