/*
 * Copies launch extras into a WebH5Activity. The url field is overwritten only when a "url" extra
 * exists, and isLoadToken falls back to its current value.
 */
package com.brivoro.sportsguide.web.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebH5Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        //通过ARouter获取SerializationService，用于对象反序列化
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is called with any object other than a WebH5Activity.
        val substitute = target as WebH5Activity
        substitute.intent.extras?.getString("url")?.let {
            // 获取Intent extra值，缺省时保留原值
            substitute.url = it
        }
        substitute.isLoadToken = substitute.intent.getBooleanExtra("isLoadToken", substitute.isLoadToken)
    }
}
