package com.brivoro.sportsguide.sporty.bean

import java.util.ArrayList

/**
 * @Description id 序列号
 * times 运动时长
 * kilometers 运动公里数
 * speed 运动速度
 * calorie 卡路里
 * longitude 经纬度坐标
 * isPause 是否暂停的标识符0为未暂停，1为暂停
 */

data class SportyRequestSendSportyBean(
    val id: String,
    val calorie: Int? =null,
    val endTime: String? = null,
    val kilometers: Double? = null,
    val longitude: ArrayList<Longitude>? = null,
    val speed: String? = null,
    val times: Long? = null,
    val icon: String? = null
) {
    /**
     * One recorded track point. isPause is 0 while moving and 1 while paused, and it is the only
     * mutable field, so a point can be flagged as paused after it is created.
     */
    data class Longitude(
        var isPause: Int,
        val latitude: Double,
        val longitude: Double
    )
}
