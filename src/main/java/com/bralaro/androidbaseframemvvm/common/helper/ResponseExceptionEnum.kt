/*
 * String codes checked by responseCodeExceptionHandler: NOT_LOGIN_ERROR ("A0230") makes it throw
 * ResponseNotLoginException, SUCCESS ("00000") makes it return, and ERROR ("-1") has no branch of
 * its own there.
 */
package com.bralaro.androidbaseframemvvm.common.helper

enum class ResponseExceptionEnum : ResponseExceptionEnumCode {

    NOT_LOGIN_ERROR {
        override val code: String
            get() = "A0230"
        override val message: String
            get() = "未登录"

    }, ERROR {
        override val code: String
            get() = "-1"
        override val message: String
            get() = ""

    },

    SUCCESS {
        override val code: String
            get() = "00000"
        override val message: String
            get() = ""
    };
}
