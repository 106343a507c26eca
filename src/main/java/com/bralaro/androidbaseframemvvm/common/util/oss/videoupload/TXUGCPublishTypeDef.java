/*
 * Plain data holders and the callback interface shared by TXUGCPublish and its callers.
 */
package com.bralaro.androidbaseframemvvm.common.util.oss.videoupload;

/**
 * 视频上传的参数、结果与回调
 */
public class TXUGCPublishTypeDef {

    /**
     * 上传参数：签名、视频与封面的本地路径
     */
    public static class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    /**
     * 上传结果：retCode 为 0 时成功
     */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        /**
         * videoId is set before any upload starts. videoURL and coverURL are filled in as each
         * upload succeeds, and coverURL stays null when no cover is uploaded.
         */
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
