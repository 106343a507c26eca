/*
 * Uploads local files to a Tencent COS bucket in the ap-chengdu region and deletes objects from
 * it, using the bean's temporary credentials. getInstance builds a new instance and runs initCOS,
 * which sets up cosXmlService before any upload or delete can use it. An upload reports its
 * outcome as a MessageEvent bundle on EventBus, while deletes only log their results. close
 * cancels the current upload and clears the shared instance; it also runs on ON_DESTROY when the
 * instance observes a lifecycle.
 */
package com.bralaro.androidbaseframemvvm.common.util.oss

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.gson.Gson
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.common.bean.TencentOssBean
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.model.`object`.DeleteMultiObjectRequest
import com.tencent.cos.xml.model.`object`.DeleteMultiObjectResult
import com.tencent.cos.xml.model.`object`.DeleteObjectRequest
import com.tencent.cos.xml.model.`object`.DeleteObjectResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.QCloudCredentialProvider
import java.util.UUID

/**
 * 腾迅云对象存储
 */
class TencentOssUtil(
    private val mContext: Activity, private val ossBean: TencentOssBean
) : LifecycleObserver {

    /**
     * Set only in initCOS. Using it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var cosXmlService: CosXmlService
    /**
     * Holds only the latest upload task, because each upload overwrites it.
     */
    private var uploadTask: COSXMLUploadTask? = null
    private val gson = Gson()

    companion object {

        // Volatile makes the reference visible across threads, but getInstance does no locking and
        // never reuses an instance.
        @Volatile
        private var ossUtil: TencentOssUtil? = null

        fun getInstance(mContext: Activity, ossBean: TencentOssBean): TencentOssUtil {
            // Each call replaces the stored instance, so every caller gets a new service bound to
            // the Activity and bean it passed.
            ossUtil = TencentOssUtil(mContext, ossBean)
            ossUtil?.initCOS()

            return ossUtil!!
        }
    }

    /**
     * Builds an HTTPS client for the fixed region, with credentials from getProvider.
     */
    private fun initCOS() {
        // 存储桶所在地域简称，例如广州地区是 ap-guangzhou
        val region = "ap-chengdu"
        // 初始化CosXmlServiceConfig
        val serviceConfig = CosXmlServiceConfig.Builder()
            .setRegion(region)
            .isHttps(true) // 使用 https 请求
            .builder()
        // 初始化CosXmlService
        cosXmlService = CosXmlService(mContext, serviceConfig, getProvider())
    }

    /**
     * Returns a new provider over this instance's bean on each call.
     */
    private fun getProvider(): QCloudCredentialProvider {
        // 初始化一个用来获取临时密钥的对象
        return MySessionCredentialProvider(ossBean)
    }


    /**
     * Deletes one object whose key comes from getKeyByUrl. The result is only logged in the SDK
     * callback.
     */
    fun delFile(imageUrl: String) {
        // 存储桶名称，格式为 BucketName-APPID
        val bucket = "examplebucket-1250000000"
        val cosPath = getKeyByUrl(imageUrl)

        val task = DeleteObjectRequest(bucket, cosPath)
        cosXmlService.deleteObjectAsync(task, object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                val result1 = result as DeleteObjectResult
                LogUtil.d("delFile deleteObjectAsync ${result1.printResult()}")
            }

            override fun onFail(
                request: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                // Either exception may be null, so each non-null one is logged on its own.
                if (clientException != null) {
                    LogUtil.e("TencentOssUtil delFile onFail clientException $clientException")
                }

                if (serviceException != null) {
                    LogUtil.e("TencentOssUtil delFile onFail serviceException $serviceException")
                }
            }
        })
    }

    /**
     * Deletes several objects in one request, with keys derived by getKeyByUrl in list order.
     */
    fun delFile(listImage: List<String>) {
        val bucket = "examplebucket-1250000000"
        val objectNameList = ArrayList<String>()
        for (i in listImage) {
            objectNameList.add(getKeyByUrl(i))
        }
        val multiObjectRequest = DeleteMultiObjectRequest(bucket, objectNameList)
        // Quiet mode makes COS list only failed keys in its response, so the logged result shows
        // errors rather than every deleted key.
        multiObjectRequest.setQuiet(true)
        cosXmlService.deleteMultiObjectAsync(multiObjectRequest, object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                val result1 = result as DeleteMultiObjectResult
                LogUtil.d("delFile deleteMultiObjectResult ${result1.printResult()}")

            }

            override fun onFail(
                request: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                if (clientException != null) {
                    LogUtil.e("TencentOssUtil delFile onFail clientException $clientException")
                }

                if (serviceException != null) {
                    LogUtil.e("TencentOssUtil delFile onFail serviceException $serviceException")
                }
            }
        })
    }

    private fun getKeyByUrl(imageUrl: String): String {
        return imageUrl.substring(imageUrl.indexOf("and"))
    }

    /**
     * Uploads a local file under a generated key using a new TransferManager. flag is appended to
     * the success bundle's flag so receivers can tell callers apart; for example, "avatar" gives
     * "TencentOssUtilavatar".
     */
    fun upLoadFile(srcPath: String, flag: String = "") {
        // 初始化 TransferConfig
        val transferConfig = TransferConfig.Builder().build()
        //初始化 TransferManager
        val transferManager = TransferManager(cosXmlService, transferConfig)

        // 存储桶名称，由 bucketname-appid 组成
        val bucket = "examplebucket-1250000000"
        // The key joins a prefix, the millisecond time and a random UUID, so two uploads in the
        // same millisecond still get different keys.
        val cosPath = "androidKey" + System.currentTimeMillis() + UUID.randomUUID() //腾迅云上所保证文件名称，可以自定义，必须唯一

        // 开始上传，保存该任务的 COSXMLUploadTask，后续用来取消任务
        uploadTask = transferManager.upload(bucket, cosPath, srcPath, null)

        // The listeners are attached to the task after upload returns it, and close uses the same
        // stored reference to cancel.
        uploadTask?.apply {
            //设置 COSXMLUploadTask 进度状态监听
            setCosXmlProgressListener { complete, target ->
                LogUtil.d("TencentOssUtil Progress complete=$complete \t target=$target")
            }

            setCosXmlResultListener(object : CosXmlResultListener {
                override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                    val uploadResult = result as COSXMLUploadTask.COSXMLUploadTaskResult
                    LogUtil.d("TencentOssUtil onSuccess uploadResult.accessUrl=${uploadResult.accessUrl}")
                    // The success bundle carries the flag and the accessUrl, and receivers pick it
                    // out by its flag string.
                    val bundle = Bundle()
                    bundle.putString("flag", "TencentOssUtil" + flag)
                    bundle.putString("accessUrl", uploadResult.accessUrl)
                    EventBusUtils.postEvent(MessageEvent(bundle))
                }

                override fun onFail(
                    request: CosXmlRequest,
                    clientException: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    if (clientException != null) {
                        LogUtil.e("TencentOssUtil onFail clientException $clientException")
                    }

                    if (serviceException != null) {
                        LogUtil.e("TencentOssUtil onFail serviceException $serviceException")
                    }
                    // After a failure the bundle carries only the fixed flag TencentOssUtilOnFail
                    // and no accessUrl, whatever flag the caller passed.
                    close()
                    val bundle = Bundle()
                    bundle.putString("flag", "TencentOssUtilOnFail")
                    EventBusUtils.postEvent(MessageEvent(bundle))
                }

            })

            // 设置任务状态回调, 可以查看任务过程
            setTransferStateListener {

                LogUtil.d("TencentOssUtil setTransferStateListener $it")
            }
        }
    }

    /**
     * Runs on ON_DESTROY once added as a lifecycle observer. It cancels only the latest upload,
     * and it clears the shared reference even when another instance has replaced this one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun close() {
        uploadTask?.cancel()
        ossUtil = null
    }
}
