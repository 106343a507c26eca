/*
 * Opens a web page passed in through a push scheme link, optionally adding a token and user id to
 * its URL first, and connects the page's payment requests to WeChat Pay and Alipay.
 * initRequestData reads the push intent and hands the link text to parseContent. parseContent
 * either loads the URL at once or asks the view model for a token, whose LiveData observer builds
 * the final URL. Page payment calls go to toPay, and the view model's results start the WeChat or
 * Alipay flow. Alipay results return through a coroutine and WeChat results through EventBus; both
 * end in payResult, which calls back into the page.
 */
package com.brivoro.sportsguide.web.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.alipay.sdk.app.PayTask
import com.mob.pushsdk.MobPushUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.bean.CommonPayResultBean
import com.bralaro.androidbaseframemvvm.common.bean.PayResult
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ktx.getInterceptString
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.bralaro.androidbaseframemvvm.common.util.WeChatUtil
import com.brivoro.sportsguide.web.databinding.WebActivityH5Binding
import com.brivoro.sportsguide.web.ui.vm.WebH5ActivityVM
import com.tencent.smtt.sdk.WebView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class WebLinkActivity : Hilt_WebLinkActivity() {
    private val viewModel: WebH5ActivityVM by viewModels()
    override fun getTitleTxt(): String = "H5详情"

    override val mViewModel: WebH5ActivityVM
        get() = viewModel

    /**
     * Set only in parseContent; observeAssertToken reads it without a check and relies on
     * parseContent returning early when it was never set.
     */
    lateinit var url: String
    /**
     * Defaults to true, so a link without an isLoadToken parameter goes through the token request.
     */
    var isLoadToken = true
    override fun initObserve() {
        mViewModel.liveDataAssertToken.observe(this) {
            if (it != null) {
                observeAssertToken(it)
            }
        }
        mViewModel.liveDataWxPay.observe(this) {
            if (it != null) {
                observeWxPay(it)
            }
        }
        mViewModel.liveDataAliPay.observe(this) {
            if (it != null) {
                observeAliPay(it)
            }
        }
        initListener()
    }

    override fun initRequestData() {
        // Only the first entry whose text contains the key mobpush_link_v is used; an empty result
        // loads nothing.
        val result = MobPushUtils.parseSchemePluginPushIntent(intent)
        val length = result.length()
        if (length > 0) {
            var i = 0
            while (i < length) {
                val data = result[i].toString()
                if (data.contains("mobpush_link_v")) {
                    val `object` = result.getJSONObject(i)
                    val linkContent = `object`.getString("mobpush_link_v")
                    parseContent(linkContent)
                    break
                }
                i++
            }
        }
    }

    private fun parseContent(linkContent: String) {
        // Parameters are matched by substring, so any parameter containing "url" overwrites url,
        // and the last match wins.
        val parms = linkContent.split("&").toTypedArray()
        for (parm in parms) {
            LogUtil.d("parseContent $parm")
            if (parm.contains("url")) {
                url = parm.getInterceptString("=", 1)
            }
            if (parm.contains("isLoadToken")) {
                // toBooleanStrict throws unless the value is exactly "true" or "false".
                isLoadToken = parm.getInterceptString("=", 1).toBooleanStrict()
            }
        }
        if (!::url.isInitialized || url.isEmpty()) {
            return
        }
        if (!isLoadToken) {
            mBinding.webView.loadUrl(url)
        } else {
            mViewModel.getAssertToken()
        }
    }

    private fun initListener() {
        mBinding.webIncludeButton.sportyTextRunBtn.setOnClickListener { WeChatUtil.goToWechatApplet(this@WebLinkActivity) }
    }

    private fun observeAliPay(commonPayResultBean: CommonPayResultBean) {
        // payV2 blocks, so it runs on the IO dispatcher; the result is handled on Main because
        // payResult touches the WebView.
        GlobalScope.launch(Dispatchers.IO) {
            val map = suspendAliPay(commonPayResultBean)
            withContext(Dispatchers.Main) {
                val payResult = PayResult(map)
                val resultInfo = payResult.result // 同步返回需要验证的信息
                val resultStatus: String = payResult.resultStatus
                // Alipay status "9000" is reported to the page as "1"; any other status is
                // reported as "2".
                if (TextUtils.equals(
                        resultStatus,
                        "9000"
                    )
                ) { //支付成功
                    com.bralaro.androidbaseframemvvm.base.utils.toast("支付成功")
                    this@WebLinkActivity.payResult("1")
                } else { //失败
                    com.bralaro.androidbaseframemvvm.base.utils.toast("支付失败")
                    this@WebLinkActivity.payResult("2")
                }
            }
        }
    }

    /**
     * 1.支付成功 2.支付失败
     */
    fun payResult(type: String) {
        // If no payResultBean is held, the page is not told. Example: orderSn "A1" and type "1"
        // give javascript:payResult('A1,1').
        val bean = mViewModel.payResultBean
        if (bean != null) {
            val ordersSn = bean.orderSn + "," + type
            val url = "javascript:payResult(\'" + ordersSn + "\')"
            LogUtil.d("aaaaaa url=$url")
            mBinding.webView.loadUrl(url)
        }
    }

    private fun suspendAliPay(commonPayResultBean: CommonPayResultBean): Map<String, String> {
        val alipay = PayTask(this@WebLinkActivity)
        val result = alipay.payV2(commonPayResultBean.aliResult, true)
        return result
    }

    private fun observeWxPay(commonPayResultBean: CommonPayResultBean) {
        WeChatUtil.toPay(commonPayResultBean)
    }

    private fun observeAssertToken(assertToken: String) {
        if (!url.contains("?")) {
            url += "?"
        }
        url = if (!url.contains("&") && !url.contains("=")) {
            "${url}token=$assertToken"
        } else {
            "$url&token=$assertToken"
        }
        url += "&Uid=" + SpUtils.getString("USER_ID", "-1")
        // Only the part before "?" is logged, so the token stays out of the log.
        LogUtil.e("observeAssertToken url=${url.substringBefore("?")}")
        mViewModel.url = url
        mBinding.webView.loadUrl(url)
    }

    override fun changeTitleTxt(titleStr: String) {
        super.changeTitleTxt(titleStr)
        // The step-sync button appears only for this exact page title and is hidden for every
        // other title.
        if (titleStr == "工行杯健步走") {
            mBinding.webIncludeButton.sportyTextRunBtn.setVisibility(View.VISIBLE)
            mBinding.webIncludeButton.sportyTextRunBtn.setText("同步微信步数")
        } else {
            mBinding.webIncludeButton.sportyTextRunBtn.setVisibility(View.GONE)
        }
    }

    override fun getWebView(): WebView = mBinding.webView

    override fun wxPay(orderNo: String) {
        super.wxPay(orderNo)
        // Channel code 4 is sent for WeChat, and the result comes back through liveDataWxPay.
        mViewModel.toPay(orderNo, 4)
    }

    override fun aliPay(orderNo: String) {
        super.aliPay(orderNo)
        // Channel code 5 is sent for Alipay, and the result comes back through liveDataAliPay.
        mViewModel.toPay(orderNo, 5)
    }

    override fun isBigBack(): String {
        return mViewModel.isBigBack
    }

    override fun showBack(isBigBack: String?) {
        super.showBack(isBigBack)
        // A null value keeps the previously stored isBigBack.
        if (isBigBack != null) {
            mViewModel.isBigBack = isBigBack
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val bundle = event.bundle
        // Only WX_PAY_RESULT events are handled. An errCode of 0, or a missing errCode (which
        // defaults to 0), counts as success.
        when (bundle.getString("flag", "")) {
            "WX_PAY_RESULT" -> if (bundle.getInt("errCode", 0) == 0) {
                payResult("1")
            } else {
                payResult("2")
            }
        }
    }
}
