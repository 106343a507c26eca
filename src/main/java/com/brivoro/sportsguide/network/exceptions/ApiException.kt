package com.brivoro.sportsguide.network.exceptions

/**
 * A failed request with its numeric code (see com.brivoro.sports.onepat.utils.exceptions.Code).
 */
class ApiException(var code: Int, msg: String?) : Exception(msg)
