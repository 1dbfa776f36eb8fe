@file:JvmName("Int_arrayKt")

package eu.wellevex.sdk.base.util.extension

import android.content.pm.PackageManager

/**
 * index must be within the results array, else it throws.
 */
internal fun IntArray.isPermissionGranted(index: Int): Boolean =
    this[index] == PackageManager.PERMISSION_GRANTED

/**
 * An empty results array, as after a cancelled request, counts as not granted.
 */
internal fun IntArray.isPermissionsGranted(): Boolean =
    this.isNotEmpty() && this.all { it == PackageManager.PERMISSION_GRANTED }
