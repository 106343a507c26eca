package com.brivoro.sportsguide.utils

import java.security.MessageDigest

/**
 * MD5 of a UTF-8 string as lower-case hex.
 */
object MD5Digest {
    fun encodeByMD5(str: String?): String? {
        str ?: return null
        // Null input gives null. Any other input gives 32 hex characters, with each byte padded to
        // two.
        return MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }
}
