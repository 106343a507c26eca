/*
 * Groups the integer and string constants shared by the docs SDK: key names, cache and upload
 * states, file-type flags, render types and error codes. Error codes cluster by leading digits,
 * 2000xxx for general errors and 2010xxx, 2020xxx and 2030xxx for further groups, with 60011 set
 * apart for token check failure. Success is 0, matching the listeners' rule that errorCode 0 means
 * success.
 */
package im.zego.zegodocs;

public class ZegoDocsViewConstants {
    /**
     * Key names whose values are the lower-case literals shown, so any lookup must match that text
     * exactly.
     */
    public static final String REQUEST_SEQ = "request_seq";

    public static final String UPLOAD_PERCENT = "upload_percent";
    public static final String CACHE_PERCENT = "cache_percent";
    public static final String UPLOAD_FILEID = "upload_fileid";


    /**
     * Cache states named in the cache listener's extraInfo description: 1 while caching, 2 once
     * cached.
     */
    public static final int ZegoDocsViewCacheStateCaching = 1;
    public static final int ZegoDocsViewCacheStateCached = 2;

    /**
     * Each type except Unknown is a separate bit, so one value can be tested against several with
     * a bitwise AND: PPT 0x1 plus IMG 0x10 gives mask 0x11, and IMG & 0x11 is nonzero.
     */
    public static final int ZegoDocsViewFileTypeUnknown = 0;
    public static final int ZegoDocsViewFileTypePPT = 0x1;
    public static final int ZegoDocsViewFileTypeDOC = 0x2;
    public static final int ZegoDocsViewFileTypeELS = 0x4;
    public static final int ZegoDocsViewFileTypePDF = 0x8;
    public static final int ZegoDocsViewFileTypeIMG = 0x10;
    public static final int ZegoDocsViewFileTypeTXT = 0x20;
    public static final int ZegoDocsViewFileTypePDFAndImages = 0x100;
    public static final int ZegoDocsViewFileTypeDynamicPPTH5 = 0x200;
    public static final int ZegoDocsViewFileTypeCustomH5 = 0x1000;


    /**
     * Upload states named in the upload listener's description: 1 for uploading, 2 for converting.
     */
    public static final int ZegoDocsViewUploadStateUpload = 1;
    public static final int ZegoDocsViewUploadStateConvert = 2;

    /**
     * Render types are plain numbers, not all single bits: VectorAndIMG is 3, equal to Vector |
     * IMG, while 6 and 7 share bits with the values above.
     */
    public static final int ZegoDocsViewRenderTypeVector = 1;
    public static final int ZegoDocsViewRenderTypeIMG = 2;
    public static final int ZegoDocsViewRenderTypeVectorAndIMG = 3;
    public static final int ZegoDocsViewRenderTypeDynamicPPTH5 = 6;
    public static final int ZegoDocsViewRenderTypeCustomH5 = 7;

    /**
     * Every error code below is nonzero, so errorCode != 0 separates failure from success.
     */
    public static final int ZegoDocsViewSuccess = 0;
    public static final int ZegoDocsViewErrorInternal = 2000001;
    public static final int ZegoDocsViewErrorParamInvalid = 2000002;
    public static final int ZegoDocsViewErrorNetworkTimeout = 2000003;
    public static final int ZegoDocsViewErrorRequestFailure = 2000004;

    public static final int ZegoDocsViewErrorFileNotExist = 2010001;
    public static final int ZegoDocsViewErrorUploadFailed = 2010002;
    public static final int ZegoDocsViewErrorUnsupportRenderType = 2010003;

    public static final int ZegoDocsViewErrorFileEncrypt = 2020001;

    public static final int ZegoDocsViewErrorFileSizeLimit = 2020002;
    public static final int ZegoDocsViewErrorFileSheetLimit = 2020003;
    public static final int ZegoDocsViewErrorConvertFail = 2020004;

    public static final int ZegoDocsViewErrorConvertCancel = 2020005;
    public static final int ZegoDocsViewErrorFileContentEmpty = 2020006;
    public static final int ZegoDocsViewErrorFileReadOnly = 2020007;
    public static final int ZegoDocsViewErrorConvertElementNotSupported = 2020008;

    public static final int ZegoDocsViewErrorConvertFileTypeInvalid = 2020009;
    public static final int ZegoDocsViewErrorConvertFileUnsafe = 2020010;
    public static final int ZegoDocsViewErrorConvertElementNotExported = 2020011;

    public static final int ZegoDocsViewErrorAuthParamInvalid = 2030001;
    public static final int ZegoDocsViewErrorFilePathNotAccess = 2030002;
    public static final int ZegoDocsViewErrorInitFailed = 2030003;
    public static final int ZegoDocsViewErrorSizeInvalid = 2030004;

    public static final int ZegoDocsViewErrorFreeSpaceLimit = 2030005;
    public static final int ZegoDocsViewErrorUploadNotSupported = 2030006;
    public static final int ZegoDocsViewErrorUploadDuplicated = 2030007;
    public static final int ZegoDocsViewErrorEmptyDomain = 2030008;

    public static final int ZegoDocsViewErrorServerFileNotExist = 2030010;
    public static final int ZegoDocsViewErrorLogFolderNotAccess = 2030011;

    public static final int ZegoDocsViewErrorCacheFolderNotAccess = 2030012;
    public static final int ZegoDocsViewErrorDataFolderNotAccess = 2030013;
    public static final int ZegoDocsViewErrorCacheNotSupported = 2030014;
    public static final int ZegoDocsViewErrorCacheFailed = 2030015;
    public static final int ZegoDocsViewErrorZipFileInvalid = 2030016;
    public static final int ZegoDocsViewErrorH5FileInvalid = 2030017;


    public static final int ZegoDocsViewErrorCheckTokenFail = 60011;    // token校验失败
}
