/*
 * Logs and toasts the status code and URL of a response handed to it, then returns that same
 * response unchanged; ARouter registers it under the ErrorCode path and calls init when first
 * providing it.
 */
package com.bralaro.androidbaseframemvvm.common.di

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.constant.RouteUrl
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import okhttp3.Response

@Route(path = RouteUrl.Http.ErrorCode)
class Non200ErrorNotificationImpl : Non200ErrorNotificationService {

    /**
     * notice reads this field, so calling notice before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun notice(response: Response): Response {
        LogUtil.e("Non200ErrorNotificationImpl code=${response.code}  context= $context")
        toast("code= ${response.code} \nurl=${response.request.url}")
        return response
    }

    override fun init(context: Context) {
        this.context = context
    }


}
