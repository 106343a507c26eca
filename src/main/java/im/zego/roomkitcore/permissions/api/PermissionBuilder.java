package im.zego.roomkitcore.permissions.api;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import im.zego.roomkitcore.permissioncore.PermissionChecker;
import im.zego.roomkitcore.permissioncore.PermissionResult;

/**
 * <pre>
 *      权限请求构造器
 * </pre>
 */
public class PermissionBuilder {

    private LifecycleOwner lifecycleOwner;

    //权限被拒绝
    private PermissionListener deniedListener;
    //权限已永久拒绝
    private PermissionListener foreverDeniedListener;
    //权限被授予
    private PermissionListener grantedListener;
    private PermissionListener rationaleListener;

    private PermissionChecker checker;


    /**
     * The same component serves as lifecycle owner for observing results and as the checker's
     * host.
     */
    PermissionBuilder(AppCompatActivity activity) {
        this.lifecycleOwner = activity;
        checker = new PermissionChecker(activity);
    }

    PermissionBuilder(Fragment fragment) {
        this.lifecycleOwner = fragment;
        checker = new PermissionChecker(fragment);
    }

    /**
     * 咨询某个权限是否已被授予
     */
    public boolean hasPermission(String permission) {
        return checker.isGranted(permission);
    }

    /**
     * 成功回调
     */
    public PermissionBuilder onGranted(PermissionListener permissionListener) {
        this.grantedListener = permissionListener;
        return this;
    }

    public PermissionBuilder onRationale(PermissionListener permissionListener) {
        this.rationaleListener = permissionListener;
        return this;
    }

    /**
     * 权限被永久拒绝
     */
    public PermissionBuilder onForeverDenied(PermissionListener permissionListener) {
        this.foreverDeniedListener = permissionListener;
        return this;
    }

    /**
     * 用户拒绝了权限
     */
    public PermissionBuilder onDenied(PermissionListener permissionListener) {
        this.deniedListener = permissionListener;
        return this;
    }

    /**
     * 权限请求
     */
    public void request(String... permissions) {
        // Results are only delivered while lifecycleOwner is active, and the observer is removed
        // when that owner is destroyed.
        checker.request(permissions).observe(lifecycleOwner, this::handleResult);
    }

    /**
     * Listeners are optional. Each one fires only when its own array is non-empty and the listener
     * is set.
     */
    private void handleResult(PermissionResult result) {
        if (result instanceof PermissionResult.Granted) {
            String[] grantedArr = ((PermissionResult.Granted) result).getPermissions();
            if (grantedArr.length > 0 && grantedListener != null) {
                grantedListener.onResult(grantedArr);
            }
        } else if (result instanceof PermissionResult.Multiple) {
            PermissionResult.Multiple multi = (PermissionResult.Multiple) result;
            String[] grantedArr = multi.getGranted();
            if (grantedArr.length > 0 && grantedListener != null) {
                grantedListener.onResult(grantedArr);
            }
            String[] deniedArr = multi.getDenied();
            if (deniedArr.length > 0 && deniedListener != null) {
                deniedListener.onResult(deniedArr);
            }
            String[] foreverDeniedArr = multi.getForeverDenied();
            if (foreverDeniedArr.length > 0 && foreverDeniedListener != null) {
                foreverDeniedListener.onResult(foreverDeniedArr);
            }
        } else {
            // Any result that is neither Granted nor Multiple is treated as Rationale, so a new
            // result type would throw ClassCastException here.
            String[] permissions = ((PermissionResult.Rationale) result).getPermissions();
            if (permissions.length > 0 && rationaleListener != null) {
                rationaleListener.onResult(permissions);
            }
        }
    }

    public interface PermissionListener {
        void onResult(String[] permissions);
    }

}
