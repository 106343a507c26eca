/*
 * Uploads a local video, and an optional cover, to one storage bucket using session credentials
 * built from the caller's signature, then reports a single TXPublishResult. publishVideo checks
 * its input synchronously and then chains the uploads through UploadListener callbacks. The cover
 * upload starts only after the video upload succeeds, and both uploads fill the same result
 * object. Progress comes from the video upload alone. The listener field is read at each callback,
 * so it can be set before or after publishing.
 */
package com.bralaro.androidbaseframemvvm.common.util.oss.videoupload;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.File;

/**
 * 视频点播上传：以上传签名为凭证，把视频和封面传到点播的存储桶，完成后回调两者的地址
 */
public class TXUGCPublish {

    /**
     * These codes are returned directly by publishVideo, except ERR_UGC_UPLOAD_FAILED, which
     * arrives later in the result's retCode.
     */
    public static final int ERR_UGC_INVALID_PARAM = 1001;
    public static final int ERR_UGC_INVALID_SIGNATURE = 1002;
    public static final int ERR_UGC_INVALID_VIDEO_FILE = 1003;
    public static final int ERR_UGC_UPLOAD_FAILED = 1004;

    private static final String VOD_BUCKET = "vod-1250000000";
    private static final String VOD_REGION = "ap-chengdu";

    private final Context context;
    private final String customKey;
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context, String customKey) {
        this.context = context;
        this.customKey = customKey;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /**
     * 开始上传，返回 0 表示已开始；参数不对时返回错误码且不回调
     */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        // The checks run in order, so a null param returns ERR_UGC_INVALID_PARAM before the
        // signature or file is looked at.
        if (param == null) {
            return ERR_UGC_INVALID_PARAM;
        }
        if (TextUtils.isEmpty(param.signature)) {
            return ERR_UGC_INVALID_SIGNATURE;
        }
        if (TextUtils.isEmpty(param.videoPath) || !new File(param.videoPath).isFile()) {
            return ERR_UGC_INVALID_VIDEO_FILE;
        }
        final String signature = param.signature;
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder().setRegion(VOD_REGION).isHttps(true).builder();
        // The provider asks fetchNewCredentials for credentials. They carry the signature as the
        // token and expire 3600 s, one hour, after each fetch.
        CosXmlService service = new CosXmlService(context, config, new BasicLifecycleCredentialProvider() {
            @Override
            protected QCloudLifecycleCredentials fetchNewCredentials() {
                return new SessionQCloudCredentials(customKey, customKey, signature,
                        System.currentTimeMillis() / 1000 + 3600);
            }
        });
        final TransferManager transferManager = new TransferManager(service, new TransferConfig.Builder().build());
        // Unique per millisecond under one customKey, for example key/123456. The video and cover
        // objects are stored under it by file name.
        final String videoId = customKey + "/" + System.currentTimeMillis();
        final TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        result.videoId = videoId;
        final String coverPath = param.coverPath;
        COSXMLUploadTask videoTask = transferManager.upload(VOD_BUCKET, videoId + "/" + new File(param.videoPath).getName(),
                param.videoPath, null);
        // Only the video task reports progress, so the cover upload adds no progress callbacks.
        videoTask.setCosXmlProgressListener((complete, target) -> {
            if (listener != null) listener.onPublishProgress(complete, target);
        });
        videoTask.setCosXmlResultListener(new UploadListener(result) {
            @Override
            void onUploaded(String accessUrl) {
                result.videoURL = accessUrl;
                // 没有封面时视频传完即结束
                if (TextUtils.isEmpty(coverPath) || !new File(coverPath).isFile()) {
                    complete(result, 0, "publish success");
                    return;
                }
                // The cover object goes into the same folder as the video. If the cover fails,
                // code 1004 is still reported, with videoURL already filled in.
                COSXMLUploadTask coverTask = transferManager.upload(VOD_BUCKET,
                        videoId + "/" + new File(coverPath).getName(), coverPath, null);
                coverTask.setCosXmlResultListener(new UploadListener(result) {
                    @Override
                    void onUploaded(String accessUrl) {
                        result.coverURL = accessUrl;
                        complete(result, 0, "publish success");
                    }
                });
            }
        });
        // 0 means both checks passed and the upload has started. The outcome arrives only through
        // the listener.
        return 0;
    }

    /**
     * Puts the code and message into the shared result and hands it to the listener, if one is
     * set. Each publish reaches this exactly once, whether it succeeds or fails.
     */
    private void complete(TXUGCPublishTypeDef.TXPublishResult result, int retCode, String descMsg) {
        result.retCode = retCode;
        result.descMsg = descMsg;
        if (listener != null) listener.onPublishComplete(result);
    }

    /**
     * Turns a successful transfer into onUploaded with the object's access URL. Any failure
     * becomes complete with ERR_UGC_UPLOAD_FAILED on the result this listener was built with.
     */
    private abstract class UploadListener implements CosXmlResultListener {
        private final TXUGCPublishTypeDef.TXPublishResult result;

        UploadListener(TXUGCPublishTypeDef.TXPublishResult result) {
            this.result = result;
        }

        abstract void onUploaded(String accessUrl);

        @Override
        public void onSuccess(CosXmlRequest request, CosXmlResult cosResult) {
            // The cast expects the result type of the upload task.
            onUploaded(((COSXMLUploadTask.COSXMLUploadTaskResult) cosResult).accessUrl);
        }

        @Override
        public void onFail(CosXmlRequest request, CosXmlClientException clientException,
                           CosXmlServiceException serviceException) {
            // The client exception's message is used first; otherwise the service exception's text
            // is used.
            complete(result, ERR_UGC_UPLOAD_FAILED,
                    clientException != null ? clientException.getMessage() : String.valueOf(serviceException));
        }
    }
}
