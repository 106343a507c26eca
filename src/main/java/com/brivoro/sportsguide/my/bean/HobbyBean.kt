/*
 * Holds one selectable hobby entry; isCheck is a var, so its selection state can be flipped in
 * place.
 */
package com.brivoro.sportsguide.my.bean

data class HobbyBean(
    var id: String,
    var content: String,
    var isCheck: Boolean
)
