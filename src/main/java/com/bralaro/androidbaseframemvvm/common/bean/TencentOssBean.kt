package com.bralaro.androidbaseframemvvm.common.bean

/**
 * 腾讯云对象存储的临时密钥
 */
data class TencentOssBean(
    val tmpSecretId: String,
    val tmpSecretKey: String,
    val token: String,
    val expiredTime: Long
)
