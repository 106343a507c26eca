/*
 * Turns a business response code into control flow: the success code returns, while the
 * not-logged-in code and every other code throw.
 */
package com.bralaro.androidbaseframemvvm.common.helper

import com.bralaro.androidbaseframemvvm.common.util.LogUtil

fun responseCodeExceptionHandler(code: String, msg: String) {
    LogUtil.d("responseCodeExceptionHandler code= $code")
    when (code) {
        ResponseExceptionEnum.NOT_LOGIN_ERROR.code -> throw ResponseNotLoginException()
        ResponseExceptionEnum.SUCCESS.code -> return
        else -> throw ResponseException(code, msg)
    }
}
