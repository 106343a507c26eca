/*
 * Requests camera and microphone runtime permissions for the running room and turns each answer
 * into room state: a grant starts publishing the device, and a refusal switches it off for the
 * local member. Per-device first-show flags in SettingsPrefs choose the path. Once a flag has been
 * cleared, a permanently denied permission is reported at once as ERROR_START_SETTING_UI instead
 * of being requested. All handlers except the single requests' low-API ones clear the flags they
 * cover, and the combined request runs only while both flags are still set. Each request uses a
 * fresh PermissionBuilder from with(), with handlers chained before request().
 */
package im.zego.roomkitcore.permissions.api

import android.Manifest
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.permission.PermissionChecker
import im.zego.roomkitcore.utils2.SettingsPrefs
import im.zego.roomkitcore.common.AppGlobals
import im.zego.roomkitcore.service.callback.IExecuteCallback
import im.zego.roomkitcore.meeting.ZLSDK

import java.util.Arrays

object ZegoPermission {
    const val TAG = "ZegoPermission"
    /**
     * One code for several failures: a permanent denial found before asking, a forever denial and
     * a low-API denial all reach callback.onFailed with this value.
     */
    const val ERROR_START_SETTING_UI = -10001

    @JvmStatic
    fun hasAudioPermission(): Boolean {
        // Uses the application context from AppGlobals, so it can be called without an activity or
        // fragment.
        return hasPermissions(
            AppGlobals.application,
            Manifest.permission.RECORD_AUDIO
        )
    }

    @JvmStatic
    fun hasCameraPermission(): Boolean {
        return hasPermissions(AppGlobals.application, Manifest.permission.CAMERA)
    }

    @JvmStatic
    fun hasPermissions(context: Context, vararg perms: String): Boolean {
        // A new PermissionChecker is created on each call, and its answer is returned unchanged.
        return PermissionChecker().hasPermissions(
            context,
            *perms
        )
    }

    @JvmStatic
    fun with(activity: AppCompatActivity): PermissionBuilder {
        // Each call returns a new builder, so handlers chained on one builder are not seen by a
        // request made through another.
        return PermissionBuilder(activity)
    }

    @JvmStatic
    fun with(fragment: Fragment): PermissionBuilder {
        return PermissionBuilder(fragment)
    }

    /**
     * The callback receives only failures; success shows as the room publishing the camera.
     */
    @JvmStatic
    fun requestCameraPermissionInner(
        fragment: Fragment,
        requestCode: Int,
        callback: IExecuteCallback<String?>
    ) {
        // The room is read once and captured by the handlers, so results act on the room that was
        // running when the request started.
        val room = ZLSDK.getMeetingManager().getRunningRoom()
        //首次请求权限
        if (SettingsPrefs.isFirstShowCameraPermission()) {
            //没二次启动
        } else {
            //二次启动
            if (with(fragment)
                    .isPermanentlyDenied(Manifest.permission.CAMERA)
            ) {
                // The first-show flag is false after any earlier answer, and a permanently denied
                // CAMERA then ends the call with the settings code without a request. On the first
                // call this check is skipped, so the request is always attempted once.
                callback.onFailed(ERROR_START_SETTING_UI)
                return
            }
        }
        with(fragment)
            .onGranted { permissions: Array<String>? ->
                Logger.d(
                    TAG, "grant: " + Arrays.toString(
                        permissions
                    )
                )
                // Clearing the flag here and in the other handlers makes later calls run the
                // permanent-denial check above.
                SettingsPrefs.setFirstShowCameraPermission(false)
                // Arguments are (audio, camera), as the combined request shows, so only the camera
                // side starts publishing.
                room.startPublishSelfState(false, true)
            }.onRationale {
                // A rationale result only clears the flag and logs; it neither changes the camera
                // nor calls the callback.
                SettingsPrefs.setFirstShowCameraPermission(false)
                Logger.d(
                    TAG, "Rationale: " + Arrays.toString(
                        it
                    )
                )
            }
            .onDenied {
                SettingsPrefs.setFirstShowCameraPermission(false)
                // Switches the local member's camera off so room state follows the refusal; the
                // callback is not told.
                room.enableCamera2(
                    room.getSelfMember().getUserID(), false, true
                )
                Logger.d(
                    TAG, "deny: " + Arrays.toString(
                        it
                    )
                )
            }
            .onForeverDenied {
                // Denied with "don't ask again": the camera is set off as on denial, and the
                // caller gets the settings error, as a later request would.
                SettingsPrefs.setFirstShowCameraPermission(false)
                room.enableCamera2(
                    room.getSelfMember().getUserID(), false, true
                )
                callback.onFailed(ERROR_START_SETTING_UI)
            }
            .onLowApiDenied {
                Logger.d(
                    TAG, "lowApiDeny: " + Arrays.toString(
                        it
                    )
                )
                // Unlike the other failure handlers, this one leaves the first-show flag set and
                // the camera unchanged, so the next call requests again without the
                // permanent-denial check.
                callback.onFailed(
                    ERROR_START_SETTING_UI
                )
            }
            .request(Manifest.permission.CAMERA)
    }

    /**
     * Mirrors the camera request for RECORD_AUDIO, using the audio first-show flag and enableMic2
     * instead.
     */
    @JvmStatic
    fun requestAudioPermissionInner(
        fragment: Fragment,
        requestCode: Int,
        callback: IExecuteCallback<String?>
    ) {
        val room = ZLSDK.getMeetingManager().getRunningRoom()
        //首次请求权限
        if (SettingsPrefs.isFirstShowAudioPermission()) {
            //没二次启动
        } else {
            //二次启动
            if (with(fragment)
                    .isPermanentlyDenied(Manifest.permission.RECORD_AUDIO)
            ) {
                // Same early exit as for the camera: after the first answer, a permanently denied
                // microphone is reported without asking.
                callback.onFailed(ERROR_START_SETTING_UI)
                return
            }
        }
        with(fragment)
            .onGranted { permissions: Array<String>? ->
                Logger.d(
                    TAG, "grant: " + Arrays.toString(
                        permissions
                    )
                )
                SettingsPrefs.setFirstShowAudioPermission(false)
                // (true, false) starts publishing audio only.
                room.startPublishSelfState(true, false)
            }.onRationale {
                SettingsPrefs.setFirstShowAudioPermission(false)
                Logger.d(
                    TAG, "Rationale: " + Arrays.toString(
                        it
                    )
                )
            }
            .onDenied {
                SettingsPrefs.setFirstShowAudioPermission(false)
                // Switches the local member's microphone off; forever denial does the same and
                // also reports the settings code.
                room.enableMic2(
                    room.getSelfMember().getUserID(), false, true
                )
                Logger.d(
                    TAG, "deny: " + Arrays.toString(
                        it
                    )
                )
            }
            .onForeverDenied {
                SettingsPrefs.setFirstShowAudioPermission(false)
                room.enableMic2(
                    room.getSelfMember().getUserID(), false, true
                )
                callback.onFailed(ERROR_START_SETTING_UI)
            }
            .onLowApiDenied {
                Logger.d(
                    TAG, "lowApiDeny: " + Arrays.toString(
                        it
                    )
                )
                // Low-API denial reports the settings code without clearing the audio flag or
                // changing the microphone.
                callback.onFailed(
                    ERROR_START_SETTING_UI
                )
            }
            .request(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Asks for both permissions in one request, and only while neither has been asked before;
     * otherwise the call does nothing and has no callback to notify.
     */
    @JvmStatic
    fun requestCameraAndMicPermissionInner(fragment: Fragment) {
        val room = ZLSDK.getMeetingManager().getRunningRoom()
        //首次请求权限
        if (SettingsPrefs.isFirstShowCameraPermission() && SettingsPrefs.isFirstShowAudioPermission()) {
            //没二次启动
            with(fragment)
                .onGranted { permissions: Array<String>? ->
                    Logger.d(
                        TAG, "grant: " + Arrays.toString(
                            permissions
                        )
                    )
                    // These record which permissions came back granted, so a partial grant
                    // publishes only those devices: a grant of CAMERA alone enables the camera and
                    // calls startPublishSelfState(false, true).
                    var audio = false
                    var camera = false
                    SettingsPrefs.setFirstShowCameraPermission(false)
                    SettingsPrefs.setFirstShowAudioPermission(false)
                    // A null array leaves both false, so startPublishSelfState(false, false) is
                    // called.
                    permissions?.forEach {
                        if (it == Manifest.permission.CAMERA) {
                            camera = true
                            room.enableCamera2(
                                room.getSelfMember().getUserID(), true, true
                            )
                        } else if (it == Manifest.permission.RECORD_AUDIO) {
                            audio = true
                            room.enableMic2(
                                room.getSelfMember().getUserID(), true, true
                            )
                        }
                    }
                    room.startPublishSelfState(audio, camera)
                }.onRationale {
                    SettingsPrefs.setFirstShowCameraPermission(false)
                    SettingsPrefs.setFirstShowAudioPermission(false)
                    // Each permission listed in the rationale result has its device switched off;
                    // names other than CAMERA and RECORD_AUDIO are ignored.
                    it?.forEach {
                        if (it == Manifest.permission.CAMERA) {
                            room.enableCamera2(
                                room.getSelfMember().getUserID(), false, true
                            )
                        } else if (it == Manifest.permission.RECORD_AUDIO) {
                            room.enableMic2(
                                room.getSelfMember().getUserID(), false, true
                            )
                        }
                    }
                    Logger.d(
                        TAG, "Rationale: " + Arrays.toString(
                            it
                        )
                    )
                }
                .onDenied {
                    SettingsPrefs.setFirstShowCameraPermission(false)
                    SettingsPrefs.setFirstShowAudioPermission(false)
                    // Only devices named in the denied array are switched off.
                    it?.forEach {
                        if (it == Manifest.permission.CAMERA) {
                            room.enableCamera2(
                                room.getSelfMember().getUserID(), false, true
                            )
                        } else if (it == Manifest.permission.RECORD_AUDIO) {
                            room.enableMic2(
                                room.getSelfMember().getUserID(), false, true
                            )
                        }
                    }
                    Logger.d(
                        TAG, "deny: " + Arrays.toString(
                            it
                        )
                    )
                }
                .onLowApiDenied {
                    Logger.d(
                        TAG, "lowApiDeny: " + Arrays.toString(
                            it
                        )
                    )
                    // Here low-API denial clears both flags and switches off the listed devices,
                    // whereas the single-permission requests only report the settings code.
                    SettingsPrefs.setFirstShowCameraPermission(false)
                    SettingsPrefs.setFirstShowAudioPermission(false)
                    it?.forEach {
                        if (it == Manifest.permission.CAMERA) {
                            room.enableCamera2(
                                room.getSelfMember().getUserID(), false, true
                            )
                        } else if (it == Manifest.permission.RECORD_AUDIO) {
                            room.enableMic2(
                                room.getSelfMember().getUserID(), false, true
                            )
                        }
                    }
                }
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
        }
    }
}
