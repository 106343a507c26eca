/*
 * Applies the same camera checks as the lenient checker, but a failed recording test also denies
 * RECORD_AUDIO. ManufacturerPolicy uses it for Meizu and unlisted makers.
 */
package im.zego.roomkitcore.n;

import android.Manifest;
import android.os.Build;

import im.zego.roomkitcore.m.HardwareProbe;
import im.zego.roomkitcore.permissions.support.manufacturer.IPermissionSupport;

public class StrictPermissionSupport implements IPermissionSupport {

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
            if (!HardwareProbe.canRecordAudio()) {
                return false;
            }
        }
        // Permissions other than camera and microphone are reported granted without any probe.
        return true;
    }
}
