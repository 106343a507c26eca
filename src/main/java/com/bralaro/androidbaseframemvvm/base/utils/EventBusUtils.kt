/*
 * Wrappers over EventBus.getDefault(), the process-wide bus.
 */
package com.bralaro.androidbaseframemvvm.base.utils

import org.greenrobot.eventbus.EventBus

/**
 * The app's calls to EventBus's default bus.
 */
object EventBusUtils {

    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    fun unRegister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun isRegister(subscriber: Any): Boolean = EventBus.getDefault().isRegistered(subscriber)

    fun postEvent(event: Any) {
        EventBus.getDefault().post(event)
    }
}
