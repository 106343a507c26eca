/*
 * Carries a feedback request; qq and imgs default to null.
 */
package com.brivoro.sportsguide.my.bean

data class MyRequestFeedBackBean(
    val content: String,
    val typeId: Int,
    val phone: String,
    var qq: String? = null,
    var imgs: String? = null
)
