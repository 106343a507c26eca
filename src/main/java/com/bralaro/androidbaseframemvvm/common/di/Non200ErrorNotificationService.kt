/*
 * Declares an ARouter provider contract that takes an HTTP response and returns a response.
 */
package com.bralaro.androidbaseframemvvm.common.di

import com.alibaba.android.arouter.facade.template.IProvider
import okhttp3.Response

interface Non200ErrorNotificationService : IProvider {

    fun notice(response: Response): Response

}
