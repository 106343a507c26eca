package com.brivoro.sportsguide.sporty.bean

/**
 * @Description times 时间
 * sportType 运动类型
 * latitude 纬度
 * longitude 经度
 * isPause 是否暂停的标识符 0为未暂停，1为暂停
 */
data class SportyRequestStartSportyBean(
    val longitude:List<Longitude>,
    val sportType:String,
    val times:Long,
    val isPause:Int = 0
) {
    /**
     * This is a separate type from the send request's point. isPause defaults to 0, meaning not
     * paused, so a point built without it counts as moving.
     */
    data class Longitude(
        val latitude: Double,
        val longitude: Double,
        val isPause: Int = 0
    )
}
