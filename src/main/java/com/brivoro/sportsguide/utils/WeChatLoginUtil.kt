package com.brivoro.sportsguide.utils

import android.content.Context
import android.widget.Toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.UUID

object WeChatLoginUtil {
    /**
     * initWx must run before loginWx; otherwise reading api throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var api: IWXAPI

    /** The state of the last auth request; WXEntryActivity takes only an answer that carries it. */
    var authState: String? = null
        private set

    fun initWx(context: Context){
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
        val msgApi = WXAPIFactory.createWXAPI(context, null)
        msgApi.registerApp("YOUR_WECHAT_APP_ID")
    }

    fun loginWx(mContext: Context){
        // When the WeChat client is missing, the user is told and no auth request is sent.
        if (!api.isWXAppInstalled) {
            Toast.makeText(mContext, "您还未安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        val req = SendAuth.Req()
        // A fresh random state is sent with each request and comes back in the auth response;
        // WXEntryActivity compares it with authState and ignores an answer that does not match.
        req.scope = "snsapi_userinfo"
        req.state = UUID.randomUUID().toString()
        authState = req.state
        api.sendReq(req)

    }
}
