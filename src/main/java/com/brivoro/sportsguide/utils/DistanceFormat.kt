/*
 * Turns a distance in metres into display text: above 1000 it shows kilometres to one decimal, so
 * 2345 gives "2.3 km"; below 1000 it shows whole metres, so 56.4 gives "56 m"; null gives an empty
 * string.
 */
package com.brivoro.sportsguide.utils

import java.text.DecimalFormat

object  DistanceFormat {
    private const val KM = "%d km"
    private const val M = "%d m"

    fun format(distance: Double?): String {
        if (null == distance) {
            return ""
        }
        return if (distance > 1000) {
            val havedistance = distance / 1000
            val df = DecimalFormat("#####0.0")
            df.format(havedistance) + " km"
        } else if (distance < 1000) {
            val df = DecimalFormat("#####0")
            val str = df.format(distance)
            str + " m"
        } else if (distance < 100) {
            "<100M"
        } else {
            ""
        }
    }
}
