/*
 * Hosts an H5 page in a WebView and builds its URL from the routed link plus version, token, user
 * and tenant query parameters. It also connects the page's payments to native SDKs. Payment
 * requests arrive through the base-class hooks wxPay, aliPay and toNewPay and go to
 * WebH5ActivityVM. Their results come back as LiveData observed in initObserve, apart from WeChat
 * results, which arrive through onMessageEvent. Each outcome is reported to the page by calling
 * its JavaScript payResult function with "orderSn,1" for success or "orderSn,2" for failure.
 */
package com.brivoro.sportsguide.web.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.alipay.sdk.app.PayTask
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.bean.CommonPayResultBean
import com.bralaro.androidbaseframemvvm.common.bean.PayResult
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.BaseActivity
import com.bralaro.androidbaseframemvvm.common.util.AppUtil
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.bralaro.androidbaseframemvvm.common.util.WeChatUtil
import com.brivoro.sportsguide.web.databinding.WebActivityH5Binding
import com.brivoro.sportsguide.web.ui.bean.WebNewPayBean
import com.brivoro.sportsguide.web.ui.vm.WebH5ActivityVM
import com.tencent.smtt.sdk.WebView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 落地页
 */
@AndroidEntryPoint
@EventBusRegister
class WebH5Activity : Hilt_WebH5Activity() {

    /**
     * Must be assigned before initRequestData reads it, or the lateinit access throws;
     * initRequestData and observeAssertToken then rewrite it in place by appending query
     * parameters.
     */
    lateinit var url: String//链接

    /**
     * When false, initRequestData loads the URL at once instead of waiting for a token.
     */
    @JvmField
    var isLoadToken = true//是否加载token

    override val mViewModel by viewModels<WebH5ActivityVM>()

    /**
     * Every observer ignores null values, so a LiveData holding null triggers no payment or
     * reload.
     */
    override fun initObserve() {
        mViewModel.liveDataAssertToken.observe(this) {
            it?.let { observeAssertToken(it) }
        }
        mViewModel.liveDataWxPay.observe(this) {
            it?.let { observeWxPay(it) }
        }
        mViewModel.liveDataAliPay.observe(this) {
            it?.let { observeAliPay(it) }
        }
        mViewModel.liveDataFreePay.observe(this) {
            it?.let { observeFreePay(it) }
        }
        mViewModel.liveDataICBCPay.observe(this) {
            it?.let { observeICBCPay(it) }
        }
        initListener()
    }

    private fun initListener() {
        mBinding.webIncludeButton.sportyTextRunBtn.setOnClickListener {
            WeChatUtil.goToWechatApplet(this)
        }
    }

    /**
     * The result is serialized back to JSON and handed to the base class's openSdkPay.
     */
    private fun observeICBCPay(payResult: WebNewPayBean.PayResult) {
        openSdkPay(gson.toJson(payResult))
    }

    override fun toNewPay(orderNo: String) {
        mViewModel.toNewPay(orderNo)
    }

    private fun observeAliPay(commonPayResultBean: CommonPayResultBean) {
        // PayTask.payV2 blocks until the payment flow ends, so it runs on the IO dispatcher; toast
        // and the WebView call then need the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            val map = suspendAliPay(commonPayResultBean)
            withContext(Dispatchers.Main) {//切回主线程处理支付结果
                val payResult = PayResult(map)
                val resultInfo = payResult.result// 同步返回需要验证的信息
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知
                    toast("支付成功")
                    payResult("1")
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知
                    toast("支付失败")
                    payResult("2")
                }
            }
        }
    }

    /***
     * 回传支付结果
     */
    internal fun payResult(type: String) {
        // Nothing is reported when the view model holds no payResultBean. Example: orderSn "A1"
        // with type "1" gives javascript:payResult('A1,1').
        mViewModel.payResultBean?.let {
            val orderSn: String = it.orderSn + "," + type
            val url = "javascript:payResult('$orderSn')"
            LogUtil.d("aaaaaa url=$url")
            mBinding.webView.loadUrl(url)
        }
    }

    private fun suspendAliPay(commonPayResultBean: CommonPayResultBean): Map<String, String> {
        val alipay = PayTask(this@WebH5Activity)
        return alipay.payV2(commonPayResultBean.aliResult, true)
    }

    private fun observeWxPay(commonPayResultBean: CommonPayResultBean) {
        WeChatUtil.toPay(commonPayResultBean)
    }

    private fun observeAssertToken(assertToken: String) {
        if (!url.contains("?")) {
            url += "?"
        }
        url += if (!url.contains("&") && !url.contains("=")) {
            "token=$assertToken"
        } else {
            "&token=$assertToken"
        }
        // Uid falls back to "-1" when no USER_ID is stored.
        url += "&" + "Uid=" + SpUtils.getString(
            "USER_ID",
            "-1"
        )
        val tenantId = SpUtils.getString("tenantId", "")
        if (tenantId != null) {
            url += "&tenantId=$tenantId"
        }
        // 日志中隐藏token
        LogUtil.e("observeAssertToken url=${if (assertToken.isEmpty()) url else url.replace(assertToken, "***")}")
        // Storing the finished URL in the view model makes initRequestData skip rebuilding it on a
        // later call, because it only runs when mViewModel.url is empty.
        mViewModel.url = url
        mBinding.webView.loadUrl(url)
    }

    override fun initRequestData() {
        LogUtil.d("initRequestData url 3 =$url")
        // The view model outlives configuration changes, so a non-empty url here means version and
        // token are not appended a second time.
        if (mViewModel.url.isNullOrEmpty()) {
            url = appendVersion(url)
            mViewModel.url = url
            // With a token, loading waits until liveDataAssertToken fires observeAssertToken,
            // which loads the page.
            if (isLoadToken) {
                mViewModel.getAssertToken()
            } else {
                mBinding.webView.loadUrl(url)
            }
        }
    }

    fun appendVersion(url: String): String {
        var url = url
        if (!url.contains("?")) {
            url += "?"
        }
        val versionCode = AppUtil.getVersionCode(this)
        url += if (!url.contains("&") && !url.contains("=")) {
            "version=$versionCode"
        } else {
            "&version=$versionCode"
        }
        LogUtil.d("initRequestData url 2 =$url")
        return url
    }

    override fun changeTitleTxt(titleStr: String) {
        super.changeTitleTxt(titleStr)
        // The sync button is shown only for this exact title; any other title hides it again.
        if (titleStr == "工行杯健步走") {
            mBinding.webIncludeButton.sportyTextRunBtn.visibility = View.VISIBLE
            mBinding.webIncludeButton.sportyTextRunBtn.text = "同步微信步数"
        } else {
            mBinding.webIncludeButton.sportyTextRunBtn.visibility = View.GONE
        }

    }

    override fun getWebView(): WebView {
        return mBinding.webView
    }

    override fun wxPay(orderNo: String) {
        super.wxPay(orderNo)
        // 4 here and 5 in aliPay are the payType values this activity sends for the two channels.
        mViewModel.toPay(orderNo, 4)
    }

    override fun aliPay(orderNo: String) {
        super.aliPay(orderNo)
        mViewModel.toPay(orderNo, 5)
    }

    /**
     * Only events flagged WX_PAY_RESULT are handled; errCode 0 reports "1", any other code reports
     * "2", and a missing errCode reads as 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val bundle = event.bundle
        when (bundle.getString("flag", "")) {
            "WX_PAY_RESULT" -> if (bundle.getInt("errCode", 0) == 0) {
                payResult("1")
            } else {
                payResult("2")
            }
        }
    }

    /**
     * Reports success with an empty order number, giving javascript:payResult(',1'), and does not
     * read payResultBean.
     */
    private fun observeFreePay(commonPayResultBean: CommonPayResultBean) {
        val orderSn: String = ",1"
        val url = "javascript:payResult('$orderSn')"
        LogUtil.d("aaaaaa url=$url")
        mBinding.webView.loadUrl(url)
    }

    override fun getTitleTxt(): String {
        return "H5详情"
    }

    override fun isBigBack(): String {
        return mViewModel.isBigBack
    }

    /**
     * Only non-null values are stored, so isBigBack keeps its last value, held in the view model.
     */
    override fun showBack(isBigBack: String?) {
        super.showBack(isBigBack)
        isBigBack?.let {
            mViewModel.isBigBack = it
        }
    }
}
