// Stand-in for Tencent COS's TransferManager (com.tencent.cos.xml.transfer): starts uploads into a bucket.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;

public class TransferManager {
    private final CosXmlSimpleService service;

    /**
     * The config is ignored in this stub; the real manager reads its upload settings from it.
     */
    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    /** Starts copying srcPath to cosPath in the bucket; the copy runs on the main looper's next turn. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, srcPath, uploadId);
        service.getMainHandler().post(task::run);
        return task;
    }
}
