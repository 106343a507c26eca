/*
 * Holds one icon entry whose fields are vars, so changing any field changes equals and hashCode
 * results.
 */
package com.brivoro.sportsguide.my.bean

data class MyIcon(
        var name: String,
        var icon: String,
        var isLink: Int,
        var jumpType: Int,
        var jumpContent: String,
        var login: Int
)
