/*
 * Holds Int values comment, follow, followAction and praise with uid.
 */
package com.brivoro.sportsguide.my.bean

data class MyUserMsgConfigBean(
    val comment: Int,
    val follow: Int,
    val followAction: Int,
    val praise: Int,
    val uid: Int
)
