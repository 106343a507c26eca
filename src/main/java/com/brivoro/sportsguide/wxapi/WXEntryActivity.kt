/*
 * Receives WeChat SDK callbacks. onCreate hands the intent to IWXAPI.handleIntent with this
 * activity as the handler, then finishes. Only SendAuth responses whose state matches one of two
 * stored auth states are forwarded. Success posts the code and everything else posts a failure,
 * both as a MessageEvent bundle keyed by "flag".
 */
package com.brivoro.sportsguide.wxapi

import android.app.Activity
import android.os.Bundle
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.util.ConstantUtil
import com.bralaro.androidbaseframemvvm.common.util.WeChatUtil
import com.brivoro.sportsguide.utils.WeChatLoginUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信回调页：微信登录的授权结果以 WX_LOGIN_SUCCESS / WX_LOGIN_FAIL 事件交给登录页；
 * 只接受 state 与本应用所发请求的随机 state 相同的回应
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true).handleIntent(intent, this)
        // Finishes right after handing off the intent, so the activity shows no UI of its own.
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Rejects non-auth responses, a null state, and any state equal to neither
        // WeChatUtil.authState nor WeChatLoginUtil.authState. A rejected response posts no event
        // at all.
        if (resp !is SendAuth.Resp || resp.state == null ||
            (resp.state != WeChatUtil.authState && resp.state != WeChatLoginUtil.authState)
        ) {
            return
        }
        val bundle = Bundle()
        // Any errCode other than ERR_OK, for example a user cancel, is reported as a failure
        // without a code.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            bundle.putString("flag", ConstantUtil.WX_LOGIN_SUCCESS)
            bundle.putString("code", resp.code)
        } else {
            bundle.putString("flag", ConstantUtil.WX_LOGIN_FAIL)
        }
        EventBusUtils.postEvent(MessageEvent(bundle))
    }
}
