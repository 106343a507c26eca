/*
 * Contract for a string response code and its message, implemented by ResponseExceptionEnum.
 */
package com.bralaro.androidbaseframemvvm.common.helper

interface ResponseExceptionEnumCode {
    val code: String
    val message: String
}
