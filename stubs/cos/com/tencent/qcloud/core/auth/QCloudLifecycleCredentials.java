// Stand-in for the qcloud auth QCloudLifecycleCredentials (com.tencent.qcloud.core.auth): credentials that expire.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    boolean isValid();
}
