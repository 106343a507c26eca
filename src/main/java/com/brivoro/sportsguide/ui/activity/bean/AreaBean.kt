/*
 * Carries area, city and province strings, each defaulting to empty, for Jackson to bind from
 * JSON.
 */
package com.brivoro.sportsguide.ui.activity.bean

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true) // 遇到json中的未知字段, 自动忽略
data class AreaBean(
    var area: String? = "",
    var city: String? = "",
    var province: String? = "",
)
