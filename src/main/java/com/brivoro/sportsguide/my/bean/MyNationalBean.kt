/*
 * Pairs a national code with its display name, both as strings.
 */
package com.brivoro.sportsguide.my.bean

data class MyNationalBean(
    val nationalCode:String,
    val nationalName:String
)
