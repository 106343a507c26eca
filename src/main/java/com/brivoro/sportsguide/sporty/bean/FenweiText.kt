/*
 * Holds three separate strings, preTxt, num and afterTxt; num is a String, not a number.
 */
package com.brivoro.sportsguide.sporty.bean

data class FenweiText(
    var preTxt: String,
    var num: String,
    var afterTxt: String
)
