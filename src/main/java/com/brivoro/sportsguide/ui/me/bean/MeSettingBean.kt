/*
 * Describes one settings row: an id, an optional icon resource and its text.
 */
package com.brivoro.sportsguide.ui.me.bean

data class MeSettingBean(
        var id:Int?=0,
        var imgRes:Int? = null,
        var content:String?=null
)
