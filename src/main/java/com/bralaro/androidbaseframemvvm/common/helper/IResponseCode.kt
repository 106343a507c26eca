/*
 * Contract pairing a numeric response code with its message text.
 */
package com.bralaro.androidbaseframemvvm.common.helper

interface IResponseCode {
    val code: Int
    val message: String
}
