/*
 * Describes one banner entry: image, link target, ordering and display text.
 */
package com.brivoro.sportsguide.main.bean

/**
 * Only title and subTitle are var, so only they can change after construction; isLink and login
 * are plain Ints, not Booleans.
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
    var subTitle: String
)
