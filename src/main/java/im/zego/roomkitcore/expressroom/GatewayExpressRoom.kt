/*
 * Singleton that routes room connection events from the gateway layer to app listeners and sends
 * three parameterless room requests. init adds one observer for the /express_room/ prefix and
 * tells the wrapper which class each notify payload maps to. Incoming events are then matched by
 * exact api name and sent to the matching listener method. release removes the observer and drops
 * all listeners, after which init can run again.
 */
package im.zego.roomkitcore.expressroom

import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.gateway.IGatewayNotify
import im.zego.roomkitcore.gateway.ZegoGatewayCallback
import im.zego.roomkitcore.gateway.ZegoGatewaySDKWrapper
import im.zego.roomkitcore.gateway.room.IGatewayExpressRoomNotify
import im.zego.roomkitcore.gateway.room.notify.NotifyDisconnect
import im.zego.roomkitcore.gateway.room.notify.NotifyKickOut
import im.zego.roomkitcore.gateway.room.notify.NotifyReceiveSEI

object GatewayExpressRoom {
    private const val TAG = "GatewayExpressRoom"

    /**
     * Every api handled or requested here is this prefix plus a suffix; the prefix is also the key
     * under which the observer is added and removed.
     */
    private const val METHOD_PREFIX = "/express_room/"

    /**
     * Registered listeners in insertion order; addNotify rejects duplicates.
     */
    private val notifyListeners = ArrayList<IGatewayExpressRoomNotify>()
    /**
     * Lets init and release do their work only when the state actually changes.
     */
    private var initialized: Boolean = false

    /**
     * Holds the observer while it is registered; release clears it.
     */
    private var gatewayNotify: IGatewayNotify? = null

    @JvmStatic
    fun addNotify(expressRoomNotify: IGatewayExpressRoomNotify) {
        if (!notifyListeners.contains(expressRoomNotify)) {
            notifyListeners.add(expressRoomNotify)
        }
    }

    @JvmStatic
    fun removeNotify(expressRoomNotify: IGatewayExpressRoomNotify){
        notifyListeners.remove(expressRoomNotify)
    }

    @JvmStatic
    fun release() {
        if (!initialized) {
            return
        }

        ZegoGatewaySDKWrapper.removeGatewayObserver(METHOD_PREFIX)
        gatewayNotify = null
        notifyListeners.clear()

        initialized = false
    }

    /**
     * Three connection events share the NotifyDisconnect payload type. Each api name must also
     * have a case in dispatchNotify, or the event is only logged as unhandled.
     */
    private fun registerNotifyClasses() {
        ZegoGatewaySDKWrapper.addNotifyClass(METHOD_PREFIX + "notify_kickout", NotifyKickOut::class.java)
        ZegoGatewaySDKWrapper.addNotifyClass(METHOD_PREFIX + "notify_tempbroken", NotifyDisconnect::class.java)
        ZegoGatewaySDKWrapper.addNotifyClass(METHOD_PREFIX + "notify_reconnect", NotifyDisconnect::class.java)
        ZegoGatewaySDKWrapper.addNotifyClass(METHOD_PREFIX + "notify_disconnect", NotifyDisconnect::class.java)
        ZegoGatewaySDKWrapper.addNotifyClass(METHOD_PREFIX + "notify_receive_sei", NotifyReceiveSEI::class.java)
    }

    @JvmStatic
    fun init() {
        if (initialized) {
            return
        }

        gatewayNotify = IGatewayNotify { s: String, o: Any -> onGatewayNotify(s, o) }
        ZegoGatewaySDKWrapper.addGatewayObserver(METHOD_PREFIX, gatewayNotify)
        registerNotifyClasses()

        initialized = true
    }

    private fun dispatchNotify(api: String, obj: Any) {
        // Any api outside the prefix is dropped before logging.
        if (!api.startsWith(METHOD_PREFIX)) {
            return
        }
        Logger.i(TAG, "onNotify()  : api = $api, o = $obj")
        when(api){
            METHOD_PREFIX + "notify_kickout" -> {
                // Kick-out iterates a copy, so a listener that calls removeNotify inside its
                // callback does not disturb the loop.
                val cloneList = ArrayList(notifyListeners)
                for (listener in cloneList) {
                    // Each cast relies on the class registered for this api in
                    // registerNotifyClasses; a payload of another type would throw
                    // ClassCastException.
                    listener.notifyKickOut((obj as NotifyKickOut))
                }
                return
            }
            METHOD_PREFIX + "notify_tempbroken" -> {
                for (listener in notifyListeners) {
                    listener.notifyTempBroken((obj as NotifyDisconnect))
                }
                return
            }
            METHOD_PREFIX + "notify_reconnect" -> {
                for (listener in notifyListeners) {
                    listener.notifyReconnect((obj as NotifyDisconnect))
                }
                return
            }
            METHOD_PREFIX + "notify_disconnect" -> {
                // Disconnect also walks a snapshot array, so listeners can remove themselves
                // during the callback.
                val cloneList = notifyListeners.toTypedArray()
                for (listener in cloneList) {
                    listener.notifyDisconnect((obj as NotifyDisconnect))
                }
                return
            }
            METHOD_PREFIX + "notify_receive_sei" -> {
                for (listener in notifyListeners) {
                    listener.notifyReceiveSEI((obj as NotifyReceiveSEI))
                }
                return
            }
        }

        // Reached for a prefixed api that has no case above, such as one registered in
        // registerNotifyClasses without a matching branch.
        Logger.e(TAG, "onNotify()  : 未处理 api = $api, o = $obj")
    }

    private fun onGatewayNotify(api: String, obj: Any) {
        dispatchNotify(api, obj)
    }


    @JvmStatic
    fun loginRoom(callback: ZegoGatewayCallback<String>) {
        ZegoGatewaySDKWrapper.request(METHOD_PREFIX + "login_room", callback)
    }

    @JvmStatic
    fun startSendTimestamp(callback: ZegoGatewayCallback<String>) {
        ZegoGatewaySDKWrapper.request(METHOD_PREFIX + "send_timestamp_start", callback)
    }

    @JvmStatic
    fun stopSendTimestamp(callback: ZegoGatewayCallback<String>) {
        ZegoGatewaySDKWrapper.request(METHOD_PREFIX + "send_timestamp_stop", callback)
    }
}
