/*
 * Holds a user's profile, counters, sport summary and several lists of sub-records as plain
 * mutable values with no behaviour of its own.
 */
package com.brivoro.sportsguide.my.bean

/**
 * The counts fansCount, friendCount, likeCount and trendsCount, plus sex, are Int, while the other
 * numbers, ids included, are Double. Only sportIcon and the five lists are nullable, so callers
 * must null-check those.
 */
data class MyMainPageBean(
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
     * Every field is nullable with no default, so a missing figure stays null rather than becoming
     * zero.
     */
    data class SportDataDto(
        var calorie: Double?,
        var dayMinute: Double?,
        var daySport: Double?,
        var kilometre: Double?,
        var monthSport: Double?
    )

    /**
     * ActivityWall, ScorelineWall and SportWall declare identical fields but stay distinct types,
     * so one cannot be passed where another is expected.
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
     * Likes has the same content-plus-id shape as SportSite.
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
     * The generated equals never treats a SportWall as equal to an ActivityWall or ScorelineWall
     * holding the same values.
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
