/*
 * Holds one page of comments: the total count, page index and size as strings, and the records on
 * that page.
 */
package com.brivoro.sportsguide.sporty.bean

data class DetailCommentBean(
    var total: Int,
    var pageIndex: String,
    var pageSize: String,
    var records: List<Records>
) {
    /**
     * A single comment with its author's nickname, avatar and user id, and its gmtCreate value.
     */
    data class Records(
        var id: String,
        var content: String,
        var nickName: String,
        var avatar: String,
        var userId: String,
        var gmtCreate: String,
    )
}
