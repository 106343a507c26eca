/*
 * Fluent permission-request helper bound to one activity or fragment, which is both the context
 * source and the lifecycle owner for result delivery. Callers chain the on* setters to store
 * listeners, then call request(). request() observes the PermissionChecker's result and routes it
 * through handleResult to the matching listeners. Listeners are read when a result arrives, not
 * when request() is called.
 */
package im.zego.roomkitcore.permissions.api;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import im.zego.roomkitcore.permission.PermissionChecker;
import im.zego.roomkitcore.permission.PermissionResult;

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
    private PermissionListener lowApiDeniedListener;

    private PermissionChecker checker;


    /**
     * Package-private, so instances are created only from inside this package.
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
        // Delegates to the checker with the context from context(); for a fragment this requires
        // it to be attached.
        return checker.hasPermissions(context(), permission);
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
    /** Android 6.0 以下被厂商策略拒绝 */
    public PermissionBuilder onLowApiDenied(PermissionListener permissionListener) {
        this.lowApiDeniedListener = permissionListener;
        return this;
    }

    /** 被拒绝且系统不再弹出申请 */
    public boolean isPermanentlyDenied(String permission) {
        // Both conditions must hold: the permission is not currently held, and the checker reports
        // it as denied. A granted permission returns false.
        return !hasPermission(permission) && checker.isPermissionDenied(permission);
    }

    private android.content.Context context() {
        // A fragment yields requireContext(), which throws IllegalStateException when the fragment
        // is not attached; otherwise the owner is the activity itself.
        return lifecycleOwner instanceof Fragment ? ((Fragment) lifecycleOwner).requireContext() : (AppCompatActivity) lifecycleOwner;
    }

    public PermissionBuilder onDenied(PermissionListener permissionListener) {
        this.deniedListener = permissionListener;
        return this;
    }

    /**
     * 权限请求
     */
    public void request(String... permissions) {
        // Each result the checker emits for this owner is passed to handleResult.
        checker.request(permissions).observe(lifecycleOwner, this::handleResult);
    }

    /**
     * Empty arrays and unset listeners are skipped, so a listener fires only with at least one
     * permission.
     */
    private void handleResult(PermissionResult result) {
        if (result instanceof PermissionResult.GrantedResult) {
            String[] grantedArr = ((PermissionResult.GrantedResult) result).getGrantPermissions();
            if (grantedArr.length > 0 && grantedListener != null) {
                grantedListener.onResult(grantedArr);
            }
        } else if (result instanceof PermissionResult.MixedResult) {
            // A mixed result can call up to three listeners, in this order: granted; then denied,
            // with the rationale permissions; then forever-denied, with the deny permissions.
            PermissionResult.MixedResult multi = (PermissionResult.MixedResult) result;
            String[] grantedArr = multi.getGrantPermissions();
            if (grantedArr.length > 0 && grantedListener != null) {
                grantedListener.onResult(grantedArr);
            }
            String[] deniedArr = multi.getRationalePermissions();
            if (deniedArr.length > 0 && deniedListener != null) {
                deniedListener.onResult(deniedArr);
            }
            String[] foreverDeniedArr = multi.getDenyPermissions();
            if (foreverDeniedArr.length > 0 && foreverDeniedListener != null) {
                foreverDeniedListener.onResult(foreverDeniedArr);
            }
        } else {
            // Any result that is neither Granted nor Mixed is the below-6.0 denial.
            String[] permissions = ((PermissionResult.DeniedResult) result).getDenyPermissions();
            if (permissions.length > 0 && lowApiDeniedListener != null) {
                lowApiDeniedListener.onResult(permissions);
            }
        }
    }

    /**
     * Receives the subset of requested permissions that fell into one outcome.
     */
    public interface PermissionListener {
        void onResult(String[] permissions);
    }

}
