package com.brivoro.sportsguide.sporty.enum_

/**
 * 运动相关的枚举
 */
class SportyEnum {

    /**
     * 运动类型，value() 为接口中 sportType 的取值
     */
    enum class SportyType(private val type: String) {
        /**
         * value() is what goes out as sportType, so requests carry "1" or "2", never the
         * constant's name.
         */
        RUN("1"),
        WALK("2");

        fun value(): String = type
    }
}
