/*
 * Runs runtime permission requests through a headless PermissionFragment that is attached under
 * the tag "permissions" to an activity's or a parent fragment's manager, and checks granted state
 * directly. A constructor looks up or adds that fragment. request then passes the permission array
 * to it and returns the LiveData the fragment creates anew on every ask, so callers must observe
 * the returned instance rather than an earlier one. isPermissionDenied reads the system rationale
 * flag through the same fragment.
 */
package im.zego.roomkitcore.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import im.zego.roomkitcore.m.ManufacturerPolicy

class PermissionChecker {

    @Volatile
    private var permissionFragment: PermissionFragment? = null

    /**
     * Double-checked lookup: the volatile field and the synchronized block keep one fragment per
     * checker. A fragment already tagged in the manager, for example one retained across
     * recreation, is reused instead of adding a duplicate.
     */
    private fun getOrCreateFragment(manager: FragmentManager): PermissionFragment? {
        if (permissionFragment == null) {
            synchronized(this) {
                if (permissionFragment == null) {
                    if (manager.findFragmentByTag("permissions") == null) {
                        permissionFragment = PermissionFragment()
                        // commitNowAllowingStateLoss attaches the fragment synchronously, so it
                        // can request permissions right after construction. It also does not throw
                        // when the host has already saved its state.
                        manager.beginTransaction().add(permissionFragment!!,
                                "permissions")
                                .commitNowAllowingStateLoss()
                    } else {
                        permissionFragment =
                                manager.findFragmentByTag("permissions") as PermissionFragment
                    }
                }
            }
        }
        return permissionFragment
    }

    private fun requestAndObserve(permissions: Array<String>): MutableLiveData<PermissionResult> {
        // askPermissions replaces liveData before it returns, so this read must come after it to
        // get the current request's LiveData.
        permissionFragment!!.askPermissions(permissions)
        return permissionFragment!!.liveData;
    }

    fun request(
            vararg permissions: String): MutableLiveData<PermissionResult> {
        return requestAndObserve(arrayOf(*permissions))
    }

    fun isPermissionDenied(deniedPermission: String): Boolean {
        // Returns true when the system offers no rationale, which is the case after a "don't ask
        // again" denial and also before the permission was ever requested.
        return !permissionFragment!!.shouldShowRationale(deniedPermission);
    }

    /**
     * @param context 目标 activity
     * @param perms  一个或者多个权限 java.lang.String
     * @return  如果已获得全部权限返回true,否则返回false; api < M 时由厂商适配判断第一个权限,无适配时返回true
     */
    @JvmName("hasPermissions")
    fun hasPermissions(context: Context, vararg perms: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.w("permissions",
                    "hasPermissions: API version < M, returning true by default")
            // pre-M: ask the manufacturer support about the first permission
            return if (perms.isNotEmpty())
                ManufacturerPolicy.getPermissionSupport()?.hasPermission(perms[0])?:true
            else
                true
        }
        // One non-granted permission fails the whole check. An empty perms list passes.
        for (perm in perms) {
            val result = ContextCompat.checkSelfPermission(context, perm)
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    companion object {}


    constructor(activity: AppCompatActivity) {
        permissionFragment = getOrCreateFragment(activity.supportFragmentManager)
    }

    constructor(fragment: Fragment) {
        permissionFragment = getOrCreateFragment(fragment.childFragmentManager)
    }

    constructor() {}


}
