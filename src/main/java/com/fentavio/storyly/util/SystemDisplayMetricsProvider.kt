/*
 * Serves as the lazy initializer for the display metrics used by the display rect helpers.
 */
package com.fentavio.storyly.util

import android.content.res.Resources
import android.util.DisplayMetrics

internal object SystemDisplayMetricsProvider : () -> DisplayMetrics {
    override fun invoke(): DisplayMetrics {
        return Resources.getSystem().displayMetrics
    }
}
