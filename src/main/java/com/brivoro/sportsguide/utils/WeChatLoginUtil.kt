package com.brivoro.sportsguide.utils

import android.content.Context
import android.widget.Toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatLoginUtil {
    /**
     * initWx must run before loginWx; otherwise reading api throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var api: IWXAPI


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
        // state is sent with the request and comes back in the auth response, so whatever handles
        // the response can compare it with this value.
        req.scope = "snsapi_userinfo"
        req.state = "sportsGuideApp"
        api.sendReq(req)

    }
}
