// Stand-in for Tencent COS's CosXmlService (com.tencent.cos.xml): deletes objects from the folder that stands for the bucket.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.object.DeleteMultiObjectRequest;
import com.tencent.cos.xml.model.object.DeleteMultiObjectResult;
import com.tencent.cos.xml.model.object.DeleteObjectRequest;
import com.tencent.cos.xml.model.object.DeleteObjectResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes are local file deletions posted to the main thread, so listeners run there, and a
 * missing object gives a 404 result where the COS service answers 204.
 */
public class CosXmlService extends CosXmlSimpleService {

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        super(context, config, credentialProvider);
    }

    public void deleteObjectAsync(DeleteObjectRequest request, CosXmlResultListener listener) {
        mainHandler.post(() -> {
            try {
                checkCredentials();
                boolean deleted = objectFile(request.getBucket(), request.getCosPath()).delete();
                listener.onSuccess(request, new DeleteObjectResult(deleted ? 204 : 404));
            } catch (CosXmlClientException e) {
                listener.onFail(request, e, null);
            }
        });
    }

    public void deleteMultiObjectAsync(DeleteMultiObjectRequest request, CosXmlResultListener listener) {
        mainHandler.post(() -> {
            try {
                checkCredentials();
                List<String> deleted = new ArrayList<>();
                List<String> failed = new ArrayList<>();
                for (String key : request.getObjectList()) {
                    (objectFile(request.getBucket(), key).delete() ? deleted : failed).add(key);
                }
                listener.onSuccess(request, new DeleteMultiObjectResult(request.isQuiet() ? new ArrayList<>() : deleted, failed));
            } catch (CosXmlClientException e) {
                listener.onFail(request, e, null);
            }
        });
    }
}
