package com.brivoro.sports.onepat.utils.exceptions

/**
 * The default 10000 equals Code.CODE_SUCCESS, so a bare SuccessException carries the success code.
 */
class SuccessException(var code: Int = 10000) : Exception()
