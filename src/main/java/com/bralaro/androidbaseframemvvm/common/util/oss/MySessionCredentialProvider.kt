/*
 * Supplies Tencent COS session credentials built from the temporary id, key, token and expiry in a
 * TencentOssBean.
 */
package com.bralaro.androidbaseframemvvm.common.util.oss

import com.bralaro.androidbaseframemvvm.common.bean.TencentOssBean
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

class MySessionCredentialProvider(
    private val ossBean: TencentOssBean
) : BasicLifecycleCredentialProvider() {
    /**
     * Each fetch rebuilds the credentials from the bean given at construction and requests nothing
     * new.
     */
    override fun fetchNewCredentials(): QCloudLifecycleCredentials = SessionQCloudCredentials(
        ossBean.tmpSecretId, ossBean.tmpSecretKey, ossBean.token, ossBean.expiredTime
    )
}
