/*
 * Holds one profile page's data as a tree of mutable data classes. The outer class carries scalar
 * profile fields, one nested SportDataDto and five optional lists of nested item types. No logic
 * lives here: callers read and reassign fields directly, and the generated equals compares every
 * constructor property.
 */
package com.brivoro.sportsguide.sporty.bean

/**
 * Only sportIcon and the five lists accept null, so every other property, sportDataDto included,
 * must be supplied non-null at construction.
 */
data class SportyFriendPageBean(
    var bannedStatementStatus: Double,
    var birthday: String,
    var comment: Double,
    var fansCount: Int,
    var follow: Double,
    var followAction: Double,
    var friendCount: Int,
    var headImg: String,
    var height: Double,
    var hobbyIds: String,
    var id: Double,
    var inviteCode: String,
    var inviteUserCount: Double,
    var leader: Double,
    var leaderIcon: String,
    var likeCount: Int,
    var nickName: String,
    var phone: String,
    var praise: Double,
    var score: Double,
    var sex: Int,
    var sportDataDto: SportDataDto,
    var sportIcon: String?,
    var sportLevel: Double,
    var sports: Double,
    var sportsFacilityIds: String,
    var status: Double,
    var tmUid: Double,
    var trendsCount: Int,
    var userSign: String,
    var uuid: String,
    var weight: Double,
    var activityWall: List<ActivityWall>?,
    var likes: List<Likes>?,
    var scorelineWall: List<ScorelineWall>?,
    var sportSite: List<SportSite>?,
    var sportWall: List<SportWall>?
) {
    /**
     * All five figures are nullable, so readers must treat a missing value separately from zero.
     */
    data class SportDataDto(
        var calorie: Double?,
        var dayMinute: Double?,
        var daySport: Double?,
        var kilometre: Double?,
        var monthSport: Double?
    )

    /**
     * ActivityWall, ScorelineWall and SportWall share identical fields but remain distinct types,
     * so an instance of one never equals an instance of another.
     */
    data class ActivityWall(
        var gmtCreate: String,
        var icon: String,
        var id: Double,
        var medalName: String,
        var sportNum: Double,
        var sportType: Double,
        var uid: Double
    )

    /**
     * Likes and SportSite likewise share one content-and-id shape yet stay separate types.
     */
    data class Likes(
        var content: String,
        var id: Double
    )

    data class ScorelineWall(
        var gmtCreate: String,
        var icon: String,
        var id: Double,
        var medalName: String,
        var sportNum: Double,
        var sportType: Double,
        var uid: Double
    )

    data class SportSite(
        var content: String,
        var id: Double
    )

    /**
     * As in the other wall types, every field is non-null, so each element needs all seven values.
     */
    data class SportWall(
        var gmtCreate: String,
        var icon: String,
        var id: Double,
        var medalName: String,
        var sportNum: Double,
        var sportType: Double,
        var uid: Double
    )
}
