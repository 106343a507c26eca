package com.brivoro.sports.onepat.utils.exceptions

/**
 * 错误码
 */
class Code {
    /**
     * Local client-side codes sit in the 1000 range and remote server codes in the 10000 to 30000
     * ranges, so a new code should stay inside its group's range to keep the two apart.
     */
    companion object {
        // 本地的错误码
        // 本地网络异常，请刷新再试
        const val LOCAL_NETWORK_ERROR = 1001
        // 解析出错，请刷新再试
        const val LOCAL_PARSE_ERROR = 1000
        // 您当前的网络环境较差，请切换网络再试
        const val NETWORK_UNKNOW = 1002
        // socket 超时
        const val LOCAL_SOCKETTIMEOUT = 1003


        // data 为null
        const val CODE_NULL_DATA = 40002


        // 远程的错误码
        // 业务结果成功
        const val CODE_SUCCESS = 10000

        // 系统繁忙
        const val CODE_SERVER_BUSY = 20000

        // 服务异常
        const val CODE_SERVICE_ERROR = 20001

        // 服务超时
        const val CODE_SERVICE_TIMEOUT = 20002
        // 未知错误
        const val CODE_UNKNOWN = 20004

        // digest 鉴权错误
        const val CODE_DIGEST_AUTH_FAILED = 30005
    }
}
