/*
 * On a banner tap, reads the market bean's link URL at that moment, logs it and passes it to the
 * fragment's goToWebH5ActivityCheckLogin.
 */
package com.brivoro.sportsguide.home.ui.fragment

import android.view.View
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.home.bean.HomeMarketBean

class MarketBannerClickListener(
    private val marketBean: HomeMarketBean,
    private val fragment: HomeNewMainFragment,
) : (View) -> Unit {

    override fun invoke(v: View) {
        //打开活动H5页面

        val url = marketBean.linkUrl
        LogUtil.d("jumpType =13 url= $url")

        fragment.goToWebH5ActivityCheckLogin(url)
    }

}
