// Stand-in for Tencent COS's CosXmlSimpleService (com.tencent.cos.xml): a bucket is a folder under the app's files dir.
package com.tencent.cos.xml;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;

public class CosXmlSimpleService {
    protected final Context context;
    protected final CosXmlServiceConfig config;
    protected final QCloudCredentialProvider credentialProvider;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /** The folder that stands for the bucket. */
    public File bucketDir(String bucket) {
        return new File(new File(context.getFilesDir(), "cos"), bucket);
    }

    public File objectFile(String bucket, String cosPath) {
        return new File(bucketDir(bucket), cosPath);
    }

    public String objectUrl(String bucket, String cosPath) {
        // This stub gives a file URI, where the real service builds a network address for the
        // object.
        return Uri.fromFile(objectFile(bucket, cosPath)).toString();
    }

    /** Every request needs credentials from the provider, as the real service does. */
    public void checkCredentials() throws CosXmlClientException {
        if (credentialProvider == null || credentialProvider.getCredentials() == null) {
            throw new CosXmlClientException("no credentials");
        }
    }

    public Handler getMainHandler() {
        return mainHandler;
    }
}
