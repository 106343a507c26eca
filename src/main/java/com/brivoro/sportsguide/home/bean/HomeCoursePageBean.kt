/*
 * Holds one page of course records with its index, size and total count.
 */
package com.brivoro.sportsguide.home.bean

class HomeCoursePageBean(
    val pageIndex: String,
    val pageSize: String,
    val records: List<HomeNewCourseBean>,
    val total: Int
)
