/*
 * Holds one city under its province code, plus mutable selection and sort-letter fields.
 */
package com.brivoro.sportsguide.my.bean

data class MyCityBean(
    val cityCode: Int,
    val cityName: String,
    val provinceCode: Int ,
    var isSelect: Boolean = false,
    var sortLetters: String = ""
)
