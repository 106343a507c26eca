/*
 * Holds a user's sport records, each value with its own id string, plus a nested totals summary;
 * speed is the only mutable field.
 */
package com.brivoro.sportsguide.sporty.bean

data class SportyBestBean(
    val asecond: Int,
    val calorie: Int,
    val calorieId: String,
    val id: String,
    val kilometers: Double,
    val kilometersId: String,
    var speed: String,
    val speedId: String,
    val times: String,
    val timesId: String,
    val totalDto: TotalDto,
    val uid: String
) {
    /**
     * Totals combine calories, a count, kilometers, and total time as both a number and a
     * formatted string.
     */
    data class TotalDto(
        val calorieTotal: Int,
        val countNum: Int,
        val formatTime: String,
        val kilometers: Double,
        val totalTime: Double
    )
}
