/*
 * Pairs a display string with a checked flag; both properties are reassignable.
 */
package com.brivoro.sportsguide.sporty.bean

data class SetTargetDistanceBean(
    var itemStr: String,
    var isCheck: Boolean
)
