/*
 * Carries the fields of a login result, with token data alongside account and binding state.
 */
package com.brivoro.sportsguide.main.bean

/**
 * The snake_case names such as access_token, refresh_token and expires_in mirror OAuth 2.0 token
 * response keys; every property is var, and equality covers all thirteen.
 */
data class LoginResultBean(
    var access_token: String,
    var token_type: String,
    var refresh_token: String,
    var expires_in: Int,
    var scope: String,
    var perfectStatus: Boolean,
    var authenticationMethod: String,
    var mobile: String,
    var mobileBindingStatus: Boolean,
    var userId: String,
    var enabled: Boolean,
    var username: String,
    var jti: String
)
