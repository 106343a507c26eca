/*
 * Defines the kit's public error codes and translates raw codes from lower layers into them. A
 * static SparseArray is filled once when the enum class initializes, and it maps many native codes
 * onto fewer constants. getErrorMap looks codes up in that map and falls back to INTERNAL.
 * getZegoRoomKitError instead matches a constant's own public value and gives null when nothing
 * matches. Deprecated constants share values with their replacements, so value() cannot tell them
 * apart.
 */
package im.zego.roomkitcore.service;

import android.util.SparseArray;

import im.zego.roomkitcore.Logger.Logger;

public enum ZegoRoomKitError {
    /**
     * Each deprecated constant carries the same value as its newer twin (0, 4000002, 4020005,
     * 4000008), so the reverse lookup only ever returns the newer one.
     */
    @Deprecated
    ZEGO_ROOM_KIT_SUCCESS(0),
    SUCCESS(0),
    INTERNAL(4000001),
    @Deprecated
    ZEGO_EDU_SUITE_ERROR_PARAM_INVALID(4000002),
    INVALID_PARAM(4000002),



     NETWORK_ERROR(4000003),

    NETWORK_TIMEOUT(4000004),

    REQUEST_TOO_FREQUENT(4000006),

    PERMISSION_DENIED   (4000007),



    // 会议不存在
    NOT_EXIST           (4010001),
    // 会议未开始
    NOT_START           (4010002),
    // 正在与会中
    ATTENDING           (-1102),
    // 会议已删除
    DELETED             (4010003),
    // 会议已结束
    ENDED               (4010004),
    // 会议进行中
    IN_PROGRESS         (4010005),

    // 请填写该会议的密码再加入
    JOIN_NEED_PASSWORD  (4020001),

    // 密码错误，请重新输入
    JOIN_WRONG_PASSWORD (4020002),

    // 会议被锁定不能加入
    LOCKED              (4020003),


    // 辅助主持人已满
    ASSSITANT_FULL      (4020009),

    // 会议已满
    MEMBER_FULL         (4020008),

    // 加入会议出错
    JOIN_MEETING_ERROR  (4020004),

    // 加密密钥错误
    @Deprecated
    EncryptKeyError(4020005),

    ENCRYPT_KEY_ERROR(4020005),

    // 昵称重复
    NAME_ERROR          (4020007),

    @Deprecated
    ZegoRoomKitErrorTokenError      (4000008),

    TOKEN_ERROR        (4000008);

    /**
     * Public code reported to callers, separate from the native keys used in sErrorMap.
     */
    private int value;
    /**
     * Keyed by native codes. Several keys may share one constant, and a repeated key keeps only
     * the last put.
     */
    static SparseArray<ZegoRoomKitError> sErrorMap = new SparseArray<ZegoRoomKitError>();

    ZegoRoomKitError(int value){
        this.value = value;
    }

    // 底层错误码到 ZegoRoomKitError 的映射
    static {
        // This block runs after every constant and the empty map exist, so each stored constant is
        // non-null.
        sErrorMap.put(0, SUCCESS);

        sErrorMap.put(-1, INTERNAL);
        sErrorMap.put(-2, INVALID_PARAM);
        sErrorMap.put(-100, INVALID_PARAM);
        sErrorMap.put(-101, NETWORK_ERROR);
        sErrorMap.put(-103, NETWORK_ERROR);
        sErrorMap.put(-102, NETWORK_TIMEOUT);

        sErrorMap.put(30001, REQUEST_TOO_FREQUENT);
        sErrorMap.put(-107, REQUEST_TOO_FREQUENT);
        sErrorMap.put(-10001, REQUEST_TOO_FREQUENT);
        sErrorMap.put(-10601, REQUEST_TOO_FREQUENT);

        sErrorMap.put(-10002, PERMISSION_DENIED);

        sErrorMap.put(-10005, NOT_EXIST);
        sErrorMap.put(20001, NOT_EXIST);
        sErrorMap.put(10020001, NOT_EXIST);
        sErrorMap.put(10020007, NOT_EXIST);

        sErrorMap.put(-10004, NOT_START);
        sErrorMap.put(20008, NOT_START);
        sErrorMap.put(10020008, NOT_START);

        sErrorMap.put(20007, DELETED);

        sErrorMap.put(20002, ENDED);
        sErrorMap.put(19 , ENDED);
        // -1102 is both this native key and ATTENDING's own value, so both lookups agree for it.
        sErrorMap.put(-1102, ATTENDING);
        sErrorMap.put(-10006, ENDED);

        sErrorMap.put(20009, IN_PROGRESS);
        sErrorMap.put(20010, IN_PROGRESS);
        sErrorMap.put(20024, IN_PROGRESS);

        // Replaces the IN_PROGRESS entry put for 20010 three lines up, so 20010 resolves to
        // JOIN_NEED_PASSWORD.
        sErrorMap.put(20010, JOIN_NEED_PASSWORD);
        sErrorMap.put(20003, JOIN_WRONG_PASSWORD);
        sErrorMap.put( 10020003, JOIN_WRONG_PASSWORD);
        sErrorMap.put(20011, LOCKED);

        sErrorMap.put( 10020004, JOIN_MEETING_ERROR);

        sErrorMap.put(20053, ASSSITANT_FULL);

        sErrorMap.put(20070, MEMBER_FULL);

        // This native key equals ENCRYPT_KEY_ERROR's own value, so the code passes through
        // unchanged.
        sErrorMap.put(4020005, ENCRYPT_KEY_ERROR);
        sErrorMap.put(37, TOKEN_ERROR);
    }

    /**
     * Looks up a native code, so -101 gives NETWORK_ERROR. An unmapped code such as 12345 logs a
     * warning and gives INTERNAL, so the result is never null.
     */
    public static ZegoRoomKitError getErrorMap(int native_code){
        ZegoRoomKitError error = sErrorMap.get(native_code);
        if(error == null) {
            error = INTERNAL;
            Logger.w("ZegoRoomKitError","unknown error: " + native_code);
        }
        return error;
    }

    /**
     * Reverse of value(): checks constants in order and returns the first whose value equals the
     * argument, so 4010004 gives ENDED. Values with no branch, including 4020005 and 4020007, give
     * null, which callers must handle.
     */
    public static ZegoRoomKitError getZegoRoomKitError(int value){
        try {
            if (ZegoRoomKitError.SUCCESS.value == value) {
                return ZegoRoomKitError.SUCCESS;
            } else if (ZegoRoomKitError.INTERNAL.value == value) {
                return ZegoRoomKitError.INTERNAL;
            } else if (ZegoRoomKitError.INVALID_PARAM.value == value) {
                return ZegoRoomKitError.INVALID_PARAM;
            } else if (ZegoRoomKitError.NETWORK_ERROR.value == value) {
                return ZegoRoomKitError.NETWORK_ERROR;
            } else if (ZegoRoomKitError.NETWORK_TIMEOUT.value == value) {
                return ZegoRoomKitError.NETWORK_TIMEOUT;
            } else if (ZegoRoomKitError.REQUEST_TOO_FREQUENT.value == value) {
                return ZegoRoomKitError.REQUEST_TOO_FREQUENT;
            } else if (ZegoRoomKitError.PERMISSION_DENIED.value == value) {
                return ZegoRoomKitError.PERMISSION_DENIED;
            } else if (ZegoRoomKitError.NOT_EXIST.value == value) {
                return ZegoRoomKitError.NOT_EXIST;
            } else if (ZegoRoomKitError.NOT_START.value == value) {
                return ZegoRoomKitError.NOT_START;
            } else if (ZegoRoomKitError.DELETED.value == value) {
                return ZegoRoomKitError.DELETED;
            } else if (ZegoRoomKitError.ENDED.value == value) {
                return ZegoRoomKitError.ENDED;
            } else if (ZegoRoomKitError.IN_PROGRESS.value == value) {
                return ZegoRoomKitError.IN_PROGRESS;
            } else if (ZegoRoomKitError.JOIN_NEED_PASSWORD.value == value) {
                return ZegoRoomKitError.JOIN_NEED_PASSWORD;
            } else if (ZegoRoomKitError.JOIN_WRONG_PASSWORD.value == value) {
                return ZegoRoomKitError.JOIN_WRONG_PASSWORD;
            } else if (ZegoRoomKitError.LOCKED.value == value) {
                return ZegoRoomKitError.LOCKED;
            } else if (ZegoRoomKitError.JOIN_MEETING_ERROR.value == value) {
                return ZegoRoomKitError.JOIN_MEETING_ERROR;
            } else if (ZegoRoomKitError.ASSSITANT_FULL.value == value) {
                return ZegoRoomKitError.ASSSITANT_FULL;
            } else if (ZegoRoomKitError.MEMBER_FULL.value == value) {
                return ZegoRoomKitError.MEMBER_FULL;
            } else if (ZegoRoomKitError.TOKEN_ERROR.value == value) {
                return ZegoRoomKitError.TOKEN_ERROR;
            } else if (ZegoRoomKitError.ATTENDING.value == value) {
                return ZegoRoomKitError.ATTENDING;
            }
        }catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        return null;
    }

    public int value(){
        return value;
    }
}
