/*
 * Requests the right to modify system settings and reports through a callback whether it is held.
 * On API 23 and later it opens the system screen for this package, and on earlier versions it uses
 * the runtime permission contract. Both launchers are registered at construction, so the object
 * must be created before the activity reaches the STARTED state. PermissionUtil.isRequestPerm
 * stays true while a request is outstanding.
 */
package org.jaltatra.cleaner.utility

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

class WriteSettingPermissionLauncher(
    private val activity: AppCompatActivity,
) {

    /**
     * Calling `launch` again before a result arrives replaces the earlier callback.
     */
    private var resultCallback: (Boolean) -> Unit = {}

    private val resultLauncherApiM =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            resultCallback(checkPermission())
            PermissionUtil.isRequestPerm = false
        }

    private val resultLauncher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            resultCallback(checkPermission())
            PermissionUtil.isRequestPerm = false
        }

    fun launch(callback: (Boolean) -> Unit) {
        resultCallback = callback

        // If the permission is already held, the callback gets true at once, no screen opens and
        // the flag stays unchanged.
        if (checkPermission()) {
            resultCallback(true)
            return
        } else {
            PermissionUtil.isRequestPerm = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                intent.data = Uri.parse("package:" + activity.packageName)
                resultLauncher.launch(intent)
            } else {
                resultLauncherApiM.launch(Manifest.permission.WRITE_SETTINGS)
            }
        }
    }

    private fun checkPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.System.canWrite(activity)
        } else {
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_SETTINGS
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

}
