/*
 * Wraps the WeChat Open SDK for login, payment, sharing web pages, images and mini programs, and
 * opening a mini program. initWx must run first, because login, sharing and payment send through
 * the lateinit api field and would throw if it were unset. goToWechatApplet builds its own IWXAPI
 * instead. Each method that sends a request, except toPay, first scans installed packages through
 * isWeixinAvailable and shows a toast and returns when WeChat is missing. Login also keeps a
 * random state in authState.
 */
package com.bralaro.androidbaseframemvvm.common.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.BuildConfig
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.bean.CommonPayResultBean
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream
import java.util.UUID

object WeChatUtil {
    /**
     * IWXAPI 是第三方app和微信通信的openApi接口
     */
    private lateinit var api: IWXAPI

    /** The state of the last auth request; WXEntryActivity takes only an answer that carries it. */
    var authState: String? = null
        private set

    private const val wxPath = "pages/login/index"

    private const val miniProgramOriginalId = "YOUR_MINI_PROGRAM_ID"

    private const val wxAppletPath = "pages/login/index?data=stepNumber"

    /**
     * 初始化微信登录
     */
    fun initWx(context: Context) {
        // 创建IWXAPI
        api = WXAPIFactory.createWXAPI(
            context,
            "YOUR_WX_APP_ID", true
        ).also {
            // 将应用的appId注册到微信
            it.registerApp("YOUR_WX_APP_ID")
        }
        // 将应用的appId注册到微信
        WXAPIFactory.createWXAPI(context, null).registerApp("YOUR_WX_APP_ID")
    }


    /**
     * 微信登录
     */
    fun loginWx(mContext: Context) {
        // Login has two guards: the package scan here, then the SDK's own isWXAppInstalled below,
        // each with its own message.
        if (!isWeixinAvailable(mContext)) {
            toast("微信暂未安装")
            return
        }

        if (!api.isWXAppInstalled) {
            Toast.makeText(mContext, "您还未安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }

        val req = SendAuth.Req()
        /*应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
        官方标注目前只支持snsapi_userinfo	*/
        req.scope = "snsapi_userinfo"
        // A fresh random state goes with each request and is returned unchanged in the auth
        // callback, where WXEntryActivity matches it against authState.
        req.state = UUID.randomUUID().toString()// 用于保持请求和回调的状态，授权请求后原样带回给第三方。该参数可用于防止 csrf 攻击（跨站请求伪造攻击），建议第三方带上该参数，可设置为简单的随机数加 session 进行校验
        // authState is written before sendReq, so it is already set when the answer comes back to
        // WXEntryActivity.
        authState = req.state
        api.sendReq(req)
    }

    fun goToWechatApplet(context: Context, wxPath: String = "") {
        if (!isWeixinAvailable(context)) {
            toast("微信暂未安装")
            return
        }
        val wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniProgramOriginalId //填小程序原始id
        // The parameter shadows the private wxPath constant. An empty argument, which is the
        // default, falls back to wxAppletPath, so goToWechatApplet(context) opens
        // "pages/login/index?data=stepNumber".
        req.path = if (wxPath.isEmpty()) wxAppletPath else wxPath
        //debug 包打开体验版(2)，否则打开正式版(0)
        req.miniprogramType =
            if (BuildConfig.BUILD_TYPE == "debug") 2 else 0
        wxapi.sendReq(req)
    }

    /**
     * 分享小程序
     * path 分享小程序Url
     * type 0：正式版  1：测试版  2：体验版
     * title 标题
     * description 正文
     * thumbUrl 图片
     */
    fun shareWXMedia(
        context: Activity,
        path: String,
        type: Int,
        title: String,
        description: String,
        thumbUrl: String
    ) {

        if (!isWeixinAvailable(context)) {
            toast("微信暂未安装")
            return
        }

        val miniProgramObject = WXMiniProgramObject()
        miniProgramObject.webpageUrl = "http://www.qq.com" // 兼容低版本的网页链接
        miniProgramObject.miniprogramType = type // 正式版:0，测试版:1，体验版:2
        miniProgramObject.userName = miniProgramOriginalId     // 小程序原始id
        miniProgramObject.path = path            //小程序页面路径；
        val msg = WXMediaMessage(miniProgramObject)
        msg.title = title                  // 小程序消息title
        msg.description = description          // 小程序消息desc
        // The share request is sent only from onResourceReady, after Glide has decoded thumbUrl.
        // If the image never loads, nothing is shared and the caller gets no signal.
        Glide.with(context)
            .asBitmap()
            .load(thumbUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    msg.thumbData = createBitmapThumbnail(resource, 128)
                    val req = SendMessageToWX.Req()
                    // The transaction is the same fixed text for every mini program share, unlike
                    // shareWeb and shareImage, which use type.
                    req.transaction = "引体向上"
                    req.message = msg
                    req.scene = SendMessageToWX.Req.WXSceneSession  // 目前支持会话
                    api.sendReq(req)
                }
            })
    }


    /**
     * 生成缩略图
     * bitmap 没有压缩过的bitmap
     * maxKb 需要生成的最大Kb
     */
    fun createBitmapThumbnail(bitmap: Bitmap, maxKb: Int): ByteArray? {
        // Starts with a lossless PNG. While the result is over maxKb, it re-encodes as JPEG at
        // quality 100, 90 and so on down to 10. The test uses integer division, so with maxKb 128
        // anything under 132096 bytes (129 × 1024) passes. After the quality-10 pass, options
        // reaches 0 and the loop stops, so the returned bytes can still exceed maxKb.
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        var options = 100
        while (baos.toByteArray().size / 1024 > maxKb && options > 0) { // 循环判断压缩后图片是否大于maxKb,大于继续压缩
            baos.reset() // 重置baos即清空baos
            // 这里压缩options%，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
            options -= 10 // 每次都减少10
        }
        return baos.toByteArray()
    }


    /***
     * 分享到微信网页
     * type 0：分享到朋友圈  其他：分享到聊天界面
     */
    fun shareWeb(context: Activity, url: String, type: Int, content: String) {
        if (!isWeixinAvailable(context)) {
            toast("微信暂未安装")
            return
        }
        val webPage = WXWebpageObject()
        webPage.webpageUrl = url
        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webPage)
        msg.title = content
        msg.description = ""
        // 构造一个Req

        val thumb = BitmapFactory.decodeResource(context.resources, R.mipmap.common_icon)
        // Passing true makes bmpToByteArray recycle thumb after encoding it, so thumb must not be
        // used past this line.
        msg.thumbData = bmpToByteArray(thumb, true)  //设置标题图片
        var req = SendMessageToWX.Req()
        // type serves twice: as the transaction text, and to pick the scene, where 0 gives
        // Timeline and anything else gives Session.
        req.transaction = type.toString()
        req.message = msg
        req.scene = if (type == 0) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        // 调用api接口，发送数据到微信
        api.sendReq(req)
    }

    /**
     * 分享图片到微信聊天界面
     * type 作为请求的transaction
     */
    fun shareImage(context: Activity, type: Int) {
        //判断是否安装微信
        if (!isWeixinAvailable(context)) {
            toast("微信暂未安装")
            return
        }
        val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.common_icon)
        // The icon is scaled to exactly 150×150 with filtering, whatever its aspect ratio. This
        // one scaled copy becomes both the shared image and the thumbnail.
        val thumbBmp =
            Bitmap.createScaledBitmap(
                bitmap,
                150,
                150,
                true
            )
        //初始化WXImageObject和WXMediaMessage对象
        val imageObject = WXImageObject(thumbBmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        //设置缩略图
        bitmap.recycle()
        msg.thumbData = bmpToByteArray(thumbBmp, true)
        //构造一个Req
        var req = SendMessageToWX.Req()
        req.transaction = type.toString()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        //调用api接口发送数据到微信
        api.sendReq(req)
    }


    //支付
    fun toPay(payResultBean: CommonPayResultBean) {
        // Every field except the fixed appId is copied unchanged from payResultBean.appResult, and
        // the request goes out through the shared api.
        val req = PayReq()
        req.appId = "YOUR_WX_APP_ID"
        req.partnerId = payResultBean.appResult.partnerid
        req.prepayId = payResultBean.appResult.prepayid
        req.packageValue = payResultBean.appResult.packageValue
        req.nonceStr = payResultBean.appResult.noncestr
        req.timeStamp = payResultBean.appResult.timestamp
        req.sign = payResultBean.appResult.sign
        api.sendReq(req)
    }


    /**
     * Encodes bmp as PNG, which is lossless, so quality 100 does not change the size. When
     * needRecycle is true it recycles bmp right after, so callers must not touch bmp again. The
     * bytes are taken before close, and a failure to close is only printed.
     */
    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }

        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * 判断微信是否安装
     */
    private fun isWeixinAvailable(context: Context): Boolean {
        // 获取packagemanager
        val packageManager = context.packageManager
        // 获取所有已安装程序的包信息
        val pinfo: List<PackageInfo> =
            packageManager.getInstalledPackages(0)
        // 用于存储所有已安装程序的包名
        val pName: MutableList<String> =
            ArrayList()
        // 从pinfo中将包名字逐一取出，压入pName list中
        for (i in pinfo.indices) {
            // Copies every installed package name into a list and then looks for WeChat's package
            // name. Flags 0 asks getInstalledPackages for basic package info only.
            val pn = pinfo[i].packageName
            pName.add(pn)
        }
        // 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
        return pName.contains("com.tencent.mm")
    }


}
