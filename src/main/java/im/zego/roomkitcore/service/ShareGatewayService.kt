/*
 * A singleton for the gateway's "/share/" API. It sends requests that create, switch, close,
 * update and query shares, and it passes incoming share notifications to IShareNotify listeners.
 * register installs one observer for the "/share/" prefix and maps each notify path to a payload
 * class. dispatchNotify then casts each payload by its path and calls the matching listener
 * method. The registered flag turns repeated register or unregister calls into no-ops.
 */
package im.zego.roomkitcore.service

import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.gateway.IGatewayNotify
import im.zego.roomkitcore.gateway.ZegoGatewayCallback
import im.zego.roomkitcore.gateway.ZegoGatewaySDKWrapper
import im.zego.roomkitcore.gateway.share.IShareNotify
import im.zego.roomkitcore.gateway.share.api.CreateShareRequest
import im.zego.roomkitcore.gateway.share.api.GetCurrentShareResponse
import im.zego.roomkitcore.gateway.share.api.GetShareListResponse
import im.zego.roomkitcore.gateway.share.api.OpenShareSuccessRequest
import im.zego.roomkitcore.gateway.share.api.SetShareStateRequest
import im.zego.roomkitcore.gateway.share.api.ShareInstanceInfo
import im.zego.roomkitcore.gateway.share.notify.NotifyOpenShareSuccess
import im.zego.roomkitcore.gateway.share.notify.NotifyShareList
import im.zego.roomkitcore.gateway.share.notify.NotifyShareStatusResponse
import im.zego.roomkitcore.gateway.share.notify.NotifyShareSwitchResponse
import org.json.JSONArray

object ShareGatewayService {

    /**
     * Listeners keep insertion order and are added at most once. Each notification reaches them in
     * that order.
     */
    private val notifyListeners = mutableListOf<IShareNotify>()

    fun addShareNotify(notify: IShareNotify) {
        if (!notifyListeners.contains(notify)) {
            notifyListeners.add(notify)
        }
    }

    fun removeShareNotify(notify: IShareNotify) {
        notifyListeners.remove(notify)
    }

    private var gatewayObserver: IGatewayNotify? = null
    private var registered: Boolean = false


    fun unregister() {
        if (!registered) {
            return
        }
        registered = false
        ZegoGatewaySDKWrapper.removeGatewayObserver("/share/")
        gatewayObserver = null
    }

    private fun registerNotifyClasses() {
        ZegoGatewaySDKWrapper.addNotifyClass(
            "/share/notify_share_list",
            NotifyShareList::class.java
        )
        ZegoGatewaySDKWrapper.addNotifyClass(
            "/share/notify_share_switch",
            NotifyShareSwitchResponse::class.java
        )
        ZegoGatewaySDKWrapper.addNotifyClass(
            "/share/notify_share_status",
            NotifyShareStatusResponse::class.java
        )
        ZegoGatewaySDKWrapper.addNotifyClass(
            "/share/notify_open_share_success",
            NotifyOpenShareSuccess::class.java
        )
    }

    fun register() {
        if (registered) {
            return
        }
        registered = true
        // Every payload the wrapper delivers for the prefix is routed to dispatchNotify along with
        // its path.
        gatewayObserver = IGatewayNotify { s, o ->
            dispatchNotify(s, o)
        }
        ZegoGatewaySDKWrapper.addGatewayObserver("/share/", gatewayObserver!!)
        // Pairs each notify path with the class its payload should be decoded into. The casts in
        // dispatchNotify rely on these pairs matching.
        registerNotifyClasses()
    }

    private fun dispatchNotify(api: String, o: Any) {
        // Paths outside the share prefix are dropped without logging.
        if (!api.startsWith("/share/")) {
            return
        }
        Logger.i("GatewayShare", "onNotify()  : api = $api, o = $o")
        // Each branch casts o to the class registered for that path. If the payload had another
        // type, the cast would throw ClassCastException before any listener is called.
        when (api) {
            "/share/notify_share_list" -> {
                notifyListeners.forEach {
                    it.notifyShareList(o as NotifyShareList)
                }
            }
            "/share/notify_share_switch" -> {
                notifyListeners.forEach {
                    it.notifyShareSwitch(o as NotifyShareSwitchResponse)
                }
            }
            "/share/notify_share_status" -> {
                notifyListeners.forEach {
                    it.notifyShareStatus(o as NotifyShareStatusResponse)
                }
            }
            "/share/notify_open_share_success" -> {
                notifyListeners.forEach {
                    it.notifyOpenShareuccess(o as NotifyOpenShareSuccess)
                }
            }
            else -> {
                // Unknown share paths are only logged and reach no listener.
                Logger.e("GatewayShare", "onNotify()  : 未处理 api = $api, o = $o")
            }
        }
    }

    fun createShare(
        shareRequest: CreateShareRequest,
        callback: ZegoGatewayCallback<ShareInstanceInfo>?
    ) {
        // The response is decoded as ShareInstanceInfo and handed to the optional callback.
        ZegoGatewaySDKWrapper.request(
            "/share/create_share",
            shareRequest,
            ShareInstanceInfo::class.java,
            callback
        )
    }

    fun switchShare(id: String, callback: ZegoGatewayCallback<String>?) {
        // Sends a one-key parameter object with the share id. The callback receives the response
        // as a String.
        ZegoGatewaySDKWrapper.request(
            "/share/switch_share",
            ZegoGatewaySDKWrapper.createRequestParams("id", id), callback
        )
    }

    fun closeShares(id: Array<String>, callback: ZegoGatewayCallback<String>?) {
        // The ids are wrapped in a JSON array and sent under the key "ids". For example, ["a",
        // "b"] becomes one array value, so several shares close in one request.
        val jsonArray = JSONArray(id)
        ZegoGatewaySDKWrapper.request(
            "/share/close_share",
            ZegoGatewaySDKWrapper.createRequestParams("ids", jsonArray), callback
        )
    }

    fun setShareState(
        request: SetShareStateRequest,
        callback: ZegoGatewayCallback<String>?
    ) {
        // The request object is sent as the body, and the result comes back to the callback as a
        // String.
        ZegoGatewaySDKWrapper.request(
            "/share/set_share_state",
            request, callback
        )
    }

    fun getCurrentShare(callback: ZegoGatewayCallback<GetCurrentShareResponse>?) {
        // Sends no request body. The response is decoded as GetCurrentShareResponse.
        ZegoGatewaySDKWrapper.request(
            "/share/get_current_share",
            GetCurrentShareResponse::class.java,
            callback
        )
    }

    fun openShareSuccess(
        request: OpenShareSuccessRequest,
        callback: ZegoGatewayCallback<String>?
    ) {
        // Reports a successful open to the gateway. The callback receives the reply as a String.
        ZegoGatewaySDKWrapper.request("/share/open_share_success", request, callback)
    }

    fun getShareList(callback: ZegoGatewayCallback<GetShareListResponse>?) {
        // Sends no request body. The response is decoded as GetShareListResponse for the callback.
        ZegoGatewaySDKWrapper.request(
            "/share/get_share_list",
            GetShareListResponse::class.java,
            callback
        )
    }
}
