/*
 * Holds one page of community records with the overall total; page index and size are strings.
 */
package com.brivoro.sportsguide.sporty.bean

data class SportyCommunityBean(
    var total: Int,
    var pageIndex: String,
    var pageSize: String,
    var records: List<SportyCommunityItemBean>
)
