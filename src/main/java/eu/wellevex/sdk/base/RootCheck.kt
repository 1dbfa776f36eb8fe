package eu.wellevex.sdk.base

import android.content.Context
import android.os.Build
import eu.wellevex.sdk.domain.module.IRootCheck
import java.io.File

/**
 * Signs that the device is rooted: a build signed with test keys, an su binary in the usual
 * places, or a root manager app installed. The result is reported to the VideoID server.
 */
internal class RootCheck(private val context: Context) : IRootCheck {

    /**
     * || stops at the first positive check, so Build.TAGS is read before any file or package
     * lookup.
     */
    override fun isRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || hasSuBinary() || hasRootManagerApp()

    /**
     * Existence alone counts; the file's permissions are not checked.
     */
    private fun hasSuBinary(): Boolean = SU_PATHS.any { File(it, "su").exists() }

    private fun hasRootManagerApp(): Boolean = ROOT_APPS.any { packageName ->
        try {
            // From API 30, another app's package is found only if it is visible through the
            // manifest's queries; otherwise this throws and counts as absent.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    private companion object {
        val SU_PATHS = listOf(
            "/sbin", "/system/bin", "/system/xbin", "/system/sd/xbin", "/system/bin/failsafe",
            "/data/local/xbin", "/data/local/bin", "/data/local", "/su/bin"
        )
        val ROOT_APPS = listOf(
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
            "com.koushikdutta.superuser", "com.thirdparty.superuser"
        )
    }
}
