// Stand-in for the qcloud auth QCloudCredentialProvider (com.tencent.qcloud.core.auth): hands credentials to the COS service.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
    QCloudLifecycleCredentials getCredentials();
}
