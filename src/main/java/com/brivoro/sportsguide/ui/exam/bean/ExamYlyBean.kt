/*
 * Describes one exam paper parsed by Jackson. Unknown JSON properties are ignored, and every field
 * is nullable with a default, so a missing key leaves that default in place.
 */
package com.brivoro.sportsguide.ui.exam.bean

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ExamYlyBean(
    var createTime: String? = "",
    var paperDesc: String? = "",
    var paperId: Int? = 0,
    var paperName: String? = "",
    var paperTime: Int? = 0,
    var paperType: Int? = 0,
    var passScore: Int? = 0,
    /**
     * 0：未通过
     * 1：通过
     */
    var passStatus: Int? = 0,
    var relationCourse: Int? = 0,
    var relationCourseId: Int? = 0
)
