/*
 * Maps integer error codes to string resource ids and display types through two static
 * SparseIntArray tables, which a static initializer fills once when the class loads. Callers use
 * getErrorType to learn how an error should be shown and getErrorStringID(code, default) to get
 * its message. An unknown code yields 0 from either table, because SparseIntArray.get returns 0
 * for a missing key, so the public lookups return 0 or the caller's default.
 */
package im.zego.roomkit.utils;

import android.util.SparseIntArray;

import im.zego.roomkit.R;
import im.zego.roomkitcore.Logger.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ZegoError {
    private static final String TAG = "ZegoError";
    /**
     * Display-type values run from 1 to 6, so 0 is not one of them; getErrorType uses 0 to mean
     * that no type is registered for a code.
     */
    public static final int TOAST = 1;
    public static final int ERROR_TIPS = 2;
    public static final int TOP_SUCCESS = 3;
    public static final int TOP_FAIL = 4;
    public static final int DIALOG = 5;
    public static final int LOADING = 6;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorType {

    }

    /**
     * Named constants for two whiteboard error codes; neither is put in codeMap or typeMap here,
     * so both lookups return 0 for them.
     */
    public static final int ZegoSuperBoardErrorViewNameLimit = 3120004;

    // ZegoSuperBoardErrorViewNumLimit Error 白板超过限制
    public static final int ZegoSuperBoardErrorViewNumLimit = 3120006;

    /**
     * 错误映射
     */
    static SparseIntArray codeMap = new SparseIntArray();


    /**
     * errorCode 对应的错误类型
     */
    static SparseIntArray typeMap = new SparseIntArray();

    static {

        // Only these three codes have a display type. 10020003 is also in codeMap, so it gets both
        // a toast type and a wrong-password message.
        typeMap.put(-10008, TOAST);

        typeMap.put(20003, TOAST);
        typeMap.put(10020003, TOAST);


        //******  IM ******//
        codeMap.put(20027, R.string.roomkit_attend_meeting_too_often);//操作过于频繁，请稍后再试

        codeMap.put(-102, R.string.roomkit_network_failure);//连接超时请检查网络是否可以访问
        codeMap.put(102, R.string.roomkit_network_failure);//连接超时请检查网络是否可以访问
        codeMap.put(-10001, R.string.roomkit_operation_too_frequent);//操作过于频繁，请稍后再试
        // Mapping a code to 0 has the same effect as not mapping it: getErrorStringID(-10003, def)
        // falls through to def.
        codeMap.put(-10003, 0);
        codeMap.put(-107, R.string.roomkit_operation_too_frequent);//操作过于频繁，请稍后再试
        codeMap.put(-10005, R.string.roomkit_conference_delete_already);//会议已经被删除
        codeMap.put(-10006, R.string.roomkit_conference_ended_already);//会议已经结束
        codeMap.put(1, 0);
        codeMap.put(4, R.string.roomkit_invalid_param);//参数非法

        codeMap.put(20002, R.string.roomkit_conference_ended_already);
        codeMap.put(20007, R.string.roomkit_conference_delete_already);//会议已经被删除
        codeMap.put(30001, R.string.roomkit_operation_too_frequent);//操作过于频繁
        codeMap.put(30002, R.string.roomkit_verification_code_sent_failed);//验证码发送失败
        codeMap.put(20015, R.string.roomkit_conference_room_is_occupied);


        codeMap.put(60022, R.string.roomkit_file_existed);//该文件或目录已存在
        codeMap.put(60023, R.string.roomkit_upload_file_failed);
        codeMap.put(60024, R.string.roomkit_upload_file_failed);
        codeMap.put(60025, R.string.roomkit_upload_file_failed);
        codeMap.put(60026, R.string.roomkit_upload_file_failed);
        codeMap.put(60022, R.string.roomkit_file_existed);//该文件或目录已存在
        codeMap.put(60023, R.string.roomkit_upload_file_failed);
        codeMap.put(60024, R.string.roomkit_upload_file_failed);
        codeMap.put(60025, R.string.roomkit_upload_file_failed);
        codeMap.put(60026, R.string.roomkit_upload_file_failed);

        //******  Conference ******//
        codeMap.put(10020001, R.string.roomkit_conference_not_existed);//会议不存在
        codeMap.put(10020003, R.string.roomkit_conference_pwd_error);//会议密码错误
        codeMap.put(10020004, R.string.roomkit_join_unauthorized_a);//非授权用户
        codeMap.put(10020006, R.string.roomkit_conference_ended_already);//会议已经结束
        codeMap.put(10020007, R.string.roomkit_conference_delete_already);// 会议已经删除
        codeMap.put(10020008, R.string.roomkit_conference_not_started);// 会议未开始
        codeMap.put(52001105, R.string.roomkit_join_failed_conference_room_reaches_toplimit);// 会议房间已满


        //******  ZegoLiveRoomException ******//
        codeMap.put(9000001, R.string.roomkit_join_conference_failed);// 开启会议失败


        //******  Zego Express ******//

        codeMap.put(31020, R.string.roomkit_live_reach_member_limit); // 房间达到成员上限无法拉流

    }

    /**
     * 获取错误提示的展示类型
     */
    public static int getErrorType(int errorCode) {
        Logger.i(TAG, "getErrorType() called with: errorCode = [" + errorCode + "]");
        // A code absent from typeMap returns 0, which matches none of the TOAST..LOADING
        // constants.
        int type = typeMap.get(errorCode);
        return type;
    }

    /**
     * 根据对应的错误码，获得对应的字符串 id
     *
     * @param errorCode errorCode
     * @return 返回对应的字符串 资源文件id
     */
    private static int getErrorStringID(int errorCode) {
        // Returns 0 both for unmapped codes and for codes explicitly put with 0, such as 1 and
        // -10003.
        return codeMap.get(errorCode);
    }

    /**
     * 根据对应的错误码，获得对应的字符串 id
     *
     * @param errorCode errorCode
     * @param defResID  默认的id
     * @return 返回对应的字符串 资源文件id
     */
    public static int getErrorStringID(int errorCode, int defResID) {
        int resID = getErrorStringID(errorCode);

        // A value of 0 means no message is known. For example, getErrorStringID(4, def) returns
        // the invalid-parameter string, while getErrorStringID(1, def) returns def.
        if (resID != 0) {
            return resID;
        }

        return defResID;
    }
}
