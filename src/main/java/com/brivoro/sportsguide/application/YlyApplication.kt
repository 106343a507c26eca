/*
 * Application subclass. instance() casts the shared base instance and gives null when that
 * instance is of another type.
 */
package com.brivoro.sportsguide.application

import com.brivoro.sportsguide.config.UserManager

/**
 * The older app's Application.
 */
class YlyApplication : BaseCommApplication() {
    companion object {
        fun instance(): YlyApplication? = BaseCommApplication.instance as? YlyApplication
    }

    fun logout() = UserManager.Logout()
}
