/*
 * Process-wide mutable session and app state, read and written directly through public static
 * fields with no synchronization or reset logic.
 */
package im.zego.roomkitcore.common;

import android.app.Application;

import im.zego.roomkitcore.gateway.meeting.api.AttendConferenceSetting;

public class AppGlobals {
    public static int appId;
    public static String roomId;
    public static String userId;
    public static String userName;
    public static String token;

    public static int roomType;
    public static Application application;
    public static boolean debugEnabled;
    // Express 测试环境，与网关配置的 express_istest 一致
    public static boolean isTestEnv = false;

    /**
     * Stays null until some caller assigns it, so readers must check it.
     */
    public static AttendConferenceSetting attendSetting;

    public static long startTimeMillis;

    public static String language = "";

}
