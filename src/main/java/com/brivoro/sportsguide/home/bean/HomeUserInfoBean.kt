/*
 * Holds a user profile as immutable values, with nested classes for its lists and sports totals,
 * and no logic of its own.
 */
package com.brivoro.sportsguide.home.bean

/**
 * Every property is a required non-null val; the generated equals and copy cover all of them,
 * comparing lists element by element.
 */
data class HomeUserInfoBean(
    val activityWall: List<ActivityWall>,
    val bannedStatementStatus: Int,
    val birthday: String,
    val comment: Int,
    val fansCount: Int,
    val follow: Int,
    val followAction: Int,
    val friendCount: Int,
    val headImg: String,
    val height: Int,
    val hobbyIds: String,
    val id: Int,
    val inviteCode: String,
    val inviteUserCount: Int,
    val leader: Int,
    val leaderIcon: String,
    val likeCount: Int,
    val likes: List<Like>,
    val nickName: String,
    val phone: String,
    val praise: Int,
    val score: Int,
    val scorelineWall: List<ScorelineWall>,
    val sex: Int,
    val sportDataDto: SportDataDto,
    val sportIcon: String,
    val sportLevel: Int,
    val sportSite: List<SportSite>,
    val sportWall: List<SportWall>,
    val sports: Int,
    val sportsFacilityIds: String,
    val status: Int,
    val tmUid: Int,
    val trendsCount: Int,
    val userSign: String,
    val uuid: String,
    val weight: Int
) {
    /**
     * Shares its seven properties with ScorelineWall and SportWall, yet instances of different
     * wall classes never compare equal.
     */
    data class ActivityWall(
        val gmtCreate: String,
        val icon: String,
        val id: Int,
        val medalName: String,
        val sportNum: Int,
        val sportType: Int,
        val uid: Int
    )

    /**
     * Same content and id pair as SportSite, but a separate type.
     */
    data class Like(
        val content: String,
        val id: Int
    )

    /**
     * Element type of the scorelineWall list.
     */
    data class ScorelineWall(
        val gmtCreate: String,
        val icon: String,
        val id: Int,
        val medalName: String,
        val sportNum: Int,
        val sportType: Int,
        val uid: Int
    )

    /**
     * Five integer totals, stored once per profile in sportDataDto.
     */
    data class SportDataDto(
        val calorie: Int,
        val dayMinute: Int,
        val daySport: Int,
        val kilometre: Int,
        val monthSport: Int
    )

    data class SportSite(
        val content: String,
        val id: Int
    )

    /**
     * Element type of the sportWall list, with the same shape as ActivityWall.
     */
    data class SportWall(
        val gmtCreate: String,
        val icon: String,
        val id: Int,
        val medalName: String,
        val sportNum: Int,
        val sportType: Int,
        val uid: Int
    )
}
