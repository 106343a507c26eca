/*
 * Holds a user profile as immutable value data with no logic of its own: one top-level class
 * carries scalar fields, several lists and one nested object, all built from four nested data
 * classes. Kotlin generates equality, hashing, copy and toString, so two instances are equal when
 * every field matches.
 */
package com.bralaro.androidbaseframemvvm.common.bean

/**
 * Every property is non-null, so each one must be supplied at construction; counts such as
 * fansCount are text, and only leader and sports are Int.
 */
data class CommonUserCenterBean(
    val activityWall: List<Wall>,
    val bannedStatementStatus: String,
    val birthday: String,
    val comment: String,
    val fansCount: String,
    val follow: String,
    val followAction: String,
    val friendCount: String,
    val headImg: String,
    val height: String,
    val hobbyIds: String,
    val id: String,
    val inviteCode: String,
    val inviteUserCount: String,
    val leader: Int,
    val leaderIcon: String,
    val likeCount: String,
    val likes: List<Like>,
    val nickName: String,
    val phone: String,
    val praise: String,
    val score: String,
    val scorelineWall: List<Wall>,
    val sex: String,
    val sportDataDto: SportDataDto,
    val sportIcon: String,
    val sportLevel: String,
    val sportSite: List<SportSite>,
    val sportWall: List<Wall>,
    val sports: Int,
    val sportsFacilityIds: String,
    val status: String,
    val tmUid: String,
    val trendsCount: String,
    val userSign: String,
    val uuid: String,
    val weight: String
) {

    /**
     * activityWall, scorelineWall and sportWall all share this one shape.
     */
    data class Wall(
        val gmtCreate: String,
        val icon: String,
        val id: String,
        val medalName: String,
        val sportNum: String,
        val sportType: String,
        val uid: String
    )

    /**
     * monthSport is the only nullable property in the whole hierarchy.
     */
    data class SportDataDto(
        val calorie: String,
        val dayMinute: String,
        val daySport: String,
        val kilometre: String,
        val monthSport: String?
    )

    data class SportSite(
        val content: String,
        val id: String
    )

    /**
     * Has the same fields as SportSite but is a separate type, so a Like never equals a SportSite.
     */
    data class Like(
        val content: String,
        val id: String
    )
}
