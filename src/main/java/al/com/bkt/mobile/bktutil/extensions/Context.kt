/*
 * Context and Fragment helpers that read the current locale, check runtime permissions and start
 * activities. The Fragment versions call requireContext() and then delegate to the Context
 * versions, and Navigator calls build their intent from the app's package name. Launch failures go
 * to an optional callback instead of being thrown.
 */
package al.com.bkt.mobile.bktutil.extensions

import al.com.bkt.mobile.bktutil.navigator.Navigator
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.Locale

/**
 * From API 24 the first entry of the locale list, the primary one, is used; earlier versions read
 * the single deprecated locale field.
 */
val Context.currentLocale: Locale
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources.configuration.locales[0]
    } else{
        @Suppress("DEPRECATION")
        resources.configuration.locale
    }

/**
 * True only when both fine and coarse location are granted; coarse alone gives false.
 */
fun Context.hasLocationPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

fun Context.hasCameraPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA,
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Below API 33 there is no runtime notification permission, so it counts as granted.
 */
fun Context.hasNotificationPermission(): Boolean {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) true
    else ContextCompat.checkSelfPermission(
        this,
        android.Manifest.permission.POST_NOTIFICATIONS,
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * From API 29 this returns true whatever the permission check gives.
 */
fun Context.hasWriteStoragePermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}

/**
 * When onFailure is null, any Exception from startActivity, such as finding no matching activity,
 * is silently dropped.
 */
fun Context.navigate(intent: Intent, bundle: Bundle? = null, onFailure: ((Throwable) -> Unit)? = null) {
    try {
        startActivity(intent, bundle)
    } catch (e: Exception) {
        onFailure?.invoke(e)
    }
}

fun Context.navigate(navigator: Navigator, onFailure: ((Throwable) -> Unit)? = null) {
    val intent = navigator.getIntent(this.packageName)
    navigate(intent, null, onFailure)
}

/**
 * requireContext() throws if the fragment is not attached, before the try is reached, so onFailure
 * never sees that error.
 */
fun Fragment.navigate(intent: Intent, bundle: Bundle? = null, onFailure: ((Throwable) -> Unit)? = null) {
    val context = requireContext()
    context.navigate(intent, bundle, onFailure)
}

fun Fragment.navigate(navigator: Navigator, onFailure: ((Throwable) -> Unit)? = null) {
    val context = requireContext()
    val intent = navigator.getIntent(context.packageName)
    navigate(intent, null, onFailure)
}
