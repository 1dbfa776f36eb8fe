package com.fentavio.storyly.util

import android.content.res.Resources
import android.graphics.Rect
import android.util.DisplayMetrics
import kotlin.math.roundToInt

private val displayMetrics: DisplayMetrics by lazy(SystemDisplayMetricsProvider)

/**
 * Provides display rect having the full width and height of any screen resolution.
 */
internal fun getDisplayRect(): Rect {
    return Rect(
        0,
        0,
        displayMetrics.widthPixels,
        displayMetrics.heightPixels
    )
}

/**
 * Provides a 16x9 ratio Rect.
 */
internal fun getRect16x9(): Rect {
    val ratio16x9 = 16.0f / 9.0f
    // Example: 1080x2400 (ratio 2.22) gives 1080x1920. 1200x1600 (ratio 1.33) gives 900x1600.
    return if (getDisplayRect().height().toFloat() / getDisplayRect().width().toFloat() >= ratio16x9) {
        // keep full width and calculate height for 16x9
        Rect(
            0,
            0,
            getDisplayRect().width(),
            (getDisplayRect().width() * ratio16x9).toInt()
        )
    } else {
        Rect(
            0,
            0,
            (getDisplayRect().height() / ratio16x9).toInt(), // keep full height and calculate width for 16x9
            getDisplayRect().height()
        )
    }
}

/**
 * Converts the provided [dp] value to pixels.
 */
internal fun dpToPx(dp: Int) = dp * (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

/**
 * Converts this dp value to pixels, rounded to the nearest integer.
 */
internal fun Number.dpToPxRounded() = (toFloat() * displayMetrics.density).roundToInt()
