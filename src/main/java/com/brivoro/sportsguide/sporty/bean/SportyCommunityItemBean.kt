/*
 * Holds one community post: author details, text, picture and optional video, coordinates, topics,
 * like and comment counts, and creation time, with counts and flags stored as strings.
 */
package com.brivoro.sportsguide.sporty.bean

/**
 * Equality and hashCode cover every property, all mutable, so changing an instance used as a hash
 * key breaks lookups.
 */
data class SportyCommunityItemBean(
    var userId: String,
    var avatar: String,

    var nickName: String,
    var id: String,
    var leader: Int,
    var isFriend: Int,

    var title: String,
    var content: String,
    var picUrl: String,
    var longitude: String,
    var latitude: String,

    var topicIds: String,
    var topicNames: String,

    var address: String,

    var trendsLikeCount: String,
    var trendsCommentCount: String,
    var isLike: String,
    var fansCount: String,

    var gmtCreate: String,
    var matchId: String?,
    var matchType: String?,

    var videoUrl: String?,
    var videoCoverUrl: String?,
    var videoLength:Long?
)
