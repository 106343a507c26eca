/*
 * Holds one page of community records: a total count, the page index and size as strings, and the
 * entries.
 */
package com.brivoro.sportsguide.my.bean

data class MyCommunityBean(var total:Int, var pageIndex:String, var pageSize:String, var records:List<Records>){

    data class Records(
        var userId:String,
        var avatar:String,
        var nickName:String,
        var id:String,
        var leader:Int,
        var isFriend:Int,
        var title:String,
        var content:String,
        var picUrl:String,
        var longitude:String,
        var latitude:String,
        var topicIds:String,
        var topicNames:String,
        var address:String,
        var trendsLikeCount:String,
        var trendsCommentCount:String,
        var isLike:String,
        var fansCount:String,
        var gmtCreate:String,
        var matchId:String,
        var videoUrl:String?,
        var videoCoverUrl:String?,
        var videoLength: Long?
    )
}
