/*
 * Immutable request payload: address, content and videoLength must be given; media URLs, topic
 * strings and coordinates may be null, while title, matchId, mobile and userId default to null.
 */
package com.brivoro.sportsguide.sporty.bean

data class SportyRequestAddCommunityBean(


    val address: String,
    val content: String,
    val picUrl: String?,
    val videoUrl: String?,
    val videoCoverUrl: String?,
    val title: String? = null,
    val matchId: Int? = null,
    val mobile: String? = null,
    val topicIds: String?,
    val topicNames: String?,
    val userId: Long? = null,
    val videoLength: Long,
    val latitude: Double?,
    val longitude: Double?
)
