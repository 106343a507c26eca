/*
 * Holds one saved address record: recipient name and phone, province, city, area, street text, and
 * owning uid.
 */
package com.brivoro.sportsguide.my.bean

data class MyAddressListBean(
    val addr: String,
    val area: String,
    val city: String,
    val deleted: Int,
    val gmtCreate: String,
    val gmtModified: String,
    val id: Int,
    val name: String,
    val phone: String,
    val province: String,
    val sex: Int,
    val status: Int,
    val uid: Int
)
