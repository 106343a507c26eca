/*
 * One page of the user's feedback records; pageIndex and pageSize arrive as strings, while total
 * is an Int.
 */
package com.brivoro.sportsguide.my.bean

/**
 * 我的反馈列表的数据
 */
data class MyFeedBackListBean(
    val pageIndex: String,
    val pageSize: String,
    val records: List<Record>,
    val total: Int
) {
    /**
     * One feedback item; ids, timestamps and typeId are all strings, while status and deleted are
     * Int codes.
     */
    data class Record(
        val answer: String,//管理员回答
        val content: String,// 问题描述
        val deleted: Int,
        val gmtCreate: String,
        val gmtModified: String,
        val id: String,
        val img: String,//图片
        val imgs: String,//图片地址
        val phone: String,//手机号
        val qq: String,//qq
        val status: Int,//反馈状态
        val typeId: String,//反馈类型id
        val typeName: String,//反馈类型名称
        val uid: String //用户uid
    )
}
