/*
 * Holds one advert's site details, images and video, with a nullable, reassignable h5Url.
 */
package com.brivoro.sportsguide.home.bean

data class HomeAdvertBean(
    val deleted: Any,
    val endTime: Any,
    var h5Url: String?,
    val id: Any,
    val imgs: String,
    val siteId: String,
    val siteName: String,
    val siteType: Int,
    val startTime: Any,
    val video: String
)
