/*
 * Holds one page of sport records: pageIndex and pageSize describe the page, total is a separate
 * count, and each Record nests its own list of ListLatLon points.
 */
package com.brivoro.sportsguide.sporty.bean

data class SportyPageListDataBean(
    val pageIndex: Int,
    val pageSize: Int,
    val records: List<Record>,
    val total: Int
) {
    /**
     * endTime is the only nullable field, so a record may have no end time.
     */
    data class Record(
        val calorie: Double,
        val city: String,
        val endTime: String?,
        val icon: String,
        val id: String,
        val kilometers: Double,
        val list: List<ListLatLon>,
        val province: String,
        val secondNum: Int,
        val speed: String,
        val sportType: String,
        val startTime: String,
        val times: String,
        val trajectory: String,
        val uid: Int,
    ) {
        /**
         * One point of a record's list; isPause is an Int, not a Boolean.
         */
        data class ListLatLon(
            val isPause: Int,
            val latitude: Double,
            val longitude: Double
        )
    }
}
