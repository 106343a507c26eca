/*
 * Fills WebSplashH5Activity.url from the intent's "url" string extra; the cast throws
 * ClassCastException for any other target.
 */
package com.brivoro.sportsguide.web.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `WebSplashH5Activity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as WebSplashH5Activity
        substitute.intent.extras?.getString("url")?.let {
            // 获取Intent extra值，缺省时保留原值
            substitute.url = it
        }
    }
}
