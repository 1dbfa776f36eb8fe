/*
 * Runtime permission checks on a context, plus the pixel size of an activity's default display.
 */
@file:JvmName("ContextKt")

package eu.wellevex.sdk.base.util.extension

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.view.Display

import androidx.core.content.ContextCompat

import eu.wellevex.sdk.domain.model.Size

internal fun Context.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

internal fun Context.isPermissionGranted(permission: List<String>) =
    permission.all {
        ContextCompat.checkSelfPermission(
            this,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

internal fun Activity.screenSize(): Size {
    val defaultDisplay: Display = windowManager.defaultDisplay
    val point = Point()
    defaultDisplay.getSize(point)
    // Passes the display's x then y pixel extents to the domain Size.
    return Size(point.x, point.y)
}
