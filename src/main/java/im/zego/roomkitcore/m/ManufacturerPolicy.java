/*
 * Chooses permission-check behaviour from Build.MANUFACTURER, compared case-insensitively.
 * getPermissionSupport picks a checker, and needsSpecialPermission flags the makers listed as
 * needing extra handling.
 */
package im.zego.roomkitcore.m;

import android.os.Build;

import im.zego.roomkitcore.n.LenientPermissionSupport;
import im.zego.roomkitcore.n.StrictPermissionSupport;
import im.zego.roomkitcore.permissions.support.manufacturer.IPermissionSupport;

public class ManufacturerPolicy {

    /**
     * Read once at class initialisation and shared by both methods.
     */
    static final String manufacturer = Build.MANUFACTURER;

    public static IPermissionSupport getPermissionSupport() {
        if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
            // Huawei, OPPO and vivo get null, so callers must handle a missing checker.
            return null;
        } else if ("OPPO".equalsIgnoreCase(manufacturer)) {
            return null;
        } else if ("vivo".equalsIgnoreCase(manufacturer)) {
            return null;
        } else if ("XIAOMI".equalsIgnoreCase(manufacturer)) {
            // 某些小米机型， 权限状态不能准确判断
            return new LenientPermissionSupport();
        } else if ("meizu".equalsIgnoreCase(manufacturer)) {
            // Meizu gets the same strict checker as unlisted makers.
            return new StrictPermissionSupport();
        }
        return new StrictPermissionSupport();
    }


    /**
     * True for six makers: Huawei, OPPO, vivo, Xiaomi, Meizu and Letv; any other value gives
     * false.
     */
    public static boolean needsSpecialPermission() {
        if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
            return true;
        } else if ("OPPO".equalsIgnoreCase(manufacturer)) {
            return true;
        } else if ("vivo".equalsIgnoreCase(manufacturer)) {
            return true;
        } else if ("XIAOMI".equalsIgnoreCase(manufacturer)) {
            return true;
        } else if ("meizu".equalsIgnoreCase(manufacturer)) {
            return true;
        } else if ("Letv".equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }
}
