package com.brivoro.sportsguide.home.bean

/**
 *@name:FenweiText
 *@desc:用来记录文字截取
 */
data class FenweiText(
    var  preTxt: kotlin.String,var num: kotlin.String,var afterTxt: kotlin.String
)
