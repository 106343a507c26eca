/*
 * Defines the integer error codes that board callbacks report through their errorCode parameter,
 * where 0 means success. It also holds the string keys used in the info maps passed to the cache
 * and upload listeners. Codes are grouped by their leading digits, with each group in its own
 * block. All are compile-time constants, so callers can switch on them directly.
 */
package im.zego.superboard.constant;

/**
 * 错误码常量类
 */
public class ZegoSuperBoardError {
    /**
     * The one success value; the callback docs in this package treat 0 as success and any other
     * code as failure.
     */
    public static final int ZegoSuperBoardSuccess = 0;

    /**
     * General failures share the 31000xx range, so a handler can catch the whole group with
     * errorCode / 100 == 31000, e.g. 3100004 / 100 = 31000.
     */
    public static final int ZegoSuperBoardErrorInternal = 3100001;
    public static final int ZegoSuperBoardErrorParamInvalid = 3100002;
    public static final int ZegoSuperBoardErrorNetworkTimeout = 3100003;
    public static final int ZegoSuperBoardErrorNetworkDisconnect = 3100004;
    public static final int ZegoSuperBoardErrorResponse = 3100005;
    public static final int ZegoSuperBoardErrorRequestTooFrequent = 3100006;
    public static final int ZegoSuperBoardErrorVersionMismatch = 3100007;
    public static final int ZegoSuperBoardErrorExpressIncompatible = 3100008;
    public static final int ZegoSuperBoardErrorRequestFailure = 3100009;

    /**
     * Room and file errors use 311000x and 311100x; they sit apart from the bridge codes at
     * 31120xx further down.
     */
    public static final int ZegoSuperBoardErrorNoLoginRoom = 3110001;
    public static final int ZegoSuperBoardErrorUserNotExist = 3110002;
    public static final int ZegoSuperBoardErrorFileNotExist = 3111001;
    public static final int ZegoSuperBoardErrorUploadFailed = 3111002;
    public static final int ZegoSuperBoardErrorUnsupportRenderType = 3111003;

    /**
     * These 31310xx codes differ from the similarly named 31400xx codes below, e.g.
     * ZegoSuperBoardErrorInitFailed is 3131003 while ZegoSuperBoardErrorInitFail is 3140001, so
     * matching one never matches the other.
     */
    public static final int ZegoSuperBoardErrorAuthParamInvalid = 3131001;
    public static final int ZegoSuperBoardErrorFilePathNotAccess = 3131002;
    public static final int ZegoSuperBoardErrorInitFailed = 3131003;
    public static final int ZegoSuperBoardErrorSizeInvalid = 3131004;
    public static final int ZegoSuperBoardErrorFreeSpaceLimit = 3131005;
    public static final int ZegoSuperBoardErrorUploadNotSupported = 3131006;
    public static final int ZegoSuperBoardErrorUploadDuplicated = 3131007;
    public static final int ZegoSuperBoardErrorEmptyDomain = 3131008;
    public static final int ZegoSuperBoardErrorDuplicateInit = 3131009;
    public static final int ZegoSuperBoardErrorServerFileNotExist = 3131010;
    /**
     * Likewise DocLogFolderNotAccess (3131011) and DocCacheFolderNotAccess (3131012) are distinct
     * from LogFolderNotAccess (3140010) and CacheFolderNotAccess (3140011).
     */
    public static final int ZegoSuperBoardErrorDocLogFolderNotAccess = 3131011;
    public static final int ZegoSuperBoardErrorDocCacheFolderNotAccess = 3131012;
    public static final int ZegoSuperBoardErrorDocDataFolderNotAccess = 3131013;
    public static final int ZegoSuperBoardErrorCacheNotSupported = 3131014;
    public static final int ZegoSuperBoardErrorCacheFailed = 3131015;

    /**
     * Zip and H5 file validation codes continue the 31310xx sequence at 16 and 17.
     */
    public static final int ZegoSuperBoardErrorZipFileInvalid = 3131016;
    public static final int ZegoSuperBoardErrorH5FileInvalid = 3131017;


    /**
     * Operation failures run from 3140001 to 3140012, one per board action such as create,
     * destroy, scroll, undo and switch.
     */
    public static final int ZegoSuperBoardErrorInitFail  = 3140001;
    public static final int ZegoSuperBoardErrorGetListFail  = 3140002;
    public static final int ZegoSuperBoardErrorCreateFail  = 3140003;
    public static final int ZegoSuperBoardErrorDestroyFail  = 3140004;
    public static final int ZegoSuperBoardErrorAttachFail  = 3140005;
    public static final int ZegoSuperBoardErrorClearFail  = 3140006;
    public static final int ZegoSuperBoardErrorScrollFail  = 3140007;
    public static final int ZegoSuperBoardErrorUndoFail  = 3140008;
    public static final int ZegoSuperBoardErrorRedoFail  = 3140009;
    public static final int ZegoSuperBoardErrorLogFolderNotAccess  = 3140010;
    public static final int ZegoSuperBoardErrorCacheFolderNotAccess  = 3140011;
    public static final int ZegoSuperBoardErrorSwitchFail  = 3140012;

    /**
     * Permission errors use 31500xx, one code for each refused scale, scroll or graphic action.
     */
    public static final int ZegoSuperBoardErrorNoAuthScale = 3150001;
    public static final int ZegoSuperBoardErrorNoAuthScroll = 3150002;
    public static final int ZegoSuperBoardErrorNoAuthCreateGraphic = 3150003;
    public static final int ZegoSuperBoardErrorNoAuthUpdateGraphic = 3150004;
    public static final int ZegoSuperBoardErrorNoAuthMoveGraphic = 3150005;
    public static final int ZegoSuperBoardErrorNoAuthDeleteGraphic = 3150006;
    public static final int ZegoSuperBoardErrorNoAuthClearGraphic = 3150007;

    /**
     * Graphic errors use 31300xx but are declared after the 3150xxx block, so the constants are
     * not in numeric order; look them up by value rather than by position.
     */
    public static final int ZegoSuperBoardErrorGraphicNotExist = 3130001;
    public static final int ZegoSuperBoardErrorGraphicCreateFail = 3130002;
    public static final int ZegoSuperBoardErrorGraphicModifyFail = 3130003;
    public static final int ZegoSuperBoardErrorGraphicUnableDraw = 3130004;
    public static final int ZegoSuperBoardErrorGraphicDataLimit = 3130005;
    public static final int ZegoSuperBoardErrorGraphicNumLimit = 3130006;
    public static final int ZegoSuperBoardErrorGraphicTextLimit = 3130007;
    public static final int ZegoSuperBoardErrorGraphicImageSizeLimit = 3130008;
    public static final int ZegoSuperBoardErrorGraphicImageTypeNotSupport = 3130009;
    public static final int ZegoSuperBoardErrorGraphicIllegalAddress = 3130010;

    /** 转换错误**/
    public static final int ZegoSuperBoardErrorFileEncrypt = 3121001;
    /**
     * Conversion errors continue from ZegoSuperBoardErrorFileEncrypt (3121001) up to 3121011.
     */
    public static final int ZegoSuperBoardErrorFileSizeLimit = 3121002;
    public static final int ZegoSuperBoardErrorFileSheetLimit = 3121003;
    public static final int ZegoSuperBoardErrorConvertFail = 3121004;
    public static final int ZegoSuperBoardErrorConvertCancel = 3121005;
    public static final int ZegoSuperBoardErrorFileContentEmpty = 3121006;
    public static final int ZegoSuperBoardErrorFileReadOnly = 3121007;
    public static final int ZegoSuperBoardErrorConvertElementNotSupported = 3121008;
    public static final int ZegoSuperBoardErrorConvertFileTypeInvalid = 3121009;
    public static final int ZegoSuperBoardErrorConvertFileUnsafe = 3121010;
    public static final int ZegoSuperBoardErrorConvertElementNotExported = 3121011;

    /**
     * View errors use 31200xx, from 3120001 to 3120007.
     */
    public static final int ZegoSuperBoardErrorViewNotExist = 3120001;
    public static final int ZegoSuperBoardErrorViewCreateFail = 3120002;
    public static final int ZegoSuperBoardErrorViewModifyFail = 3120003;
    public static final int ZegoSuperBoardErrorViewNameLimit = 3120004;
    public static final int ZegoSuperBoardErrorViewParentNotExist = 3120005;
    public static final int ZegoSuperBoardErrorViewNumLimit = 3120006;
    public static final int ZegoSuperBoardErrorAnimationInfoLimit = 3120007;


    /**
     * Bridge codes skip 3112004 and 3112005; no constant here has either value, so a code in that
     * gap maps to no name.
     */
    public static final int ZegoBridgeErrorNotReady = 3112001;
    public static final int ZegoBridgeErrorParamInvalid = 3112002;
    public static final int ZegoBridgeErrorRecordListLimit = 3112003;
    public static final int ZegoBridgeErrorH5 = 3112006;

    /**
     * Key into the info map of IZegoSuperBoardCacheFileListener.onCache, whose value is documented
     * as a percentage from 0 to 100.
     */
    public static final String CACHE_PERCENT = "cache_percent";
    /**
     * Keys into the info map of IZegoSuperBoardUploadFileListener.onUpload, holding the upload
     * percentage (0 to 100) and the file's unique ID.
     */
    public static final String UPLOAD_PERCENT = "upload_percent";
    public static final String UPLOAD_FILEID = "upload_fileid";

    public static final String REQUEST_SEQ = "request_seq";
}
