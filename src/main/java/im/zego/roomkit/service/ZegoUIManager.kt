/*
 * Holds process-wide UI state for a room and fans events out to two listener lists.
 * IUIEventCallBack entries receive button clicks and message events, while IUIEventListener
 * entries receive audio-only switches and outside quit requests. init resets the flags, the
 * container layout and both lists, so listeners registered before it are dropped. A per-room flag
 * in shared preferences records whether audio-only has been shown.
 */
package im.zego.roomkit.service

import android.content.Context
import android.content.SharedPreferences
import android.view.ViewGroup
import im.zego.roomkitcore.message.ZegoMessageInfo
import im.zego.roomkitcore.service.ZegoButtonEventType
import im.zego.roomkitcore.service.ZegoMessageEvent
import kotlin.jvm.JvmStatic

/**
 * Manage all interaction logic of UI
 */
object ZegoUIManager {
    private const val DEFAULT_SP_NAME = "im.zego.roomKitUI"
    private var isAudioOnly = false

    // user container layout
    var userContainerLayout: ViewGroup? = null

    //button event bus
    private val callBackList: MutableList<IUIEventCallBack> = ArrayList()

    @JvmStatic
    fun init() {
        userContainerLayout = null
        isMinimized = false
        isAudioOnly = false
        callBackList.clear()
        uiEventCallbackList.clear()
    }

    /**
     * Starting an audio-only call affect display
     */
    @JvmStatic
    fun setAudioOnly(isAudioOnly: Boolean) {
        // The flag is stored before listeners are told, so a listener that calls isAudioOnly sees
        // the new value.
        ZegoUIManager.isAudioOnly = isAudioOnly
        for (listener in uiEventCallbackList) {
            listener.onSwitchAudioOnly(isAudioOnly)
        }
    }

    /**
     * Whether it is in the state of audio-only
     */
    @JvmStatic
    fun isAudioOnly(): Boolean {
        return isAudioOnly
    }

    /**
     * Each listener appears at most once because addAudioOnlyCallback checks membership before
     * adding.
     */
    private val uiEventCallbackList = ArrayList<IUIEventListener>()

    @JvmStatic
    var isMinimized: Boolean = false

    @JvmStatic
    fun addAudioOnlyCallback(callback: IUIEventListener) {
        if (!uiEventCallbackList.contains(callback)) {
            uiEventCallbackList.add(callback)
        }
    }

    @JvmStatic
    fun removeAudioOnlyCallback(callback: IUIEventListener) {
        uiEventCallbackList.remove(callback)
    }

    fun addButtonClickCallBack(callBack: IUIEventCallBack?) {
        // Null and already-registered callbacks are ignored, so each callback is notified once per
        // event.
        if (!callBackList.contains(callBack) && callBack != null) {
            callBackList.add(callBack)
        }
    }

    @JvmStatic
    private fun getSharedPreferences(context: Context, spFileName: String): SharedPreferences {
        // MODE_PRIVATE makes the preferences file accessible only to this app.
        return context.getSharedPreferences(spFileName, Context.MODE_PRIVATE)
    }

    // Record that audio-only has been shown for the room
    @JvmStatic
    fun setHasShowAudioOnly(context: Context, roomId: String) {
        // The key joins the room ID and a suffix, e.g. room "r1" becomes "r1_showAudioOnly", so
        // each room keeps its own flag; apply writes asynchronously.
        getSharedPreferences(context, DEFAULT_SP_NAME)
            .edit()
            .putBoolean("${roomId}_showAudioOnly", true)
            .apply()
    }

    @JvmStatic
    fun hasShowAudioOnly(context: Context, roomId: String): Boolean {
        // Returns false for any room whose flag was never recorded.
        return getSharedPreferences(context, DEFAULT_SP_NAME)
            .getBoolean("${roomId}_showAudioOnly", false)
    }

    /*
    Message notification
     */
    fun onMessageEventNotify(event: ZegoMessageEvent?, zegoMessageInfo: ZegoMessageInfo?) {
        // Callbacks run in registration order on the caller's thread; null event or message values
        // are passed through unchanged.
        for (iuiEventCallBack in callBackList) {
            iuiEventCallBack.onMessageEventNotify(event, zegoMessageInfo)
        }
    }

    fun onButtonClicked(context: Context, event: ZegoButtonEventType) {
        for (iuiEventCallBack in callBackList) {
            iuiEventCallBack.onButtonClicked(context, event)
        }
    }

    @JvmStatic
    fun notifyQuitRoomByOutSideRequest(isEnd: Boolean) {
        // Only IUIEventListener entries are told; button callbacks never receive quit requests.
        for (listener in uiEventCallbackList) {
            listener.notifyQuitRoomByOutSideRequest(isEnd)
        }
    }

    ///////////// Listener /////////////////
    interface IUIEventCallBack {
        fun onButtonClicked(context: Context, event: ZegoButtonEventType)
        fun onMessageEventNotify(event: ZegoMessageEvent?, zegoMessageInfo: ZegoMessageInfo?)
    }

    interface IUIEventListener {
        /**
         * Return to the room exit request from outside
         *
         * @param isEnd: Is the room closed
         */
        fun notifyQuitRoomByOutSideRequest(isEnd: Boolean)

        /**
         * Set audio only or not
         *
         * @param isAudioOnly: Is audio only
         */
        fun onSwitchAudioOnly(isAudioOnly: Boolean)
    }
}
