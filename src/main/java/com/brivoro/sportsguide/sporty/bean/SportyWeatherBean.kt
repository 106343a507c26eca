/*
 * Holds a weather reply: message, integer status, and one Result whose readings are strings except
 * two integer city codes and the index list.
 */
package com.brivoro.sportsguide.sporty.bean

/**
 * Description : 天气Bean
 */
data class SportyWeatherBean(
    val msg: String,
    val result: Result,
    val status: Int
) {
    data class Result(
        val city: String,
        val citycode: Int,
        val cityid: Int,
        val date: String,
        val humidity: String,
        val img: String,
        val index: List<Index>,
        val pressure: String,
        val temp: String,
        val temphigh: String,
        val templow: String,
        val updatetime: String,
        val weather: String,
        val week: String,
        val winddirect: String,
        val windpower: String,
        val windspeed: String
    )

    /**
     * One index entry, given as name, value and detail strings.
     */
    data class Index(
        val detail: String,
        val iname: String,
        val ivalue: String
    )
}
