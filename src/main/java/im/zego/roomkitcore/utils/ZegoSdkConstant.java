/*
 * Holds numeric constants: one day in milliseconds, and four groups of server-side error codes.
 * The codes are int fields of nested interfaces and so are implicitly public, static and final,
 * and callers compare received codes against them. The groups overlap: 31040 and 31020 appear in
 * both AppDCError and GatewayErrorCode under different names. Five MeetingRoomErrorCode values
 * equal 10000000 plus the AppDCError code of the same name, such as ROOM_NOT_EXIST 10020001
 * against 20001. ROOM_ENDED breaks that pattern (10020006 against 20002), so codes must not be
 * derived by adding an offset.
 */
package im.zego.roomkitcore.utils;

/**
 * 服务端相关错误码
 */
public final class ZegoSdkConstant {
    /**
     * Evaluated in int arithmetic as 24*60*60*1000 = 86,400,000, then widened to long. That fits
     * in an int, but multiplying it by a day count in int would overflow past 24 days
     * (2,147,483,647 / 86,400,000 is about 24.85). Multiplying this long field instead, for
     * example by 7 to get 604,800,000, stays in long.
     */
    public static final long ONE_DAY_MILLS = 24 * 60 * 60 * 1000;

    /**
     * All values in this interface are distinct, so they can serve together as case labels in one
     * switch. Sign matters: TIME_OUT is -102 while LIVE_ROOM_TIMEOUT is 102, and LOST_SESSION
     * -10002 differs from RESET_PWD_FAILED 10002. Some conditions repeat under different values,
     * such as ROOM_CANCEL -10005 and ROOM_CANCELED 20007, or ROOM_NEED_PWD -10003 and ROOM_NEEDPWD
     * 20010, so a check for one condition may need to test more than one constant.
     */
    public interface AppDCError {
        /**
         * 注册等待管理员审核
         */
        int REGISTER_WAIT_ADMIN = 10001;
        /**
         * 重置密码失败
         */
        int RESET_PWD_FAILED = 10002;
        /**
         * 登录失败
         */
        int LOGIN_FAILED = 10003;
        /**
         * 未绑定企业
         */
        int COMPANY_NOT_BIND = 10004;
        /**
         * 不能操作
         */
        int CANNOT_OPERATE = 10005;
        /**
         * 登录账户密码错误
         */
        int LOGIN_CODE_ERROR = 10006;
        /**
         * 登录账户无权限
         */
        int LOGIN_NO_PERMISSION = 10007;
        /**
         * 无效的验证码
         */
        int INVALID_CODE_SESSION = 10008;
        /**
         * 企业已被绑定
         */
        int COMPANY_ALREADY_BIND = 10009;
        /**
         * 需要进一步验证
         */
        int NEED_FURTHER_VERIFY = 10010;
        /**
         * 登录账户锁定
         */
        int LOGIN_ACCOUNT_BLOCKED = 10011;
        /**
         * 无效登录session
         */
        int INVALID_LOGIN_SESSION = 10012;
        /**
         * 账号没有激活
         */
        int ACCOUNT_NOT_ACTIVED = 10013;
        /**
         * 修改密码错误
         */
        int MODIFY_ERROR_ACTIVED = 10014;
        /**
         * 手机已经绑定微信
         */
        int PHONE_BIND_WX_ALREADY = 10015;
        /**
         * 无效修改密码session
         */
        int INVALID_PWD_SESSION = 10016;
        /**
         * 手机已经绑定邮箱
         */
        int PHONE_BIND_EMAIL_ALREADY = 10017;
        /**
         * 不允许修改姓名
         */
        int CAN_NOT_EDIT_NAME = 10029;
        // 错误码定义
        /**
         * 丢失session
         */
        int LOST_SESSION = -10002;
        /**
         * 请求超时
         */
        int TIME_OUT = -102;
        /**
         * 请求过于频繁
         */
        int HTTP_REQUEST_BUSY = -107;
        /**
         * 校验繁忙
         */
        int VERIFY_BUSY = -10001;
        /**
         * 不同组织
         */
        int DIFF_ORG = -10008;
        /**
         * 解绑组织
         */
        int UNBIND_ORG = -10007;
        /**
         * 上传 log 频率过于频繁
         */
        int LOG_UPLOAD_FREQUENCY_LIMITED = -10601;
        // Dashboard 错误码
        /**
         * 注册验证码发送失败码
         */
        int CODE_FAILED = 3;
        /**
         * 请求参数有问题
         */
        int ERROR_PARAM = 4;
        /**
         * 用户不存在
         */
        int USER_NOT_EXIST = 5;
        /**
         * 手机号已经存在
         */
        int PHONE_ALREADY_EXISTED = 6;
        /**
         * 邮箱已经存在
         */
        int EMAIL_ALREADY_EXISTED = 7;
        /**
         * 手机号未注册
         */
        int PHONE_NOT_REGISTED = 8;
        /**
         * 邮箱未注册
         */
        int EMAIL_NOT_REGISTED = 9;
        /**
         * 未绑定手机
         */
        int PHONE_NOT_BIND = 10;
        /**
         * 邮箱和手机不符
         */
        int PHONE_EMAIL_NOT_COMPARE = 11;
        /**
         * 已绑定企业
         */
        int REPLACE_BIND = 12;
        /**
         * SAAS试用结束
         */
        int APP_TRIAL_FINISHED = 13;
        /**
         * SAAS停止
         */
        int APP_STOPPED = 14;
        /**
         * 当前版本太低
         */
        int APP_VERSION_OLD = 15;
        /**
         * 微信已经注册
         */
        int WX_ALREADY_REGISTER = 16;
        /**
         * 微信未绑定
         */
        int ACCOUNT_NOT_BIND_WX = 17;
        /**
         * 账号未设置密码
         */
        int ACCOUNT_NO_PWD = 18;
        /**
         * 另一手机已登录
         */
        int ANOTHER_PHONE_ALREADY_LOGIN = 19;
        /**
         * 另一PC已登录
         */
        int ANOTHER_PC_ALREADY_LOGIN = 20;
        /**
         * 被其他PC踢了
         */
        int ANOTHER_KICK_ME = 21;
        /**
         * 账号被暂时封停
         */
        int ACCOUNT_BLOCKED_TEMPORARY = 22;
        /**
         * 账号被永久封停
         */
        int ACCOUNT_BLOCKED_PERMANENT = 23;
        /**
         * 更新企业信息失败
         */
        int UPDATE_COMPANY_FAILED = 40001;
        /**
         * 企业无效
         */
        int COMPANY_NOT_EXIST = 40002;
        /**
         * 该企业无效，请联系客服
         */
        int COMPANY_NOT_EXIST_2 = 40003;
        /**
         * 版本已过期
         */
        int VERSION_OVERDUE = 40008;
        /**
         * 无权访问房间
         */
        int ROOM_AUTHORITY_LIMIT = 40110;
        /**
         * 创建房间失败，房间被占用
         */
        int CREATE_ROOM_FAIL_ROOM_IS_OCCUPIED = 40103;
        /**
         * Sits in the 401xx room-creation range next to 40101, 40103 and 40108. It has no comment
         * of its own, so nothing beyond its name describes it.
         */
        int CREATE_ROOM_FAIL_ROOM_IS_MISS = 40105;
        /**
         * 创建房间失败，房间被占用
         */
        int CREATE_ROOM_FAIL_ROOM_IS_OCCUPIED2 = 40101;
        /**
         * 创建房间 房间不存在
         */
        int CREATE_ROOM_FAIL_ROOM_IS_NOT_EXISTED = 40108;
        /**
         * 不支持 此类型 访问 房间
         */
        int ROOM_VISIBLE_DISABLE = 40109;
        /**
         * 该成员所在部门不存在
         */
        int PARTMENT_NOT_EXIST = 50001;
        /**
         * 该成员所在部门不存在或接口错误
         */
        int PARTMENT_NOT_EXIST_2 = 50002;
        /**
         * Third code of the 5000x department group after 50001 and 50002, and the only one of the
         * three without a comment.
         */
        int PARTMENT_NOT_EXIST_3 = 50003;
        /**
         * 不是文件夹
         */
        int ERROR_NOT_DIR = 60024;
        /**
         * 不是文件
         */
        int ERROR_NOT_FILE = 60023;
        /**
         * 当前文件或文件夹已经存在
         */
        int FILE_EXISTED = 60022;
        /**
         * 无权访问此文件
         */
        int INVALIDATE_FILE_TOKE = 60025;
        /**
         * 不支持的文件格式，请选择 word、PPT、EXCEL、PDF、图片、txt 类文件
         */
        int UNSUPPORT_FILE_TYPE = 60026;

        // 会议室错误
        /**
         * 需要房间密码
         */
        int ROOM_NEED_PWD = -10003;
        /**
         * 房间未开始
         */
        int ROOM_UNSTARTED = -10004;
        /**
         * 房间已取消
         */
        int ROOM_CANCEL = -10005;
        /**
         * 房间已结束
         */
        int ROOM_END = -10006;
        /**
         * 房间号错误
         */
        int ROOM_NOT_EXIST = 20001;
        /**
         * 会议已结束
         */
        int ROOM_ENDED = 20002;
        /**
         * 房间密码错误
         */
        int ROOM_PWD_ERROR = 20003;
        /**
         * 房间token过期
         */
        int ROOM_TOKEN_EXPIRE = 20004;
        /**
         * 取消失败
         */
        int ROOM_CANCEL_FAILED = 20005;

        /**
         * 取消失败，房间已结束
         */
        int ROOM_CANCEN_ENDED = 20006;

        /**
         * 房间已取消
         */
        int ROOM_CANCELED = 20007;
        /**
         * 未开始
         */
        int ROOM_NOT_START = 20008;
        /**
         * 房间被占用
         */
        int ROOM_ING = 20009;
        /**
         * 需要密码
         */
        int ROOM_NEEDPWD = 20010;
        /**
         * 房间锁定
         */
        int ROOM_LOCK = 20011;
        /**
         * 房间解锁
         */
        int ROOM_UNLOCK = 20012;
        /**
         * 进入房间失败，房间被占用
         */
        int ENTER_ROOM_FAIL_ROOM_IS_OCCUPIED = 20015;
        /**
         * 加入会议次数耗尽
         */
        int ATTEND_CONFERENCE_FAIL_TIME_EXHAUST = 20016;
        /**
         * 创建会议失败次数耗尽
         */
        int CREATE_CONFERENCE_FAIL_TIME_EXHAUST = 20017;
        /**
         * 会议成员已达上限
         */
        int CONFERENCE_MEMBER_LIMIT = -10303;
        /**
         * 设置辅助屏超限
         */
        int SET_ASSIST_TOP_LIMIT = 20026;
        /**
         * 入会过于频繁
         */
        int ERROR_ATTEND_MEETING_TOO_OFTEN = 20027;
        /**
         * 预约会议时间错误
         */
        int SCHEDULE_ARRANGE_TIME_ERROR = 20022;
        /**
         * 更新会议失败次数耗尽
         */
        int EDIT_CONFERENCE_FAIL_TIME_EXHAUST = 20020;
        /**
         * 加入自己的会议次数耗尽
         */
        int ATTEND_SELF_CONFERENCE_FAIL_TIME_EXHAUST = 20019;
        /**
         * 编辑会议时有人在会议中
         */
        int EDIT_CONFERENCE_WHILE_SOME_ONE_IN = 20024;
        /**
         * 房间只允许公司内成员加入
         */
        int ONLY_COMPANY_MEMBER_CAN_ENTER_ROOM = 20050;
        // 直播错误码
        int LIVE_NOT_START = 31000;
        /**
         * Unlike the live codes around it, this one is outside the 310xx range. It is a small
         * positive 102, the negation of TIME_OUT's -102, so the two must not be confused if a sign
         * is dropped.
         */
        int LIVE_ROOM_TIMEOUT = 102;
        /**
         * 31001 sits right after LIVE_NOT_START 31000, and neither carries a comment.
         */
        int LIVE_NOT_START_FOR_HOST = 31001;
        /**
         * 31006 is declared before LIVE_HAS_BEEN_BLOCKED 31005. Declaration order in this group
         * does not follow numeric order, so look codes up by value rather than by position.
         */
        int LIVE_END = 31006;
        /**
         * 直播被封禁
         */
        int LIVE_HAS_BEEN_BLOCKED = 31005;
        /**
         * 房间被封禁
         */
        int ROOM_HAS_BEEN_BLOCKED = 20040;
        /**
         * 直播达到上限
         */
        int LIVE_JOIN_LIVE_LIMITED = 102222;
        /**
         * 直播创建次数剩余 0
         */
        int ERROR_ARRANGE_LIVE_FAILED_BY_RUN_OUT_FREE_TIMES = 31010;
        /**
         * 直播数量达到上限
         */
        int ERROR_LIVES_COUNTS_LIMIT = 31013;
        /**
         * 企业直播服务无效
         */
        int ERROR_COMPANY_DONT_HAVE_LIVE_SERVICE = 31014;
        /**
         * 无会议服务
         */
        int ERROR_COMPANY_DONT_MEETING_SERVICE = 31015;
        /**
         * 直播服务暂停或到期
         */
        int ERROR_COMPANY_LIVE_SERVICE_BAN_OR_EXPIRE = 31016;
        /**
         * 会议服务暂停或到期
         */
        int ERROR_COMPANY_MEETING_SERVICE_BAN_OR_EXPIRE = 31017;
        /**
         * 人数超出上限
         */
        int ERROR_JOIN_LIVE_LIMIT_REACHED = 31020;
        /**
         * 直播举手达到上限
         */
        int ERROR_LIVE_REACH_MAX_RAISE_HANDS_LIMIT = 31040;
        /**
         * 嘉宾达到上限
         */
        int ERROR_LIVE_REACH_MAX_GUEST_LIMIT = 31050;
    }
    /**
     * 网关业务错误码
     */
    public interface GatewayErrorCode {
        /**
         * 举手达上限
         */
        int RAISE_HAND_FULL = 31040;
        /**
         * 用户并没有举手
         */
        int ERROR_USER_DOES_NOT_RAISE_HAND = 31042;
        /**
         * 上座达上限
         */
        int ONSTAGE_FULL = 31020;
    }
    /**
     * 会议室错误
     */
    public interface MeetingRoomErrorCode {
        /**
         * 会议室不存在
         */
        int ROOM_NOT_EXIST = 10020001;
        /**
         * 房间token过期
         */
        int ROOM_TOKEN_EXPIRE = 10020004;
        /**
         * 房间已结束
         */
        int ROOM_ENDED = 10020006;
        /**
         * 房间已取消
         */
        int ROOM_CANCELED = 10020007;
        /**
         * 房间未开始
         */
        int ROOM_NOT_START = 10020008;
        /**
         * 房间人数达到上限
         */
        int ROOM_REACHES_TOPLIMIT = 52001105;
        /**
         * 启动房间页面失败
         */
        int ROOM_START_ACTIVITY_FAIL = 9000001;
        /**
         * 房间密码错误
         */
        int ROOM_PWD_ERROR = 10020003;
    }

    /**
     * 文档转换错误码
     */
    public interface DocsErrorCode {
        /**
         * 当前文档被加密，不支持转换
         */
        int DOCS_CONVERT_STATUS_ENCRYPT = 2020001;
        /**
         * 文档大小超过限制
         */
        int DOCS_CONVERT_STATUS_SIZE_LIMIT = 2020002;
        /**
         * Sheet表的子表数量超过最大限制
         */
        int DOCS_CONVERT_STATUS_SHEET_LIMIT = 2020003;

        /**
         * 上传TXT大小超过限制
         */
        int DOCS_CONVERT_STATUS_TXT_SIZE_LIMIT = 31415926;
    }
}
