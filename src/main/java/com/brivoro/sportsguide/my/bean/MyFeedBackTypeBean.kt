/*
 * Holds one feedback type record as a data class whose fields are all read-only.
 */
package com.brivoro.sportsguide.my.bean

data class MyFeedBackTypeBean(
        val deleted: Int,
        val gmtCreate: String,
        val gmtModified: String,
        val id: Int,
        val typeName: String,
        val useCount: Int
)
