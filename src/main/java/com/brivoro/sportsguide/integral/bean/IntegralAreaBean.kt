/*
 * Describes one area by its own code and name, with the codes of its parent city and province, and
 * mutable isSelect and sortLetters fields.
 */
package com.brivoro.sportsguide.integral.bean

data class IntegralAreaBean(
        val areaCode: Int,
        val areaName: String,
        val cityCode: Int,
        val provinceCode: Int,
        var isSelect: Boolean = false,
        var sortLetters: String=""
)
