package com.brivoro.sportsguide.entity

import com.brivoro.sportsguide.jump.bean.ShareInfoBean

/**
 * WebView JS 交互
 */
data class CommonJsBean(
        /**
         * 跳转类型
         */
        var jumpType: String? = "",
        /**
         * 跳转链接
         */
        var jumpUrl: String? = "",
        /**
         * 跳转数据源 json
         */
        var jumpParam: String? = "",
        /**
         * 关闭当前WebView页面
         */
        var hasCloseActivity: String? = "",
        /**
         * 关闭当前WebView页面刷新前一个页面
         */
        var hasRefresh: String? = "",
        /**
         * 是否分享
         */
        var shareInfo: ShareInfoBean? = null
)
