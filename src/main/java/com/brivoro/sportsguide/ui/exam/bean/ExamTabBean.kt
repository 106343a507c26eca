/*
 * Describes one exam tab, whose content label also chooses the tab's fragment.
 */
package com.brivoro.sportsguide.ui.exam.bean

data class ExamTabBean(
    /**
     * 标签id
     */
    var id: Int? = null,
    /**
     * 标签内容
     */
    var content: String? = null
)
