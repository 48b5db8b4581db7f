/*
 * Asks for the BLUETOOTH_CONNECT runtime permission on behalf of an activity and reports the
 * outcome to a callback. launch stores the callback and answers true at once if the permission is
 * already held. Otherwise it raises PermissionUtil.isRequestPerm and starts the system dialog; the
 * result handler re-checks the permission, calls the stored callback and clears the flag.
 */
package org.jaltatra.cleaner.utility

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

class BlueToothPermissionLauncher(private val activity: AppCompatActivity) {

    private var resultCallback: (Boolean) -> Unit = {}

    private val resultLauncher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // Re-checks the permission instead of using the contract's result, so the callback
            // sees the same test that launch uses.
            resultCallback(checkPermission())
            PermissionUtil.isRequestPerm = false
        }

    fun launch(callback: (Boolean) -> Unit) {
        resultCallback = callback
        if (checkPermission()) {
            resultCallback(true)
        } else {
            PermissionUtil.isRequestPerm = true
            resultLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
        }
    }

    private fun checkPermission(): Boolean {
        // Below API 31 this permission is not requested at runtime, so it counts as granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
    }
}
