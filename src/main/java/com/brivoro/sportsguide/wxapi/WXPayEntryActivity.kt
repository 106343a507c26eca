/*
 * Receives the WeChat payment result. onCreate hands the launching intent to the WeChat API, which
 * calls back onResp, and onResp posts a WX_PAY_RESULT message event carrying the response errCode
 * for the web page to read.
 */
package com.brivoro.sportsguide.wxapi

import android.app.Activity
import android.os.Bundle
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.util.ConstantUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付回调页：支付结果以 WX_PAY_RESULT 事件（errCode）交给 H5 页
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true).handleIntent(intent, this)
        // The activity shows nothing of its own and closes as soon as the intent has been handed
        // over.
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        val bundle = Bundle()
        bundle.putString("flag", ConstantUtil.WX_PAY_RESULT)
        bundle.putInt("errCode", resp.errCode)
        EventBusUtils.postEvent(MessageEvent(bundle))
    }
}
