/*
 * Single entry point of the kit, wrapping the core manager. init stores the application, sets the
 * toast context and registers activity lifecycle callbacks before starting the core, and uninit
 * unregisters them and shuts the core down. The in-room service and room settings are created on
 * first request and cached, while the other calls forward straight to the core manager.
 */
package im.zego.roomkit.service

import android.app.Application
import im.zego.roomkit.utils.RoomKitActivityLifecycleCallbacks
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkitcore.service.ZegoInitConfig
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomService
import im.zego.roomkitcore.service.ZegoRoomSettings
import im.zego.roomkitcore.service.callback.IZegoRoomKitInitCallback
import im.zego.roomkitcore.service.callback.IZegoUploadLogCallback
import java.util.HashMap
import kotlin.jvm.JvmStatic

object ZegoRoomKit {
    private const val TAG = "ZegoRoomKit"
    private var sInRoomService: ZegoInRoomService? = null
    private var sInRoomSettings: ZegoRoomSettings? = null
    private var application: Application? = null
    private var activityLifecycleCallbacks: RoomKitActivityLifecycleCallbacks? = null

    val deviceID: String
        get() = ZegoRoomKitCoreManager.getDeviceID()

    @JvmStatic
    fun setAdvancedConfig(advancedConfig: HashMap<String, Any>) {
        ZegoRoomKitCoreManager.setAdvancedConfig(advancedConfig)
    }

    fun getInRoomService(): ZegoInRoomService {
        // Created on the first call, then returned from the cached field on every later call.
        if (sInRoomService == null) {
            sInRoomService = ZegoInRoomService()
        }
        return sInRoomService!!
    }

    /**
     * 获取房间相关设置实例
     */
    @JvmStatic
    fun getRoomSettings(): ZegoRoomSettings {
        if (sInRoomSettings == null) {
            // Fetched from the core room service once; later calls, even after uninit, return this
            // cached instance.
            sInRoomSettings = ZegoRoomService.getRoomSettings()
        }
        return sInRoomSettings!!
    }

    fun init(config: ZegoInitConfig, callback: IZegoRoomKitInitCallback, application: Application) {
        ZegoRoomKit.application = application
        ToastUtils.setAppContext(application)
        val callbacks = RoomKitActivityLifecycleCallbacks()
        // Kept so uninit can unregister this same instance.
        activityLifecycleCallbacks = callbacks
        application.registerActivityLifecycleCallbacks(callbacks)
        // The core is started last, after the toast context and lifecycle callbacks are in place.
        ZegoRoomKitCoreManager.init(config, callback, application)
    }

    fun uninit() {
        if (application != null) {
            application?.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        }
        // Clearing the application makes a repeated uninit skip the unregister call; the cached
        // service and settings are left as they are.
        application = null
        ZegoRoomKitCoreManager.unInit()
    }

    val version: String
        get() = "2.1.0.497"

    fun uploadLog(filename: String?, callback: IZegoUploadLogCallback) {
        ZegoRoomKitCoreManager.uploadLog(filename, callback)
    }
}
