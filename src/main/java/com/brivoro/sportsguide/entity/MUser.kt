/*
 * Carries tokens, an existence status, a WeChat open id and nested user details, every field
 * nullable with a default.
 */
package com.brivoro.sportsguide.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson ignores unknown JSON keys here instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MUser(
        var token: String? = "",
        var refreshToken: String? = "",
        var userExistStatus: String? = "",
        /**
         * 是否有关联微信
         */
        var wechartOpenId: String? = "",
        var user: UserX? = UserX(),
        var userId: Int? = 0
)
