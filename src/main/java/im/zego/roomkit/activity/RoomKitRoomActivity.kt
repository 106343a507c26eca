/*
 * Shows a room screen. onCreate closes the activity unless the room service is running and a JSON
 * layout model exists. Otherwise it attaches one RoomKitRoomFragment and registers a
 * SettingContentObserver, built with mHandler, on the system auto-rotate setting. mHandler handles
 * message codes 1000 and 1001 by setting requestedOrientation from isPortrait or from the layout's
 * screen_rotate_type. onDestroy unregisters the observer, and the back key goes to the fragment's
 * leave dialog.
 */
package im.zego.roomkit.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings

import im.zego.roomkit.R
import im.zego.roomkit.customjsonui.JsonUILayoutModel
import im.zego.roomkit.customjsonui.JsonUIManager
import im.zego.roomkit.utils.ActivityUtil
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomService

class RoomKitRoomActivity : RoomKitBaseActivity() {

    companion object {
        private const val TAG = "RoomKitRoomActivity"
        /**
         * Held in the companion, so every instance shares one value; this class only reads it.
         */
        var isPortrait: Boolean = false
    }

    private var roomKitRoomFragment: RoomKitRoomFragment? = null
    /**
     * Assigned in onCreate before the observer is registered; code 1001 reads it.
     */
    private lateinit var jsonUILayoutModel: JsonUILayoutModel

    private var settingContextObserver: SettingContentObserver? = null

    private val roomService: ZegoRoomService = ZegoRoomKitCoreManager.roomService

    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            Logger.i(TAG, "receive Rotation setting Changed:${msg.what}")

            when (msg.what) {
                // Restore the orientation chosen by the current layout
                1000 -> {
                    requestedOrientation = if (isPortrait) {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }
                // Follow the sensor when the layout allows automatic rotation
                1001 -> {
                    // Only a screen_rotate_type of 2 switches to the sensor; any other value
                    // leaves the orientation unchanged.
                    if (jsonUILayoutModel.rules.screen_rotate_type == 2
                    ) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.roomkit_room_activity)
        if (!roomService.isRunning()) {
            Logger.e(TAG, "onCreate: !roomService.isRunning()")
            finish()
            return
        }
        val uiModel = JsonUIManager.getUIModel(this)
        if (uiModel == null) {
            Logger.e(TAG, "onCreate: jsonUILayoutModel == null")
            finish()
            return
        }
        jsonUILayoutModel = uiModel
        initFragment()

        // Created only after both checks pass; if onCreate returned early this stays null and
        // onDestroy skips unregistering.
        settingContextObserver = SettingContentObserver(this, mHandler)

        val settingRotationKey = Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION)
        contentResolver.registerContentObserver(
            settingRotationKey,
            true,
            settingContextObserver!!
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.i(TAG, "onDestroy")
        if (settingContextObserver != null) {
            contentResolver.unregisterContentObserver(settingContextObserver!!)
        }
    }

    override fun onBackPressed() {
        // Replaces the default back handling; if no fragment is set, pressing back does nothing.
        roomKitRoomFragment?.showLeaveRoomDialog()
    }

    private fun initFragment() {
        // Looking up by tag reuses a fragment the manager restored after recreation, so a second
        // copy is not added to R.id.container.
        roomKitRoomFragment = supportFragmentManager.findFragmentByTag("RoomKitRoomFragment") as RoomKitRoomFragment?
        if (roomKitRoomFragment == null) {
            roomKitRoomFragment = RoomKitRoomFragment.newInstance()

            // 将Fragment添加到目标Activity中的FrameLayout内
            ActivityUtil.addFragmentToActivity(
                supportFragmentManager,
                roomKitRoomFragment!!,
                R.id.container, "RoomKitRoomFragment"
            )
        }
    }
}
