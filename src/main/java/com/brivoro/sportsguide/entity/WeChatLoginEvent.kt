/*
 * Carries a WeChat login outcome: a SUCC or FAIL code plus an optional string.
 */
package com.brivoro.sportsguide.entity

data class WeChatLoginEvent(var code: Int, var codeWeChat: String? = null) {
    companion object {
        const val SUCC = 1
        const val FAIL = 2
    }
}
