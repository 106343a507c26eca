/*
 * Share data with a nullable name and image, both empty by default.
 */
package com.brivoro.sportsguide.jump.bean

data class ShareInfoBean (
    val name: String? = "",
    val image: String? = ""
)
