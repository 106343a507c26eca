// Stand-in for Tencent COS's COSXMLUploadTask (com.tencent.cos.xml.transfer): writes the file into the bucket folder and answers with its URL.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * run() copies the file into the bucket folder on the calling thread, and accessUrl is a file URI,
 * whereas the COS SDK uploads over the network and returns a web URL.
 */
public class COSXMLUploadTask {
    private final CosXmlSimpleService service;
    private final String bucket;
    private final String cosPath;
    private final String srcPath;
    private final String uploadId;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;
    private volatile boolean canceled;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, String srcPath, String uploadId) {
        this.service = service;
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
        this.uploadId = uploadId != null ? uploadId : UUID.randomUUID().toString();
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    public void cancel() {
        if (!canceled) {
            canceled = true;
            state(TransferState.CANCELED);
        }
    }

    private void state(TransferState state) {
        if (stateListener != null) stateListener.onStateChanged(state);
    }

    void run() {
        if (canceled) return;
        CosXmlRequest request = new CosXmlRequest(bucket);
        state(TransferState.IN_PROGRESS);
        try {
            service.checkCredentials();
            File src = new File(srcPath);
            File dest = service.objectFile(bucket, cosPath);
            File parent = dest.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            long total = src.length();
            long done = 0;
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (canceled) return;
                    out.write(buffer, 0, n);
                    done += n;
                    if (progressListener != null) progressListener.onProgress(done, total);
                }
            }
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult(service.objectUrl(bucket, cosPath));
            state(TransferState.COMPLETED);
            if (resultListener != null) resultListener.onSuccess(request, result);
        } catch (IOException | CosXmlClientException e) {
            state(TransferState.FAILED);
            if (resultListener != null) {
                resultListener.onFail(request, e instanceof CosXmlClientException ? (CosXmlClientException) e
                        : new CosXmlClientException(e.getMessage(), e), null);
            }
        }
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public final String accessUrl;

        public COSXMLUploadTaskResult(String accessUrl) {
            super(200);
            this.accessUrl = accessUrl;
        }
    }
}
