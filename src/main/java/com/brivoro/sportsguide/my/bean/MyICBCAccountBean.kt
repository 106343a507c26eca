/*
 * Wraps a single integer status in a read-only data class.
 */
package com.brivoro.sportsguide.my.bean

data class MyICBCAccountBean(
        val status: Int
)
