/*
 * Holds one prize message record as plain immutable data with no behaviour of its own.
 */
package com.brivoro.sportsguide.main.bean

/**
 * Equality, hashing and copy cover all fifteen constructor properties.
 */
data class MainPrizeBean(
    val activityId: Int,
    val createdBy: Int,
    val deleted: Int,
    val gmtCreate: String,
    val gmtModified: String,
    val groupId: Int,
    val id: Int,
    val imgs: String,
    val msg: String,
    val msgType: Int,
    val popTitle: String,
    val sourceType: Int,
    val status: Int,
    val uid: Int,
    val updatedBy: Int
)
