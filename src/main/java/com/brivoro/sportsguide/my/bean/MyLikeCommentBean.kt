/*
 * Holds one page of records with paging values; pageIndex and pageSize are strings, while total is
 * an Int.
 */
package com.brivoro.sportsguide.my.bean

data class MyLikeCommentBean(
    val pageIndex:String,
    val pageSize:String,
    val records: List<Record>,
    val total:Int
){
    /**
     * Only the video fields are nullable and reassignable; every other field is fixed and
     * non-null.
     */
    data class Record(
        val avatar: String,
        val friendId: String,
        val gmtCreate: String,
        val imgUrl: String,
        val message: String,
        val nickName: String,
        val relation: Int,
        val trendsContent: String,
        val trendsCreateTime: String,
        val trendsId: String,
        val userId: String,
        var videoUrl: String?,
        var videoCoverUrl: String?,
        var videoLength: Long?,
    )
}
