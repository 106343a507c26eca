/*
 * Holds one user's profile, counters and invite data; only addrCity is nullable and only
 * joinActivityCount can be reassigned.
 */
package com.brivoro.sportsguide.my.bean

/**
 * Count types are mixed: fansCount, friendCount, likeCount and trendsCount are String, while
 * inviteUserCount, registerCount and score are Int.
 */
data class MyWeChatBean(

    val addrArea: String,
    val addrCity: String?,
    val addrProvince: String,
    val areaName: String,
    val birthday: String,
    val fansCount: String,
    val friendCount: String,
    val friendsRelation : Int,
    val headImg: String,
    val id: String,
    val inviteActivityCount : Int,
    val inviteActivityCountDay : Int,
    val inviteCode: String,
    val inviteUserCount : Int,
    val leader : Int,
    val leaderIcon : String,
    val likeCount : String,
    val nickName: String,
    val phone: String,
    val registerCount : Int,
    val score: Int,
    val sex: Int,
    val trendsCount: String,
    val userSign: String,

    //排行榜-加入活动总数
    var joinActivityCount : Int
)
