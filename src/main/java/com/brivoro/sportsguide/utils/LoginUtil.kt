/*
 * Checks for a logged-in user; when there is none it opens the login screen as a side effect and
 * returns false.
 */
package com.brivoro.sportsguide.utils

import android.content.Context
import android.content.Intent

import com.brivoro.sportsguide.config.UserManager
import com.brivoro.sportsguide.ui.login.LoginAndWeChatActivity

object LoginUtil {
    fun hasLogin(context: Context): Boolean {
        val user = UserManager.getUser()
        if (null == user) {
            context.startActivity(Intent(context, LoginAndWeChatActivity::class.java))
            return false
        }
        return true
    }
}
