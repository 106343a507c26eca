/*
 * Data class holding two nullable Double coordinates and four nullable address strings, all
 * defaulting to null.
 */
package com.brivoro.sportsguide.entity

import java.io.Serializable

data class OneLocatinBean(var jd: Double? = null, var wd: Double? = null, var address: String? = null, var provincie: String? = null, var city: String? = null, var county: String? = null) : Serializable {

}
