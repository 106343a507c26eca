/*
 * Base for API wrappers. A subclass declared as BaseApi<SomeService> gets a Retrofit proxy of
 * SomeService in mService, created from CustomClient when it is constructed. Each instance
 * registers on the default EventBus and rebuilds the proxy on ResetServiceEvent, so it follows
 * environment changes.
 */
package com.brivoro.sportsguide.network

import java.lang.reflect.ParameterizedType

import lib.comm.event.ResetServiceEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 接口基类
 */
open class BaseApi<T> {

    protected var mService: T

    init {
        mService = CustomClient.getInstance().loadService(getHttpServiceClass()!!)
        EventBus.getDefault().register(this)

    }

    @Subscribe
    fun resetService(event: ResetServiceEvent) {
        mService = CustomClient.getInstance().loadService(getHttpServiceClass()!!)
    }

    /**
     * 获取HttpService接口
     * [T]的实际class
     */
    private fun getHttpServiceClass(): Class<T>? {
        // Returns the service class only when the direct superclass is parameterized with a
        // concrete class. Otherwise it returns null, and the !! in the callers throws.
        val type = javaClass.genericSuperclass
        return if (type is ParameterizedType) {
            val types = type.actualTypeArguments
            if ((types != null) && (types.isNotEmpty()) && (types[0] is Class<*>)) {
                types[0] as Class<T>
            } else {
                null
            }
        } else {
            null
        }
    }
}
