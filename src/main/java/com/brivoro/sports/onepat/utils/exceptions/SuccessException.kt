package com.brivoro.sports.onepat.utils.exceptions

/**
 * A bare SuccessException carries the success code.
 */
class SuccessException(var code: Int = Code.CODE_SUCCESS) : Exception()
