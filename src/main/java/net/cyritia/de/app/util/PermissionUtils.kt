/*
 * Checks and requests Android runtime permissions. hasPermissions and verifyPermissions only read
 * state. hasPermissionsGranted asks for whatever is missing and returns false at once, so the
 * outcome comes later in the activity's onRequestPermissionsResult for the same request code,
 * where verifyPermissions can check the grant results.
 */
package net.cyritia.de.app.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmStatic

object PermissionUtils {

    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        // Stops at the first permission not granted; with no permissions passed it returns true.
        permissions.forEach { perm ->
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun hasPermissionsGranted(activity: Activity, permissions: List<String>, requestCode: Int, permissionError: String? = null): Boolean {
        // Check if permission was granted
        if (Build.VERSION.SDK_INT < 23) {
            // Below API 23 permissions are granted at install time, so nothing is checked or
            // requested.
            return true
        }
        val notGrantedPermissions = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // false means at least one permission is missing; requestPermissions then asks for it or
        // shows the error.
        return if (notGrantedPermissions.isNotEmpty()) {
            requestPermissions(activity, notGrantedPermissions, requestCode, permissionError)
            false
        } else true
    }

    @JvmStatic
    private fun requestPermissions(activity: Activity, permissions: List<String>, requestCode: Int, permissionError: String?) {
        // Permissions whose rationale should be shown are left out of the request. If every one is
        // left out, permissionError is shown as a toast instead, and a null permissionError means
        // nothing happens.
        val permissionsNotGranted = permissions.filter { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }.toTypedArray()
        if (permissionsNotGranted.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, permissionsNotGranted, requestCode)
        } else if(permissions.isNotEmpty() && permissionError != null) {
            Toast.makeText(activity, permissionError, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Check that all given permissions have been granted by verifying that each entry in the
     * given array is of the value [PackageManager.PERMISSION_GRANTED].
     *
     * @see Activity.onRequestPermissionsResult
     */
    @JvmStatic
    fun verifyPermissions(grantResults: IntArray): Boolean {
        // An empty array gives true.
        grantResults.forEach { result ->
            // Verify that each required permission has been granted, otherwise return false.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }
}
