/*
 * Holds one course record with its descriptive text fields and an optional, nullable list of
 * nested Video entries; type is the only reassignable property.
 */
package com.brivoro.sportsguide.sporty.bean

data class HomeNewCourseBean(
    val content: String,
    val cover: String,
    val gmtCreate: String,
    val hot: Any,
    val id: String,
    val name: String,
    val studyNum: String,
    val videoNum: String,
    val videos: List<Video>?,
    var type: Int,
) {
    /**
     * Each Video has its own id, cover, timing and play count; studyOn and teachers are typed as
     * Any.
     */
    data class Video(
        val chapter: String,
        val cover: String,
        val gmtCreate: String,
        val id: String,
        val playNum: Int,
        val studyOn: Any,
        val teacherIds: String,
        val teachers: Any,
        val videoName: String,
        val videoTime: String,
        val videoUrl: String
    )
}
