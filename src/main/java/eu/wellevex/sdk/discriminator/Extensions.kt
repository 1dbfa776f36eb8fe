/*
 * A shorthand that asks this context's PackageManager whether the device declares a feature.
 */
package eu.wellevex.sdk.discriminator

import android.content.Context

fun Context.hasSystemFeature(feature: String) = packageManager.hasSystemFeature(feature)
