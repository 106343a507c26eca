/*
 * A retained headless fragment that shows the system permission dialog and publishes the outcome
 * as a PermissionResult on liveData. askPermissions must run first, because it creates the
 * LiveData that onRequestPermissionsResult later sets. Below API 23 it answers at once without a
 * dialog. Results are split per permission into granted, denied-but-askable-again and permanently
 * denied.
 */
package im.zego.roomkitcore.permission

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import im.zego.roomkitcore.m.ManufacturerPolicy
import java.util.ArrayList

class PermissionFragment : Fragment() {
    companion object {
        /**
         * Results that carry any other request code are ignored by onRequestPermissionsResult.
         */
        const val REQUEST_CODE = 100
    }

    lateinit var liveData: MutableLiveData<PermissionResult>
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Retaining the instance keeps this fragment, and the liveData its observers hold, across
        // configuration changes.
        retainInstance = true
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        if (requestCode == REQUEST_CODE) {
            val grantPermissions=ArrayList<String>()
            val denyPermissions=ArrayList<String>()
            val rationalePermissions=ArrayList<String>()

            // Example: for [CAMERA, RECORD_AUDIO] with results [GRANTED, DENIED] and the rationale
            // flag true for RECORD_AUDIO, the lists become grant=[CAMERA],
            // rationale=[RECORD_AUDIO] and deny=[], so a MixedResult is posted.
            grantResults.forEachIndexed{ index: Int, grantResult: Int ->
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    if(shouldShowRequestPermissionRationale(permissions[index])){
                        rationalePermissions.add(permissions[index])
                    }else{
                        denyPermissions.add(permissions[index])
                    }
                }else{
                    grantPermissions.add(permissions[index])
                }
            }

            // A GrantedResult is posted only when every returned entry was granted. Any denial
            // yields a MixedResult that carries all three lists.
            if(grantPermissions.size == permissions.size && denyPermissions.isEmpty() && rationalePermissions.isEmpty()){
                liveData.value = PermissionResult.GrantedResult(grantPermissions.toTypedArray())
            }else{
                liveData.value = PermissionResult.MixedResult(grantPermissions.toTypedArray(),rationalePermissions.toTypedArray(),denyPermissions.toTypedArray())
            }
        }
    }

    fun askPermissions(permissions: Array<String>) {
        liveData = MutableLiveData()
        // Below API 23 there is no runtime dialog, so the value is set synchronously. setValue
        // needs the main thread, and observers that attach afterwards still receive the stored
        // value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if(ManufacturerPolicy.needsSpecialPermission()){
                //Android6.0以下作为权限被拒绝处理
                liveData.value = PermissionResult.DeniedResult(permissions)
            } else {
                liveData.value = PermissionResult.GrantedResult(permissions)
            }
        } else {
            requestPermissions(permissions,REQUEST_CODE)
        }
    }

    fun shouldShowRationale(permission: String): Boolean {
        return shouldShowRequestPermissionRationale(permission)
    }
}
