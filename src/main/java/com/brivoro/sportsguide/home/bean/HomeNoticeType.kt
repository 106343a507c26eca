/*
 * Describes one notice category; isSelect tracks selection and defaults to false when omitted.
 */
package com.brivoro.sportsguide.home.bean

data class HomeNoticeType(
    val id: Int,
    var name: String,
    var type: Int,
    var isSelect: Boolean = false, //选择状态
)
