/*
 * Mutable holder of two kilometre totals and an integer walk count.
 */
package com.brivoro.sportsguide.sporty.bean

data class SportySumInfoBean(

     var kilometersRun: Double,
     var kilometersStep: Double,
     var walk: Int
)
