package com.brivoro.sportsguide.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * 新闻实体
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HomeNewsBean(
        var createTime: String? = "",
        var hotStatus: Int? = 0,
        var newsContent: String? = "",
        var newsId: Int? = 0,
        var newsName: String? = "",
        var newsStatus: Int? = 0,
        var sortNum: Int? = 0,
        var topStatus: Int? = 0,
        var topValidity: String? = ""
)
