/*
 * Process-wide flag BlueToothPermissionLauncher raises while its permission request is pending.
 */
package org.jaltatra.cleaner.utility

object PermissionUtil {
    var isRequestPerm = false
}
