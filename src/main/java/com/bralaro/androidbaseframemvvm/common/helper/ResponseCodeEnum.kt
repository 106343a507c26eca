/*
 * Two numeric response codes, 100 for failure and 200 for success, each supplying its display
 * message through IResponseCode.
 */
package com.bralaro.androidbaseframemvvm.common.helper

enum class ResponseCodeEnum : IResponseCode {

    ERROR {
        override val code: Int
            get() = 100

        override val message: String
            get() = "处理失败"


    },
    SUCCESS {
        override val code: Int
            get() = 200

        override val message: String
            get() = "成功"

    },
    ;
}
