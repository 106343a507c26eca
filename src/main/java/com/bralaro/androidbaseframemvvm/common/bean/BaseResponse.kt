package com.bralaro.androidbaseframemvvm.common.bean

/**
 * 接口统一返回结构：code 为 "00000" 时成功
 */
data class BaseResponse<T>(
    val code: String,
    val message: String,
    val data: T
)
