/*
 * Models one course and its nested videos as plain data, with equals, hashCode and copy generated
 * from every constructor field.
 */
package com.brivoro.sportsguide.home.bean

/**
 * Only type is var, so it can change after construction; videos may be null rather than empty, and
 * hot is typed Any with no fixed shape.
 */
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
     * One entry of the course's nullable videos list, where playNum is an Int while the course's
     * own counts are Strings.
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
