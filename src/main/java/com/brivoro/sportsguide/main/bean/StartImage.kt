/*
 * Both paths are var, so one instance can be updated in place.
 */
package com.brivoro.sportsguide.main.bean

data class StartImage(
    // 图片本地存放的路径
    var loaclPath: String,
    // 图片服务器返回的路径
    var serverPath: String
)
