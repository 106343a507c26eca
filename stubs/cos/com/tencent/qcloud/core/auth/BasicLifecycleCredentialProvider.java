// Stand-in for the qcloud auth BasicLifecycleCredentialProvider (com.tencent.qcloud.core.auth): fetches and caches credentials.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {
    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials();

    /** Returns the cached credentials while they are valid, else fetches new ones. */
    @Override
    public synchronized QCloudLifecycleCredentials getCredentials() {
        if (credentials == null || !credentials.isValid()) {
            credentials = fetchNewCredentials();
        }
        return credentials;
    }
}
