package com.seldalia.uicomponents.addons

import android.annotation.TargetApi
import android.os.Build
import android.view.View

/**
 * @param elevation Shadow elevation
 * @param outlineSize Outline max width
 * @param alpha outline alpha
 * @param radius Corner radius
 * */
@TargetApi(Build.VERSION_CODES.N)
fun View.putShadow(
    elevation: Float = 0f,
    outlineSize: Int = 0,
    alpha: Float = 1f,
    radius: Float = 0f
) {
    // Elevation alone draws no shadow; the outline provider below decides its shape.
    this.elevation = elevation
    outlineProvider = RoundedShadowOutlineProvider(
        outlineSize,
        alpha,
        radius
    )
    // Clipping to the outline also trims the view's content to the rounded or enlarged outline
    // shape.
    clipToOutline = true
}

/**
 * @param elevation Shadow elevation
 * @param outlineSize Outline max width
 * @param alpha outline alpha
 * */
fun View.putShadow(elevation: Float = 0f, outlineSize: Int = 0, alpha: Float = 1f) {
    this.elevation = elevation
    // The outline grows outlineSize pixels past every edge, so the shadow extends beyond the view
    // bounds.
    outlineProvider = ShadowOutlineProvider(outlineSize, alpha)
    clipToOutline = true
}
