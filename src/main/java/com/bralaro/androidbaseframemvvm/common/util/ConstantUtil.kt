package com.bralaro.androidbaseframemvvm.common.util

/**
 * Shared constant strings used as storage keys, event names, date patterns and third-party
 * configuration.
 */
object ConstantUtil {

    /** 微信 APPID */
    const val APPID = "YOUR_WECHAT_APP_ID"

    /** 微信 原始 ID */
    const val WX_ORIGINAL_ID = "YOUR_WX_ORIGINAL_ID"

    /** 腾讯视频 PlayerAppId  */
    const val TENCENT_VIDEO_APP_ID = 0

    /** 是否为首次启动 */
    const val IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH"

    /** 隐私弹窗 SP 标识 */
    const val PRIVACY_SET_ACTIVITY = "PRIVACY_SET_ACTIVITY"

    /** SP 中 Key -- 租户码  */
    const val TENANT_ID = "tenantId"

    /** 数据请求成功状态码  */
    const val HTTP_OK = "00000"

    /** 获取 启动页内容  */
    const val START_IMAGE = "START_IMAGE"

    /** 设置定位 SP Key  */
    const val LOCATION_CURR = "LOCATION_CURR"

    /** 微信登录成功 */
    const val WX_LOGIN_SUCCESS = "WX_LOGIN_SUCCESS"

    /** 微信登录失败 */
    const val WX_LOGIN_FAIL = "WX_LOGIN_FAIL"

    /** 微信支付结果通知 */
    const val WX_PAY_RESULT = "WX_PAY_RESULT"

    /** 腾讯OSS */
    const val OSS_REGION = "ap-chengdu"
    /**
     * These three values are the Tencent COS settings for region, bucket and object path.
     */
    const val OSS_BUCKET = "YOUR_OSS_BUCKET"
    const val OSS_COS_PATH = "androidKey"

    /** 存储 token */
    const val USER_TOKEN = "USER_TOKEN"

    /** 刷新token */
    const val USER_REFRESH_TOKEN = "USER_REFRESH_TOKEN"

    /** 用户名  */
    const val USER_NAME = "USER_NAME"

    /** 存储 用户ID */
    const val USER_ID = "USER_ID"

    /** 存储 用户负责人 */
    const val USER_LEADER = "USER_LEADER"

    /** 存储 用户头像 */
    const val USER_AVATAR_URL = "USER_AVATAR_URL"

    /** 存储 用户手机号  */
    const val USER_PHONE = "USER_PHONE"

    /** 存储 注册状态  */
    const val USER_MOBILE_BINDING_STATUS = "USER_MOBILE_BINDING_STATUS"

    /** 消费者电话 */
    const val CONSUMER_PHONE = "555-0100"

    /** 主页是否认证 */
    const val HOME_CERTIFICATION = "HOME_CERTIFICATION"

    /** 跑步语音播报 */
    const val START_SPORT_VOICE_STR = "开始运动"
    /**
     * These texts are for voice playback when sport resumes and pauses, paired with
     * START_SPORT_VOICE_STR.
     */
    const val RESTART_SPORTY_VOICE_STR = "运动继续"
    const val PAUSE_SPORT_VOICE_STR = "运动已暂停"

    /** 开始运动 */
    const val IS_CLICK_START_SPORTY = "IS_CLICK_START_SPORTY"

    /** 加载跑步个数 */
    const val LOAD_SPORTY_KEY = "LOAD_SPORTY_KEY"

    /** 发送运动状态 */
    const val SEND_SPORT_ACTION = "SEND_SPORT_ACTION"

    /** 时间格式 */
    const val TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /** 时间格式 二 */
    const val TIME_FORMAT_TWO = "yyyy.MM.dd"

    /** 时间格式 三 */
    const val TIME_FORMAT_THREE = "yyyy-MM-dd"

    /** 时间格式 四 */
    const val TIME_FORMAT_FOUR = "yyyy年MM月dd日"

    /** 时间格式 五 */
    const val TIME_FORMAT_FIVE = "MM-dd HH:mm"

    /** 时间 时分 */
    const val TIME_HOUR_MIN = "HH:mm"

    /** 时间 时分 二*/
    const val TIME_HOUR_MIN_TWO = "HH小时mm分"

    /** 时间 月日号*/
    const val TIME_MONTH_DAY = "MM月dd号"

    /** 时间 动作 */
    const val TIME_ACTION = "TIME_ACTION"

    /** 时间缓存 */
    const val TIME_CACHE = "TIME_CACHE"

    /** 时间缓存 次数 */
    const val TIME_CACHE_COUNT = "TIME_CACHE_COUNT"

    /** 时间缓存 Map 时间*/
    const val TIME_MAP_CACHE_TIME = "TIME_MAP_CACHE_TIME"

    /** 直播課 id */
    const val LIVE_PRODUCT_ID = 1669

    /** 直播間 select id */
    const val LIVE_SELECT_ID = 2096215L

}
