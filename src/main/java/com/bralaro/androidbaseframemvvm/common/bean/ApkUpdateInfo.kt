package com.bralaro.androidbaseframemvvm.common.bean

/**
 * 应用更新信息：version 为版本号（versionCode）
 */
data class ApkUpdateInfo(
    val version: String,
    val downloadUrl: String,
    val content: String
)
