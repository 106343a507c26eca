/*
 * Uploads one local file to a Tencent COS bucket using temporary credentials from a
 * TencentUploadBean, and reports completion over EventBus. initUp builds the COS service config
 * and a TransferManager, starts the upload and attaches listeners. Callers learn the result only
 * from an UpLoadEventBean, which carries the object key and is posted when the task state becomes
 * COMPLETED: code 99 for an avatar, 98 for other files.
 */
package com.brivoro.sportsguide.csp

import android.content.Context
import com.brivoro.sportsguide.ui.me.bean.TencentUploadBean
import com.brivoro.sportsguide.ui.me.bean.UpLoadEventBean
import com.brivoro.sportsguide.utils.L
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.ktx.cosService
import com.tencent.cos.xml.listener.CosXmlProgressListener
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import org.greenrobot.eventbus.EventBus

object UploadUtil {
    fun initUp(
        context: Context,
        mTencentUploadBean: TencentUploadBean?,
        srcPath: String,
        fileName: String,
        isHead: Boolean
    ) {
        val credentialProvider = MySessionCredentialProvider()
        val serviceConfig = context.cosService {
            configuration {
                // Every bean field is read through a safe call, so a null bean passes a null
                // region, null keys and token, and expiry 0 to the SDK.
                setRegion(mTencentUploadBean?.region)
                isHttps(true)
            }
            credentialProvider {
                // The lambda returns a new SessionQCloudCredentials on each call, built from the
                // bean's temporary id, key, session token and expiry.
                lifecycleCredentialProvider {
                    // 使用服务端下发的临时密钥
                    val sessionQCloudCredentials = SessionQCloudCredentials(
                        mTencentUploadBean?.tmpSecretId,
                        mTencentUploadBean?.tmpSecretKey,
                        mTencentUploadBean?.sessionToken,
                        mTencentUploadBean?.expiredTime ?: 0
                        )
                    return@lifecycleCredentialProvider sessionQCloudCredentials
                }
            }
        }


// 初始化 TransferConfig，这里使用默认配置
        val transferConfig = TransferConfig.Builder().build()
        val transferManager = TransferManager(serviceConfig, transferConfig)
        // 上传文件
        val cosPath = mTencentUploadBean?.fileKey+fileName// 桶内对象键
        // Null means no existing upload id is handed to the transfer manager, and the progress
        // listener later copies the task's id into this variable.
        var uploadId: String? = null
        val  cosxmlUploadTask =
            transferManager.upload(mTencentUploadBean?.bucket, cosPath, srcPath, uploadId)
L.e("onSuccess cosxmlUploadTask = cosPath="+cosPath+",srcPath="+srcPath)
        cosxmlUploadTask.setCosXmlProgressListener (object :CosXmlProgressListener {
            override fun onProgress(progress: Long, max: Long) {
                uploadId = cosxmlUploadTask.uploadId
            }
        })
        cosxmlUploadTask.setCosXmlResultListener (object : CosXmlResultListener {
            override fun onSuccess(cosXmlRequest: CosXmlRequest, cosResult: CosXmlResult) {
                val uploadResult = cosResult as COSXMLUploadTask.COSXMLUploadTaskResult
            }

            override fun onFail(
                cosXmlRequest: CosXmlRequest,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                clientException?.printStackTrace()
                L.e("clientException 错误 = ")
            }
        })
        cosxmlUploadTask.setTransferStateListener { state ->
            L.e("onSuccess name = "+state.name)
            // The state's name is compared as a string, so every other state posts nothing.
            if (state.name == "COMPLETED") {
                // 99: 头像上传完成, 98: 其他文件上传完成
                if (isHead) {
                    EventBus.getDefault()
                        .post(UpLoadEventBean(99, cosPath))
                } else {
                    EventBus.getDefault()
                        .post(UpLoadEventBean(98, cosPath))
                }
            }
        }
    }
}
