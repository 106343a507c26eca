/*
 * Gives each API wrapper a Retrofit service built from the interface named as its generic type
 * argument. The service is rebuilt whenever a ResetServiceEvent is posted on the default EventBus.
 */
package com.brivoro.sportsguide.network.api

import com.brivoro.sportsguide.network.CustomClient
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import lib.comm.event.ResetServiceEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseApi<T> {

    /**
     * The property initializer runs before the init block, so the service exists before the
     * instance registers for reset events; a null class from getHttpServiceClass fails here with a
     * NullPointerException.
     */
    protected var mService: T = CustomClient.getInstance().loadService(getHttpServiceClass()!!)

    init {
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun resetService(event: ResetServiceEvent) {
        mService = CustomClient.getInstance().loadService(getHttpServiceClass()!!)
    }

    // Resolves the service interface from the subclass's generic type argument
    private fun getHttpServiceClass(): Class<T>? {
        val typeType: Type? = javaClass.genericSuperclass
        if (typeType is ParameterizedType) {
            val typeArr = typeType.actualTypeArguments
            if (typeArr.isNotEmpty()) {
                val type = typeArr[0]
                // Only a direct subclass such as CommonApi : BaseApi<ApiService> yields a Class
                // here; any other shape returns null.
                if (type is Class<*>) {
                    return type as Class<T>
                }
            }
        }
        return null
    }
}
