package com.bralaro.androidbaseframemvvm.common.helper

/**
 * 接口返回非成功 code 时抛出，msg 为服务端给出的提示
 */
class ResponseException(val code: String, val msg: String) : Exception(msg), IResponseException
