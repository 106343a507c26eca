/*
 * Holds third-party login id, type and code, each defaulting to empty.
 */
package com.brivoro.sportsguide.ui.login.bean

data class OtherLoginBean(
        var otherId: String? = "",
        var otherType: String? = "",
        var wechartLoginCode:String?=""
)
