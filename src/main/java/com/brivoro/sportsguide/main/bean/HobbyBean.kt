/*
 * Holds one selectable option: an id, its text and a mutable checked flag.
 */
package com.brivoro.sportsguide.main.bean

/**
 * Toggling isCheck changes equals and hashCode, so a copy differs after toggling.
 */
data class HobbyBean(
    var id: String,
    var content: String,
    var isCheck: Boolean
) {
}
