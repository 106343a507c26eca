/*
 * Holds a leader's profile as a read-only data class of string fields plus one integer user id.
 */
package com.brivoro.sportsguide.my.bean

data class MyLeaderBean(
        val area: String,
        val birthday: String,
        val certificate: String,
        val city: String,
        val gender: String,
        val identityCard: String,
        val nickname: String,
        val phoneNum: String,
        val photoUrl: String,
        val province: String,
        val realName: String,
        val userId: Int
)
