package com.bralaro.androidbaseframemvvm.common.bean

/**
 * 无数据返回的接口所用的空 data
 */
class EmptyDataBean
