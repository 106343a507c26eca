/*
 * Stores the signed-in user and its tokens through PreUtil key-value storage, with each value
 * under its own private key. save writes the token and refresh token apart from the user object,
 * so getToken can read the token without loading the user. isLogined requires both a stored user
 * and a non-empty token.
 */
package com.brivoro.sportsguide.config

import android.text.TextUtils
import com.brivoro.sportsguide.entity.MUser
import com.brivoro.sportsguide.utils.PreUtil

object UserManager {
    private const val KEY_USER = "USER"
    private const val KEY_TOKEN = "TOKEN"
    private const val KEY_AVATAR = "AVATAR"
    private const val KEY_TOKEN_TIME = "KEY_TOKEN_TIME"
    private const val KEY_REFRESHTOKEN = "KEY_REFRESHTOKEN"
    private const val KEY_SERVICE_PHONE = "SERVICEPHONE"

    fun getUser(): MUser? {
        return PreUtil.getValue<MUser>(KEY_USER, null)
    }

    fun save(user: MUser?) {
        PreUtil.setValue(KEY_TOKEN, user?.token)
        PreUtil.setValue(KEY_REFRESHTOKEN, user?.refreshToken)
        PreUtil.setValue(KEY_USER, user)
    }

    /**
     * The avatar key is not removed here, so getAvatar still returns a saved avatar after
     * clearing.
     */
    fun clear() {
        PreUtil.removeKey(KEY_USER)
        PreUtil.removeKey(KEY_TOKEN)
        PreUtil.removeKey(KEY_TOKEN_TIME)
        PreUtil.removeKey(KEY_REFRESHTOKEN)
    }
    val isLogined: Boolean
        get() {
            val user = getUser()
            return user != null && !TextUtils.isEmpty(getToken())
        }
    fun getToken(): String? {
        return PreUtil.getValue<String>(KEY_TOKEN, null)
    }

    fun getRefreshToken(): String? {
        return PreUtil.getValue<String>(KEY_REFRESHTOKEN, null)
    }

    /**
     * Defaults to an empty string, unlike the token getters, which default to null.
     */
    fun getAvatar(): String? {
        return PreUtil.getValue<String>(KEY_AVATAR, "")
    }

    fun saveAvatar(avatar: String?) {
        PreUtil.setValue(KEY_AVATAR, avatar)
    }

    /**
     * Returns 0 when no time has been saved.
     */
    fun getTokenTime(): Long? {
        return PreUtil.getValue<Long>(KEY_TOKEN_TIME, 0L)
    }

    fun saveTokenTime(tokenTime: Long?) {
        PreUtil.setValue(KEY_TOKEN_TIME, tokenTime)
    }
    fun Logout(){
        clear()
    }
}
