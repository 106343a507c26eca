/*
 * Holds one home banner's image, jump or link target, order number, login flag and fenwei-prefixed
 * display settings.
 */
package com.brivoro.sportsguide.home.bean

/**
 * Only fenweiApi2 is nullable, and it defaults to null.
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
    var fenweiTxt2: List<String>,
    var fenweiType: Int,
    var fenweiImg: String,
    var fenweiColor: String,
    var fenweiApi2: String? = null
)
