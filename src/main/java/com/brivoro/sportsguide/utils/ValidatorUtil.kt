package com.brivoro.sportsguide.utils

/**
 * Input checks: a mainland mobile number is 11 digits starting with 1.
 */
object ValidatorUtil {
    /**
     * The whole string must match. "12345678901" passes, but "+8612345678901" or spaces fail. Null
     * gives false.
     */
    fun isPhone(phone: String?): Boolean = phone != null && Regex("^1\\d{10}$").matches(phone)
}
