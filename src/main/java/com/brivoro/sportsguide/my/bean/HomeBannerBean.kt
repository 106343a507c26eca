/*
 * Plain data for one home banner entry, with no behaviour beyond data-class equality, hashing and
 * copying.
 */
package com.brivoro.sportsguide.my.bean

/**
 * The first nine properties are fixed once built; the last six, title through fenweiImg, are var
 * and can be reassigned.
 */
data class HomeBannerBean(
    val id: String,
    val img: String,
    val isLink: Int,
    val jumpContent: String,
    val jumpType: String,
    val linkUrl: String,
    val name: String,
    val orderNum: Int,
    val login: Int,
    var title: String,
    var subTitle: String,
    var fenweiControl: Int,
    var fenweiTxt: String,
    var fenweiType: Int,
    var fenweiImg: String
)
