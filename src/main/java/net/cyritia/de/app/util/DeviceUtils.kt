/*
 * Gathers device and app facts for the caller: OS code name and API level, maker and model, screen
 * size, an OpenUDID value, Play Store presence and signs of root. Only the version-code field list
 * is read once and kept. Every other call reads Build, system resources or the package manager
 * afresh. Root checks run shell commands and block until each ends, and their failures go to
 * Crashlytics instead of being thrown.
 */
package net.cyritia.de.app.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.lang.reflect.Field
import org.OpenUDID.OpenUdidManager

object DeviceUtils {

    /**
     * Read once per process; getFields returns the public constants in no fixed order. Only the
     * int constants count (a test host adds a field of its own).
     */
    private val fields: List<Field> = Build.VERSION_CODES::class.java.fields.filter { it.type == Int::class.javaPrimitiveType }

    fun getCodeName(): String {
        val codename = fields.filter {
            // The fields are static, so getInt ignores the object passed; a constant matches when
            // its value equals the running API level.
            it.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT
        }
        // With several matches, the first in getFields order wins; with none, UNKNOWN is returned.
        return if (codename.isEmpty()) "UNKNOWN" else codename[0].name
    }

    fun getAppVersionName(): String {
        return "5.3.5"
    }

    fun getAppVersionCode(): String {
        return 1005350.toString()
    }

    fun getAndroidOsNumber(): String {
        return Build.VERSION.SDK_INT.toString()
    }

    fun getAndroidOsName(): String {
        return getCodeName()
    }

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The check is case-sensitive. For example, maker "acme" and model "acme X1" give "Acme
        // X1", and maker "acme" with model "Z5" gives "Acme Z5".
        return if (model.startsWith(manufacturer)) capitalize(model) else capitalize(manufacturer) + " " + model
    }

    fun getAndroidOsFormatted(): String {
        return getAndroidOsName() + " " + getAndroidOsNumber()
    }

    fun getUuid(): String {
        // Gives an empty string until OpenUdidManager reports it is initialized.
        return if (OpenUdidManager.isInitialized()) OpenUdidManager.getOpenUdid() else ""
    }

    /**
     * Uppercases only the first character and leaves the rest as is, so "acme" becomes "Acme";
     * null or empty input gives an empty string.
     */
    private fun capitalize(s: String?): String {
        if (s.isNullOrEmpty()) {
            return ""
        }
        val first = s[0]
        return if (Character.isUpperCase(first)) {
            s
        } else {
            Character.toUpperCase(first) + s.substring(1)
        }
    }

    fun getScreenWidth(): Int {
        // System resources need no Context and report the whole display's metrics.
        return Resources.getSystem().getDisplayMetrics().widthPixels
    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().getDisplayMetrics().heightPixels
    }

    /**
     * True on a test-keys build, when Superuser.apk exists, or when any of the which su commands
     * finds su.
     */
    fun isRooted(): Boolean {
        val buildTags = android.os.Build.TAGS
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true
        }
        try {
            val file = File("/system/app/Superuser.apk")
            if (file.exists()) {
                return true
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // The commands are tried in turn and the chain stops at the first that exits with 0.
        return canExecuteCommand("/system/xbin/which su")
                || canExecuteCommand("/system/bin/which su")
                || canExecuteCommand("which su")
    }

    /**
     * True when the command exits with 0; any exception while running it is recorded and counts
     * as false.
     */
    private fun canExecuteCommand(command: String): Boolean {
        var executedSuccessfully: Boolean
        try {
            val process = Runtime.getRuntime().exec(command)
            // waitFor blocks the calling thread until the command ends.
            executedSuccessfully = process.waitFor() == 0
            process.destroy()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            executedSuccessfully = false
        }

        return executedSuccessfully
    }

    fun isPlayStoreInstalled(context: Context): Boolean {
        try {
            // NameNotFoundException, thrown when the package is absent, is the only failure caught
            // and turned into false.
            context.packageManager.getPackageInfo("com.android.vending", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }

        return true
    }
}
