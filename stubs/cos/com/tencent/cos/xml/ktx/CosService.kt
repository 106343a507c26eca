// Stand-in for the Tencent COS Kotlin extensions (com.tencent.cos.xml.ktx): builds a CosXmlService from a DSL.
package com.tencent.cos.xml.ktx

import android.content.Context
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials

class CosServiceBuilder {
    internal val config = CosXmlServiceConfig.Builder()
    internal var provider: QCloudCredentialProvider? = null

    fun configuration(block: CosXmlServiceConfig.Builder.() -> Unit) {
        config.block()
    }

    fun credentialProvider(block: CredentialProviderBuilder.() -> Unit) {
        provider = CredentialProviderBuilder().apply(block).provider
    }
}

class CredentialProviderBuilder {
    internal var provider: QCloudCredentialProvider? = null

    fun lifecycleCredentialProvider(fetch: () -> QCloudLifecycleCredentials) {
        provider = object : BasicLifecycleCredentialProvider() {
            override fun fetchNewCredentials(): QCloudLifecycleCredentials = fetch()
        }
    }
}

fun Context.cosService(block: CosServiceBuilder.() -> Unit): CosXmlService {
    val builder = CosServiceBuilder().apply(block)
    return CosXmlService(this, builder.config.builder(), builder.provider)
}
