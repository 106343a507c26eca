/*
 * Supplies a lazily built default logger that forwards each message to OkHttp's platform log.
 */
package com.wj.android.okhttp

import kotlin.LazyThreadSafetyMode
import okhttp3.internal.platform.Platform

/**
 * 默认日志输出函数
 */
internal val DEFAULT_LOGGER: (String) -> Unit by lazy(mode = LazyThreadSafetyMode.NONE) {
    {
        Platform.get().log(it)
    }
}
