/*
 * Describes one province with mutable isSelect and sortLetters fields.
 */
package com.brivoro.sportsguide.integral.bean

/**
 * Unlike the area and city beans, this is not a data class, so equals compares object identity.
 */
class IntegralProvinceBean(
        var provinceCode: Int,
        var provinceName: String,
        var isSelect: Boolean = false,
        var sortLetters: String = ""
)
