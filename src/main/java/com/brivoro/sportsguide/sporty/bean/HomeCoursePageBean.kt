/*
 * Holds one page of HomeNewCourseBean records, the total count and paging values; as a plain class
 * it has no generated equals or copy.
 */
package com.brivoro.sportsguide.sporty.bean

class HomeCoursePageBean(
    val pageIndex: String,
    val pageSize: String,
    val records: List<HomeNewCourseBean>,
    val total: Int
)
