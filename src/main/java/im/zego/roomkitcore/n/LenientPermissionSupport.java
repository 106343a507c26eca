/*
 * Checks camera access by probing the hardware, but reports the microphone as granted whatever its
 * probe finds. ManufacturerPolicy selects it for Xiaomi.
 */
package im.zego.roomkitcore.n;

import android.Manifest;
import android.os.Build;

import im.zego.roomkitcore.m.HardwareProbe;
import im.zego.roomkitcore.permissions.support.manufacturer.IPermissionSupport;

public class LenientPermissionSupport implements IPermissionSupport {
    /**
     * A no-op; this checker only answers hasPermission.
     */
    @Override
    public void requestPermission(String permission) {
    }

    @Override
    public boolean hasPermission(String permission) {
        if (permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {
            // 已授权相机权限
            // 通过  Camera.open， Camera.Parameters 可以验证
            if (!HardwareProbe.canOpenCamera()){
                return false;
            }

            // 已授相机权限才可通过反射验证
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                if(!HardwareProbe.cameraHasPermission()){
                    return false;
                }
            }
        } else if (permission.equalsIgnoreCase(Manifest.permission.RECORD_AUDIO)) {
            // the probe runs, but its result is not trusted here
            HardwareProbe.canRecordAudio();
        }
        // Reached for a camera that passed both probes, for any microphone result, and for every
        // other permission string.
        return true;
    }
}
